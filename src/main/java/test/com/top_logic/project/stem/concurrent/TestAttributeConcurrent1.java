package test.com.top_logic.project.stem.concurrent;

import com.top_logic.basic.Logger;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.project.stem.statusReport.StatusReportFactory;
import com.top_logic.project.stem.statusReport.StatusReportManager;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import junit.framework.Test;
import junit.textui.TestRunner;

import test.com.top_logic.KBTestUtils;
import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * Tests the concurrent modification of object lists in different thread contexts.
 */
public class TestAttributeConcurrent1 extends BasicTestCase {

    public static final int	 MASS_STORAGE = 64;

	public TestAttributeConcurrent1(String name) {
		super(name);
	}

	/**
	 * Run a test with different types of objects.
	 */
	public void testConcurrent() throws Exception {
		// Both simulated threads share this knowledge base, so only the thread context differs
		// between them.
		KnowledgeBase dbkb = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();

		// Simulate a second thread.
		Object dbctx1 = KBTestUtils.switchThreadContext(dbkb, null);
		// Switching once more keeps the first context and opens a fresh one, so two independent
		// contexts exist for the loop.
		Object dbctx2 = KBTestUtils.switchThreadContext(dbkb, dbctx1);

		List testKeys = new Vector();
		testKeys.add("PROJECT_SUBELEMENT");

		Iterator keyIter = testKeys.iterator();
		while (keyIter.hasNext()) {
			String testKey    = keyIter.next().toString();
			Object testObject = getTestObject(testKey);

            // The project must be committed before the check, so the second context starts out
            // seeing the same empty child list.
            assertTrue(dbkb.commit());   // Test object should be committed

			assertNotNull("testObject is null", testObject);

			Collection list = getList(testObject, testKey);
			assertEquals("Wrong number of list entries for " + testKey, 0, list.size());

			addListEntry(testObject, testKey);

			// List of entries should not be 0
			list = getList(testObject, testKey);
			assertEquals("Wrong number of list entries for " + testKey, 1, list.size());

			// Switch to second thread
			dbctx1 = KBTestUtils.switchThreadContext(dbkb, dbctx2);

			// List of entries should be 0
			list = getList(testObject, testKey);
			assertEquals("Wrong number of list entries for " + testKey, 0, list.size());

			// Switch back
			dbctx2 = KBTestUtils.switchThreadContext(dbkb, dbctx1);

			// Commit
			assertTrue(dbkb.commit());

			// Switch to second thread
			dbctx1 = KBTestUtils.switchThreadContext(dbkb, dbctx2);
			// List of entries should be 1
			list = getList(testObject, testKey);
			assertEquals("Wrong number of list entries", 1, list.size());
        }
	}


	/**
	 * Add a new entry to a list. The kind of list is defined by the given key.
	 * 
	 * @param testObject shold be of type
	 *          {@link com.top_logic.project.stem.project.Project}.
	 * @param aTestKey Key defining the kind of entry.
	 */
	private void addListEntry(Object testObject, String aTestKey) {
		// Only this key is handled; any other key fails the test at once.
		if (("PROJECT_SUBELEMENT").equals(aTestKey)) {
			Project project = (Project) testObject;
			project.createSubProject("Subtest");
		} else {
			fail("TestKey " + aTestKey + " not known");
		}
	}

	/**
	 * Return the list.
	 * 
	 * @param testObject Object of the list (should be {@link com.top_logic.project.stem.project.Project}).
	 * @param aTestKey Key defining the kind of list entry.
	 * @return The list.
	 */
	private Collection getList (Object testObject, String aTestKey) {
		if (("PROJECT_SUBELEMENT").equals(aTestKey)) {
			Project project = (Project) testObject;
			// Passing null returns all children, with no filter by type.
			return project.getChildren(null);
		}
		else{
			fail ("TestKey " + aTestKey + " not known");
		}
		// This line is reached only after fail, which throws, so null is never returned to the
		// caller.
		return null;
	}

	/**
	 * Return the object to test. The kind is given by the aTestKey.
	 * 
	 * @param aTestKey Key defining the kind of list entry.
	 */
	private Object getTestObject(String aTestKey) {
		if (("STATUS_REPORT").equals(aTestKey)) {
			return getTestStatusReport();
		}
		else if (("PROJECT_SUBELEMENT").equals(aTestKey)) {
			return getTestProject ("ProjSubeltTest");
		}
		else {
			fail("TestKey " + aTestKey + " not known");
		}
		return null;
		
	}


	/**
	 * Expects the new project to have no reports yet, then creates exactly one.
	 */
	protected StatusReport getTestStatusReport() {
		Project p = getTestProject("abc");
		StatusReportManager srh = getStatusReportHandler();
		assertEquals("to much status reports", 0, srh.getReports(p).size());
		return srh.createStatusReport(p);		
	}

	private Project getTestProject(String aName) {
		Date start          = new Date();
		// The end date is 50 days after the start, because 50 * 24 * 3600 * 1000 ms =
		// 4,320,000,000 ms. The long literals keep this from overflowing int.
		Date end            = new Date(start.getTime() + (50L * 24L * 3600L * 1000L));
		return TestUtil.getNewTestProject(aName, start, end);
	}

	private StatusReportManager getStatusReportHandler() {
		return StatusReportFactory.getInstance();
	}

	/**
     * Returns the <tt>TestSuite</tt> of the all available tests.
     */
    public static Test suite() {
		return ProjectStemSetup.createStatusreportTest(TestAttributeConcurrent1.class);
    }

    public static void main (String[] args) {

		Logger.configureStdout("INFO");

		TestRunner.run(suite());
    }

}
