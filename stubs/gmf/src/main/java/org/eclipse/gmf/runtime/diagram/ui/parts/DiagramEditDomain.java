// Stand-in for the GMF runtime's DiagramEditDomain: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;

public class DiagramEditDomain extends DefaultEditDomain {

	public DiagramEditDomain(IEditorPart editorPart) {
		super(editorPart);
	}

	public IDiagramWorkbenchPart getDiagramEditorPart() {
		return (IDiagramWorkbenchPart) getEditorPart();
	}
}
