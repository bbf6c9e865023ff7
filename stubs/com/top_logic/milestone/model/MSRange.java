// Stand-in (stubs/) for the framework's milestone ranges.
package com.top_logic.milestone.model;

import java.util.Date;
import java.util.List;

/**
 * A range of time bounded by a start and an end {@link Milestone}.
 */
public interface MSRange {

	/**
	 * The date of the start milestone.
	 */
	Date getStartDate();

	/**
	 * The date of the end milestone.
	 */
	Date getEndDate();

	/**
	 * The milestone the range starts with.
	 */
	Milestone getStartMilestone();

	/**
	 * The milestone the range ends with.
	 */
	Milestone getEndMilestone();

	/**
	 * The milestones of this range, the start and end milestones only when asked for.
	 */
	List<Milestone> getMilestones(boolean withStartAndEnd);

	/**
	 * Adds a new milestone to this range.
	 */
	Milestone addNewMilestone(Date aDate, String aName);
}
