package jalrolor.diagram.microLP.part;

import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.providers.JalrolorMarkerNavigationProvider;
import jalrolor.diagram.validation.tools.Highlight;
import jalrolor.diagram.validation.tools.MicroAlgorithms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Validates the learning path of a Micro LP diagram: the knowledge objects on a cycle and those that no start
 * object (one without predecessor) reaches become markers on the diagram file, and the diagram's nodes are
 * coloured as start, end, missed and loop objects.
 * 
 * @generated NOT
 */
public class ValidateAction {

	public static void runValidation(View view) {
		IFile target = JalrolorDiagramEditorUtil.getFile(view.eResource());
		if (target != null) {
			validate(target, view);
		}
		highlight((MicroLP) view.getElement());
	}

	/**
	 * Replaces the markers of the diagram file by one for each knowledge object on a cycle (error) and for each
	 * one no start reaches (warning).
	 */
	static void validate(IFile target, View view) {
		MicroLP lp = (MicroLP) view.getElement();
		JalrolorMarkerNavigationProvider.deleteMarkers(target);
		for (KnowledgeObject ko : getLoopKOs(lp)) {
			addMarker(target, view, ko, "The knowledge object '" + ko.getTitle() + "' is part of a cycle", IStatus.ERROR); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (KnowledgeObject ko : new MicroAlgorithms().unusedKos(lp)) {
			addMarker(target, view, ko, "The knowledge object '" + ko.getTitle() + "' cannot be reached from a start knowledge object", IStatus.WARNING); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static Collection<KnowledgeObject> getLoopKOs(MicroLP lp) {
		MicroAlgorithms algorithms = new MicroAlgorithms();
		Collection<KnowledgeObject> loops = new LinkedHashSet<KnowledgeObject>();
		for (KnowledgeObject ko : lp.getKnowledgeObjects()) {
			loops.addAll(algorithms.depthSearch(lp, new ArrayList<KnowledgeObject>(), ko));
		}
		return loops;
	}

	/** The marker points at the knowledge object's node (or the object when it has none). */
	private static void addMarker(IFile target, View diagram, KnowledgeObject ko, String message, int severity) {
		EObject element = ko;
		for (Object child : diagram.getChildren()) {
			if (((View) child).getElement() == ko) {
				element = (View) child;
			}
		}
		JalrolorMarkerNavigationProvider.addMarker(target, element.eResource().getURIFragment(element), ko.getTitle(), message, severity);
	}

	private static void highlight(MicroLP lp) {
		Highlight highlight = new Highlight();
		List<KnowledgeObject> missed = new MicroAlgorithms().unusedKos(lp);
		List<KnowledgeObject> starts = MicroAlgorithms.getAllStartKOs(lp);
		for (KnowledgeObject ko : lp.getKnowledgeObjects()) {
			if (starts.contains(ko)) {
				highlight.start(ko);
			} else if (missed.contains(ko)) {
				highlight.missed(ko);
			} else if (MicroAlgorithms.getAllSuccessorKOs(ko, lp).isEmpty()) {
				highlight.end(ko);
			} else {
				highlight.reset(ko);
			}
		}
		for (KnowledgeObject ko : getLoopKOs(lp)) {
			highlight.loop(ko);
		}
	}
}
