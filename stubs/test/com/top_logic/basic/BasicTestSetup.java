// Stand-in (stubs/) for the framework's base of setup factories.
package test.com.top_logic.basic;

/**
 * Base of the classes that wrap tests into setups.
 */
public class BasicTestSetup {
	// No members of its own.
}
