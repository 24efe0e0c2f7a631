package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A link of a micro learning path (named by its id) between knowledge objects.
 */
public class KOConnectorRepo {

	private String microLP;
	private List<KnowledgeObjectRepo> predecessors = new ArrayList<KnowledgeObjectRepo>();
	private List<KnowledgeObjectRepo> successors = new ArrayList<KnowledgeObjectRepo>();

	public String getMicroLP() {
		return microLP;
	}

	public void setMicroLP(String microLP) {
		this.microLP = microLP;
	}

	public List<KnowledgeObjectRepo> getPredecessors() {
		return predecessors;
	}

	public List<KnowledgeObjectRepo> getSuccessors() {
		return successors;
	}

}
