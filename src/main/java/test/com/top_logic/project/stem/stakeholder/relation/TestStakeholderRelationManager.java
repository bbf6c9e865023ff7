/*
 * Exercises StakeholderRelationManager, which links stakeholders to projects: assigning a
 * stakeholder, listing a project's relations as a list and as a map keyed by stakeholder, finding
 * the project of a relation, and testing whether a stakeholder is related. Every test creates a
 * test project through TestUtil and a stakeholder through ContactFactory, committing after each,
 * before making the assignment. Cleanup deletes the relation, the stakeholder, and the project
 * with its two milestones through the private delete helper.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.service.Transaction;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.stakeholder.Stakeholder;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelation;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationManager;

import java.util.List;
import java.util.Map;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * Test case for {@link StakeholderRelationManager}.
 */
public class TestStakeholderRelationManager extends BasicTestCase {
    
    /**
     *	Tests if a stakeholder can be assigned to a project. 
     */
    public void testAssignStakeholderToProject() throws Exception {
        //create a project and a stakeholder
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String name = "UNIQUE_" + System.currentTimeMillis();
        // The time-based name gives each run a fresh project.
        Project theProject = TestUtil.getNewTestProject(name);
        assertTrue(theKB.commit());
        assertNotNull(theProject);
        
        // A second time-based name is drawn for the stakeholder.
        name = "UNIQUE_" + System.currentTimeMillis();
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
        assertTrue(theKB.commit());
        assertNotNull(theStakeholder);
        
        //assign the stakeholder to the project
        StakeholderRelation theRelation = StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
        // The assignment returns the new relation; after the commit it must appear in the
        // project's relation list.
        assertTrue(theKB.commit());

        assertNotNull(theRelation);
        List theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
        assertInIterator(theRelation, theRelationsList.iterator());
       
        // Cleanup runs in an explicit transaction that try-with-resources closes; the relation,
        // the stakeholder, the project and its milestones are deleted and committed together.
        try (Transaction tx = theKB.beginTransaction()) {
            theRelation.tDelete();
            theStakeholder.tDelete();
            delete(theProject);
            tx.commit();
        }
    }
    
    /**
     * Tests if the relations for a certain project are set correctly.
     *
     * @throws Exception
     */
    public void testGetRelationsForProject() throws Exception {
        //create a project
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String name = "UNIQUE_" + System.currentTimeMillis();
        Project theProject = TestUtil.getNewTestProject(name);
        assertTrue(theKB.commit());
        assertNotNull(theProject);
        
        // A freshly created project has no relations yet, so the list and the map, checked by keys
        // and by entries, are all empty.
        List theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
        assertCountIterator(0, theRelationsList.iterator());
        
        Map theRelationsMap = StakeholderRelationManager.getStakeholderRelationsForProjectAsMap(theProject);
        assertCountIterator(0, theRelationsMap.keySet().iterator());
        assertCountIterator(0, theRelationsMap.entrySet().iterator());
        
        
        name = "UNIQUE_" + System.currentTimeMillis();
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
        assertTrue(theKB.commit());
        assertNotNull(theStakeholder);
        
        StakeholderRelation theRelation = StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
        assertTrue(theKB.commit());
        assertNotNull(theRelation);

        // After one assignment the list holds exactly that relation.
        theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
        assertCountIterator(1, theRelationsList.iterator());
        assertInIterator(theRelation, theRelationsList.iterator());
        
        // In the map the stakeholder is the key and the relation is one of the values.
        theRelationsMap = StakeholderRelationManager.getStakeholderRelationsForProjectAsMap(theProject);
        assertCountIterator(1, theRelationsMap.keySet().iterator());
        assertInIterator(theStakeholder, theRelationsMap.keySet().iterator());
        assertTrue(theRelationsMap.containsValue(theRelation));
       
        // Deleting the relation and committing brings the project back to an empty list and an
        // empty map.
        theRelation.tDelete();
        assertTrue(theKB.commit());
        
        theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
        assertCountIterator(0, theRelationsList.iterator());
        
        theRelationsMap = StakeholderRelationManager.getStakeholderRelationsForProjectAsMap(theProject);
        // At this point only the map's key set is checked.
        assertCountIterator(0, theRelationsMap.keySet().iterator());
       
        //Cleanup
        theStakeholder.tDelete();
        // The project is removed only after its relation and stakeholder are gone.
        delete(theProject);
        assertTrue(theKB.commit());
        
    }
    
    /**
     * Tests if the project of a {@link StakeholderRelation} can be retrieved. 
     *
     * @throws Exception
     */
    public void testGetProjectInStakeholderRelation() throws Exception{
        //create a project and a stakeholder
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String name = "UNIQUE_" + System.currentTimeMillis();
        Project theProject = TestUtil.getNewTestProject(name);
        assertTrue(theKB.commit());
        assertNotNull(theProject);
        
        name = "UNIQUE_" + System.currentTimeMillis();
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
        assertTrue(theKB.commit());
        assertNotNull(theStakeholder);
         
        //assign the stakeholder
        StakeholderRelation theRelation = StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
        // The assignment is committed before the relation is inspected.
        assertTrue(theKB.commit());
        assertNotNull(theRelation);
        
        // The manager resolves a relation back to the project it was assigned to.
        assertEquals(theProject, StakeholderRelationManager.getProjectInStakeholderRelation(theRelation));
        
        theRelation.tDelete();
        theStakeholder.tDelete();
        delete(theProject);
        assertTrue(theKB.commit());
    }
    
    public void testIsRelatedStakeholder() throws Exception {
        KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
        assertNotNull(theKB);
        
        String name = "UNIQUE_" + System.currentTimeMillis();
        Project theProject = TestUtil.getNewTestProject(name);
        // The project and the stakeholder are committed separately before any relation check.
        assertTrue(theKB.commit());
        assertNotNull(theProject);
        
        
        name = "UNIQUE_" + System.currentTimeMillis();
        Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
        assertTrue(theKB.commit());
        assertNotNull(theStakeholder);
        // Before the assignment, the stakeholder must not count as related.
        assertFalse(StakeholderRelationManager.isRelatedStakeholder(theProject, theStakeholder));
        
        StakeholderRelation theRelation = StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
        assertTrue(theKB.commit());
        assertNotNull(theRelation);
        // Once assigned and committed, the pair must be reported as related.
        assertTrue(StakeholderRelationManager.isRelatedStakeholder(theProject, theStakeholder));

        theRelation.tDelete();
        // Right after tDelete, before any commit, the stakeholder no longer counts as related.
        assertFalse(StakeholderRelationManager.isRelatedStakeholder(theProject, theStakeholder));
        theStakeholder.tDelete();
        // This test's cleanup is committed in one step after the project and its milestones are
        // deleted.
        delete(theProject);
        assertTrue(theKB.commit());
    }

    /**
     * Deletes the project together with its start and end milestone.
     */
    private void delete(Project theProject) {
        // Both milestones are deleted before the project; getStartMilestone and getEndMilestone
        // must not return null here, or tDelete throws NullPointerException.
        theProject.getStartMilestone().tDelete();
        theProject.getEndMilestone().tDelete();
        theProject.tDelete();
    }

    /**
     * Runs the tests inside the stakeholder test setup built by ProjectStemSetup.
     */
    public static Test suite() {
        return ProjectStemSetup.createStakeholderTest(TestStakeholderRelationManager.class);
    }
}
