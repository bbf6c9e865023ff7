// Stand-in (stubs/) for the framework's contact factory.
package com.top_logic.contact.business;

import com.top_logic.basic.Configuration;
import com.top_logic.knowledge.wrap.Wrapper;

/**
 * Creates contacts of the classes configured under <code>contact.</code><i>type</i>.
 */
public final class ContactFactory {

	private static final ContactFactory INSTANCE = new ContactFactory();

	private ContactFactory() {
		// Singleton.
	}

	/**
	 * The only factory.
	 */
	public static ContactFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * A new contact of the given type with the given name.
	 */
	public Wrapper createNewContact(String aName, String aType) {
		Wrapper theContact = (Wrapper) Configuration.newInstance("contact." + aType);
		theContact.setValue("name", aName);
		return theContact;
	}
}
