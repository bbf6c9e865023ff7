// Stand-in (stubs/) for the framework's test utilities.
package test.com.top_logic.basic;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Utilities for suites.
 */
public final class TestUtils {

	private TestUtils() {
		// Only static members.
	}

	/**
	 * Puts the tests of the suite into the order of their names.
	 */
	@SuppressWarnings("unchecked")
	public static void rearrange(Test aTest) {
		if (aTest instanceof TestSuite) {
			try {
				// JUnit's TestSuite offers no way to reorder its tests but its field.
				Field theTests = TestSuite.class.getDeclaredField("fTests");
				theTests.setAccessible(true);
				((List<Test>) theTests.get(aTest)).sort(Comparator.comparing(String::valueOf));
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException("Cannot reorder " + aTest, ex);
			}
		}
	}
}
