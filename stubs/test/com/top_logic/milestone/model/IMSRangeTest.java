// Stand-in (stubs/) for the framework's general test of milestone ranges.
package test.com.top_logic.milestone.model;

import java.util.Date;
import java.util.List;

import com.top_logic.basic.DateUtil;
import com.top_logic.milestone.model.MSRange;
import com.top_logic.milestone.model.Milestone;

import test.com.top_logic.basic.BasicTestCase;

/**
 * Tests ranges made by the subclass.
 */
public abstract class IMSRangeTest extends BasicTestCase {

	/** The start of the range. */
	public static final Date RANGE_BEGIN = new Date();

	/** The end of the range, 30 days after its start. */
	public static final Date RANGE_END = new Date(RANGE_BEGIN.getTime() + 30L * 24 * 3600 * 1000);

	/**
	 * Creates a test that runs the method of the given name.
	 */
	public IMSRangeTest(String aName) {
		super(aName);
	}

	/**
	 * A new range from {@link #RANGE_BEGIN} to {@link #RANGE_END}.
	 */
	protected abstract MSRange getTestMSRange();

	/**
	 * A new range without a start, <code>null</code> where there is none.
	 */
	protected abstract MSRange getTestMSRangeWithoutStart();

	/**
	 * A new range without an end, <code>null</code> where there is none.
	 */
	protected abstract MSRange getTestMSRangeWithoutEnd();

	/**
	 * Tests the dates of a range.
	 */
	public void testDates() {
		MSRange theRange = getTestMSRange();
		assertTrue(DateUtil.sameDay(RANGE_BEGIN, theRange.getStartDate()));
		assertTrue(DateUtil.sameDay(RANGE_END, theRange.getEndDate()));
		MSRange theOpenRange = getTestMSRangeWithoutStart();
		if (theOpenRange != null) {
			assertNull(theOpenRange.getStartDate());
		}
		theOpenRange = getTestMSRangeWithoutEnd();
		if (theOpenRange != null) {
			assertNull(theOpenRange.getEndDate());
		}
	}

	/**
	 * Tests which milestones a range counts.
	 */
	public void testMilestones() {
		MSRange theRange = getTestMSRange();
		List<Milestone> theAll = theRange.getMilestones(true);
		assertTrue(theAll.contains(theRange.getStartMilestone()));
		assertTrue(theAll.contains(theRange.getEndMilestone()));
		assertEquals(0, theRange.getMilestones(false).size());
		Milestone theNew = theRange.addNewMilestone(new Date(RANGE_BEGIN.getTime() + 1000), "Zwischenstand");
		assertEquals(3, theRange.getMilestones(true).size());
		assertEquals(List.of(theNew), theRange.getMilestones(false));
	}
}
