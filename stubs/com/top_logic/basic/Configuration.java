// Stand-in (stubs/) for the framework's configuration: reads the application's one properties file.
package com.top_logic.basic;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The application's configuration, read from <code>application.properties</code> on the class path.
 */
public final class Configuration {

	private static final String FILE_NAME = "application.properties";

	private static final Properties PROPERTIES = load();

	private Configuration() {
		// Only static members.
	}

	private static Properties load() {
		Properties theProperties = new Properties();
		try (InputStream theIn = Configuration.class.getClassLoader().getResourceAsStream(FILE_NAME)) {
			if (theIn == null) {
				throw new IllegalStateException("No " + FILE_NAME + " on the class path.");
			}
			theProperties.load(theIn);
		} catch (IOException ex) {
			throw new IllegalStateException("Cannot read " + FILE_NAME + ".", ex);
		}
		return theProperties;
	}

	/**
	 * The value configured under the given key, <code>null</code> for none.
	 */
	public static String getValue(String aKey) {
		return PROPERTIES.getProperty(aKey);
	}

	/**
	 * The comma separated entries configured under the given key, empty for none.
	 */
	public static List<String> getList(String aKey) {
		List<String> theResult = new ArrayList<>();
		String theValue = getValue(aKey);
		if (theValue != null) {
			for (String theEntry : theValue.split(",")) {
				theResult.add(theEntry.trim());
			}
		}
		return theResult;
	}

	/**
	 * The class named under the given key.
	 */
	public static Class<?> getClass(String aKey) {
		try {
			return Class.forName(getValue(aKey));
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException("No class for " + aKey + ".", ex);
		}
	}

	/**
	 * A new instance of the class named under the given key.
	 */
	public static Object newInstance(String aKey) {
		return newInstance(getClass(aKey));
	}

	/**
	 * A new instance of the given class, made by its no-argument constructor.
	 */
	public static <T> T newInstance(Class<T> aClass) {
		try {
			return aClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException("Cannot create " + aClass.getName() + ".", ex);
		}
	}
}
