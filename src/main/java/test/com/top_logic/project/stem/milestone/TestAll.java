package test.com.top_logic.project.stem.milestone;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.TestUtils;

/**
 * <code>TestSuite</code> that runs all tests for the <code>com.top_logic.project.stem.milestone</code>-package
 * 
 * 
 */ 
public final class TestAll {

	/**
	 * Returns a test suite that contains all tests for the <code>com.top_logic.project.stem.milestone</code>-package
	 * 
	 * @return Returns the requested test suite
	 */
	public static Test suite() {
		String testPackageName = TestAll.class.getPackage().getName();
		LogProtocol log = new LogProtocol(TestAll.class);
		Test theResult = BasicTestCase.createTests(testPackageName, log, true); 
		TestUtils.rearrange(theResult);
		return theResult;
	}
}
