/*
 * Checks which parts of a micro-LP JalrolorDiagramUpdater turns into diagram nodes and links. Four
 * connectors are built: two with one predecessor and one successor, one with two successors and
 * one with no predecessor; only the first two come back as links. All three knowledge objects come
 * back as nodes, in list order. The static block sets the plug-in singleton.
 */
package jalrolor.diagram.microLP.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import jalrolor.JalrolorFactory;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.junit.jupiter.api.Test;

class JalrolorDiagramUpdaterTest {

	static {
		// the plug-in instance the element types are made with in the running program (OSGi starts it)
		try {
			// Reflection fills the private static field so the element types can be made without
			// an OSGi framework; a reflective failure ends class initialization.
			Field instance = JalrolorDiagramEditorPlugin.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, new JalrolorDiagramEditorPlugin());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private final MicroLP lp = JalrolorFactory.eINSTANCE.createMicroLP();

	private KnowledgeObject ko() {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		lp.getKnowledgeObjects().add(ko);
		return ko;
	}

	/**
	 * Connectors are appended to lp in call order, the order getContainedLinks is expected to
	 * keep.
	 */
	private KOConnector link(List<KnowledgeObject> from, List<KnowledgeObject> to) {
		KOConnector c = JalrolorFactory.eINSTANCE.createKOConnector();
		c.getPredecessor().addAll(from);
		c.getSuccessor().addAll(to);
		lp.getKoConnectors().add(c);
		return c;
	}

	@Test
	void knowledgeObjectsAreNodesAndConnectorsWithOneEndEachAreLinks() {
		KnowledgeObject a = ko(), b = ko(), c = ko();
		KOConnector ab = link(List.of(a), List.of(b));
		KOConnector bc = link(List.of(b), List.of(c));
		link(List.of(a), List.of(b, c));
		link(List.of(), List.of(c));
		// The diagram carries the micro-LP model id as its type and lp as its element, which is
		// where the updater reads children from.
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setType(MicroLPEditPart.MODEL_ID);
		diagram.setElement(lp);

		List<JalrolorNodeDescriptor> children = JalrolorDiagramUpdater.getSemanticChildren(diagram);
		assertEquals(3, children.size());
		assertSame(b, children.get(1).getModelElement());
		// 2001 is the visual id the updater is expected to give knowledge-object nodes; the node
		// built below uses it as its type.
		assertEquals(2001, children.get(1).getVisualID());

		List<JalrolorLinkDescriptor> links = JalrolorDiagramUpdater.getContainedLinks(diagram);
		assertEquals(2, links.size());
		assertSame(ab, links.get(0).getModelElement());
		assertSame(bc, links.get(1).getModelElement());
		assertSame(b, links.get(1).getSource());
		assertSame(c, links.get(1).getDestination());
		// 4004 is the visual id expected for links made from single-ended connectors.
		assertEquals(4004, links.get(1).getVisualID());

		// A node view for b lets getOutgoingLinks be asked about b; ab ends at b and the
		// two-successor connector does not start there, so bc is the only outgoing link.
		Node bNode = NotationFactory.eINSTANCE.createNode();
		bNode.setType("2001");
		bNode.setElement(b);
		diagram.insertChild(bNode);
		List<JalrolorLinkDescriptor> outgoing = JalrolorDiagramUpdater.getOutgoingLinks(bNode);
		assertEquals(1, outgoing.size());
		assertSame(bc, outgoing.get(0).getModelElement());
	}
}
