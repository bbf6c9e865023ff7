// Stand-in (stubs/) for the framework's log protocol.
package com.top_logic.basic;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Collects errors and logs them under the class it was made for.
 */
public class LogProtocol {

	private final java.util.logging.Logger theLogger;

	private final List<String> theErrors = new ArrayList<>();

	/**
	 * Creates a protocol that logs under the given class.
	 */
	public LogProtocol(Class<?> aClass) {
		theLogger = java.util.logging.Logger.getLogger(aClass.getName());
	}

	/**
	 * Collects and logs an error.
	 */
	public void error(String aMessage, Throwable aCause) {
		theErrors.add(aMessage + ": " + aCause);
		theLogger.log(Level.SEVERE, aMessage, aCause);
	}

	/**
	 * The errors collected so far.
	 */
	public List<String> getErrors() {
		return theErrors;
	}
}
