/*
 * EMF model interface for an element that holds knowledge objects and the connectors linking them,
 * with an id, name, description and diagram file path; it is serializable.
 */
package jalrolor;

import java.io.Serializable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface MicroLP extends EObject,Serializable {

	EList<KnowledgeObject> getKnowledgeObjects();

	EList<KOConnector> getKoConnectors();

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getDescription();

	void setDescription(String description);

	String getPathToDiagramFile();

	void setPathToDiagramFile(String value);

}
