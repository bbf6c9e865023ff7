// Stand-in (stubs/) for the framework's transactions.
package com.top_logic.knowledge.service;

/**
 * A unit of work: committed by {@link #commit()}, rolled back when closed uncommitted.
 */
public class Transaction implements AutoCloseable {

	private final KnowledgeBase theKnowledgeBase;

	private boolean isCommitted;

	Transaction(KnowledgeBase aKnowledgeBase) {
		theKnowledgeBase = aKnowledgeBase;
	}

	/**
	 * Commits the changes of the current context.
	 */
	public void commit() {
		isCommitted = theKnowledgeBase.commit();
	}

	/**
	 * Rolls the changes back unless they were committed.
	 */
	@Override
	public void close() {
		if (!isCommitted) {
			theKnowledgeBase.rollback();
		}
	}
}
