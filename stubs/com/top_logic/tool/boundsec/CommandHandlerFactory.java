// Stand-in (stubs/) for the framework's command handler registry.
package com.top_logic.tool.boundsec;

import java.util.HashMap;
import java.util.Map;

import com.top_logic.basic.Configuration;
import com.top_logic.basic.module.BasicRuntimeModule;

/**
 * Holds the command handlers configured under <code>handler.</code><i>id</i>.
 */
public class CommandHandlerFactory {

	/**
	 * The module of this service.
	 */
	public static final class Module extends BasicRuntimeModule<CommandHandlerFactory> {

		/** The only module. */
		public static final Module INSTANCE = new Module();

		private Module() {
			super(CommandHandlerFactory::new);
		}
	}

	private final Map<String, Object> theHandlers = new HashMap<>();

	private CommandHandlerFactory() {
		for (String theId : Configuration.getList("handlers")) {
			theHandlers.put(theId, Configuration.newInstance("handler." + theId));
		}
	}

	/**
	 * The started service.
	 */
	public static CommandHandlerFactory getInstance() {
		return Module.INSTANCE.getImplementationInstance();
	}

	/**
	 * The handler of the given id, <code>null</code> for none.
	 */
	public Object getHandler(String anId) {
		return theHandlers.get(anId);
	}
}
