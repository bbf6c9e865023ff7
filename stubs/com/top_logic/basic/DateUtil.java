// Stand-in (stubs/) for the framework's date utilities.
package com.top_logic.basic;

import java.util.Calendar;
import java.util.Date;

import com.top_logic.basic.time.CalendarUtil;

/**
 * Computations on dates.
 */
public final class DateUtil {

	private DateUtil() {
		// Only static members.
	}

	/**
	 * Whether both dates fall on the same day.
	 */
	public static boolean sameDay(Date aDate, Date anOther) {
		Calendar theFirst = CalendarUtil.createCalendar(aDate);
		Calendar theSecond = CalendarUtil.createCalendar(anOther);
		return theFirst.get(Calendar.YEAR) == theSecond.get(Calendar.YEAR)
			&& theFirst.get(Calendar.DAY_OF_YEAR) == theSecond.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Sets the calendar to the first moment of its year and returns that date.
	 */
	public static Date adjustDateToYearBegin(Calendar aCalendar) {
		aCalendar.set(aCalendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
		aCalendar.set(Calendar.MILLISECOND, 0);
		return aCalendar.getTime();
	}

	/**
	 * Sets the calendar to the last moment of its year and returns that date.
	 */
	public static Date adjustDateToYearEnd(Calendar aCalendar) {
		aCalendar.set(aCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59);
		aCalendar.set(Calendar.MILLISECOND, 999);
		return aCalendar.getTime();
	}
}
