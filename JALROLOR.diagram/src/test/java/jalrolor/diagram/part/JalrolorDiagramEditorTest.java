/*
 * Checks that JalrolorDiagramEditor.updateCourse writes a diagram's MacroLP back into the course
 * MacroLP held in the SLOM of SlomProvider. The course receives its own container objects,
 * carrying the same titles, and its connectors are rewired to those objects. A second update shows
 * that containers and connectors removed from the diagram are removed from the course too.
 */
package jalrolor.diagram.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.MacroLP;
import jalrolor.SLOM;
import jalrolor.SlomProvider;
import jalrolor.impl.MacroLPImpl;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JalrolorDiagramEditorTest {

	private static ConceptContainer cc(MacroLP lp, String id) {
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		cc.setId(id);
		cc.setTitle(id);
		lp.getConceptContainers().add(cc);
		return cc;
	}

	@AfterEach
	void closeCourse() {
		// SlomProvider holds the SLOM in static state, so it is reset to stop one test's course
		// from reaching the next.
		SlomProvider.setSLOM(null);
	}

	@Test
	void courseMacroLpFollowsTheDiagramsCopy() {
		SLOM slom = JalrolorFactory.eINSTANCE.createSLOM();
		MacroLP course = JalrolorFactory.eINSTANCE.createMacroLP();
		course.setId("m");
		slom.getMacroLP().add(course);
		SlomProvider.setSLOM(slom);

		// the diagram shows a copy (DiagramUtils.openMacroLPDiagram); two CCs are dropped and joined
		MacroLP diagram = new MacroLPImpl(course);
		ConceptContainer a = cc(diagram, "a"), b = cc(diagram, "b");
		CCConnector ab = JalrolorFactory.eINSTANCE.createCCConnector();
		ab.getPredecessor().add(a);
		ab.getSuccessor().add(b);
		diagram.getCconnectors().add(ab);
		JalrolorDiagramEditor.updateCourse(diagram);

		assertEquals(2, course.getConceptContainers().size());
		ConceptContainer courseA = course.getConceptContainers().get(0);
		// The course holds a separate object from the diagram's a, and only its title matches.
		assertNotSame(a, courseA);
		assertEquals("a", courseA.getTitle());
		// Both connector ends point at the course's own containers, not at a or b from the
		// diagram.
		assertEquals(List.of(courseA), course.getCconnectors().get(0).getPredecessor());
		assertEquals(List.of(course.getConceptContainers().get(1)), course.getCconnectors().get(0).getSuccessor());

		// a CC deleted from the diagram goes with its connector
		diagram.getCconnectors().clear();
		diagram.getConceptContainers().remove(a);
		JalrolorDiagramEditor.updateCourse(diagram);
		// Comparing the id list checks both that b remains and that nothing else does.
		assertEquals(List.of("b"), course.getConceptContainers().stream().map(ConceptContainer::getId).toList());
		assertEquals(0, course.getCconnectors().size());
	}
}
