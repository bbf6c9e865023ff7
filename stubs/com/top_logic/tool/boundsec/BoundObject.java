// Stand-in (stubs/) for the framework's secured objects.
package com.top_logic.tool.boundsec;

/**
 * An object that rights are checked on.
 */
public interface BoundObject {
	// A marker.
}
