/*
 * Checks JalrolorDiagramEditor.updateCourse, which writes the micro-LP shown in a diagram back
 * into the course micro-LP of the current SLOM. Each test builds a SLOM, registers it through
 * SlomProvider, builds the diagram's micro-LP with the MicroLPImpl copy constructor, edits it and
 * calls updateCourse. The after-each hook clears SlomProvider so one test's SLOM does not reach
 * the next.
 */
package jalrolor.diagram.microLP.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.SLOM;
import jalrolor.SLOMAdapter;
import jalrolor.SlomProvider;
import jalrolor.impl.KnowledgeObjectImpl;
import jalrolor.impl.MicroLPImpl;
import jalrolor.repository.model.KnowledgeObjectRepo;
import jalrolor.repository.model.MicroLPRepo;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JalrolorDiagramEditorTest {

	/**
	 * Sets the id before adding the KO to the end of the given micro-LP's list.
	 */
	private static KnowledgeObject ko(MicroLP lp, String id) {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		ko.setId(id);
		lp.getKnowledgeObjects().add(ko);
		return ko;
	}

	@AfterEach
	void closeCourse() {
		SlomProvider.setSLOM(null);
	}

	@Test
	void courseMicroLpFollowsTheDiagramsCopy() {
		SLOM slom = JalrolorFactory.eINSTANCE.createSLOM();
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		slom.getConceptContainers().add(cc);
		MicroLP course = JalrolorFactory.eINSTANCE.createMicroLP();
		course.setId("m");
		cc.getMicroLPs().add(course);
		KnowledgeObject courseA = ko(course, "a");
		SlomProvider.setSLOM(slom);

		// the diagram shows a copy (DiagramUtils.openMicroLPDiagram); a KO is dropped, a connector drawn
		MicroLP diagram = new MicroLPImpl(course);
		// a is built by KnowledgeObjectImpl's copy constructor from the course KO and is inserted
		// at index 0; b exists only in the diagram.
		KnowledgeObject a = new KnowledgeObjectImpl(courseA), b = ko(diagram, "b");
		diagram.getKnowledgeObjects().add(0, a);
		b.setLearningTime("00:30:00");
		KOConnector ab = JalrolorFactory.eINSTANCE.createKOConnector();
		ab.getPredecessor().add(a);
		ab.getSuccessor().add(b);
		diagram.getKoConnectors().add(ab);
		// updateCourse has to keep courseA itself, add a separate object for b that carries its
		// learning time, and rebuild the connector so both ends point at course objects, not
		// diagram ones.
		JalrolorDiagramEditor.updateCourse(diagram);

		assertEquals(2, course.getKnowledgeObjects().size());
		assertSame(courseA, course.getKnowledgeObjects().get(0));
		KnowledgeObject courseB = course.getKnowledgeObjects().get(1);
		assertNotSame(b, courseB);
		assertEquals("00:30:00", courseB.getLearningTime());
		assertEquals(List.of(courseA), course.getKoConnectors().get(0).getPredecessor());
		assertEquals(List.of(courseB), course.getKoConnectors().get(0).getSuccessor());

		// a KO deleted from the diagram goes with its connector
		diagram.getKoConnectors().clear();
		// The connector is cleared before a is removed; afterwards the course must hold only
		// courseB and no connectors.
		diagram.getKnowledgeObjects().remove(a);
		JalrolorDiagramEditor.updateCourse(diagram);
		assertEquals(List.of(courseB), course.getKnowledgeObjects());
		assertEquals(0, course.getKoConnectors().size());
	}

	@Test
	void savedCourseHoldsTheDiagramsKoEditsAndNewKos() {
		SLOM slom = JalrolorFactory.eINSTANCE.createSLOM();
		KnowledgeObject slomA = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		slomA.setId("a");
		slomA.setKnowledgeType("Fact");
		slom.getKnowledgeObjects().add(slomA);
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		cc.setId("cc");
		slom.getConceptContainers().add(cc);
		MicroLP course = JalrolorFactory.eINSTANCE.createMicroLP();
		course.setId("m");
		cc.getMicroLPs().add(course);
		// The course KO is a copy of the SLOM's KO a, whose knowledge type is "Fact".
		course.getKnowledgeObjects().add(new KnowledgeObjectImpl(slomA));
		SlomProvider.setSLOM(slom);

		// the diagram's copy: KO a edited in the Properties view, KO b made with the palette tool
		MicroLP diagram = new MicroLPImpl(course);
		diagram.getKnowledgeObjects().add(new KnowledgeObjectImpl(slomA));
		// The edit is made on the diagram side only; the check below must find it in the SLOM's
		// saved form.
		diagram.getKnowledgeObjects().get(0).setKnowledgeType("Procedure");
		ko(diagram, "b");
		JalrolorDiagramEditor.updateCourse(diagram);

		// SLOMAdapter turns the SLOM into its repository form; both the edited KO a and the new KO
		// b must reach it, in the order a then b.
		MicroLPRepo saved = new SLOMAdapter(slom).getAdaptedSLOM().getConceptContainers().get(0).getMicroLPs().get(0);
		List<KnowledgeObjectRepo> kos = saved.getKnowledgeObjects();
		assertEquals(List.of("a", "b"), List.of(kos.get(0).getId(), kos.get(1).getId()));
		assertEquals("Procedure", kos.get(0).getKnolwdgeType());
	}
}
