/*
 * Holds a concept container with the id of its owning course, the micro learning paths nested in
 * it and a back-list of the macro learning paths that name it. Both lists start empty and are
 * handed out live, so loaders such as SLOMRepoDocument fill them through the getters.
 */
package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A concept container as the repository stores it, with the learning paths that hold it.
 */
public class ConceptContainerRepo {

	private String course;
	private String id;
	private String title;
	private String description;
	private List<MicroLPRepo> microLPs = new ArrayList<MicroLPRepo>();
	private List<MacroLPRepo> macroLPs = new ArrayList<MacroLPRepo>();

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<MicroLPRepo> getMicroLPs() {
		return microLPs;
	}

	public List<MacroLPRepo> getMacroLPs() {
		return macroLPs;
	}

}
