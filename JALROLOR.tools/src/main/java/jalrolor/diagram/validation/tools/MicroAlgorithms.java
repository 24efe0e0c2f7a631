/*
 * Graph queries over a MicroLP in which KOConnectors are directed edges between knowledge objects,
 * each connector read only through the first entry of its predecessor and successor lists. Static
 * helpers list successors, predecessors and start objects by scanning every connector. depthSearch
 * is a stateful depth-first search that gathers cycle members into loopList. unusedKos runs a
 * breadth-first walk from the start objects and returns whatever it cannot reach.
 */
package jalrolor.diagram.validation.tools;

import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MicroAlgorithms {

    /**
     * Both lists live for the life of the instance and no method here clears them, so each new
     * search needs a new instance.
     */
    private List<KnowledgeObject> loopList, discovered;

    public MicroAlgorithms() {
        super();
        this.loopList = new ArrayList<KnowledgeObject>();
        this.discovered = new ArrayList<KnowledgeObject>();
    }

    /**
     * Returns a List of all Successors of the ko-Parameter
     * 
     * @return List mit allen Nachfolgern der Knowledgeobject
     */
    public static List<KnowledgeObject> getAllSuccessorKOs(KnowledgeObject ko, MicroLP mLP) {
        List<KnowledgeObject> sucs = new ArrayList<KnowledgeObject>();
        for (KOConnector conn : mLP.getKoConnectors()) {
            // Matches by reference identity; a successor reached through two connectors appears
            // twice in the result.
            if (conn.getPredecessor().get(0) == ko) {
                sucs.add(conn.getSuccessor().get(0));
            }
        }
        return sucs;
    }

    /**
     * 
     * @param ko
     * @param mLP
     * @return List mit allen Vorgängern des ko-Parameters
     */
    public static List<KnowledgeObject> getAllPredecessorKOs(KnowledgeObject ko, MicroLP mLP) {
        List<KnowledgeObject> pres = new ArrayList<KnowledgeObject>();
        for (KOConnector conn : mLP.getKoConnectors()) {
            if (conn.getSuccessor().get(0) == ko) {
                pres.add(conn.getPredecessor().get(0));
            }
        }
        return pres;
    }

    /**
     * StartKnoten = Knowledgeobject ohne Vorgänger
     * 
     * @param mLP
     * @return Liste mit allen Startknoten
     */
    public static List<KnowledgeObject> getAllStartKOs(MicroLP mLP) {
        List<KnowledgeObject> startKOs = new LinkedList<KnowledgeObject>();
        for (KnowledgeObject ko : mLP.getKnowledgeObjects()) {
            // Objects inside a cycle with no edge entering from outside never count as start
            // objects.
            if (getAllPredecessorKOs(ko, mLP).isEmpty()) {
                startKOs.add(ko);
            }
        }
        return startKOs;
    }

    // Depth-first search; collects the objects of every cycle found on the current path
    public List<KnowledgeObject> depthSearch(MicroLP mLP, List<KnowledgeObject> visited, KnowledgeObject ko) {
        // visited is the current path stack, and each call pops its own entry before returning.
        visited.add(ko);
        discovered.add(ko);
        for (KnowledgeObject k : getAllSuccessorKOs(ko, mLP)) {

            if (!discovered.contains(k)) {
                this.depthSearch(mLP, visited, k);
            } else if (visited.contains(k)) {
                loopList.add(k);
                int i = visited.size() - 1;
                while (!visited.get(i).equals(k)) {
                    loopList.add(visited.get(i));
                    i--;
                }
            }
        }
        visited.remove(visited.size() - 1);
        // Returns the same accumulating list on every call; an object lying on several cycles is
        // added more than once.
        return loopList;
    }

    /**
     * Example: with edges A→B, C→D and D→C, A is the only start object, B is reached from it, and
     * [C,D] is returned.
     */
    public List<KnowledgeObject> unusedKos(MicroLP mLP) {
        // Liste mit unbearbeiteten Elementen
        List<KnowledgeObject> notUsed = new LinkedList<KnowledgeObject>();
        for (KnowledgeObject k : mLP.getKnowledgeObjects()) {
            notUsed.add(k);
        }

        List<KnowledgeObject> toVisit = new ArrayList<KnowledgeObject>();
        for (KnowledgeObject k : getAllStartKOs(mLP)) {
            toVisit.add(k);
            notUsed.remove(k);
        }
        while (!toVisit.isEmpty()) {
            KnowledgeObject active = toVisit.get(0);
            for (KnowledgeObject k : getAllSuccessorKOs(active, mLP)) {
                if (notUsed.contains(k)) {
                    toVisit.add(k);
                    notUsed.remove(k);
                }
            }
            // Taking from the head after scanning gives breadth-first (FIFO) order; notUsed
            // removal prevents requeueing.
            toVisit.remove(0);
        }
        return notUsed;
    }

}
