package com.top_logic.project.stem.stakeholder;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.Wrapper;
import com.top_logic.knowledge.wrap.list.FastListElement;

/**
 * A contact of the type <code>Stakeholder</code>, with a description and a type from the fast
 * list <code>stakeholder.types</code>.
 */
public class Stakeholder extends Wrapper {

	/**
	 * Whether no stakeholder has the given name.
	 */
	public static boolean isUniqueName(String aName) {
		// True also when there is no stakeholder at all; a name in use by any stakeholder gives
		// false.
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getAll(Stakeholder.class, "name", aName).isEmpty();
	}

	/**
	 * The description of this stakeholder.
	 */
	public String getDescription() {
		// Any value that is not a String makes the cast throw ClassCastException.
		return (String) getValue("description");
	}

	/**
	 * Sets the description of this stakeholder.
	 */
	public void setDescription(String aDescription) {
		setValue("description", aDescription);
	}

	/**
	 * The type of this stakeholder.
	 */
	public FastListElement getStakeholderType() {
		// Any value that is not a FastListElement makes the cast throw ClassCastException.
		return (FastListElement) getValue("stakeholderType");
	}

	/**
	 * Sets the type of this stakeholder.
	 */
	public void setStakeholderType(FastListElement aType) {
		setValue("stakeholderType", aType);
	}
}
