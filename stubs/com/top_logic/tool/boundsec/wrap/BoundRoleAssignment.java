// Stand-in (stubs/) for the framework's role assignments.
package com.top_logic.tool.boundsec.wrap;

import com.top_logic.knowledge.wrap.Wrapper;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.tool.boundsec.BoundObject;

/**
 * The persistent fact that a person holds a role on an object.
 */
public class BoundRoleAssignment extends Wrapper {

	/**
	 * Gives the person the role on the object.
	 */
	public BoundRoleAssignment(BoundObject anObject, Person aPerson, BoundedRole aRole) {
		setValue("object", anObject);
		setValue("person", aPerson);
		setValue("role", aRole);
	}
}
