/*
 * Builds small MicroLP graphs of knowledge objects joined by KOConnector links and checks what
 * MicroAlgorithms reports for them: the start objects, the direct successors, the objects on loops
 * reached by depthSearch from a start, and the unreached objects.
 */
package jalrolor.diagram.validation.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.JalrolorFactory;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MicroAlgorithmsTest {

	/**
	 * JUnit 5 makes a new instance for each test, so each test starts with an empty MicroLP.
	 */
	private final MicroLP lp = JalrolorFactory.eINSTANCE.createMicroLP();

	private KnowledgeObject ko(String title) {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		ko.setTitle(title);
		lp.getKnowledgeObjects().add(ko);
		return ko;
	}

	private void link(KnowledgeObject from, KnowledgeObject to) {
		KOConnector c = JalrolorFactory.eINSTANCE.createKOConnector();
		c.getPredecessor().add(from);
		c.getSuccessor().add(to);
		lp.getKoConnectors().add(c);
	}

	private Set<KnowledgeObject> loops(KnowledgeObject start) {
		// A fresh empty list goes in, and the result becomes a set, so order and duplicates do not
		// matter.
		return new HashSet<KnowledgeObject>(new MicroAlgorithms().depthSearch(lp, new ArrayList<KnowledgeObject>(), start));
	}

	@Test
	void branchingPathHasNoLoopAndReachesAll() {
		// This is a diamond, a to b and c and both to d; reaching d twice must not count as a
		// loop.
		KnowledgeObject a = ko("a"), b = ko("b"), c = ko("c"), d = ko("d");
		link(a, b);
		link(a, c);
		link(b, d);
		link(c, d);
		assertEquals(List.of(a), MicroAlgorithms.getAllStartKOs(lp));
		// The successors of a come back in the order the links were added.
		assertEquals(List.of(b, c), MicroAlgorithms.getAllSuccessorKOs(a, lp));
		assertTrue(loops(a).isEmpty());
		assertTrue(new MicroAlgorithms().unusedKos(lp).isEmpty());
	}

	@Test
	void cycleBehindStartIsFoundAndReached() {
		KnowledgeObject s = ko("s"), a = ko("a"), b = ko("b");
		link(s, a);
		link(a, b);
		link(b, a);
		// Only a and b are on the loop; s lies before it and is left out.
		assertEquals(Set.of(a, b), loops(s));
		assertTrue(new MicroAlgorithms().unusedKos(lp).isEmpty());
	}

	@Test
	void pathWithoutStartIsUnreached() {
		KnowledgeObject a = ko("a"), b = ko("b");
		link(a, b);
		link(b, a);
		// Both a and b have a predecessor, so the graph has no start.
		assertTrue(MicroAlgorithms.getAllStartKOs(lp).isEmpty());
		assertEquals(List.of(a, b), new MicroAlgorithms().unusedKos(lp));
	}
}
