package com.top_logic.project.stem.stakeholder.relation;

import java.util.List;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.Wrapper;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.project.stem.stakeholder.Stakeholder;

/**
 * The relation of a {@link Stakeholder}, optionally to a project, with its description, type
 * (<code>stakeholderRelation.types</code>) and weighting
 * (<code>stakeholderRelation.weighting</code>).
 */
public class StakeholderRelation extends Wrapper {

	/**
	 * Creates a relation of the stakeholder.
	 */
	StakeholderRelation(Stakeholder aStakeholder) {
		// Only the stakeholder is set here; assignStakeholderToProject in
		// StakeholderRelationManager sets the project afterwards. The constructor is
		// package-private, so code outside this package creates relations through
		// StakeholderRelationFactory.
		setValue("stakeholder", aStakeholder);
	}

	/**
	 * All relations.
	 */
	public static List<StakeholderRelation> getAllRelations() {
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getAll(StakeholderRelation.class);
	}

	/**
	 * The stakeholder of this relation.
	 */
	public Stakeholder getStakeholder() {
		return (Stakeholder) getValue("stakeholder");
	}

	/**
	 * The description of this relation.
	 */
	public String getDescription() {
		return (String) getValue("description");
	}

	/**
	 * Sets the description of this relation.
	 */
	public void setDescription(String aDescription) {
		setValue("description", aDescription);
	}

	/**
	 * The type of this relation.
	 */
	public FastListElement getStaketype() {
		// The getter and setStakeType use the same attribute, "stakeType", despite their different
		// spelling.
		return (FastListElement) getValue("stakeType");
	}

	/**
	 * Sets the type of this relation.
	 */
	public void setStakeType(FastListElement aType) {
		setValue("stakeType", aType);
	}

	/**
	 * The weighting of this relation.
	 */
	public FastListElement getWeighting() {
		return (FastListElement) getValue("weighting");
	}

	/**
	 * Sets the weighting of this relation.
	 */
	public void setWeighting(FastListElement aWeighting) {
		setValue("weighting", aWeighting);
	}
}
