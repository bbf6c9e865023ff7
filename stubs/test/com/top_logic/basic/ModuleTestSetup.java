// Stand-in (stubs/) for the framework's module setup.
package test.com.top_logic.basic;

import java.util.List;

import com.top_logic.basic.module.BasicRuntimeModule;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * Stops, after the wrapped test, the modules that were started inside it.
 */
public class ModuleTestSetup extends TestSetup {

	private List<BasicRuntimeModule<?>> theActiveBefore;

	private ModuleTestSetup(Test aTest) {
		super(aTest);
	}

	/**
	 * Wraps the test.
	 */
	public static Test setupModule(Test aTest) {
		return new ModuleTestSetup(aTest);
	}

	@Override
	protected void setUp() {
		theActiveBefore = BasicRuntimeModule.getActiveModules();
	}

	@Override
	protected void tearDown() {
		List<BasicRuntimeModule<?>> theActive = BasicRuntimeModule.getActiveModules();
		for (int i = theActive.size() - 1; i >= 0; i--) {
			if (!theActiveBefore.contains(theActive.get(i))) {
				theActive.get(i).shutDown();
			}
		}
	}
}
