// Stand-in (stubs/) for the framework's model types.
package com.top_logic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A type of the model: its name, its implementing class and the types of its children.
 */
public class TLClass {

	private final String theName;

	private final Class<?> theImplementationClass;

	private final List<TLClass> theChildrenTypes = new ArrayList<>();

	/**
	 * Creates a type without children types.
	 */
	public TLClass(String aName, Class<?> anImplementationClass) {
		theName = aName;
		theImplementationClass = anImplementationClass;
	}

	/**
	 * The name of this type.
	 */
	public String getName() {
		return theName;
	}

	/**
	 * The class of the elements of this type.
	 */
	public Class<?> getImplementationClass() {
		return theImplementationClass;
	}

	/**
	 * The types that the children of an element of this type may have; modifiable.
	 */
	public List<TLClass> getChildrenTypes() {
		return theChildrenTypes;
	}
}
