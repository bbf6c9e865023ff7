// Stand-in (stubs/) for the framework's folders.
package com.top_logic.knowledge.wrap;

/**
 * A persistent folder.
 */
public class WebFolder extends Wrapper {
	// No members of its own.
}
