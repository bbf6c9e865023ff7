/*
 * Checks that the root of the projElement structure is a ProjectRoot named Projekte. Also checks
 * that the root rejects invalid project arguments with IllegalArgumentException and builds valid
 * projects with matching name, dates and milestones. Tests run inside the ModelService and
 * knowledge base setup of ProjectStemSetup.
 */
package test.com.top_logic.project.stem.project;

import com.top_logic.basic.DateUtil;
import com.top_logic.basic.Logger;
import com.top_logic.element.structured.StructuredElementFactory;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.project.ProjectRoot;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.knowledge.KBSetup;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Test for the {@link ProjectRoot}
 * 
 */
public class ProjectRootTest extends BasicTestCase {

	public ProjectRootTest(String aName){
		super(aName);
	}

	public void testRootCreation() throws Exception {
		
		Object obj                = getFactory().getRoot();
		assertTrue(obj.getClass() + " is not of class ProjectRoot", obj instanceof ProjectRoot);
		ProjectRoot projectRoot   = (ProjectRoot) obj;
		assertEquals("Wrong name of project root", "Projekte", projectRoot.getName());
	}

	public void testProjectCreation() {

		ProjectRoot projectRoot   = (ProjectRoot) getFactory().getRoot();
		Date start   = new Date();
		// End lies 100000 ms (100 seconds) after start, so swapping the two later gives an end
		// before the start.
		Date end     = new Date(start.getTime() + 100000);
		String name  = "Heidschnuke";
		// Each of the next four calls must throw IllegalArgumentException, for a null name, a null
		// start, a null end and then reversed dates; returning normally reaches fail.
		try {
			projectRoot.createProject(null, start, end);
			fail("Name may not be null");
		}
		catch (IllegalArgumentException iae) {
			// ok
		}
		try {
			projectRoot.createProject(name, null, end);
			fail("Start may not be null");
		}
		catch (IllegalArgumentException iae) {
			// ok
		}
		try {
			projectRoot.createProject(name, start, null);
			fail("End may not be null");
		}
		catch (IllegalArgumentException iae) {
			// ok
		}
		try {
		    projectRoot.createProject(name, end, start);
		    fail("End must be after start may not be null");
		}
		catch (IllegalArgumentException iae) {
		    // ok
		}

		Project newProject = projectRoot.createProject(name, start, end);
		assertEquals("Wrong name", name, newProject.getName());
		// Dates are compared only by calendar day through DateUtil.sameDay, not by exact instant.
		assertTrue("Wrong date of start of project", sameDay(start, newProject.getStartDate()));
		assertTrue("Wrong date of end of project", sameDay(end, newProject.getEndDate()));
		// A new project reports two milestones when getMilestones is called with true and none
		// when it is called with false.
		assertEquals("Wrong number of milestones", 2, newProject.getMilestones(true).size());
		assertEquals("Wrong number of milestones", 0, newProject.getMilestones(false).size());
	}
    
	private boolean sameDay(Date date1, Date date2) {
		return DateUtil.sameDay(date1, date2);
	}

	private StructuredElementFactory getFactory() {
		return StructuredElementFactory.getInstanceForStructure("projElement");
	}

	/**
	 * Return the wrapped {@link Test}.
	 */
	public static Test suite() {
		return ProjectStemSetup.createProjectStemSetup(new TestSuite(ProjectRootTest.class));
	}

	public static void main (String[] args){
		// Table creation is switched off before suite() builds the knowledge base setup, for this
		// standalone run only.
		KBSetup.setCreateTables(false);
		Logger.configureStdout();
		TestRunner.run(suite());
	}
	
}
