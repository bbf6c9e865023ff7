package test.com.top_logic.project.stem.project;

import com.top_logic.basic.CollectionUtil;
import com.top_logic.element.structured.StructuredElement;
import com.top_logic.element.structured.StructuredElementFactory;
import com.top_logic.model.TLClass;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.project.ProjectRoot;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class providing methods for retrieving {@link Project}s and
 * {@link StructuredElement}s to be used in different test cases.
 * 
 */
public class TestUtil {

	public static Project findProjectNamed(String aName) {
		ProjectRoot projectRoot = getProjectRoot();
		List allProjects = projectRoot.getChildren(null);
		Iterator iter = allProjects.iterator();
		Project theProject;
		while(iter.hasNext()){
			theProject = (Project) iter.next();
			// Returns the first match only, compared by exact name, and null if there is none. A
			// null name throws.
			if(aName.equals(theProject.getName()))
				return theProject;
		}
		return null;
	}

	private static ProjectRoot getProjectRoot() {
		return (ProjectRoot) StructuredElementFactory.getInstanceForStructure("projElement").getRoot();
	}

	public static Project getNewTestProject(String aName, Date aBegin, Date anEnd) {

		ProjectRoot projectRoot = getProjectRoot();
		return projectRoot.createProject(aName, aBegin, anEnd);
	}
	
	public static Project getNewTestProject(String aName) {
		Date start       = new Date();
		// The end date is 1,000,000 ms after the start, which is about 16.7 minutes.
		Date end         = new Date(start.getTime() + 1000000);
		return getNewTestProject(aName, start, end);
	}
	
	/**
	 * Returns a new {@link Project} with a structure as deep as specified in
	 * aDepth and each Element containing aChildrenNo children. The leaves of
	 * the generated tree will be of Type StructuredElement.
	 * 
	 * @param aName
	 *          the name for the new {@link Project}
	 * @param aDepth
	 *          the number of levels to generate below the project
	 * @param aChildrenNo
	 *          the number of children per element
	 * @return the new test project
	 */
	public static Project getNewTestProjectWithStructure(String aName, int aDepth, int aChildrenNo) {
        
        Project theProject = getNewTestProject(aName);
        generateSubStructure(theProject, aDepth, aChildrenNo);
        
        return theProject;
    }
    
    /**
	 * Generates a {@link StructuredElement} as specified in
	 * {@link #getNewTestProjectWithStructure(String, int, int)}.
	 * 
	 * @param anElement
	 *          the parent for the subsequently generated Elements
	 * @param aDepth
	 *          the number of levels to generate below the given element
	 * @param aChildrenNo
	 *          the number of children per element
	 */
	protected static void generateSubStructure(StructuredElement anElement, int aDepth, int aChildrenNo) {
        
		// Recursion stops at a null element.
		if(anElement == null) return;
        
        TLClass childType;
		StructuredElement theChild;
		
        if(aDepth > 0) {
		for (int theChildCount=0; theChildCount<aChildrenNo; theChildCount++){
			// Each child uses the first allowed child type of its parent.
			childType = CollectionUtil.getFirst(anElement.getChildrenTypes());
			theChild = anElement.createChild(anElement.getName() + "_" + theChildCount, childType);
			generateSubStructure(theChild, aDepth - 1, aChildrenNo);
		}
        }
        
        // The knowledge base is committed at every element that still has two levels below it. For
        // a depth of 3 and 2 children, that is the 2 elements on the first level.
        if(aDepth == 2) anElement.getKnowledgeBase().commit();
    }
}
