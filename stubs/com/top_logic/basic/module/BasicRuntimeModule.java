// Stand-in (stubs/) for the framework's runtime modules: starts and stops one service instance.
package com.top_logic.basic.module;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Starts one instance of a service and stops it.
 *
 * @param <T> the type of the service
 */
public abstract class BasicRuntimeModule<T> {

	private static final List<BasicRuntimeModule<?>> ACTIVE_MODULES = new ArrayList<>();

	private final Supplier<T> theFactory;

	private T theInstance;

	/**
	 * Creates a module that makes its service with the given factory.
	 */
	protected BasicRuntimeModule(Supplier<T> aFactory) {
		theFactory = aFactory;
	}

	/**
	 * The modules started and not yet stopped, in the order of their start.
	 */
	public static List<BasicRuntimeModule<?>> getActiveModules() {
		return new ArrayList<>(ACTIVE_MODULES);
	}

	/**
	 * Whether the service is started.
	 */
	public boolean isActive() {
		return theInstance != null;
	}

	/**
	 * Starts the service, unless it is running.
	 */
	public void startUp() {
		if (!isActive()) {
			theInstance = theFactory.get();
			ACTIVE_MODULES.add(this);
		}
	}

	/**
	 * Stops the service.
	 */
	public void shutDown() {
		theInstance = null;
		ACTIVE_MODULES.remove(this);
	}

	/**
	 * The started service, <code>null</code> while it is stopped.
	 */
	public T getImplementationInstance() {
		return theInstance;
	}
}
