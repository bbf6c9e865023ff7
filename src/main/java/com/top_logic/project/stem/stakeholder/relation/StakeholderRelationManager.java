package com.top_logic.project.stem.stakeholder.relation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.stakeholder.Stakeholder;

/**
 * Relates stakeholders to projects.
 */
public final class StakeholderRelationManager {

	private StakeholderRelationManager() {
		// Only static members.
	}

	/**
	 * Creates a relation of the stakeholder to the project.
	 */
	public static StakeholderRelation assignStakeholderToProject(Project aProject, Stakeholder aStakeholder) {
		// The relation is created first and only then linked to the project.
		StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(aStakeholder);
		theRelation.setValue("project", aProject);
		return theRelation;
	}

	/**
	 * The relations to the project.
	 */
	public static List<StakeholderRelation> getStakeholderRelationsForProjectAsList(Project aProject) {
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase()
			.getAll(StakeholderRelation.class, "project", aProject);
	}

	/**
	 * The relations to the project by their stakeholders.
	 */
	public static Map<Stakeholder, StakeholderRelation> getStakeholderRelationsForProjectAsMap(Project aProject) {
		Map<Stakeholder, StakeholderRelation> theResult = new HashMap<>();
		for (StakeholderRelation theRelation : getStakeholderRelationsForProjectAsList(aProject)) {
			// HashMap.put replaces an earlier entry, so a stakeholder with several relations to
			// the project keeps only the last one the list gives. A relation without a stakeholder
			// is stored under the key null.
			theResult.put(theRelation.getStakeholder(), theRelation);
		}
		return theResult;
	}

	/**
	 * The project of the relation, <code>null</code> for none.
	 */
	public static Project getProjectInStakeholderRelation(StakeholderRelation aRelation) {
		// Throws NullPointerException for a null relation.
		return (Project) aRelation.getValue("project");
	}

	/**
	 * Whether the stakeholder is related to the project.
	 */
	public static boolean isRelatedStakeholder(Project aProject, Stakeholder aStakeholder) {
		// For a null stakeholder this is true when the project has a relation without a
		// stakeholder, since HashMap accepts null keys.
		return getStakeholderRelationsForProjectAsMap(aProject).containsKey(aStakeholder);
	}

	/**
	 * The relations of the stakeholder.
	 */
	public static List<StakeholderRelation> getStakeholderRelationsForStakeholder(Stakeholder aStakeholder) {
		// For null this gives an unmodifiable empty list; see getByStakeholder.
		return StakeholderRelationFactory.getInstance().getByStakeholder(aStakeholder);
	}
}
