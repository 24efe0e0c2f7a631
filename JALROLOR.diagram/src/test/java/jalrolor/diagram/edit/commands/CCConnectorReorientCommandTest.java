/*
 * Tests CCConnectorReorientCommand on a connector that runs from a to b, with a, b and c all held
 * by one MacroLP. Each test gets a new instance, so the field initializers and the instance block
 * rebuild this setup every time. A reorient must move only the requested end. It is refused when
 * both ends would sit on one container, or when the connector is not in a MacroLP's connector
 * list.
 */
package jalrolor.diagram.edit.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.MacroLP;

import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.junit.jupiter.api.Test;

class CCConnectorReorientCommandTest {

	private final MacroLP lp = JalrolorFactory.eINSTANCE.createMacroLP();

	/**
	 * These fields are declared after lp because initializers run in textual order, and cc() adds
	 * each container to lp.
	 */
	private final ConceptContainer a = cc(), b = cc(), c = cc();

	private final CCConnector link = JalrolorFactory.eINSTANCE.createCCConnector();

	{
		// This block runs after every field initializer above, so a, b and link already exist when
		// they are wired here.
		link.getPredecessor().add(a);
		link.getSuccessor().add(b);
		lp.getCconnectors().add(link);
	}

	private ConceptContainer cc() {
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		lp.getConceptContainers().add(cc);
		return cc;
	}

	private CCConnectorReorientCommand reorient(ConceptContainer newEnd, ConceptContainer oldEnd, int direction) {
		// The editing domain is null. The direction picks which end moves from oldEnd to newEnd.
		return new CCConnectorReorientCommand(new ReorientRelationshipRequest(null, link, newEnd, oldEnd, direction));
	}

	@Test
	void targetMovesToAnotherContainer() throws Exception {
		CCConnectorReorientCommand command = reorient(c, b, ReorientRelationshipRequest.REORIENT_TARGET);
		assertTrue(command.canExecute());
		command.execute(new NullProgressMonitor(), null);
		assertEquals(List.of(c), link.getSuccessor());
		assertEquals(List.of(a), link.getPredecessor());
	}

	@Test
	void endsMustDiffer() {
		// Moving the target onto a, the source, is refused, and so is moving the source onto b,
		// the target. Moving the source to c is allowed.
		assertFalse(reorient(a, b, ReorientRelationshipRequest.REORIENT_TARGET).canExecute());
		assertFalse(reorient(b, a, ReorientRelationshipRequest.REORIENT_SOURCE).canExecute());
		assertTrue(reorient(c, a, ReorientRelationshipRequest.REORIENT_SOURCE).canExecute());
	}

	@Test
	void connectorOutsideAMacroLpCannotMove() {
		// Containers b and c are still in lp, so only the removed connector entry explains the
		// refusal.
		lp.getCconnectors().remove(link);
		assertFalse(reorient(c, b, ReorientRelationshipRequest.REORIENT_TARGET).canExecute());
	}
}
