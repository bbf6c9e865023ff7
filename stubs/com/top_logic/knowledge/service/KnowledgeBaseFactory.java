// Stand-in (stubs/) for the framework's knowledge base factory.
package com.top_logic.knowledge.service;

/**
 * Hands out the default knowledge base.
 */
public final class KnowledgeBaseFactory {

	private static final KnowledgeBaseFactory INSTANCE = new KnowledgeBaseFactory();

	private KnowledgeBase theDefault;

	private KnowledgeBaseFactory() {
		// Singleton.
	}

	/**
	 * The only factory.
	 */
	public static KnowledgeBaseFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The installed default knowledge base, <code>null</code> for none.
	 */
	public KnowledgeBase getDefaultKnowledgeBase() {
		return theDefault;
	}

	/**
	 * Installs the default knowledge base.
	 */
	public void setDefaultKnowledgeBase(KnowledgeBase aKnowledgeBase) {
		theDefault = aKnowledgeBase;
	}
}
