/*
 * Holds a micro learning path: text fields, the knowledge objects it orders and the connectors
 * between them. Both lists start empty and are returned live for callers to fill.
 */
package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A micro learning path as the repository stores it.
 */
public class MicroLPRepo {

	private String course;
	private String id;
	private String name;
	private String description;
	private String pathToDiagramFile;
	/**
	 * After loading, these are the course's own knowledge objects, shared by reference, and each
	 * one also lists this path in its microLPs.
	 */
	private List<KnowledgeObjectRepo> knowledgeObjects = new ArrayList<KnowledgeObjectRepo>();
	private List<KOConnectorRepo> kOConnectors = new ArrayList<KOConnectorRepo>();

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

	public List<KnowledgeObjectRepo> getKnowledgeObjects() {
		return knowledgeObjects;
	}

	public List<KOConnectorRepo> getkOConnectors() {
		return kOConnectors;
	}

}
