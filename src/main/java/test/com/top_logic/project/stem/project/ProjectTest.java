/*
 * Checks project creation through TestUtil. Subprojects and projects must carry WebFolder values,
 * and a generated tree must have the expected shape and be found again by name.
 */
package test.com.top_logic.project.stem.project;

import com.top_logic.element.structured.StructuredElement;
import com.top_logic.knowledge.wrap.WebFolder;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.project.SubElement;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Tests the basic functionalty of a {@link com.top_logic.project.stem.project.Project}
 * 
 */
public class ProjectTest extends BasicTestCase {

    public void testCreateSubelements() throws Exception {
        Project project   = TestUtil.getNewTestProject("Clothilde");
        SubElement subProject = project.createSubProject("Rosalinde");
        assertNotNull("SubProject may not be null", subProject);
        // The new subproject must already hold a WebFolder under standardFolder; the commit then
        // stores the project together with its subproject.
        WebFolder folder = (WebFolder) subProject.getValue("standardFolder");
        assertNotNull("standard folder may not be empty", folder);
        project.getKnowledgeBase().commit();
	}
	
    public void testWebFolder() {
		Project project   = TestUtil.getNewTestProject("Kaballa");
        // A new project holds two WebFolder values, pOffice and standardFolder.
        WebFolder folder = (WebFolder) project.getValue("pOffice");
        assertNotNull("POffice may not be empty", folder);
        folder = (WebFolder) project.getValue("standardFolder");
        assertNotNull("standard folder may not be empty", folder);
    }

	/**
	 * Tests a project built with {@link TestUtil#getNewTestProjectWithStructure(String, int, int)}
	 * and the lookup of projects by name.
	 */
	public void testStructure() {
		// Depth 2 with 3 children gives 3 SubElements below the project and 3 leaves under each, 9
		// leaves with no children; generateSubStructure commits once, in the call where the depth
		// is 2.
		Project project = TestUtil.getNewTestProjectWithStructure("Struktur", 2, 3);
		assertEquals(project, TestUtil.findProjectNamed("Struktur"));
		// findProjectNamed scans only the direct children of the root and returns null when no
		// name matches.
		assertNull(TestUtil.findProjectNamed("Keine Struktur"));
		List<StructuredElement> children = project.getChildren(null);
		assertEquals(3, children.size());
		for (StructuredElement child : children) {
			assertInstanceof(child, SubElement.class);
			assertEquals(3, child.getChildren(null).size());
			for (StructuredElement leaf : child.getChildren(null)) {
				assertEquals(0, leaf.getChildren(null).size());
			}
		}
	}
    
    
    /**
     * Return the wrapped {@link Test}.
     */
    public static Test suite() {
		return ProjectStemSetup.createProjectStemSetup(new TestSuite(ProjectTest.class));
    }
    
}
