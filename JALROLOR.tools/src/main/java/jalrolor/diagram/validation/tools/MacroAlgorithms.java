package jalrolor.diagram.validation.tools;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.MacroLP;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * Algorithmen für den Macrolayer
 */
public class MacroAlgorithms {
	/**
	 * Both lists persist across circleSearch calls until reset(); the returned list is this same
	 * loopList.
	 */
	private List<ConceptContainer> loopList, discovered;

	public MacroAlgorithms() {
		super();
		this.loopList = new ArrayList<ConceptContainer>();
		this.discovered = new ArrayList<ConceptContainer>();
	}

	/**
	 * Returns a List of all Successors of the cc-Parameter
	 *
	 * @return List mit allen Nachfolgern der Conceptcontainer
	 */
	public static List<ConceptContainer> getAllSuccessorCCs(ConceptContainer cc, MacroLP mLP) {
		List<ConceptContainer> sucs = new ArrayList<ConceptContainer>();
		for (CCConnector conn : mLP.getCconnectors()) {
			// Reads only the first predecessor and successor of each connector and compares them
			// by identity. An empty list throws IndexOutOfBoundsException.
			if (conn.getPredecessor().get(0) == cc) {
				sucs.add(conn.getSuccessor().get(0));
			}
		}
		return sucs;
	}

	/**
	 *
	 * @param cc
	 * @param mLP
	 * @return List mit allen Vorgängern des cc-Parameters
	 */
	public static List<ConceptContainer> getAllPredecessorCCs(ConceptContainer cc, MacroLP mLP) {
		List<ConceptContainer> pres = new ArrayList<ConceptContainer>();
		for (CCConnector conn : mLP.getCconnectors()) {
			if (conn.getSuccessor().get(0) == cc) {
				pres.add(conn.getPredecessor().get(0));
			}
		}
		return pres;
	}
	/**
	 * Startknoten = Container ohne Vorgänger
	 * @param mLP
	 * @return Liste mit allen Startknoten
	 */
	public static List<ConceptContainer> getAllStartCCs(MacroLP mLP) {
		List<ConceptContainer> startCCS = new LinkedList<ConceptContainer>();
		for (ConceptContainer cc : mLP.getConceptContainers()) {
			if (getAllPredecessorCCs(cc, mLP).isEmpty()) {
				startCCS.add(cc);
			}
		}
		return startCCS;
	}

	/**
	 * Call this between searches. Otherwise containers discovered earlier are skipped and old
	 * loops stay in the result.
	 */
	public void reset() {
		this.loopList.clear();
		this.discovered.clear();
	}

	// Depth-first search; collects the containers of every cycle found on the current path
	public List<ConceptContainer> circleSearch(MacroLP mLP, List<ConceptContainer> visited, ConceptContainer cc) {
		visited.add(cc);
		discovered.add(cc);
		for (ConceptContainer k : getAllSuccessorCCs(cc, mLP)) {

			if (!discovered.contains(k)) {
				this.circleSearch(mLP, visited, k);
			} else if (visited.contains(k)) {
				loopList.add(k);
				int i = visited.size() - 1;
				while (!visited.get(i).equals(k)) {
					loopList.add(visited.get(i));
					i--;
				}
			}
		}
		// Pops cc so that on return visited again holds only the caller's path.
		visited.remove(visited.size() - 1);
		return loopList;
	}

	/**
	 * Breadth-first walk from the start containers. Returns those never reached. Example: with A→B
	 * and C→D→C, it returns C and D.
	 */
	public List<ConceptContainer> unusedCCs(MacroLP mLP) {
		// Liste mit unbearbeiteten Elementen
		List<ConceptContainer> notUsed = new LinkedList<ConceptContainer>();
		for (ConceptContainer k : mLP.getConceptContainers()) {
			notUsed.add(k);
		}

		List<ConceptContainer> toVisit = new ArrayList<ConceptContainer>();
		for (ConceptContainer k : getAllStartCCs(mLP)) {
			toVisit.add(k);
			notUsed.remove(k);
		}
		while (!toVisit.isEmpty()) {
			ConceptContainer active = toVisit.get(0);
			for (ConceptContainer k : getAllSuccessorCCs(active, mLP)) {
				if (notUsed.contains(k)) {
					toVisit.add(k);
					notUsed.remove(k);
				}
			}
			toVisit.remove(0);
		}
		return notUsed;
	}

}
