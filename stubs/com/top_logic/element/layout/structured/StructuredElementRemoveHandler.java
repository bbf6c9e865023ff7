// Stand-in (stubs/) for the framework's command that removes structured elements.
package com.top_logic.element.layout.structured;

import com.top_logic.element.structured.StructuredElement;

/**
 * Removes an element together with everything below it.
 */
public class StructuredElementRemoveHandler {

	/**
	 * Deletes the element and all elements below it.
	 */
	public void removeElement(StructuredElement anElement) {
		for (StructuredElement theChild : anElement.getChildren(null)) {
			removeElement(theChild);
		}
		anElement.tDelete();
	}
}
