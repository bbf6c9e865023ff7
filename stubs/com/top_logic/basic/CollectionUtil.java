// Stand-in (stubs/) for the framework's collection utilities.
package com.top_logic.basic;

import java.util.Collection;

/**
 * Computations on collections.
 */
public final class CollectionUtil {

	private CollectionUtil() {
		// Only static members.
	}

	/**
	 * The first element of the collection, <code>null</code> for an empty one.
	 */
	public static <T> T getFirst(Collection<T> aCollection) {
		return aCollection.isEmpty() ? null : aCollection.iterator().next();
	}
}
