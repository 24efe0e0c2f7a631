package jalrolor;

import java.io.Serializable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A concept of the course: the node of a MacroLP. It holds the MicroLPs that teach it. Serializable,
 * because the drag-and-drop transfer writes containers with an ObjectOutputStream.
 */
public interface ConceptContainer extends EObject, Serializable {

	String getId();

	void setId(String value);

	String getTitle();

	void setTitle(String value);

	String getDescription();

	void setDescription(String value);

	EList<ConceptContainer> getConceptContainers();

	EList<MicroLP> getMicroLPs();

	/**
	 * Names of the current course's MacroLPs that hold this container; derived, read-only.
	 */
	String getMacroLPs();

}
