/*
 * Runs the milestone tests of IMilestoneTest on milestones that belong to newly created projects,
 * inside a setup with ModelService and one knowledge base.
 */
package test.com.top_logic.project.stem.milestone;

import com.top_logic.basic.Logger;
import com.top_logic.milestone.model.Milestone;
import com.top_logic.project.stem.project.Project;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.milestone.model.IMilestoneTest;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * Tests the general behavior of an {@link com.top_logic.milestone.model.Milestone}
 * implementation on {@link com.top_logic.project.stem.project.Project}s.
 * 
 */
public class MilestoneTest extends IMilestoneTest {

	protected Milestone getTestMilestone() {
		String projName = "Dromedar";
		Project newProject = TestUtil.getNewTestProject(projName, RANGE_BEGIN, RANGE_END);
		// Each call makes a new project spanning RANGE_BEGIN to RANGE_END and adds one milestone
		// at DATE named NAME to it.
		return newProject.addNewMilestone(DATE, NAME);
	}

	/**
	 * Built through createProjectStemSetup, so ModelService is started before the tests run.
	 */
	public static Test suite() {
		return ProjectStemSetup.createProjectStemSetup(new TestSuite(MilestoneTest.class));
	}

	public static void main(String[] args) {
		Logger.configureStdout();
		TestRunner.run(suite());
	}
}
