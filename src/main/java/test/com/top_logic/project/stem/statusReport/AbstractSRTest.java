package test.com.top_logic.project.stem.statusReport;

import com.top_logic.basic.time.CalendarUtil;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.project.stem.statusReport.StatusReportFactory;
import com.top_logic.project.stem.statusReport.StatusReportManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * Base class for status report tests, providing a test project and the status report manager.
 */
public abstract class AbstractSRTest extends BasicTestCase {
    protected Project project = null;

    protected StatusReportManager handler = null;

    /**
	 * Creates a new AbstractSRTest object.
	 */
    public AbstractSRTest() {
        super();
    }

    /**
	 * Creates a new AbstractSRTest object.
	 * 
	 * @param name
	 *        the name of the test
	 */
    public AbstractSRTest(String name) {
        super(name);
    }

    /**
     * @see junit.framework.TestCase#setUp()
     */
    @Override
	protected void setUp() throws Exception {
        super.setUp();
        this.project = getTestProject("Schulze");
        this.handler = getStatusReportHandler();
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
	protected void tearDown() throws Exception {
        // Clearing the fields releases the project and manager between test runs, since JUnit
        // keeps the test instance alive.
        this.project = null;
        this.handler = null;
        super.tearDown();
    }

    /**
     * Creates a new test project, asserts that it has no status reports and
     * creates a status report for the test project of this test.
     * 
     * @return the instance of a test StatusReport
     */
    protected StatusReport getTestStatusReport() {
        // A fresh project is created on every call; it only serves the emptiness check below.
        Project theProject = getTestProject("Schulze");
        StatusReportManager theHandler = getStatusReportHandler();
        // The count is taken for theProject, but the report is created for the project from setUp,
        // so the returned report belongs to that project.
        assertEquals("to much status reports", 0, this.handler.getReports(
            theProject).size());
        return theHandler.createStatusReport(this.project);
    }

    /**
     * Creates another new test project, asserts that it has no status reports
     * and creates a status report for the test project of this test.
     * 
     * @return the instance of a test StatusReport
     */
    protected StatusReport getTestStatusReportFromOtherProject() {
        // Unlike its name suggests, the returned report is also created for the project from
        // setUp; "Meier" is only checked for having no reports.
        Project theProject = getTestProject("Meier");
        StatusReportManager theHandler = getStatusReportHandler();
        assertEquals("to much status reports", 0, this.handler.getReports(
            theProject).size());
        return theHandler.createStatusReport(this.project);
    }

    /**
     * Creates the given number of closed status reports on consecutive days for
     * a new test project and checks that the factory returns exactly these
     * reports sorted by date.
     * 
     * @return a instance of {@link List} existing of {@link StatusReport} for
     *         the test project
     */
    protected List createTestStatusReports(int num) {
        // Including num in the name gives each count its own project, so reports from other calls
        // are not mixed in.
        Project theProject = getTestProject("Reports" + num);
        StatusReportManager theHandler = getStatusReportHandler();
        Calendar cal = CalendarUtil.createCalendar();
        // Zeroing the sub-hour fields keeps consecutive report dates exactly whole days apart.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        // Calendar.HOUR is the 12-hour field, so with AM/PM left unchanged this gives noon or
        // midnight; any fixed time keeps the dates one day apart.
        cal.set(Calendar.HOUR, 12);
        List checkList = new ArrayList(num);
        for (int i = 0; i < num; i++) {
            StatusReport report =
                theHandler.createStatusReport(theProject, cal.getTime());
            // Reports are closed so that the next createStatusReport is not made while another one
            // is still in progress.
            report.setWorkInProgress(false);
            checkList.add(report);
            // Each report is one day later, so num = 3 yields dates d, d+1, d+2 in creation order.
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        List allList = StatusReportFactory.getInstance().getReportsFor(
            theProject);
        assertSorted(allList, StatusReport.DATE_COMPARATOR);
        // Checking containment both ways asserts the factory returns exactly the created reports,
        // no more and no fewer.
        assertTrue(allList.containsAll(checkList));
        assertTrue(checkList.containsAll(allList));
        return allList;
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
     * This method creates and returns a test Project with the given name.
     * 
     * @param aName
     *        the name of the test Project
     * @return a instance of {@link Project}
     */
    protected Project getTestProject(String aName) {
        // one day is 86400000 milliseconds, 50 days are 4320000000 milliseconds
        Date start = new Date();
        // 50 days times 86400000 ms per day gives 4320000000 ms; the L suffix is needed because
        // this exceeds the int range.
        Date end = new Date(start.getTime() + 4320000000L);
        return (TestUtil.getNewTestProject(aName, start, end));
    }

}
