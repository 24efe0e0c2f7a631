// Stand-in for the GMF runtime's XYLayoutEditPolicy: moves (and resizes) node children by setting their notation
// Bounds, and creates semantic children of element types (CreateElementRequest to the host's semantic policy),
// placing the new node at the creation point.
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public class XYLayoutEditPolicy extends org.eclipse.gef.editpolicies.XYLayoutEditPolicy {

	@Override
	protected EditPolicy createChildEditPolicy(EditPart child) {
		return child instanceof GraphicalEditPart ? ((GraphicalEditPart) child).getPrimaryDragEditPolicy() : super.createChildEditPolicy(child);
	}

	@Override
	protected Command createChangeConstraintCommand(ChangeBoundsRequest request, EditPart child, Object constraint) {
		boolean resize = request.getSizeDelta().width != 0 || request.getSizeDelta().height != 0;
		return new SetBoundsCommand((Node) child.getModel(), (Rectangle) constraint, resize);
	}

	@Override
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		return new SetBoundsCommand((Node) child.getModel(), (Rectangle) constraint, true);
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		// Only a CreateUnspecifiedTypeRequest whose type is an element type gets a command here,
		// whereas GMF's XYLayoutEditPolicy also answers plain view creation requests.
		if (!(request instanceof CreateUnspecifiedTypeRequest) || !(request.getNewObjectType() instanceof IElementType)) {
			return null;
		}
		IGraphicalEditPart host = (IGraphicalEditPart) getHost();
		final CreateElementRequest create = new CreateElementRequest(host.getEditingDomain(), host.resolveSemanticElement(), (IElementType) request.getNewObjectType());
		Command command = getHost().getCommand(new EditCommandRequestWrapper(create));
		if (command == null) {
			return null;
		}
		final View container = host.getNotationView();
		final Rectangle at = (Rectangle) getConstraintFor(request);
		return command.chain(new Command() {

			@Override
			public void execute() {
				EObject created = create.getNewElement();
				for (Object child : container.getChildren()) {
					if (created != null && ((View) child).getElement() == created) {
						new SetBoundsCommand((Node) child, at, false).execute();
					}
				}
			}
		});
	}

	static class SetBoundsCommand extends Command {

		private final Node node;

		private final Rectangle bounds;

		private final boolean resize;

		SetBoundsCommand(Node node, Rectangle bounds, boolean resize) {
			this.node = node;
			this.bounds = bounds;
			this.resize = resize;
		}

		/**
		 * Bounds are written straight onto the node and undo does nothing, whereas GMF's
		 * SetBoundsCommand runs as a transactional command that can be undone.
		 */
		@Override
		public void execute() {
			Bounds b = (Bounds) node.getLayoutConstraint();
			b.setX(bounds.x);
			b.setY(bounds.y);
			if (resize) {
				b.setWidth(bounds.width);
				b.setHeight(bounds.height);
			}
		}
	}
}
