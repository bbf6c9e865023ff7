package com.top_logic.project.stem.statusReport;

import java.util.Comparator;
import java.util.Date;

import com.top_logic.knowledge.wrap.Wrapper;
import com.top_logic.milestone.model.MSRange;

/**
 * A report on the status of a {@link MSRange}; it is in progress until it is closed.
 */
public class StatusReport extends Wrapper {

	/** Orders reports by {@link #getDate()}. */
	public static final Comparator<StatusReport> DATE_COMPARATOR = Comparator.comparing(StatusReport::getDate);

	/**
	 * Creates a report in progress on the range.
	 */
	StatusReport(MSRange aRange, Date aDate) {
		// The range is set before setDate checks the date, so a null date throws after the range
		// is already written.
		setValue("range", aRange);
		setDate(aDate);
		// New reports always start in progress, so getDate gives the current time until
		// setWorkInProgress(false).
		setWorkInProgress(true);
	}

	/**
	 * The current time while the report is in progress, else the date set.
	 */
	public Date getDate() {
		// The stored date is kept while the report is in progress. Example: a report created with
		// date D and later closed gives D, not the moment it was closed.
		return isWorkInProgress() ? new Date() : (Date) getValue("date");
	}

	/**
	 * Sets the date of the report.
	 * 
	 * @throws IllegalArgumentException
	 *         for <code>null</code>.
	 */
	public void setDate(Date aDate) {
		if (aDate == null) {
			throw new IllegalArgumentException("A status report needs a date.");
		}
		setValue("date", aDate);
	}

	/**
	 * Whether the report is in progress.
	 */
	public boolean isWorkInProgress() {
		// A missing value counts as false, so a report without this attribute counts as closed.
		return Boolean.TRUE.equals(getValue("workInProgress"));
	}

	/**
	 * Sets whether the report is in progress; <code>false</code> closes it.
	 */
	public void setWorkInProgress(boolean isInProgress) {
		setValue("workInProgress", isInProgress);
	}
}
