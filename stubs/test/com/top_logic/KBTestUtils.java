// Stand-in (stubs/) for the framework's knowledge base test utilities.
package test.com.top_logic;

import com.top_logic.knowledge.service.KnowledgeBase;

/**
 * Utilities for tests of knowledge bases.
 */
public final class KBTestUtils {

	private KBTestUtils() {
		// Only static members.
	}

	/**
	 * Makes the context (a new, empty one for <code>null</code>) the current thread's context and
	 * returns the one that was current.
	 */
	public static Object switchThreadContext(KnowledgeBase aKnowledgeBase, Object aContext) {
		return aKnowledgeBase.switchContext(aContext);
	}
}
