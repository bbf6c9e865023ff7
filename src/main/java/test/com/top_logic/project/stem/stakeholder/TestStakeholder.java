/*
 * Exercises the Stakeholder contact type created through ContactFactory: a name already taken must
 * no longer count as unique, and the description and stakeholder type must read back what was set.
 * Each test deletes its stakeholder at the end without committing.
 */
package test.com.top_logic.project.stem.stakeholder;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.wrap.list.FastList;
import com.top_logic.knowledge.wrap.list.FastListElement;
import com.top_logic.project.stem.stakeholder.Stakeholder;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Test case for {@link Stakeholder}.
 */
public class TestStakeholder extends BasicTestCase {
	public void testIsUniqueName() throws Exception {
		// The current time makes the name fresh for each run, so it is free before the stakeholder
		// is created.
		String theName = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory
				.getInstance().createNewContact(theName, "Stakeholder");
		// Once the contact exists, isUniqueName on the same name is expected to return false.
		boolean isUnique = Stakeholder.isUniqueName(theName);
		assertFalse("Stakeholder name uniqueness test failed", isUnique);
		//clean up
		theStakeholder.tDelete();
	}
	
	public void testAttributes() throws Exception {
		List theOptions = new ArrayList(FastList.getFastList("stakeholder.types").elements());
		String theName = "UNIQUE_" + System.currentTimeMillis();
		String theDescription = "DESCRIPTION_OF_" + theName;
		
		Stakeholder theStakeholder = (Stakeholder) ContactFactory
				.getInstance().createNewContact(theName, "Stakeholder");
		
		assertNotNull(theStakeholder);
		assertInstanceof(theStakeholder, Stakeholder.class);
		
		// Removing the first option and then taking the next one selects the second element of the
		// list, so "stakeholder.types" needs at least two entries, or get(0) throws
		// IndexOutOfBoundsException.
		theOptions.remove(0);
		FastListElement stakeholderType = (FastListElement) theOptions.get(0);
		
		theStakeholder.setDescription(theDescription);
		assertEquals(theDescription, theStakeholder.getDescription());
		
		theStakeholder.setStakeholderType(stakeholderType);
		assertEquals(stakeholderType, theStakeholder.getStakeholderType());
		
		//clean up
		theStakeholder.tDelete();
	}
	
	public static Test suite() {
		return ProjectStemSetup.createStakeholderTest(TestStakeholder.class);
	}
}
