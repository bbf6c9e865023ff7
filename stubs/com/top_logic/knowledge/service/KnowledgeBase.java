// Stand-in (stubs/) for the framework's knowledge base: holds the persistent objects in memory.
package com.top_logic.knowledge.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.top_logic.knowledge.wrap.Wrapper;

/**
 * An in-memory store of persistent objects. Each thread works in a context of its own uncommitted
 * changes and sees the committed state together with them.
 */
public class KnowledgeBase {

	/**
	 * The uncommitted changes of a thread.
	 */
	private static class Context {

		final Set<Wrapper> theCreated = new LinkedHashSet<>();

		final Map<Wrapper, Map<String, Object>> theWritten = new HashMap<>();

		final Set<Wrapper> theDeleted = new HashSet<>();
	}

	private final Set<Wrapper> theCommitted = new LinkedHashSet<>();

	private final Map<Wrapper, Map<String, Object>> theCommittedValues = new HashMap<>();

	private final ThreadLocal<Context> theContext = ThreadLocal.withInitial(Context::new);

	/**
	 * Applies the current context's changes to the committed state and empties the context.
	 */
	public synchronized boolean commit() {
		Context theChanges = theContext.get();
		theCommitted.addAll(theChanges.theCreated);
		theChanges.theWritten.forEach(
			(anObject, aValues) -> theCommittedValues.computeIfAbsent(anObject, aKey -> new HashMap<>()).putAll(aValues));
		theCommitted.removeAll(theChanges.theDeleted);
		theContext.set(new Context());
		return true;
	}

	/**
	 * Drops the current context's changes.
	 */
	public void rollback() {
		theContext.set(new Context());
	}

	/**
	 * Begins a transaction in the current context.
	 */
	public Transaction beginTransaction() {
		return new Transaction(this);
	}

	/**
	 * Makes the given context (a new, empty one for <code>null</code>) the current thread's context
	 * and returns the one that was current.
	 */
	public Object switchContext(Object aContext) {
		Context theOld = theContext.get();
		theContext.set(aContext == null ? new Context() : (Context) aContext);
		return theOld;
	}

	/**
	 * Adds a new object to the current context.
	 */
	public void register(Wrapper anObject) {
		theContext.get().theCreated.add(anObject);
	}

	/**
	 * Deletes the object in the current context.
	 */
	public void delete(Wrapper anObject) {
		theContext.get().theDeleted.add(anObject);
	}

	/**
	 * Whether the object exists in the current context.
	 */
	public synchronized boolean isVisible(Wrapper anObject) {
		Context theChanges = theContext.get();
		return (theCommitted.contains(anObject) || theChanges.theCreated.contains(anObject))
			&& !theChanges.theDeleted.contains(anObject);
	}

	/**
	 * The value of the object's attribute, as the current context sees it.
	 */
	public synchronized Object getValue(Wrapper anObject, String anAttribute) {
		Map<String, Object> theWritten = theContext.get().theWritten.get(anObject);
		if (theWritten != null && theWritten.containsKey(anAttribute)) {
			return theWritten.get(anAttribute);
		}
		return theCommittedValues.getOrDefault(anObject, Map.of()).get(anAttribute);
	}

	/**
	 * Writes the value of the object's attribute in the current context.
	 */
	public void setValue(Wrapper anObject, String anAttribute, Object aValue) {
		theContext.get().theWritten.computeIfAbsent(anObject, aKey -> new HashMap<>()).put(anAttribute, aValue);
	}

	/**
	 * All objects of the class that the current context sees, in the order of their creation.
	 */
	public synchronized <T> List<T> getAll(Class<T> aClass) {
		List<T> theResult = new ArrayList<>();
		Set<Wrapper> theAll = new LinkedHashSet<>(theCommitted);
		theAll.addAll(theContext.get().theCreated);
		for (Wrapper theObject : theAll) {
			if (aClass.isInstance(theObject) && isVisible(theObject)) {
				theResult.add(aClass.cast(theObject));
			}
		}
		return theResult;
	}

	/**
	 * All objects of the class that the current context sees with the given value of the attribute.
	 */
	public <T> List<T> getAll(Class<T> aClass, String anAttribute, Object aValue) {
		List<T> theResult = getAll(aClass);
		theResult.removeIf(anObject -> !Objects.equals(aValue, getValue((Wrapper) anObject, anAttribute)));
		return theResult;
	}
}
