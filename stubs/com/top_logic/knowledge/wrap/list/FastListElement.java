// Stand-in (stubs/) for the framework's fast list entries.
package com.top_logic.knowledge.wrap.list;

import com.top_logic.knowledge.wrap.Wrapper;

/**
 * A persistent entry of a {@link FastList}.
 */
public class FastListElement extends Wrapper {

	FastListElement(FastList aList, String aName) {
		setValue("list", aList);
		setValue("name", aName);
	}
}
