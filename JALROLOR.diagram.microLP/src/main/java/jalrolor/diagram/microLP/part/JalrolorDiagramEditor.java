package jalrolor.diagram.microLP.part;

import els.jalrolor.diagram.dnd.KOTemplateDropListener;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectIdEditPart;
import jalrolor.diagram.microLP.viewitems.listeners.KOTransfer;
import jalrolor.diagram.microLP.viewitems.listeners.KoEditorDropListener;
import jalrolor.els.properties.JalrolorPropertySheetPage;
import jalrolor.els.properties.JalrolorPropertySource;
import jalrolor.els.templates.PropertyTemplateTransfer;
import jalrolor.impl.KnowledgeObjectImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * The Micro LP diagram editor. KOs dragged from the KO and Micro LP views and KO templates dragged from the
 * template view are dropped on its viewer; the Properties view shows a selected KO through
 * JalrolorPropertySource. The diagram shows a copy of the course's Micro LP (DiagramUtils.openMicroLPDiagram):
 * after the copy changes, the course's Micro LP of the same id gets its KOs and connectors, so the KO and Micro
 * LP views and a saved course follow the diagram.
 * 
 * @generated NOT
 */
public class JalrolorDiagramEditor extends DiagramEditor {

	/**
	 * @generated
	 */
	public static final String ID = "jalrolor.diagram.microLP.part.JalrolorDiagramEditorID"; //$NON-NLS-1$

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
						if (getDiagram() != null && getDiagram().getElement() instanceof MicroLP) {
							updateCourse((MicroLP) getDiagram().getElement());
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
		getDiagramGraphicalViewer().addDropTargetListener(new KoEditorDropListener(getDiagramGraphicalViewer(), KOTransfer.instance));
		getDiagramGraphicalViewer().addDropTargetListener(new KOTemplateDropListener(getDiagramGraphicalViewer(), new PropertyTemplateTransfer()));
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == IPropertySheetPage.class) {
			JalrolorPropertySheetPage page = new JalrolorPropertySheetPage();
			page.setPropertySourceProvider(new IPropertySourceProvider() {

				public IPropertySource getPropertySource(Object object) {
					if (object instanceof KnowledgeObjectIdEditPart) {
						object = ((EditPart) object).getParent();
					}
					if (!(object instanceof KnowledgeObjectEditPart)) {
						return null;
					}
					EObject ko = ((KnowledgeObjectEditPart) object).resolveSemanticElement();
					return new JalrolorPropertySource(ko, (IItemPropertySource) JalrolorDiagramEditorPlugin.getInstance().getItemProvidersAdapterFactory().adapt(ko, IItemPropertySource.class));
				}
			});
			return type.cast(page);
		}
		return super.getAdapter(type);
	}

	@Override
	public void dispose() {
		if (getDiagram() != null && getDiagram().getElement() != null) {
			getDiagram().getElement().eAdapters().remove(courseUpdater);
		}
		super.dispose();
	}

	/**
	 * Gives the course's Micro LP of the diagram's id the diagram's KOs (copies, matched by id) and the
	 * connectors between them; the course's KO list gets the KOs' values, and a copy of a KO it lacks.
	 */
	static void updateCourse(MicroLP diagramLP) {
		MicroLP courseLP = null;
		if (SlomProvider.getCurrentSlom() != null) {
			for (ConceptContainer cc : SlomProvider.getCurrentSlom().getConceptContainers()) {
				for (MicroLP lp : cc.getMicroLPs()) {
					if (lp.getId() != null && lp.getId().equals(diagramLP.getId())) {
						courseLP = lp;
					}
				}
			}
		}
		if (courseLP == null) {
			return;
		}
		Map<String, KnowledgeObject> courseKOs = new HashMap<String, KnowledgeObject>();
		for (KnowledgeObject ko : courseLP.getKnowledgeObjects()) {
			courseKOs.put(ko.getId(), ko);
		}
		Map<String, KnowledgeObject> slomKOs = new HashMap<String, KnowledgeObject>();
		for (KnowledgeObject ko : SlomProvider.getCurrentSlom().getKnowledgeObjects()) {
			slomKOs.put(ko.getId(), ko);
		}
		List<KnowledgeObject> kos = new ArrayList<KnowledgeObject>();
		for (KnowledgeObject ko : diagramLP.getKnowledgeObjects()) {
			KnowledgeObject courseKO = courseKOs.get(ko.getId());
			if (courseKO == null) {
				courseKO = new KnowledgeObjectImpl(ko);
			}
			KnowledgeObject slomKO = slomKOs.get(ko.getId());
			if (slomKO == null) {
				slomKO = new KnowledgeObjectImpl(ko);
				SlomProvider.getCurrentSlom().getKnowledgeObjects().add(slomKO);
			}
			for (EAttribute att : ko.eClass().getEAllAttributes()) {
				Object value = ko.eGet(att);
				for (KnowledgeObject target : new KnowledgeObject[] { courseKO, slomKO }) {
					if (value == null ? target.eGet(att) != null : !value.equals(target.eGet(att))) {
						target.eSet(att, value);
					}
				}
			}
			courseKOs.put(ko.getId(), courseKO);
			kos.add(courseKO);
		}
		ECollections.setEList(courseLP.getKnowledgeObjects(), kos);
		Map<String, KOConnector> courseConnectors = new HashMap<String, KOConnector>();
		for (KOConnector c : courseLP.getKoConnectors()) {
			courseConnectors.put(key(c), c);
		}
		List<KOConnector> connectors = new ArrayList<KOConnector>();
		for (KOConnector c : diagramLP.getKoConnectors()) {
			String key = key(c);
			if (key == null) {
				continue;
			}
			KOConnector courseConnector = courseConnectors.remove(key);
			if (courseConnector == null) {
				courseConnector = JalrolorFactory.eINSTANCE.createKOConnector();
				courseConnector.getPredecessor().add(courseKOs.get(c.getPredecessor().get(0).getId()));
				courseConnector.getSuccessor().add(courseKOs.get(c.getSuccessor().get(0).getId()));
			}
			connectors.add(courseConnector);
		}
		ECollections.setEList(courseLP.getKoConnectors(), connectors);
	}

	/** A connector with one predecessor and one successor, by their ids; otherwise null. */
	private static String key(KOConnector c) {
		if (c.getPredecessor().size() != 1 || c.getSuccessor().size() != 1) {
			return null;
		}
		return c.getPredecessor().get(0).getId() + '>' + c.getSuccessor().get(0).getId();
	}
}
