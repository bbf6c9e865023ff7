// Stand-in (stubs/) for the framework's structured elements.
package com.top_logic.element.structured;

import java.util.Collection;
import java.util.List;

import com.top_logic.basic.Configuration;
import com.top_logic.knowledge.wrap.Wrapper;
import com.top_logic.model.TLClass;
import com.top_logic.tool.boundsec.BoundObject;
import com.top_logic.util.model.ModelService;

/**
 * A persistent element of a tree: its children are the elements whose parent it is.
 */
public class StructuredElement extends Wrapper implements BoundObject {

	/**
	 * The children of this element of the given type, all of them for <code>null</code>.
	 */
	public List<StructuredElement> getChildren(TLClass aType) {
		List<StructuredElement> theChildren = getKnowledgeBase().getAll(StructuredElement.class, "parent", this);
		if (aType != null) {
			theChildren.removeIf(aChild -> !aType.getImplementationClass().isInstance(aChild));
		}
		return theChildren;
	}

	/**
	 * The types that the children of this element may have.
	 */
	public Collection<TLClass> getChildrenTypes() {
		return ModelService.getInstance().getTypeOf(this).getChildrenTypes();
	}

	/**
	 * Creates a child of the given type and name.
	 */
	public StructuredElement createChild(String aName, TLClass aType) {
		StructuredElement theChild = (StructuredElement) Configuration.newInstance(aType.getImplementationClass());
		theChild.setValue("name", aName);
		theChild.setValue("parent", this);
		return theChild;
	}
}
