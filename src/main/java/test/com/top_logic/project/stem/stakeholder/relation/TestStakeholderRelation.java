/*
 * Exercises StakeholderRelation against the default knowledge base. One test sets the description,
 * stake type and weighting and reads them back after commits; the other checks that a new relation
 * shows up in getAllRelations and drops out once it is deleted. Each test creates a uniquely named
 * stakeholder, builds the relation from it through StakeholderRelationFactory, and deletes what it
 * made.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.list.FastList;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.project.stem.stakeholder.Stakeholder;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelation;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationFactory;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Test case for {@link StakeholderRelation}.
 */
public class TestStakeholderRelation extends BasicTestCase {
    
    /**
     * Tests the getting and setting of all properties of a {@link StakeholderRelation} object.
     */
	public void testAttributes() throws Exception {
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String theName = "UNIQUE_" + System.currentTimeMillis();
        String theDescription = "DESCRIPTION_OF_" + theName;
        
        List theTypes = new ArrayList(FastList.getFastList("stakeholderRelation.types").elements());
        List theWeightings = new ArrayList(FastList.getFastList("stakeholderRelation.weighting").elements());
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(theName, "Stakeholder");
        // The stakeholder is committed before the relation that refers to it is created.
        assertTrue(theKB.commit());
        
        StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        assertTrue(theKB.commit());
        
        // Here and for the weightings below, the first element is removed and the next one is
        // used, so both fast lists need at least two entries.
        theTypes.remove(0);
        FastListElement stakeType = (FastListElement) theTypes.get(0); 
        
        theWeightings.remove(0); 
        FastListElement weighting = (FastListElement) theWeightings.get(0);
        
        // The relation keeps the stakeholder it was created from.
        assertEquals(theStakeholder, theRelation.getStakeholder());
        
        theRelation.setDescription(theDescription);
        // Each setter is followed by a commit, so the getters are checked against committed state.
        assertTrue(theKB.commit());
        assertEquals(theDescription, theRelation.getDescription());
        
        theRelation.setStakeType(stakeType);
        theRelation.setWeighting(weighting);
        assertTrue(theKB.commit());
        
        assertEquals(stakeType, theRelation.getStaketype());
        assertEquals(weighting, theRelation.getWeighting());
        
        
        //cleanup
        theRelation.tDelete();
        // The relation is deleted before its stakeholder, and both deletions go out in one commit.
        theStakeholder.tDelete();
        assertTrue(theKB.commit());
    }
    
    
    /**
     *	Tests if the created stakeholder relation is contained in the list of all relations.
     */
    public void testGetAllRelations() throws Exception {
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String theName = "UNIQUE_" + System.currentTimeMillis();
        
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(theName, "Stakeholder");
        StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
        assertTrue(theKB.commit());

        // The commit just before this lookup means the relation is checked as a committed object.
        assertInIterator(theRelation, StakeholderRelation.getAllRelations().iterator());
        
        //cleanup
        theRelation.tDelete();
        // The relation is already absent from getAllRelations right after tDelete, before the
        // commit on the next line.
        assertNotInIterator(theRelation, StakeholderRelation.getAllRelations().iterator());
        assertTrue(theKB.commit());
    }

    public static Test suite() {
        return ProjectStemSetup.createStakeholderTest(TestStakeholderRelation.class);
    }
}
