package com.top_logic.project.stem.statusReport;

import java.util.Date;
import java.util.List;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.milestone.model.MSRange;

/**
 * The {@link StatusReportManager} of the application.
 */
public final class StatusReportFactory implements StatusReportManager {

	private static final StatusReportFactory INSTANCE = new StatusReportFactory();

	private StatusReportFactory() {
		// Singleton.
	}

	/**
	 * The only factory.
	 */
	public static StatusReportFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public List<StatusReport> getReports(MSRange aRange) {
		return getReportsFor(aRange);
	}

	@Override
	public StatusReport createStatusReport(MSRange aRange) {
		// The date is only stored; while the report is in progress, getDate returns the current
		// time instead.
		return createStatusReport(aRange, new Date());
	}

	@Override
	public StatusReport createStatusReport(MSRange aRange, Date aDate) {
		return new StatusReport(aRange, aDate);
	}

	/**
	 * The reports on the range, sorted by {@link StatusReport#DATE_COMPARATOR}.
	 */
	public List<StatusReport> getReportsFor(MSRange aRange) {
		List<StatusReport> theReports =
			KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getAll(StatusReport.class, "range", aRange);
		// Sorts in place, so getAll must return a modifiable list. Dates come from getDate, so
		// in-progress reports sort at the current time.
		theReports.sort(StatusReport.DATE_COMPARATOR);
		return theReports;
	}

	/**
	 * The report on the range that is in progress, <code>null</code> for none.
	 */
	public StatusReport getReportInProgress(MSRange aRange) {
		// With several reports in progress, this gives the one that sorts first.
		for (StatusReport theReport : getReportsFor(aRange)) {
			if (theReport.isWorkInProgress()) {
				return theReport;
			}
		}
		return null;
	}

	/**
	 * The latest closed report on the range, <code>null</code> for none.
	 */
	public StatusReport getReportLastClosed(MSRange aRange) {
		StatusReport theLast = null;
		// The list is sorted by ascending date, so the last closed one found is the latest.
		// Example: closed reports of day 3 and day 7 give the one of day 7.
		for (StatusReport theReport : getReportsFor(aRange)) {
			if (!theReport.isWorkInProgress()) {
				theLast = theReport;
			}
		}
		return theLast;
	}

	/**
	 * The report on the range that is in progress, else the latest closed one; <code>null</code>
	 * for none.
	 */
	public StatusReport getReportLast(MSRange aRange) {
		// A report in progress takes precedence, even when a closed report has a later date.
		StatusReport theReport = getReportInProgress(aRange);
		return theReport != null ? theReport : getReportLastClosed(aRange);
	}
}
