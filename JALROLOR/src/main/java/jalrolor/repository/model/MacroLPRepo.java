/*
 * Holds a macro learning path: text fields, the concept containers it orders and the connectors
 * between them. Both lists start empty and are returned live for callers to fill.
 */
package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A macro learning path as the repository stores it.
 */
public class MacroLPRepo {

	private String course;
	private String id;
	private String name;
	private String description;
	private String pathToDiagramFile;
	/**
	 * After loading, these are the course's own container objects, shared by reference rather than
	 * copied, and each one also lists this path in its macroLPs.
	 */
	private List<ConceptContainerRepo> conceptContainers = new ArrayList<ConceptContainerRepo>();
	private List<CCConnectorRepo> cCCconnectors = new ArrayList<CCConnectorRepo>();

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPathToDiagramFile() {
		return pathToDiagramFile;
	}

	public void setPathToDiagramFile(String pathToDiagramFile) {
		this.pathToDiagramFile = pathToDiagramFile;
	}

	public List<ConceptContainerRepo> getConceptContainers() {
		return conceptContainers;
	}

	public List<CCConnectorRepo> getCCCconnectors() {
		return cCCconnectors;
	}

}
