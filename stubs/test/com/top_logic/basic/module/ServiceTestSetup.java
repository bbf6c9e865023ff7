// Stand-in (stubs/) for the framework's service setup.
package test.com.top_logic.basic.module;

import java.util.ArrayList;
import java.util.List;

import com.top_logic.basic.module.BasicRuntimeModule;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Starts modules before the wrapped test and stops those it started after it, in reverse order.
 */
public class ServiceTestSetup extends TestSetup {

	private final BasicRuntimeModule<?>[] theModules;

	private final List<BasicRuntimeModule<?>> theStarted = new ArrayList<>();

	private ServiceTestSetup(Test aTest, BasicRuntimeModule<?>[] aModules) {
		super(aTest);
		theModules = aModules;
	}

	/**
	 * Wraps the test; the first argument has no use in this stand-in.
	 */
	public static Test createSetup(Object aContext, Test aTest, BasicRuntimeModule<?>... aModules) {
		return new ServiceTestSetup(aTest, aModules);
	}

	/**
	 * Wraps the tests of the class; the first argument has no use in this stand-in.
	 */
	public static Test createSetup(Object aContext, Class<?> aTestClass, BasicRuntimeModule<?>... aModules) {
		return createSetup(aTestClass, aModules);
	}

	/**
	 * Wraps the test methods of the class. Its <code>suite()</code> is not called, since the
	 * suites call this.
	 */
	public static Test createSetup(Class<?> aTestClass, BasicRuntimeModule<?>[] aModules) {
		return new ServiceTestSetup(new TestSuite(aTestClass), aModules);
	}

	@Override
	protected void setUp() {
		for (BasicRuntimeModule<?> theModule : theModules) {
			if (!theModule.isActive()) {
				theModule.startUp();
				theStarted.add(theModule);
			}
		}
	}

	@Override
	protected void tearDown() {
		for (int i = theStarted.size() - 1; i >= 0; i--) {
			theStarted.get(i).shutDown();
		}
		theStarted.clear();
	}
}
