// Stand-in (stubs/) for the framework's security checkers.
package com.top_logic.tool.boundsec;

import java.util.Collection;

import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundedRole;

/**
 * Names the roles that a command group needs.
 */
public interface BoundChecker {

	/**
	 * The roles of which one is needed for the command group.
	 */
	Collection<BoundedRole> getRolesForCommandGroup(SimpleBoundCommandGroup aGroup);
}
