package test.com.top_logic.project.stem.project;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestSetup;
import test.com.top_logic.basic.ModuleTestSetup;

/**
 * Sets up the modules for testing
 * 
 */
public class ProjectTestSetup extends BasicTestSetup {

	/**
	 * Creates a module setup for the given <code>test</code>
	 */
	public static Test createProjectTestSetup(Test test) {

		// This only delegates to the module setup, with no project-specific services added.
		return ModuleTestSetup.setupModule(test);
	}
}
