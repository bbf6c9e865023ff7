// Stand-in (stubs/) for the framework's command groups.
package com.top_logic.tool.boundsec.simple;

/**
 * A group of commands that rights are given for.
 */
public final class SimpleBoundCommandGroup {

	/** The group of reading commands. */
	public static final SimpleBoundCommandGroup READ = new SimpleBoundCommandGroup("read");

	private final String theId;

	private SimpleBoundCommandGroup(String anId) {
		theId = anId;
	}

	@Override
	public String toString() {
		return theId;
	}
}
