// Stand-in for the GMF runtime's CreateConnectionViewAndElementRequest: a GEF connection request for an element
// type; getCreateCommand asks the source part to start and the target part to complete it, as the connection
// tool does (the relationship's view then comes from the canonical edit policy).
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CreateConnectionViewAndElementRequest extends CreateConnectionRequest {

	public CreateConnectionViewAndElementRequest(final IElementType type, PreferencesHint preferencesHint) {
		setFactory(new CreationFactory() {

			public Object getNewObject() {
				return type;
			}

			public Object getObjectType() {
				return type;
			}
		});
	}

	public static Command getCreateCommand(IElementType elementType, EditPart sourceEditPart, EditPart targetEditPart, PreferencesHint preferencesHint) {
		if (sourceEditPart == null || targetEditPart == null) {
			return UnexecutableCommand.INSTANCE;
		}
		CreateConnectionViewAndElementRequest request = new CreateConnectionViewAndElementRequest(elementType, preferencesHint);
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setSourceEditPart(sourceEditPart);
		request.setTargetEditPart(sourceEditPart);
		if (sourceEditPart.getCommand(request) == null) {
			return UnexecutableCommand.INSTANCE;
		}
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(targetEditPart);
		Command command = targetEditPart.getCommand(request);
		return command == null ? UnexecutableCommand.INSTANCE : command;
	}
}
