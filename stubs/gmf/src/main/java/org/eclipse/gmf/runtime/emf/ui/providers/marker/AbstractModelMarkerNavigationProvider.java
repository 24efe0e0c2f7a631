// Stand-in for the GMF runtime's AbstractModelMarkerNavigationProvider: the diagram editor hands a marker to the
// providers declared for its type (org.eclipse.gmf.runtime.emf.ui.markerNavigationProviders).
package org.eclipse.gmf.runtime.emf.ui.providers.marker;

import org.eclipse.core.resources.IMarker;
import org.eclipse.ui.IEditorPart;

public abstract class AbstractModelMarkerNavigationProvider {

	private IEditorPart editor;

	public final void gotoMarker(IEditorPart editor, IMarker marker) {
		this.editor = editor;
		doGotoMarker(marker);
	}

	protected IEditorPart getEditor() {
		return editor;
	}

	protected abstract void doGotoMarker(IMarker marker);
}
