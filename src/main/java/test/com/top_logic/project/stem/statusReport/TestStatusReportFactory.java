/*
 * Checks how StatusReportFactory answers its lookups for one project while reports are created and
 * closed. setUp builds a fresh project spanning the current year. testGetStatusReports steps from
 * no report, to one open, to one closed, to one closed plus a new open report, and checks the
 * count, last closed, in-progress and last report at each step. tearDown removes the project by
 * name through the elementRemove command handler.
 */
package test.com.top_logic.project.stem.statusReport;

import com.top_logic.basic.DateUtil;
import com.top_logic.basic.time.CalendarUtil;
import com.top_logic.element.layout.structured.StructuredElementRemoveHandler;
import com.top_logic.milestone.model.MSRange;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.project.stem.statusReport.StatusReportFactory;
import com.top_logic.tool.boundsec.CommandHandlerFactory;

import java.util.Calendar;
import java.util.Date;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * The class {@link TestStatusReportFactory} test the class {@link StatusReportFactory}. Only works
 * on Projects
 * 
 */
public class TestStatusReportFactory extends BasicTestCase {

	/**
	 * Used both to create the project and to find it again in removeDummyProject, so both must use
	 * this same name.
	 */
	private static final String PROJECT_NAME = "TestStatusReportFactoryDummyProject";

	/** Dummy {@link Project} for testing purposes. */
	private Project project;

	/** The same thing as project, but typed as MSRange. */
	private MSRange projectAsMSRange;

	/**
	 * @see test.com.top_logic.basic.BasicTestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();

		Calendar calendar = CalendarUtil.createCalendar();
		Date startDate = DateUtil.adjustDateToYearBegin(calendar);
		// Start and end both come from the same calendar, set to the begin and the end of its
		// year.
		Date endDate = DateUtil.adjustDateToYearEnd(calendar);
		this.project = TestUtil.getNewTestProject(PROJECT_NAME, startDate, endDate);
		// Same object as project, held under the MSRange type that the factory calls in the test
		// are given.
		this.projectAsMSRange = this.project;
	}

	/**
	 * Tests the report lookups of the factory while creating and closing reports.
	 */
	public void testGetStatusReports() throws Exception {
		StatusReportFactory statusReportFactory = StatusReportFactory.getInstance();

		assertNotNull(this.project);
		assertNotNull(this.projectAsMSRange);
		assertNotNull(statusReportFactory);

		// A fresh project must have no reports, so the count is zero and every lookup answers
		// null.
		assertEquals(0, statusReportFactory.getReports(this.projectAsMSRange).size());
		assertNull(statusReportFactory.getReportLastClosed(this.projectAsMSRange));
		assertNull(statusReportFactory.getReportInProgress(this.projectAsMSRange));
		assertNull(statusReportFactory.getReportLast(this.projectAsMSRange));

		Calendar calendar = CalendarUtil.createCalendar(this.project.getStartDate());
		// Keeps the year of the project start and moves to 15 January; with a start of 1 January,
		// that is fourteen days later.
		calendar.set(Calendar.DATE, 15);
		calendar.set(Calendar.MONTH, 0);
		StatusReport statusReport1 = statusReportFactory.createStatusReport(this.projectAsMSRange,
			calendar.getTime());
		assertNotNull(statusReport1);
		assertEquals(1, statusReportFactory.getReports(this.projectAsMSRange).size());
		assertNull(statusReportFactory.getReportLastClosed(this.projectAsMSRange));
		assertEquals(statusReport1, statusReportFactory.getReportInProgress(this.projectAsMSRange));
		assertEquals(statusReport1, statusReportFactory.getReportLast(this.projectAsMSRange));

		// Closing the report moves it from in-progress to last closed, while it stays the last
		// report.
		statusReport1.setWorkInProgress(false);

		assertEquals(1, statusReportFactory.getReports(this.projectAsMSRange).size());
		assertEquals(statusReport1, statusReportFactory.getReportLastClosed(this.projectAsMSRange));
		assertNull(statusReportFactory.getReportInProgress(this.projectAsMSRange));
		assertEquals(statusReport1, statusReportFactory.getReportLast(this.projectAsMSRange));

		// Only the month changes, so the second report is dated 15 March, after the first.
		calendar.set(Calendar.MONTH, 2);
		StatusReport statusReport2 = statusReportFactory.createStatusReport(this.projectAsMSRange,
			calendar.getTime());
		assertNotNull(statusReport2);
		assertEquals(2, statusReportFactory.getReports(this.projectAsMSRange).size());
		// Now the two lookups split: last closed stays the first report, while in-progress and
		// last are the new one.
		assertEquals(statusReport1, statusReportFactory.getReportLastClosed(this.projectAsMSRange));
		assertEquals(statusReport2, statusReportFactory.getReportInProgress(this.projectAsMSRange));
		assertEquals(statusReport2, statusReportFactory.getReportLast(this.projectAsMSRange));
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		// The project is removed before the base teardown runs.
		removeDummyProject();
		super.tearDown();
	}

	/**
	 * Removes the dummy {@link Project}, if it exists, using the element remove command handler.
	 */
	protected void removeDummyProject() {
		Project project = TestUtil.findProjectNamed(PROJECT_NAME);
		// Null when no project of that name exists, for example when setUp failed before creating
		// it; then nothing is removed.
		if (project != null) {
			// The handler is found by the key elementRemove and cast, and the assertion fails the
			// teardown if none is registered.
			StructuredElementRemoveHandler deleteHandler = (StructuredElementRemoveHandler) CommandHandlerFactory
.getInstance().getHandler(
					"elementRemove");
			assertNotNull(deleteHandler);
			deleteHandler.removeElement(project);
		}
	}

	/**
	 * The test suite with the status report setup.
	 */
	public static Test suite() {
		// Uses the same status report setup as the other test classes of this package.
		return ProjectStemSetup.createStatusreportTest(TestStatusReportFactory.class);
	}
}
