// Stand-in (stubs/) for the framework's model service.
package com.top_logic.util.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.top_logic.basic.Configuration;
import com.top_logic.basic.module.BasicRuntimeModule;
import com.top_logic.model.TLClass;

/**
 * Holds the model's types, read from the configuration when the service starts.
 */
public class ModelService {

	/**
	 * The module of this service.
	 */
	public static final class Module extends BasicRuntimeModule<ModelService> {

		/** The only module. */
		public static final Module INSTANCE = new Module();

		private Module() {
			super(ModelService::new);
		}
	}

	private final Map<String, TLClass> theTypes = new LinkedHashMap<>();

	private ModelService() {
		for (String theName : Configuration.getList("types")) {
			theTypes.put(theName, new TLClass(theName, Configuration.getClass("type." + theName + ".class")));
		}
		for (TLClass theType : theTypes.values()) {
			for (String theChild : Configuration.getList("type." + theType.getName() + ".children")) {
				theType.getChildrenTypes().add(theTypes.get(theChild));
			}
		}
	}

	/**
	 * The started service.
	 */
	public static ModelService getInstance() {
		return Module.INSTANCE.getImplementationInstance();
	}

	/**
	 * The type of the given name, <code>null</code> for none.
	 */
	public TLClass getType(String aName) {
		return theTypes.get(aName);
	}

	/**
	 * The type implemented by the class of the given object, <code>null</code> for none.
	 */
	public TLClass getTypeOf(Object anObject) {
		for (TLClass theType : theTypes.values()) {
			if (theType.getImplementationClass() == anObject.getClass()) {
				return theType;
			}
		}
		return null;
	}
}
