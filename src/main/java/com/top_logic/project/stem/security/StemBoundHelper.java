package com.top_logic.project.stem.security;

import com.top_logic.element.structured.StructuredElementFactory;
import com.top_logic.tool.boundsec.BoundHelper;
import com.top_logic.tool.boundsec.BoundObject;

/**
 * The application's {@link BoundHelper}: it secures the project structure from its root.
 */
public class StemBoundHelper extends BoundHelper {

	/** The name of the project structure. */
	private static final String STRUCTURE = "projElement";

	@Override
	public BoundObject getDefaultObject() {
		// The default object is the root of the projElement structure, so its projects sit below
		// it.
		return StructuredElementFactory.getInstanceForStructure(STRUCTURE).getRoot();
	}

	@Override
	public String securityModule() {
		// Uses the same name as the structure, so renaming STRUCTURE changes the security module
		// too.
		return STRUCTURE;
	}
}
