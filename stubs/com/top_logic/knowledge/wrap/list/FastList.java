// Stand-in (stubs/) for the framework's fast lists: the configured lists of choices.
package com.top_logic.knowledge.wrap.list;

import java.util.List;

import com.top_logic.basic.CollectionUtil;
import com.top_logic.basic.Configuration;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.Wrapper;

/**
 * A persistent list of choices, configured under <code>fastList.</code><i>name</i>.
 */
public class FastList extends Wrapper {

	/**
	 * The list of the given name, made with its configured entries on first use.
	 */
	public static FastList getFastList(String aName) {
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		FastList theList = CollectionUtil.getFirst(theKB.getAll(FastList.class, "name", aName));
		if (theList == null) {
			theList = new FastList();
			theList.setValue("name", aName);
			for (String theEntry : Configuration.getList("fastList." + aName)) {
				new FastListElement(theList, theEntry);
			}
		}
		return theList;
	}

	/**
	 * The entries of this list.
	 */
	public List<FastListElement> elements() {
		return getKnowledgeBase().getAll(FastListElement.class, "list", this);
	}
}
