package com.top_logic.project.stem.project;

import com.top_logic.element.structured.StructuredElement;
import com.top_logic.knowledge.wrap.WebFolder;

/**
 * A part of a project, with its <code>standardFolder</code>; it may hold further sub-elements.
 */
public class SubElement extends StructuredElement {

	/**
	 * Creates a sub-element with its folder.
	 */
	public SubElement() {
		// Each new sub-element gets a new folder of its own.
		setValue("standardFolder", new WebFolder());
	}
}
