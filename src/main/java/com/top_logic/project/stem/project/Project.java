/*
 * Models a project as a milestone range: its start and end dates come from the milestones stored
 * under startMilestone and endMilestone, and its milestones are the knowledge base's Milestone
 * objects whose range is this project. The date getters need both milestone attributes set, as
 * ProjectRoot.createProject does right after creating the project.
 */
package com.top_logic.project.stem.project;

import java.util.Date;
import java.util.List;

import com.top_logic.element.structured.StructuredElement;
import com.top_logic.knowledge.wrap.WebFolder;
import com.top_logic.milestone.model.MSRange;
import com.top_logic.milestone.model.Milestone;
import com.top_logic.util.model.ModelService;

/**
 * A project: a range of time between its start and end milestones, with its folders
 * <code>pOffice</code> and <code>standardFolder</code>.
 */
public class Project extends StructuredElement implements MSRange {

	/**
	 * Creates a project with its folders.
	 */
	public Project() {
		setValue("pOffice", new WebFolder());
		setValue("standardFolder", new WebFolder());
	}

	/**
	 * Creates a sub-project of the given name.
	 */
	public SubElement createSubProject(String aName) {
		// The cast holds only if the implementation class of the model type SubElement is this
		// package's SubElement.
		return (SubElement) createChild(aName, ModelService.getInstance().getType("SubElement"));
	}

	@Override
	public Date getStartDate() {
		return getStartMilestone().getDate();
	}

	@Override
	public Date getEndDate() {
		return getEndMilestone().getDate();
	}

	@Override
	public Milestone getStartMilestone() {
		return (Milestone) getValue("startMilestone");
	}

	@Override
	public Milestone getEndMilestone() {
		return (Milestone) getValue("endMilestone");
	}

	@Override
	public List<Milestone> getMilestones(boolean withStartAndEnd) {
		// The query returns a fresh list, so the removals below leave the stored milestones
		// untouched.
		List<Milestone> theMilestones = getKnowledgeBase().getAll(Milestone.class, "range", this);
		if (!withStartAndEnd) {
			theMilestones.remove(getStartMilestone());
			theMilestones.remove(getEndMilestone());
		}
		return theMilestones;
	}

	@Override
	public Milestone addNewMilestone(Date aDate, String aName) {
		return new Milestone(aName, aDate, this);
	}
}
