// Stand-in for the GMF runtime's IEditPartProvider: makes the edit part of a notation view (declared under
// org.eclipse.gmf.runtime.diagram.ui.editpartProviders).
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public interface IEditPartProvider {

	/** The edit part for the view, or null when this provider does not know it. */
	EditPart createGraphicEditPart(View view);
}
