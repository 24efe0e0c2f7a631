// Stand-in for the GMF tooling runtime's DefaultLoadResourceAction: asks for a resource URI and loads it into
// the editing domain of the active diagram editor.
package org.eclipse.gmf.tooling.runtime.actions;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class DefaultLoadResourceAction extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchPart part = HandlerUtil.getActivePartChecked(event);
		if (!(part instanceof IDiagramWorkbenchPart)) {
			return null;
		}
		InputDialog dialog = new InputDialog(HandlerUtil.getActiveShell(event), "Load Resource", "Resource URI:", "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (dialog.open() == Window.OK) {
			try {
				((IDiagramWorkbenchPart) part).getDiagramEditPart().getEditingDomain().getResourceSet().getResource(URI.createURI(dialog.getValue().trim()), true);
			} catch (RuntimeException e) {
				throw new ExecutionException("Cannot load " + dialog.getValue(), e); //$NON-NLS-1$
			}
		}
		return null;
	}
}
