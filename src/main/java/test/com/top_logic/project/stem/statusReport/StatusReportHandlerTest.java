package test.com.top_logic.project.stem.statusReport;

import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.project.stem.statusReport.StatusReportFactory;
import com.top_logic.project.stem.statusReport.StatusReportManager;

import java.util.Date;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * test for the StatusReportManager
 * 
 */
public class StatusReportHandlerTest extends BasicTestCase {

    /**
     * tests that StatusReportManager.createStatusReport(..) adds new reports
     * that are in progress
     */
    public void testCreateStatusReport() {
        Project project = getTestProject();
        StatusReportManager handler = getStatusReportHandler();

        // The project is new, so it must start with no reports; otherwise the counts below would
        // be off.
        assertEquals("to much status reports", 0, handler.getReports(
            project).size());

        // create the first report
        StatusReport report1 = handler.createStatusReport(project);
        assertEquals("wrong number of status reports", 1, handler.getReports(
            project).size());
        assertTrue("new report must be inProgress", report1.isWorkInProgress());
        // close the report
        report1.setWorkInProgress(false);
        // Closing report1 happens before report2 is created, so only one report is in progress at
        // a time.
        assertFalse("old report may not be actual", report1.isWorkInProgress());
        // create the second report
        StatusReport report2 = handler.createStatusReport(project);
        assertEquals("wrong number of status reports", 2, handler.getReports(
            project).size());
        assertTrue("new report must be inProgress", report2.isWorkInProgress());
        // close the report
        report2.setWorkInProgress(false);
    }

    /**
     * This method returns the instance of the StatusReportManager for this
     * test.
     * 
     * @return a instance of {@link StatusReportManager}
     */
    private StatusReportManager getStatusReportHandler() {
        return StatusReportFactory.getInstance();
    }

    /**
     * This method creates and returns a test Project named "Meier".
     * 
     * @return a instance of {@link Project}
     */
    private Project getTestProject() {
        Date start = new Date();
        // 25032704 ms is roughly seven hours, so the project ends on the day it starts or the next
        // one.
        Date end = new Date(start.getTime() + 25032704L);
        return (TestUtil.getNewTestProject("Meier", start, end));
    }

    /**
	 * The test suite with the status report setup.
	 */
	public static Test suite() {
		// The status report setup must wrap the test, otherwise the factory and project
		// infrastructure are not available.
		return ProjectStemSetup.createStatusreportTest(StatusReportHandlerTest.class);
    }
}
