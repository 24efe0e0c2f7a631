package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A link of a macro learning path (named by its id) between concept containers.
 */
public class CCConnectorRepo {

	private String macroLP;
	private List<ConceptContainerRepo> predecessors = new ArrayList<ConceptContainerRepo>();
	private List<ConceptContainerRepo> successors = new ArrayList<ConceptContainerRepo>();

	public String getMacroLP() {
		return macroLP;
	}

	public void setMacroLP(String macroLP) {
		this.macroLP = macroLP;
	}

	public List<ConceptContainerRepo> getPredecessors() {
		return predecessors;
	}

	public List<ConceptContainerRepo> getSuccessors() {
		return successors;
	}

}
