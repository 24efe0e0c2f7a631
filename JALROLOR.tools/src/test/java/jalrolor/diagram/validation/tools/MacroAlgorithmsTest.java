/*
 * Builds small MacroLP graphs of concept containers joined by CCConnector links and checks what
 * MacroAlgorithms reports for them: the start containers, the containers on loops reached from a
 * start, and the unreached containers.
 */
package jalrolor.diagram.validation.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.MacroLP;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MacroAlgorithmsTest {

	/**
	 * JUnit 5 makes a new instance for each test, so each test starts with an empty MacroLP.
	 */
	private final MacroLP lp = JalrolorFactory.eINSTANCE.createMacroLP();

	private ConceptContainer cc(String title) {
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		cc.setTitle(title);
		lp.getConceptContainers().add(cc);
		return cc;
	}

	/**
	 * Each connector gets exactly one predecessor and one successor and is added to the MacroLP's
	 * connector list.
	 */
	private void link(ConceptContainer from, ConceptContainer to) {
		CCConnector c = JalrolorFactory.eINSTANCE.createCCConnector();
		c.getPredecessor().add(from);
		c.getSuccessor().add(to);
		lp.getCconnectors().add(c);
	}

	private Set<ConceptContainer> loops(ConceptContainer start) {
		// A fresh empty list goes in, and the result becomes a set, so order and duplicates do not
		// matter.
		return new HashSet<ConceptContainer>(new MacroAlgorithms().circleSearch(lp, new ArrayList<ConceptContainer>(), start));
	}

	@Test
	void chainHasNoLoopAndReachesAll() {
		ConceptContainer a = cc("a"), b = cc("b"), c = cc("c");
		link(a, b);
		link(b, c);
		assertEquals(List.of(a), MacroAlgorithms.getAllStartCCs(lp));
		assertTrue(loops(a).isEmpty());
		assertTrue(new MacroAlgorithms().unusedCCs(lp).isEmpty());
	}

	@Test
	void cycleBehindStartIsFound() {
		ConceptContainer s = cc("s"), a = cc("a"), b = cc("b"), c = cc("c");
		link(s, a);
		link(a, b);
		link(b, c);
		link(c, a);
		// Only a, b and c are on the loop; s lies before it and is left out.
		assertEquals(Set.of(a, b, c), loops(s));
		assertTrue(new MacroAlgorithms().unusedCCs(lp).isEmpty());
	}

	@Test
	void islandCycleIsUnreached() {
		ConceptContainer a = cc("a"), b = cc("b"), c = cc("c"), d = cc("d");
		link(a, b);
		link(c, d);
		link(d, c);
		assertEquals(List.of(a), MacroAlgorithms.getAllStartCCs(lp));
		// c and d each have a predecessor, so neither is a start, and the result keeps their
		// insertion order.
		assertEquals(List.of(c, d), new MacroAlgorithms().unusedCCs(lp));
		// Starting inside the island still finds its loop.
		assertEquals(Set.of(c, d), loops(c));
	}
}
