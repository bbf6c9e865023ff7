/*
 * Checks the security helper that BoundHelper.getInstance() returns: its default object, READ
 * access for a bare checker, navigation as the root person, its possible roles, and whether an
 * unused role counts as in use. The suite runs inside a person-manager setup, which is itself
 * nested in the project-stem setup.
 */
package test.com.top_logic.project.stem.security;

import com.top_logic.basic.Logger;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.knowledge.wrap.person.PersonManager;
import com.top_logic.project.stem.security.StemBoundHelper;
import com.top_logic.tool.boundsec.BoundChecker;
import com.top_logic.tool.boundsec.BoundHelper;
import com.top_logic.tool.boundsec.BoundObject;
import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundedRole;
import com.top_logic.util.TLContext;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.PersonManagerSetup;
import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.tool.boundsec.simple.SimpleBoundChecker;

/**
 * Test case for {@link StemBoundHelper}.
 */
public class TestPOSBoundHelper extends BasicTestCase {

	public void testGetIntance() {
		// The cast throws ClassCastException if the configured helper is not a StemBoundHelper.
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance();

		BoundObject rootObject = pbh.getDefaultObject();

		assertNotNull(rootObject);

		BoundChecker simple = new SimpleBoundChecker("rootChecker", rootObject);
		// A checker just built for the default object is expected to be refused READ on it.
		assertFalse(pbh.allowCommandGroup(rootObject, simple, SimpleBoundCommandGroup.READ));
	}

	public void testAllowNavigate() {
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance();

		BoundObject rootObject = pbh.getDefaultObject();
		Person root = PersonManager.getManager().getPersonByName("root");
		// allowNavigate is asserted with root set as the current person of the TLContext.
		TLContext.getContext().setCurrentPerson(root);

		assertTrue(pbh.allowNavigate(rootObject));
	}

	public void testGetPossibleRoles() {
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance();

		assertNotNull(pbh.getPossibleRoles(pbh.securityModule()));
	}
	
	public void testIsRoleInUse() throws Exception {
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance();

		BoundedRole bRole = BoundedRole.createBoundedRole("nothingh");
		KnowledgeBase kBase = bRole.getKnowledgeBase();
		
		assertFalse(pbh.isRoleInUse(bRole));
		
		// The role is deleted and the knowledge base rolled back, so the freshly created role does
		// not remain after the test.
		bRole.tDelete();
		kBase.rollback();
	}

	public static Test suite() {
		TestSuite theSuite = new TestSuite(TestPOSBoundHelper.class);

		// The person-manager setup wraps the suite and the project-stem setup wraps that one, so
		// the project-stem setup is the outermost.
		Test pmSetup = PersonManagerSetup.createPurePersonManagerSetup(theSuite);
		return ProjectStemSetup.createProjectStemSetup(pmSetup);
	}

	/**
	 * Main method for running the test
	 */
	public static void main(String[] args) {
		Logger.configureStdout();

		TestRunner.run(suite());
	}

}
