// Stand-in for the GMF runtime's ContainerEditPolicy: answers an ArrangeRequest with a plain grid layout of the
// node children (row by row, ceil(sqrt(n)) columns, cells of the largest child's size plus a gap).
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.ArrangeRequest;
import org.eclipse.gmf.runtime.notation.Node;

public class ContainerEditPolicy extends AbstractEditPolicy {

	private static final int GAP = 60;

	@Override
	public Command getCommand(Request request) {
		if (!(request instanceof ArrangeRequest)) {
			return null;
		}
		List children = getHost().getChildren();
		if (children.isEmpty()) {
			return null;
		}
		Dimension cell = new Dimension();
		for (Object child : children) {
			cell.union(((GraphicalEditPart) child).getFigure().getPreferredSize());
		}
		int columns = (int) Math.ceil(Math.sqrt(children.size()));
		CompoundCommand command = new CompoundCommand();
		for (int i = 0; i < children.size(); i++) {
			Rectangle at = new Rectangle(GAP + (i % columns) * (cell.width + GAP), GAP + (i / columns) * (cell.height + GAP), -1, -1);
			Object model = ((GraphicalEditPart) children.get(i)).getModel();
			command.add(new XYLayoutEditPolicy.SetBoundsCommand((Node) model, at, false));
		}
		return command;
	}
}
