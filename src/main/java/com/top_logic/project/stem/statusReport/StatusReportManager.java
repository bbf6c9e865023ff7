package com.top_logic.project.stem.statusReport;

import java.util.Date;
import java.util.List;

import com.top_logic.milestone.model.MSRange;

/**
 * Creates and finds the status reports of ranges.
 */
public interface StatusReportManager {

	/**
	 * The reports on the range.
	 */
	List<StatusReport> getReports(MSRange aRange);

	/**
	 * Creates a report on the range, dated now.
	 */
	StatusReport createStatusReport(MSRange aRange);

	/**
	 * Creates a report on the range with the given date.
	 */
	StatusReport createStatusReport(MSRange aRange, Date aDate);
}
