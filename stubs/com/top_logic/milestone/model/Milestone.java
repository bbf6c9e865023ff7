// Stand-in (stubs/) for the framework's milestones.
package com.top_logic.milestone.model;

import java.util.Date;

import com.top_logic.knowledge.wrap.Wrapper;

/**
 * A persistent, dated and named point of a {@link MSRange}.
 */
public class Milestone extends Wrapper {

	/**
	 * Creates a milestone of the range.
	 */
	public Milestone(String aName, Date aDate, MSRange aRange) {
		setValue("name", aName);
		setValue("date", aDate);
		setValue("range", aRange);
	}

	/**
	 * The date of this milestone.
	 */
	public Date getDate() {
		return (Date) getValue("date");
	}
}
