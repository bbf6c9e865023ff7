// Stand-in (stubs/) for the framework's structure factories.
package com.top_logic.element.structured;

import com.top_logic.basic.CollectionUtil;
import com.top_logic.basic.Configuration;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.model.TLClass;
import com.top_logic.util.model.ModelService;

/**
 * Gives the root of a configured structure in the default knowledge base.
 */
public class StructuredElementFactory {

	private final String theStructure;

	private StructuredElementFactory(String aStructure) {
		theStructure = aStructure;
	}

	/**
	 * The factory of the structure of the given name.
	 */
	public static StructuredElementFactory getInstanceForStructure(String aStructure) {
		return new StructuredElementFactory(aStructure);
	}

	/**
	 * The root of the structure, made with its configured type and name on first use.
	 */
	public StructuredElement getRoot() {
		TLClass theType = ModelService.getInstance().getType(Configuration.getValue("structure." + theStructure + ".root"));
		String theName = Configuration.getValue("structure." + theStructure + ".rootName");
		StructuredElement theRoot = (StructuredElement) CollectionUtil.getFirst(KnowledgeBaseFactory.getInstance()
			.getDefaultKnowledgeBase().getAll(theType.getImplementationClass(), "name", theName));
		if (theRoot == null) {
			theRoot = (StructuredElement) Configuration.newInstance(theType.getImplementationClass());
			theRoot.setValue("name", theName);
		}
		return theRoot;
	}
}
