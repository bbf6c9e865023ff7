/*
 * Exercises StakeholderRelationFactory against the default knowledge base: creating a relation for
 * a stakeholder, listing a stakeholder's relations as they are deleted one by one, and removing
 * all of a stakeholder's relations through StakeholderRelationManager. Every test builds a
 * stakeholder with a time-based unique name, commits after each group of changes, asserts that
 * each commit succeeds, and then deletes what it created.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.project.stem.stakeholder.Stakeholder;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelation;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationFactory;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationManager;

import java.util.List;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Test case for {@link StakeholderRelationFactory}.
 */
public class TestStakeholderRelationFactory extends BasicTestCase {
    
    /**
     * Tests if the {@link StakeholderRelationFactory} can create a {@link StakeholderRelation}
     * object.
     *
     * @throws Exception
     */
    public void testStakeholderRelationCreate() throws Exception {
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String theName = "UNIQUE_" + System.currentTimeMillis();
        
        // No commit happens between creating the stakeholder and creating the relation here,
        // unlike in testRelationRemoval.
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(theName, "Stakeholder");

        StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        // The stakeholder and the relation are committed together; afterwards the relation must be
        // a StakeholderRelation and still valid.
        assertTrue(theKB.commit());
        
        assertNotNull(theRelation);
        assertInstanceof(theRelation, StakeholderRelation.class);
        assertTrue(theRelation.tValid());
        
        theRelation.tDelete();
        theStakeholder.tDelete();
        assertTrue(theKB.commit());

    }

    /**
     * Tests the return of the Stakeholder relation by a given Stakeholder.
     *
     * @throws Exception
     */
    public void testGetByStakeholder() throws Exception {
        String theName = "UNIQUE_" + System.currentTimeMillis();
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);

        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(theName, "Stakeholder");
        
        StakeholderRelation theFirstRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        StakeholderRelation theSecondRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        assertTrue(theKB.commit());
        
        // Both relations belong to the same stakeholder, so the lookup yields exactly two, and
        // each check fetches them through a fresh getByStakeholder call.
        assertCountIterator(2, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        assertInIterator(theFirstRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        assertInIterator(theSecondRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        
        // Relations are deleted one at a time, each followed by a commit, so every count below
        // reflects committed state.
        theSecondRelation.tDelete();
        assertTrue(theKB.commit());

        // After the second relation is deleted and committed, the count drops to 1 and only the
        // first relation is left.
        assertCountIterator(1, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        assertInIterator(theFirstRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        assertNotInIterator(theSecondRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());

        theFirstRelation.tDelete();
        assertTrue(theKB.commit());
        
        // With both relations deleted the stakeholder has none left, so the lookup must be empty.
        assertCountIterator(0, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        assertNotInIterator(theFirstRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
        assertNotInIterator(theSecondRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());  
        
        //clean up
        theStakeholder.tDelete();
        // The stakeholder is deleted only after all its relations are gone.
        assertTrue(theKB.commit());
        
        // A null stakeholder is expected to produce an empty list rather than an exception.
        assertCountIterator(0, StakeholderRelationFactory.getInstance().getByStakeholder(null).iterator()); 
        assertTrue(theKB.commit());
    }

    /**
     * Tests if the deleted stakeholder relation is still existing.
     *
     * @throws Exception
     */

    public void testRelationRemoval() throws Exception{
        String theName = "UNIQUE_" + System.currentTimeMillis();
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(theName, "Stakeholder");
        
        // The stakeholder created above is committed before any relation refers to it.
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertTrue(theKB.commit());
        
        StakeholderRelation theFirstRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        StakeholderRelation theSecondRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        assertNotNull(theFirstRelation);
        assertNotNull(theSecondRelation);
        assertTrue(theKB.commit());
        
        // Before removal, the relations are checked through both getAllRelations and
        // getByStakeholder.
        List allRelations = StakeholderRelation.getAllRelations();
        assertInIterator(theFirstRelation, allRelations.iterator());
        assertInIterator(theSecondRelation, allRelations.iterator());
        List relationsForStakeholder = StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder);
        assertInIterator(theFirstRelation, relationsForStakeholder.iterator());
        assertInIterator(theSecondRelation, relationsForStakeholder.iterator()); 
        
        // Removal goes through the manager's lookup for this stakeholder, so every relation it
        // returns is deleted, followed by the stakeholder itself, all in one commit.
        List<StakeholderRelation> stakeholderRelationsForStakeholder = StakeholderRelationManager.getStakeholderRelationsForStakeholder(theStakeholder);
        for(StakeholderRelation relation: stakeholderRelationsForStakeholder) {
            relation.tDelete();
        }
        theStakeholder.tDelete();
        
        assertTrue(theKB.commit());
        
        // getAllRelations is called again after the commit instead of reusing the list read before
        // the deletion.
        allRelations = StakeholderRelation.getAllRelations();
        assertNotInIterator(theFirstRelation, allRelations.iterator());
        assertNotInIterator(theSecondRelation, allRelations.iterator());
        

    }

    /**
     * Each factory test runs inside the stakeholder test setup that ProjectStemSetup builds for
     * this class.
     */
    public static Test suite() {
        return ProjectStemSetup.createStakeholderTest(TestStakeholderRelationFactory.class);
    }
}
