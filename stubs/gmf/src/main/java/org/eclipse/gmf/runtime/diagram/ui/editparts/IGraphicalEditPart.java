// Stand-in for the GMF runtime's IGraphicalEditPart: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public interface IGraphicalEditPart extends GraphicalEditPart {

	EObject resolveSemanticElement();

	View getNotationView();

	TransactionalEditingDomain getEditingDomain();
}
