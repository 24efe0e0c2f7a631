// Stand-in for the GMF runtime's GraphicalNodeEditPolicy: connection creation and reconnection on a node become
// CreateRelationshipRequests and ReorientRelationshipRequests answered by the semantic edit policies (the view
// side follows through the canonical edit policy).
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;

public class GraphicalNodeEditPolicy extends org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy {

	private static EObject semantic(EditPart part) {
		return part instanceof IGraphicalEditPart ? ((IGraphicalEditPart) part).resolveSemanticElement() : null;
	}

	private Command getRelationshipCommand(CreateConnectionRequest request, EObject source, EObject target) {
		if (!(request.getNewObjectType() instanceof IElementType)) {
			return null;
		}
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		return getHost().getCommand(new EditCommandRequestWrapper(new CreateRelationshipRequest(host.getEditingDomain(), null, source, target, (IElementType) request.getNewObjectType())));
	}

	/**
	 * Only the semantic relationship command is returned, whereas GMF's GraphicalNodeEditPolicy
	 * also creates the connection view in the same command; here the view appears only when the
	 * canonical edit policy refreshes.
	 */
	@Override
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Command command = getRelationshipCommand(request, semantic(getHost()), null);
		if (command == null || !command.canExecute()) {
			return null;
		}
		request.setStartCommand(command);
		return command;
	}

	@Override
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		return request.getStartCommand() == null ? null : getRelationshipCommand(request, semantic(request.getSourceEditPart()), semantic(getHost()));
	}

	@Override
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return getReorientCommand(request, ReorientRelationshipRequest.REORIENT_SOURCE);
	}

	@Override
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return getReorientCommand(request, ReorientRelationshipRequest.REORIENT_TARGET);
	}

	private Command getReorientCommand(ReconnectRequest request, int direction) {
		ConnectionEditPart connection = request.getConnectionEditPart();
		EditPart oldEnd = direction == ReorientRelationshipRequest.REORIENT_SOURCE ? connection.getSource() : connection.getTarget();
		ReorientRelationshipRequest reorient = new ReorientRelationshipRequest(((IGraphicalEditPart) getHost()).getEditingDomain(), semantic(connection), semantic(getHost()), semantic(oldEnd), direction);
		return connection.getCommand(new EditCommandRequestWrapper(reorient));
	}
}
