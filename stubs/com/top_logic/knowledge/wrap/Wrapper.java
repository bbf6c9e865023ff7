// Stand-in (stubs/) for the framework's base of persistent objects.
package com.top_logic.knowledge.wrap;

import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;

/**
 * A persistent object of the default knowledge base; its attribute values live there.
 */
public class Wrapper {

	private final KnowledgeBase theKnowledgeBase;

	/**
	 * Creates the object in the current context of the default knowledge base.
	 */
	public Wrapper() {
		theKnowledgeBase = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		theKnowledgeBase.register(this);
	}

	/**
	 * The knowledge base of this object.
	 */
	public KnowledgeBase getKnowledgeBase() {
		return theKnowledgeBase;
	}

	/**
	 * The value of the attribute.
	 */
	public Object getValue(String anAttribute) {
		return theKnowledgeBase.getValue(this, anAttribute);
	}

	/**
	 * Writes the value of the attribute.
	 */
	public void setValue(String anAttribute, Object aValue) {
		theKnowledgeBase.setValue(this, anAttribute, aValue);
	}

	/**
	 * The value of the attribute <code>name</code>.
	 */
	public String getName() {
		return (String) getValue("name");
	}

	/**
	 * Deletes this object.
	 */
	public void tDelete() {
		theKnowledgeBase.delete(this);
	}

	/**
	 * Whether this object exists in the current context.
	 */
	public boolean tValid() {
		return theKnowledgeBase.isVisible(this);
	}
}
