// Stand-in (stubs/) for the framework's knowledge base setup.
package test.com.top_logic.knowledge;

import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * Installs a new, empty default knowledge base before the wrapped test.
 */
public class KBSetup extends TestSetup {

	private static boolean createTables = true;

	private KBSetup(Test aTest) {
		super(aTest);
	}

	/**
	 * Wraps the test.
	 */
	public static Test getSingleKBTest(Test aTest) {
		return new KBSetup(aTest);
	}

	/**
	 * Whether a new knowledge base replaces an installed one; with <code>false</code> it is kept.
	 */
	public static void setCreateTables(boolean isCreateTables) {
		createTables = isCreateTables;
	}

	@Override
	protected void setUp() {
		KnowledgeBaseFactory theFactory = KnowledgeBaseFactory.getInstance();
		if (createTables || theFactory.getDefaultKnowledgeBase() == null) {
			theFactory.setDefaultKnowledgeBase(new KnowledgeBase());
		}
	}
}
