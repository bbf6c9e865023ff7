// Stand-in (stubs/) for the framework's test base: finds test classes and adds assertions.
package test.com.top_logic.basic;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import com.top_logic.basic.LogProtocol;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Base of the tests, with the assertions they share.
 */
public abstract class BasicTestCase extends TestCase {

	/**
	 * Creates a test case; JUnit sets its name.
	 */
	public BasicTestCase() {
		super();
	}

	/**
	 * Creates a test case that runs the method of the given name.
	 */
	public BasicTestCase(String aName) {
		super(aName);
	}

	/**
	 * The tests of the classes of the package (and of its subpackages): a class with a static
	 * <code>suite()</code> through it, another {@link TestCase} by its test methods; the
	 * <code>TestAll</code> classes are left out. A class that fails is written to the protocol and
	 * makes the suite fail.
	 */
	public static Test createTests(String aPackage, LogProtocol aLog, boolean withSubpackages) {
		TestSuite theSuite = new TestSuite(aPackage);
		try {
			Enumeration<URL> theURLs = Thread.currentThread().getContextClassLoader().getResources(aPackage.replace('.', '/'));
			while (theURLs.hasMoreElements()) {
				addTests(theSuite, new File(theURLs.nextElement().toURI()), aPackage, aLog, withSubpackages);
			}
		} catch (Exception ex) {
			aLog.error("Cannot list the classes of " + aPackage, ex);
		}
		for (String theError : aLog.getErrors()) {
			theSuite.addTest(TestSuite.warning(theError));
		}
		return theSuite;
	}

	private static void addTests(TestSuite aSuite, File aDirectory, String aPackage, LogProtocol aLog, boolean withSubpackages) {
		for (File theFile : aDirectory.listFiles()) {
			String theName = theFile.getName();
			if (theFile.isDirectory()) {
				if (withSubpackages) {
					addTests(aSuite, theFile, aPackage + '.' + theName, aLog, true);
				}
			} else if (theName.endsWith(".class") && theName.indexOf('$') < 0 && !theName.equals("TestAll.class")) {
				addTest(aSuite, aPackage + '.' + theName.substring(0, theName.length() - ".class".length()), aLog);
			}
		}
	}

	private static void addTest(TestSuite aSuite, String aClassName, LogProtocol aLog) {
		try {
			Class<?> theClass = Class.forName(aClassName);
			if (Modifier.isAbstract(theClass.getModifiers())) {
				return;
			}
			Method theSuiteMethod = null;
			for (Method theMethod : theClass.getDeclaredMethods()) {
				if (theMethod.getName().equals("suite") && theMethod.getParameterCount() == 0
					&& Modifier.isStatic(theMethod.getModifiers())) {
					theSuiteMethod = theMethod;
				}
			}
			if (theSuiteMethod != null) {
				aSuite.addTest((Test) theSuiteMethod.invoke(null));
			} else if (TestCase.class.isAssignableFrom(theClass)) {
				aSuite.addTest(new TestSuite(theClass));
			}
		} catch (InvocationTargetException ex) {
			aLog.error("The suite of " + aClassName + " failed", ex.getCause());
		} catch (Exception | LinkageError ex) {
			aLog.error("Cannot create the tests of " + aClassName, ex);
		}
	}

	/**
	 * Asserts that the object is an instance of the class.
	 */
	public static void assertInstanceof(Object anObject, Class<?> aClass) {
		assertTrue(anObject + " is no " + aClass.getName(), aClass.isInstance(anObject));
	}

	/**
	 * Asserts that the iterator returns the object.
	 */
	public static void assertInIterator(Object anObject, Iterator<?> anIterator) {
		assertTrue(anObject + " not found", contains(anIterator, anObject));
	}

	/**
	 * Asserts that the iterator does not return the object.
	 */
	public static void assertNotInIterator(Object anObject, Iterator<?> anIterator) {
		assertFalse(anObject + " found", contains(anIterator, anObject));
	}

	private static boolean contains(Iterator<?> anIterator, Object anObject) {
		while (anIterator.hasNext()) {
			if (anIterator.next().equals(anObject)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Asserts that the iterator returns the given number of elements.
	 */
	public static void assertCountIterator(int aCount, Iterator<?> anIterator) {
		int theCount = 0;
		for (; anIterator.hasNext(); anIterator.next()) {
			theCount++;
		}
		assertEquals(aCount, theCount);
	}

	/**
	 * Asserts that the list is sorted by the comparator.
	 */
	public static <T> void assertSorted(List<T> aList, Comparator<? super T> aComparator) {
		for (int i = 1; i < aList.size(); i++) {
			assertTrue("Not sorted at " + i, aComparator.compare(aList.get(i - 1), aList.get(i)) <= 0);
		}
	}

	/**
	 * Asserts that the values differ.
	 */
	public static void assertNotEquals(String aMessage, long anUnexpected, long anActual) {
		assertTrue(aMessage + ": " + anActual, anUnexpected != anActual);
	}
}
