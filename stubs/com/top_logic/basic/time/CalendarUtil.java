// Stand-in (stubs/) for the framework's calendar utilities.
package com.top_logic.basic.time;

import java.util.Calendar;
import java.util.Date;

/**
 * Creates calendars.
 */
public final class CalendarUtil {

	private CalendarUtil() {
		// Only static members.
	}

	/**
	 * A calendar set to now.
	 */
	public static Calendar createCalendar() {
		return Calendar.getInstance();
	}

	/**
	 * A calendar set to the given date.
	 */
	public static Calendar createCalendar(Date aDate) {
		Calendar theCalendar = createCalendar();
		theCalendar.setTime(aDate);
		return theCalendar;
	}
}
