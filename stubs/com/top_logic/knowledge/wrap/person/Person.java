// Stand-in (stubs/) for the framework's persons.
package com.top_logic.knowledge.wrap.person;

import com.top_logic.knowledge.wrap.Wrapper;

/**
 * A persistent person, possibly an administrator.
 */
public class Person extends Wrapper {

	/**
	 * Creates a person with the given name.
	 */
	public Person(String aName, boolean isAdmin) {
		setValue("name", aName);
		setValue("admin", isAdmin);
	}

	/**
	 * Whether this person is an administrator.
	 */
	public boolean isAdmin() {
		return Boolean.TRUE.equals(getValue("admin"));
	}
}
