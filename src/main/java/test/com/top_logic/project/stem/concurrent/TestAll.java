package test.com.top_logic.project.stem.concurrent;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.TestUtils;

/**
 * <code>TestSuite</code> that runs all tests for the <code>com.top_logic.project.stem.concurrent</code>-package
 * 
 */ 
public final class TestAll {

	/**
	 * Returns a test suite that contains all tests for the <code>com.top_logic.project.stem.concurrent</code>-package
	 * 
	 * @return Returns the requested test suite
	 */
	public static Test suite() {
		String testPackageName = TestAll.class.getPackage().getName();
		LogProtocol log = new LogProtocol(TestAll.class);
		// Collects the tests of this package through the same mechanism as the other package
		// suites, logging problems to the protocol.
		Test theResult = BasicTestCase.createTests(testPackageName, log, true); 
		// Reorders the collected suite before it is returned.
		TestUtils.rearrange(theResult);
		return theResult;
	}
}
