// Stand-in (stubs/) for the framework's person manager.
package com.top_logic.knowledge.wrap.person;

import com.top_logic.basic.CollectionUtil;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;

/**
 * Finds the persons of the default knowledge base.
 */
public final class PersonManager {

	private static final PersonManager INSTANCE = new PersonManager();

	private PersonManager() {
		// Singleton.
	}

	/**
	 * The only manager.
	 */
	public static PersonManager getManager() {
		return INSTANCE;
	}

	/**
	 * The person of the given name, <code>null</code> for none.
	 */
	public Person getPersonByName(String aName) {
		return CollectionUtil.getFirst(
			KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getAll(Person.class, "name", aName));
	}
}
