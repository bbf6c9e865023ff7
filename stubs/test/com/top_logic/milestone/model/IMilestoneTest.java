// Stand-in (stubs/) for the framework's general test of milestones.
package test.com.top_logic.milestone.model;

import java.util.Date;

import com.top_logic.basic.DateUtil;
import com.top_logic.milestone.model.Milestone;

import test.com.top_logic.basic.BasicTestCase;

/**
 * Tests a milestone made by the subclass.
 */
public abstract class IMilestoneTest extends BasicTestCase {

	/** The start of the range of the milestone. */
	public static final Date RANGE_BEGIN = new Date();

	/** The end of the range of the milestone, 30 days after its start. */
	public static final Date RANGE_END = new Date(RANGE_BEGIN.getTime() + 30L * 24 * 3600 * 1000);

	/** The date of the milestone, 10 days after the start. */
	public static final Date DATE = new Date(RANGE_BEGIN.getTime() + 10L * 24 * 3600 * 1000);

	/** The name of the milestone. */
	public static final String NAME = "Meilenstein";

	/**
	 * A new milestone named {@link #NAME} at {@link #DATE} of a range from {@link #RANGE_BEGIN}
	 * to {@link #RANGE_END}.
	 */
	protected abstract Milestone getTestMilestone();

	/**
	 * Tests the name and the date of the milestone.
	 */
	public void testNameAndDate() {
		Milestone theMilestone = getTestMilestone();
		assertEquals(NAME, theMilestone.getName());
		assertTrue(DateUtil.sameDay(DATE, theMilestone.getDate()));
	}
}
