package jalrolor.diagram.part;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.MacroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.viewitems.listeners.CCEditorDropListener;
import jalrolor.diagram.viewitems.listeners.CCTransfer;
import jalrolor.impl.ConceptContainerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * The Macro LP diagram editor; CCs dragged from the CC and Macro LP views are dropped on its viewer. The
 * diagram shows a copy of the course's Macro LP (DiagramUtils.openMacroLPDiagram): after the copy changes,
 * the course's Macro LP of the same id gets its CCs and connectors, so the views and a saved course follow
 * the diagram.
 * 
 * @generated NOT
 */
public class JalrolorDiagramEditor extends DiagramEditor {

	/**
	 * @generated
	 */
	public static final String ID = "jalrolor.diagram.part.JalrolorDiagramEditorID"; //$NON-NLS-1$

	private boolean updatePending;

	/** Runs after the change in hand, so JalrolorStartup's copying into the diagram ends before. */
	private final EContentAdapter courseUpdater = new EContentAdapter() {

		@Override
		public void notifyChanged(Notification msg) {
			super.notifyChanged(msg);
			if (!msg.isTouch() && !updatePending && getDiagram() != null) {
				updatePending = true;
				getSite().getShell().getDisplay().asyncExec(new Runnable() {

					public void run() {
						updatePending = false;
						if (getDiagram() != null && getDiagram().getElement() instanceof MacroLP) {
							updateCourse((MacroLP) getDiagram().getElement());
						}
					}
				});
			}
		}
	};

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		getDiagram().getElement().eAdapters().add(courseUpdater);
	}

	/**
	 * @generated NOT
	 */
	@Override
	protected void initializeGraphicalViewer() {
		super.initializeGraphicalViewer();
		getDiagramGraphicalViewer().addDropTargetListener(new CCEditorDropListener(getDiagramGraphicalViewer(), CCTransfer.instance));
	}

	@Override
	public void dispose() {
		if (getDiagram() != null && getDiagram().getElement() != null) {
			getDiagram().getElement().eAdapters().remove(courseUpdater);
		}
		super.dispose();
	}

	/**
	 * Gives the course's Macro LP of the diagram's id the diagram's CCs (copies, matched by id) and the
	 * connectors between them.
	 */
	static void updateCourse(MacroLP diagramLP) {
		MacroLP courseLP = null;
		if (SlomProvider.getCurrentSlom() != null) {
			for (MacroLP lp : SlomProvider.getCurrentSlom().getMacroLP()) {
				if (lp.getId() != null && lp.getId().equals(diagramLP.getId())) {
					courseLP = lp;
				}
			}
		}
		if (courseLP == null) {
			return;
		}
		Map<String, ConceptContainer> courseCCs = new HashMap<String, ConceptContainer>();
		for (ConceptContainer cc : courseLP.getConceptContainers()) {
			courseCCs.put(cc.getId(), cc);
		}
		List<ConceptContainer> ccs = new ArrayList<ConceptContainer>();
		for (ConceptContainer cc : diagramLP.getConceptContainers()) {
			ConceptContainer courseCC = courseCCs.get(cc.getId());
			if (courseCC == null) {
				courseCC = new ConceptContainerImpl(cc);
			}
			for (EAttribute att : cc.eClass().getEAllAttributes()) {
				Object value = cc.eGet(att);
				if (att.isChangeable() && (value == null ? courseCC.eGet(att) != null : !value.equals(courseCC.eGet(att)))) {
					courseCC.eSet(att, value);
				}
			}
			courseCCs.put(cc.getId(), courseCC);
			ccs.add(courseCC);
		}
		ECollections.setEList(courseLP.getConceptContainers(), ccs);
		Map<String, CCConnector> courseConnectors = new HashMap<String, CCConnector>();
		for (CCConnector c : courseLP.getCconnectors()) {
			courseConnectors.put(key(c), c);
		}
		List<CCConnector> connectors = new ArrayList<CCConnector>();
		for (CCConnector c : diagramLP.getCconnectors()) {
			String key = key(c);
			if (key == null) {
				continue;
			}
			CCConnector courseConnector = courseConnectors.remove(key);
			if (courseConnector == null) {
				courseConnector = JalrolorFactory.eINSTANCE.createCCConnector();
				courseConnector.getPredecessor().add(courseCCs.get(c.getPredecessor().get(0).getId()));
				courseConnector.getSuccessor().add(courseCCs.get(c.getSuccessor().get(0).getId()));
			}
			connectors.add(courseConnector);
		}
		ECollections.setEList(courseLP.getCconnectors(), connectors);
	}

	/** A connector with one predecessor and one successor, by their ids; otherwise null. */
	private static String key(CCConnector c) {
		if (c.getPredecessor().size() != 1 || c.getSuccessor().size() != 1) {
			return null;
		}
		return c.getPredecessor().get(0).getId() + '>' + c.getSuccessor().get(0).getId();
	}
}
