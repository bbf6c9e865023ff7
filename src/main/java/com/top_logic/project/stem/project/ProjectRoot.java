package com.top_logic.project.stem.project;

import java.util.Date;

import com.top_logic.element.structured.StructuredElement;
import com.top_logic.util.model.ModelService;

/**
 * The root of the project structure: the projects are its children.
 */
public class ProjectRoot extends StructuredElement {

	/**
	 * Creates a new project with its start and end milestones.
	 * 
	 * @throws IllegalArgumentException
	 *         for a <code>null</code> name, start or end, or an end before the start.
	 */
	public Project createProject(String aName, Date aStart, Date anEnd) {
		// The checks come before createChild, so a rejected call leaves no new child under the
		// root.
		if (aName == null || aStart == null || anEnd == null) {
			throw new IllegalArgumentException("A project needs a name, a start and an end.");
		}
		// The check is strict, so an end equal to the start is accepted: a project may begin and
		// end at the same moment.
		if (anEnd.before(aStart)) {
			throw new IllegalArgumentException("The end of a project must not be before its start.");
		}
		Project theProject = (Project) createChild(aName, ModelService.getInstance().getType("Project"));
		// Both milestones get this project as range, so getMilestones(true) returns them as well.
		theProject.setValue("startMilestone", theProject.addNewMilestone(aStart, "Start"));
		theProject.setValue("endMilestone", theProject.addNewMilestone(anEnd, "End"));
		return theProject;
	}
}
