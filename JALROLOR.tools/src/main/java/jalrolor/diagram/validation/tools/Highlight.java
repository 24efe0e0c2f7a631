/*
 * Colors knowledge objects and concept containers in the currently active diagram editor according
 * to a traversal state. Each public start, end, loop, missed and reset overload picks a predefined
 * color pair. changeColor writes that pair into one shared params object and hands it to a
 * highlighting adapter built from the active editor. Because params is reused, every call
 * overwrites the colors set by the previous one.
 */
package jalrolor.diagram.validation.tools;

import jalrolor.ConceptContainer;
import jalrolor.KnowledgeObject;
import jalrolor.diagram.highlighting.HighlightingParameters;
import jalrolor.diagram.highlighting.HighlightingSupportAdapter;
import jalrolor.diagram.highlighting.IHighlightingSupport;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.epsilon.eol.tools.AbstractTool;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.PlatformUI;

public class Highlight extends AbstractTool {

	/**
	 * Grey foreground, used at construction and again by both reset overloads.
	 */
	private Color fg = new Color(null, 176, 176, 176);
	private Color kobg = new Color(null, 255, 179, 71);
	private Color ccbg = new Color(null, 73, 210, 252);
	/**
	 * Shared, mutable highlighting settings; only its two fading colors are changed here.
	 */
	private HighlightingParameters params;
	private Color green = ColorConstants.green;
	private Color black = new Color(null, 0, 0, 0);
	private Color red = ColorConstants.red;

	public Highlight() {
		super();
		this.params = new HighlightingParameters();
		// Only the foreground is set initially, so the background stays at whatever
		// HighlightingParameters starts with until the first changeColor call.
		params.foregroundFadingColor=fg;
	}

	private enum PreDefColors {
		KOSTART, KOLOOP, KOEND, KOMISSED, CCSTART, CCLOOP, CCEND, CCMISSED, KODEFAULT, CCDEFAULT
	};

	/**
	 * The cast requires the active editor to be a GMF diagram part; any other editor type causes a
	 * ClassCastException.
	 */
	private IHighlightingSupport init() {
		IDiagramWorkbenchPart diagramWorkbenchPart = (IDiagramWorkbenchPart) PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return new HighlightingSupportAdapter(diagramWorkbenchPart);
	}

	/**
	 * Foreground marks the state (green start, black end, red loop or missed, grey default) and
	 * background marks the element kind (kobg for knowledge objects, ccbg for concept containers),
	 * so loop and missed look identical.
	 */
	private void changeColor(EObject eobj, PreDefColors pre) {

		switch (pre) {
		case KOSTART:
			this.params.foregroundFadingColor = this.green;
			this.params.backgroundFadingColor = this.kobg;
			break;
		case KOLOOP:
			this.params.foregroundFadingColor = this.red;
			this.params.backgroundFadingColor = this.kobg;
			break;
		case KOEND:
			this.params.foregroundFadingColor = this.black;
			this.params.backgroundFadingColor = this.kobg;
			break;
		case KOMISSED:
			this.params.foregroundFadingColor = this.red;
			this.params.backgroundFadingColor = this.kobg;
			break;
		case CCSTART:
			this.params.foregroundFadingColor = this.green;
			this.params.backgroundFadingColor = this.ccbg;
			break;
		case CCLOOP:
			this.params.foregroundFadingColor = this.red;
			this.params.backgroundFadingColor = this.ccbg;
			break;
		case CCEND:
			this.params.foregroundFadingColor = this.black;
			this.params.backgroundFadingColor = this.ccbg;
			break;
		case CCMISSED:
			this.params.foregroundFadingColor = this.red;
			this.params.backgroundFadingColor = this.ccbg;
			break;
		case KODEFAULT:
			this.params.foregroundFadingColor = fg;
			this.params.backgroundFadingColor = this.kobg;
			break;
		case CCDEFAULT:
			this.params.foregroundFadingColor = fg;
			this.params.backgroundFadingColor = this.ccbg;
			break;
		default:
			throw new IllegalArgumentException("Specify color.");
		}

		// A fresh adapter on each call targets whichever editor is active at that moment, not the
		// one active at construction.
		IHighlightingSupport support = this.init();
		support.highlight(eobj, this.params);
	}

	public void start(KnowledgeObject eobj) {
		this.changeColor(eobj, PreDefColors.KOSTART);
	}

	public void end(KnowledgeObject eobj) {
		this.changeColor(eobj, PreDefColors.KOEND);
	}

	public void loop(KnowledgeObject eobj) {
		this.changeColor(eobj, PreDefColors.KOLOOP);
	}

	public void missed(KnowledgeObject eobj) {
		this.changeColor(eobj, PreDefColors.KOMISSED);
	}

	public void reset(KnowledgeObject eobj) {
		this.changeColor(eobj, PreDefColors.KODEFAULT);
	}

	public void start(ConceptContainer eobj) {
		this.changeColor(eobj, PreDefColors.CCSTART);

	}

	public void end(ConceptContainer eobj) {
		this.changeColor(eobj, PreDefColors.CCEND);
	}

	public void loop(ConceptContainer eobj) {
		this.changeColor(eobj, PreDefColors.CCLOOP);
	}

	public void missed(ConceptContainer eobj) {
		this.changeColor(eobj, PreDefColors.CCMISSED);
	}

	public void reset(ConceptContainer eobj) {
		this.changeColor(eobj, PreDefColors.CCDEFAULT);
	}

}
