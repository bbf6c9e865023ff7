package test.com.top_logic.project.stem;

import com.top_logic.basic.module.BasicRuntimeModule;
import com.top_logic.project.stem.layout.statusReport.StatusReportDetailManagerService;
import com.top_logic.tool.boundsec.CommandHandlerFactory;
import com.top_logic.util.model.ModelService;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.basic.module.ServiceTestSetup;
import test.com.top_logic.knowledge.KBSetup;

/**
 * Utility class for creating {@link Test Tests} for the packages project 
 * 
 */
public class ProjectStemSetup {

	/** 
	 * Add {@link ModelService} as required service of the given test.
	 * 
	 * @param aTest
	 *           must not be null.
	 * @return non null
	 */
	public static Test createProjectStemSetup(Test aTest) {
		// Wraps the given test so that the model service is started first, then runs everything
		// inside a single knowledge base setup.
		return KBSetup.getSingleKBTest(ServiceTestSetup.createSetup(null, aTest, ModelService.Module.INSTANCE));
	}

	/**
	 * Adds {@link StatusReportDetailManagerService} and
	 * {@link CommandHandlerFactory} to{@link #createProjectStemSetup(Test)}.
	 */
	public static Test createStatusreportTest(Class<? extends BasicTestCase> testClass) {
		// The status report and command handler services are set up inside the project stem setup,
		// so they start after the model service and the knowledge base.
		return createProjectStemSetup(ServiceTestSetup.createSetup(testClass,
			new BasicRuntimeModule[] { StatusReportDetailManagerService.Module.INSTANCE,
				CommandHandlerFactory.Module.INSTANCE }));
	}
	
	/** Creates the test for stakeholders.
	 */
	public static Test createStakeholderTest(Class<? extends BasicTestCase> testClass) {
		// The test class is set up with the model service, and the result is wrapped again by the
		// project stem setup.
		return createProjectStemSetup(ServiceTestSetup.createSetup(null, testClass, ModelService.Module.INSTANCE));
	}
}
