package jalrolor.diagram.part;

import jalrolor.ConceptContainer;
import jalrolor.MacroLP;
import jalrolor.diagram.providers.JalrolorMarkerNavigationProvider;
import jalrolor.diagram.validation.tools.Highlight;
import jalrolor.diagram.validation.tools.MacroAlgorithms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Validates the learning path of a Macro LP diagram: the concept containers on a cycle and those that no start
 * container (one without predecessor) reaches become markers on the diagram file, and the diagram's nodes are
 * coloured as start, end, missed and loop containers.
 * 
 * @generated NOT
 */
public class ValidateAction {

	public static void runValidation(View view) {
		IFile target = JalrolorDiagramEditorUtil.getFile(view.eResource());
		if (target != null) {
			validate(target, view);
		}
		highlight((MacroLP) view.getElement());
	}

	/**
	 * Replaces the markers of the diagram file by one for each container on a cycle (error) and for each
	 * container no start reaches (warning).
	 */
	static void validate(IFile target, View view) {
		MacroLP lp = (MacroLP) view.getElement();
		JalrolorMarkerNavigationProvider.deleteMarkers(target);
		for (ConceptContainer cc : getLoopCCs(lp)) {
			addMarker(target, view, cc, "The concept container '" + cc.getTitle() + "' is part of a cycle", IStatus.ERROR); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (ConceptContainer cc : new MacroAlgorithms().unusedCCs(lp)) {
			addMarker(target, view, cc, "The concept container '" + cc.getTitle() + "' cannot be reached from a start container", IStatus.WARNING); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Collection<ConceptContainer> getLoopCCs(MacroLP lp) {
		MacroAlgorithms algorithms = new MacroAlgorithms();
		Collection<ConceptContainer> loops = new LinkedHashSet<ConceptContainer>();
		for (ConceptContainer cc : lp.getConceptContainers()) {
			loops.addAll(algorithms.circleSearch(lp, new ArrayList<ConceptContainer>(), cc));
		}
		return loops;
	}

	/** The marker points at the container's node (or the container when it has none). */
	private static void addMarker(IFile target, View diagram, ConceptContainer cc, String message, int severity) {
		EObject element = cc;
		for (Object child : diagram.getChildren()) {
			if (((View) child).getElement() == cc) {
				element = (View) child;
			}
		}
		JalrolorMarkerNavigationProvider.addMarker(target, element.eResource().getURIFragment(element), cc.getTitle(), message, severity);
	}

	private static void highlight(MacroLP lp) {
		Highlight highlight = new Highlight();
		List<ConceptContainer> missed = new MacroAlgorithms().unusedCCs(lp);
		List<ConceptContainer> starts = MacroAlgorithms.getAllStartCCs(lp);
		for (ConceptContainer cc : lp.getConceptContainers()) {
			if (starts.contains(cc)) {
				highlight.start(cc);
			} else if (missed.contains(cc)) {
				highlight.missed(cc);
			} else if (MacroAlgorithms.getAllSuccessorCCs(cc, lp).isEmpty()) {
				highlight.end(cc);
			} else {
				highlight.reset(cc);
			}
		}
		for (ConceptContainer cc : getLoopCCs(lp)) {
			highlight.loop(cc);
		}
	}
}
