/*
 * Builds the suite for this package: BasicTestCase.createTests gathers tests by the package name
 * taken from TestAll, logging to a LogProtocol, and TestUtils.rearrange then reorders the result.
 */
package test.com.top_logic.project.stem.statusReport;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.TestUtils;

/**
 * Suite of the tests in this package.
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
