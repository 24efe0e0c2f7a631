/*
 * EMF model interface for an element that holds concept containers and the connectors between
 * them, with an id, name, description and diagram file path; it is serializable.
 */
package jalrolor;

import java.io.Serializable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface MacroLP extends EObject, Serializable {

	EList<ConceptContainer> getConceptContainers();

	EList<CCConnector> getCconnectors();

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getDescription();

	void setDescription(String description);

	String getPathToDiagramFile();

	void setPathToDiagramFile(String value);

}
