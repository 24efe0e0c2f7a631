/*
 * Holds a course's metadata strings and its lists of knowledge objects, concept containers and
 * macro learning paths. The list getters return the live lists, which loaders fill in place. A
 * setter replaces its list outright, so a list fetched earlier no longer belongs to the course.
 * Micro learning paths are not held here directly but are reached through the containers.
 */
package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A course as the repository stores it. The knowledge objects and concept containers are
 * listed once here; the learning paths refer to these objects.
 */
public class SLOMRepo {

	private String id;
	private String name;
	private String description;
	private String versionInfo;
	private String licence;
	private String creator;
	private String contributors;
	private String date;
	private String rights;
	private String repository;
	private List<KnowledgeObjectRepo> knowledgeObjects = new ArrayList<KnowledgeObjectRepo>();
	private List<ConceptContainerRepo> conceptContainers = new ArrayList<ConceptContainerRepo>();
	private List<MacroLPRepo> macroLPs = new ArrayList<MacroLPRepo>();
	/**
	 * A concrete ArrayList of strings, as its getter and setter declare. SLOMRepoDocument neither
	 * writes nor reads it, so it does not survive a round trip through a Document.
	 */
	private ArrayList<String> removedMicroLPs = new ArrayList<String>();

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

	public String getVersionInfo() {
		return versionInfo;
	}

	public void setVersionInfo(String versionInfo) {
		this.versionInfo = versionInfo;
	}

	public String getLicence() {
		return licence;
	}

	public void setLicence(String licence) {
		this.licence = licence;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getContributors() {
		return contributors;
	}

	public void setContributors(String contributors) {
		this.contributors = contributors;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getRights() {
		return rights;
	}

	public void setRights(String rights) {
		this.rights = rights;
	}

	public String getRepository() {
		return repository;
	}

	public void setRepository(String repository) {
		this.repository = repository;
	}

	public List<KnowledgeObjectRepo> getKnowledgeObjects() {
		return knowledgeObjects;
	}

	public void setKnowledgeObjects(List<KnowledgeObjectRepo> knowledgeObjects) {
		this.knowledgeObjects = knowledgeObjects;
	}

	public List<ConceptContainerRepo> getConceptContainers() {
		return conceptContainers;
	}

	public void setConceptContainers(List<ConceptContainerRepo> conceptContainers) {
		this.conceptContainers = conceptContainers;
	}

	public List<MacroLPRepo> getMacroLPs() {
		return macroLPs;
	}

	public ArrayList<String> getRemovedMicroLPs() {
		return removedMicroLPs;
	}

	public void setRemovedMicroLPs(ArrayList<String> removedMicroLPs) {
		this.removedMicroLPs = removedMicroLPs;
	}

	/**
	 * The ids of the course's knowledge objects, joined by ','.
	 */
	public String getKnowledgeObjectsIdList() {
		// Puts a comma only before each id after the first. With ko-1 and ko-2 the result is
		// "ko-1,ko-2", and one object gives just its id. An empty list gives an empty result, and
		// a null id is appended as the text null.
		StringBuilder ids = new StringBuilder();
		for (KnowledgeObjectRepo ko : knowledgeObjects) {
			if (ids.length() > 0) {
				ids.append(',');
			}
			ids.append(ko.getId());
		}
		return ids.toString();
	}

}
