/*
 * Tests when a KOConnectorReorientCommand may move one end of a knowledge-object connector, and
 * what a move changes. Each test gets a fresh micro-LP holding knowledge objects a, b, c and one
 * connector from a to b, built by the field initializers and the instance block in declaration
 * order. The command is asked about a new end through a ReorientRelationshipRequest.
 */
package jalrolor.diagram.microLP.edit.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.JalrolorFactory;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;

import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.junit.jupiter.api.Test;

class KOConnectorReorientCommandTest {

	private final MicroLP lp = JalrolorFactory.eINSTANCE.createMicroLP();

	/**
	 * ko() adds to lp, so lp has to be declared above; field initializers run top to bottom.
	 */
	private final KnowledgeObject a = ko(), b = ko(), c = ko();

	private final KOConnector link = JalrolorFactory.eINSTANCE.createKOConnector();

	{
		// Runs after all field initializers, so a, b and link exist here.
		link.getPredecessor().add(a);
		link.getSuccessor().add(b);
		lp.getKoConnectors().add(link);
	}

	private KnowledgeObject ko() {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		lp.getKnowledgeObjects().add(ko);
		return ko;
	}

	private KOConnectorReorientCommand reorient(Object newEnd, KnowledgeObject oldEnd, int direction) {
		// The edit context is null, and the cast lets an object that is not a knowledge object,
		// such as lp, be passed as the new end.
		return new KOConnectorReorientCommand(new ReorientRelationshipRequest(null, link, (org.eclipse.emf.ecore.EObject) newEnd, oldEnd, direction));
	}

	@Test
	void sourceMovesToAnotherKnowledgeObject() throws Exception {
		KOConnectorReorientCommand command = reorient(c, a, ReorientRelationshipRequest.REORIENT_SOURCE);
		assertTrue(command.canExecute());
		command.execute(new NullProgressMonitor(), null);
		assertEquals(List.of(c), link.getPredecessor());
		assertEquals(List.of(b), link.getSuccessor());
	}

	@Test
	void endsMustDifferAndBeKnowledgeObjects() {
		// Moving the source onto the current target, or the target onto the current source, is
		// refused; c, which is neither end, passes, and the micro-LP itself is refused.
		assertFalse(reorient(b, a, ReorientRelationshipRequest.REORIENT_SOURCE).canExecute());
		assertFalse(reorient(a, b, ReorientRelationshipRequest.REORIENT_TARGET).canExecute());
		assertTrue(reorient(c, b, ReorientRelationshipRequest.REORIENT_TARGET).canExecute());
		assertFalse(reorient(lp, b, ReorientRelationshipRequest.REORIENT_TARGET).canExecute());
	}

	@Test
	void connectorWithTwoSuccessorsOrOutsideAMicroLpCannotMove() {
		// A second successor makes the connector refuse to move; after it is removed, taking the
		// connector out of the micro-LP's connectors refuses the move as well.
		link.getSuccessor().add(c);
		assertFalse(reorient(c, a, ReorientRelationshipRequest.REORIENT_SOURCE).canExecute());
		link.getSuccessor().remove(c);
		lp.getKoConnectors().remove(link);
		assertFalse(reorient(c, b, ReorientRelationshipRequest.REORIENT_TARGET).canExecute());
	}
}
