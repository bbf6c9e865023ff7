// Stand-in (stubs/) for the framework's security helper.
package com.top_logic.tool.boundsec;

import java.util.Collection;
import java.util.List;

import com.top_logic.basic.Configuration;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundRoleAssignment;
import com.top_logic.tool.boundsec.wrap.BoundedRole;
import com.top_logic.util.TLContext;

/**
 * Decides the rights of the current person from the role assignments in the knowledge base. The
 * application configures its class under <code>boundHelper</code>.
 */
public abstract class BoundHelper {

	/**
	 * The application's helper.
	 */
	public static BoundHelper getInstance() {
		return (BoundHelper) Configuration.newInstance("boundHelper");
	}

	/**
	 * The object that security starts from.
	 */
	public abstract BoundObject getDefaultObject();

	/**
	 * The name of the structure that this helper secures.
	 */
	public abstract String securityModule();

	/**
	 * Whether the current person holds, on the object, one of the roles that the checker names
	 * for the group.
	 */
	public boolean allowCommandGroup(BoundObject anObject, BoundChecker aChecker, SimpleBoundCommandGroup aGroup) {
		Collection<BoundedRole> theRoles = aChecker.getRolesForCommandGroup(aGroup);
		for (BoundRoleAssignment theAssignment : getAssignments(anObject)) {
			if (theRoles.contains(theAssignment.getValue("role"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the current person is an administrator or holds a role on the object.
	 */
	public boolean allowNavigate(BoundObject anObject) {
		Person thePerson = TLContext.getContext().getCurrentPerson();
		return thePerson != null && (thePerson.isAdmin() || !getAssignments(anObject).isEmpty());
	}

	/**
	 * The roles in the knowledge base; this stand-in knows one security module.
	 */
	public List<BoundedRole> getPossibleRoles(String aModule) {
		return getKnowledgeBase().getAll(BoundedRole.class);
	}

	/**
	 * Whether some person holds the role on some object.
	 */
	public boolean isRoleInUse(BoundedRole aRole) {
		return !getKnowledgeBase().getAll(BoundRoleAssignment.class, "role", aRole).isEmpty();
	}

	private List<BoundRoleAssignment> getAssignments(BoundObject anObject) {
		List<BoundRoleAssignment> theAssignments = getKnowledgeBase().getAll(BoundRoleAssignment.class, "object", anObject);
		Person thePerson = TLContext.getContext().getCurrentPerson();
		theAssignments.removeIf(anAssignment -> anAssignment.getValue("person") != thePerson);
		return theAssignments;
	}

	private static KnowledgeBase getKnowledgeBase() {
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
	}
}
