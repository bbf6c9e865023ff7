package com.top_logic.project.stem.stakeholder.relation;

import java.util.List;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.project.stem.stakeholder.Stakeholder;

/**
 * Creates and finds {@link StakeholderRelation}s.
 */
public final class StakeholderRelationFactory {

	private static final StakeholderRelationFactory INSTANCE = new StakeholderRelationFactory();

	private StakeholderRelationFactory() {
		// Singleton.
	}

	/**
	 * The only factory.
	 */
	public static StakeholderRelationFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Creates a new relation of the stakeholder.
	 */
	public StakeholderRelation createStakeholderRelation(Stakeholder aStakeholder) {
		// The new relation has no project yet; use
		// StakeholderRelationManager.assignStakeholderToProject for one with a project.
		return new StakeholderRelation(aStakeholder);
	}

	/**
	 * The relations of the stakeholder, empty for <code>null</code>.
	 */
	public List<StakeholderRelation> getByStakeholder(Stakeholder aStakeholder) {
		// Returns at once for null, so no query runs. The empty list from List.of is unmodifiable
		// and throws on add or remove.
		if (aStakeholder == null) {
			return List.of();
		}
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase()
			.getAll(StakeholderRelation.class, "stakeholder", aStakeholder);
	}
}
