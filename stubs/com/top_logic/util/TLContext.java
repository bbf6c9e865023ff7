// Stand-in (stubs/) for the framework's thread context.
package com.top_logic.util;

import com.top_logic.knowledge.wrap.person.Person;

/**
 * The context of the current thread: the person it works for.
 */
public class TLContext {

	private static final ThreadLocal<TLContext> CONTEXTS = ThreadLocal.withInitial(TLContext::new);

	private Person theCurrentPerson;

	/**
	 * The current thread's context.
	 */
	public static TLContext getContext() {
		return CONTEXTS.get();
	}

	/**
	 * The person this thread works for, <code>null</code> for none.
	 */
	public Person getCurrentPerson() {
		return theCurrentPerson;
	}

	/**
	 * Sets the person this thread works for.
	 */
	public void setCurrentPerson(Person aPerson) {
		theCurrentPerson = aPerson;
	}
}
