// Stand-in (stubs/) for the framework's logger: configures java.util.logging.
package com.top_logic.basic;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Configuration of the application's log output.
 */
public final class Logger {

	private Logger() {
		// Only static members.
	}

	/**
	 * Sends the log output to standard out, from level INFO on.
	 */
	public static void configureStdout() {
		configureStdout("INFO");
	}

	/**
	 * Sends the log output to standard out, from the given level on.
	 */
	public static void configureStdout(String aLevel) {
		java.util.logging.Logger theRoot = java.util.logging.Logger.getLogger("");
		for (Handler theHandler : theRoot.getHandlers()) {
			theRoot.removeHandler(theHandler);
		}
		Handler theStdout = new StreamHandler(System.out, new SimpleFormatter()) {
			@Override
			public synchronized void publish(LogRecord aRecord) {
				super.publish(aRecord);
				flush();
			}
		};
		Level theLevel = Level.parse(aLevel);
		theStdout.setLevel(theLevel);
		theRoot.setLevel(theLevel);
		theRoot.addHandler(theStdout);
	}
}
