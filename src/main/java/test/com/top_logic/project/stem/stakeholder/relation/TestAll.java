/*
 * Builds the JUnit suite for the tests of this package: BasicTestCase.createTests gathers them by
 * package name and logs to a LogProtocol, and TestUtils.rearrange processes the suite before it is
 * returned.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.TestUtils;

/**
 * Test suite one comprehensive test of all subtasks.
 * 
 */
public final class TestAll {

	public static Test suite() {
		String testPackageName = TestAll.class.getPackage().getName();
		LogProtocol log = new LogProtocol(TestAll.class);

		Test allTests = BasicTestCase.createTests(testPackageName, log, true);

		TestUtils.rearrange(allTests);

		return allTests;
	}

}
