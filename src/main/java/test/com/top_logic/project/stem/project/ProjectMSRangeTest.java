package test.com.top_logic.project.stem.project;

import com.top_logic.milestone.model.MSRange;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.milestone.model.IMSRangeTest;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Tests the general functionality of {@link com.top_logic.milestone.model.MSRange}
 * in {@link com.top_logic.project.stem.project.Project}s..
 * 
 */
public class ProjectMSRangeTest extends IMSRangeTest {

	/**
	 * Create an instance of {@link ProjectMSRangeTest} with the given name.
	 * 
	 * @param aName the name for this testcase
	 */
	public ProjectMSRangeTest(String aName) {
		super(aName);
	}

	/**
	 * Overridden, because there's no Constraint restricted name for a
	 * {@link com.top_logic.project.stem.project.Project}
	 */
	public void testMilestoneVetoException() {
		// Overridden, because there's no Constraint restricted name for a
		// Project
	}

	@Override
	protected MSRange getTestMSRange() {
		String projName = "Dromedar";
		// A project itself is the milestone range that is tested.
		return TestUtil.getNewTestProject(projName, RANGE_BEGIN, RANGE_END);
	}

	@Override
	protected MSRange getTestMSRangeWithoutStart() {
		// Returns null because no project can be created without a start date.
		return null;
	}

	@Override
	protected MSRange getTestMSRangeWithoutEnd() {
		// Returns null because no project can be created without an end date.
		return null;
	}

	public static Test suite() {
		return ProjectStemSetup.createProjectStemSetup(new TestSuite(ProjectMSRangeTest.class));
	}
}
