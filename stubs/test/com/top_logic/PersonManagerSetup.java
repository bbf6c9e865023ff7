// Stand-in (stubs/) for the framework's person manager setup.
package test.com.top_logic;

import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.knowledge.wrap.person.PersonManager;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * Makes sure, before the wrapped test, that the administrator <code>root</code> exists.
 */
public class PersonManagerSetup extends TestSetup {

	private PersonManagerSetup(Test aTest) {
		super(aTest);
	}

	/**
	 * Wraps the test.
	 */
	public static Test createPurePersonManagerSetup(Test aTest) {
		return new PersonManagerSetup(aTest);
	}

	@Override
	protected void setUp() {
		if (PersonManager.getManager().getPersonByName("root") == null) {
			new Person("root", true).getKnowledgeBase().commit();
		}
	}
}
