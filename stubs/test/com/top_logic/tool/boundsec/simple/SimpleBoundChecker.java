// Stand-in (stubs/) for the framework's simple test checker.
package test.com.top_logic.tool.boundsec.simple;

import java.util.Collection;
import java.util.List;

import com.top_logic.tool.boundsec.BoundChecker;
import com.top_logic.tool.boundsec.BoundObject;
import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundedRole;

/**
 * A checker that names no roles for any command group.
 */
public class SimpleBoundChecker implements BoundChecker {

	/**
	 * Creates a checker of the given name for the model.
	 */
	public SimpleBoundChecker(String aName, BoundObject aModel) {
		// Names no roles, whatever its name and model.
	}

	@Override
	public Collection<BoundedRole> getRolesForCommandGroup(SimpleBoundCommandGroup aGroup) {
		return List.of();
	}
}
