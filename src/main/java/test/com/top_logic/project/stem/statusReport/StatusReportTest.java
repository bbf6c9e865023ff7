package test.com.top_logic.project.stem.statusReport;

import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.project.stem.statusReport.StatusReportFactory;

import java.util.Date;
import java.util.List;

import junit.framework.Test;

import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * test for the StatusReport class
 * 
 * 
 */
public class StatusReportTest extends AbstractSRTest {
    /**
     * tests StatusReport.setDate(..) correct return and exception of wrong
     * usage
     */
    public void testSetDate() {
        StatusReport report = this.handler.createStatusReport(project);

        // set date for a report in progress
        Date date = new Date();
        report.setDate(date);

		try {
			// The pause makes the current time move on, so a report in progress must report a date
			// different from the one set.
			Thread.sleep(100);
			assertNotEquals("Same date", date.getTime(), report.getDate().getTime());
		} catch (InterruptedException ex) {
			throw new RuntimeException(ex);
		}
        report.setWorkInProgress(false);

        // Once closed, the report must return exactly the date set earlier.
        assertEquals("Wrong date", date.getTime(), report.getDate().getTime());

        // null is an incorrect parm
        try {
            // A null date must be rejected with IllegalArgumentException; any other outcome fails
            // the test.
            report.setDate(null);
            fail("null is not an allowed date");
        }
        catch (IllegalArgumentException e) {
            // ok
        }
    }

    /**
     * Tests that the helpers {@link #getTestStatusReport()} and
     * {@link #getTestStatusReportFromOtherProject()} give new reports in progress.
     */
    public void testGetTestStatusReports() {
        assertTrue(getTestStatusReport().isWorkInProgress());
        assertTrue(getTestStatusReportFromOtherProject().isWorkInProgress());
    }

    /**
     * Tests the reports of {@link #createTestStatusReports(int)}: the latest of them is the last
     * closed and the last report of its project.
     */
    public void testCreateTestStatusReports() {
        List reports = createTestStatusReports(3);
        assertEquals(3, reports.size());
        Project reportProject = TestUtil.findProjectNamed("Reports3");
        assertEquals(reports.get(2), StatusReportFactory.getInstance().getReportLastClosed(reportProject));
        assertEquals(reports.get(2), StatusReportFactory.getInstance().getReportLast(reportProject));
        assertNull(StatusReportFactory.getInstance().getReportInProgress(reportProject));
    }

    /**
	 * The test suite with the status report setup.
	 */
	public static Test suite() {
		return ProjectStemSetup.createStatusreportTest(StatusReportTest.class);
	}
}
