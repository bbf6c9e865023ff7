// Stand-in (stubs/) for the framework's roles.
package com.top_logic.tool.boundsec.wrap;

import com.top_logic.knowledge.wrap.Wrapper;

/**
 * A persistent role.
 */
public class BoundedRole extends Wrapper {

	private BoundedRole(String aName) {
		setValue("name", aName);
	}

	/**
	 * Creates a role with the given name.
	 */
	public static BoundedRole createBoundedRole(String aName) {
		return new BoundedRole(aName);
	}
}
