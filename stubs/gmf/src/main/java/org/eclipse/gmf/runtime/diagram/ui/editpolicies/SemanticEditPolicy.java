// Stand-in for the GMF runtime's SemanticEditPolicy: turns a GEF delete request and wrapped semantic requests
// into semantic commands (getSemanticCommand, overridden by the generated item semantic edit policies).
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

public class SemanticEditPolicy extends AbstractEditPolicy {

	@Override
	public Command getCommand(Request request) {
		if (RequestConstants.REQ_DELETE.equals(request.getType())) {
			IGraphicalEditPart host = (IGraphicalEditPart) getHost();
			return getSemanticCommand(new DestroyElementRequest(host.getEditingDomain(), host.resolveSemanticElement(), false));
		}
		if (request instanceof EditCommandRequestWrapper) {
			return getSemanticCommand(((EditCommandRequestWrapper) request).getEditCommandRequest());
		}
		return null;
	}

	protected Command getSemanticCommand(IEditCommandRequest request) {
		return null;
	}
}
