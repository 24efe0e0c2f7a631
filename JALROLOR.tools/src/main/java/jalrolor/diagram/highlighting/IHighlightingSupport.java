package jalrolor.diagram.highlighting;

import org.eclipse.emf.ecore.EObject;

/**
 * Colours the figures that show a model element.
 */
public interface IHighlightingSupport {

	void highlight(EObject element, HighlightingParameters parameters);
}
