// Stand-in for the GMF runtime's DiagramEditor: an editor on the file of a notation diagram. The diagram file's
// resource is the first one of a transactional editing domain; the editor is dirty while that resource is
// modified, and saves every modified resource. A GEF palette (tools of the palette provider contributions for
// this editor's id) sits beside the diagram viewer, whose edit parts come from EditPartService. Markers are
// handed to the marker navigation providers declared for their type. The viewer's context menu takes the menu
// contributions to popup:org.eclipse.gmf.runtime.diagram.ui.DiagramEditorContextMenu.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gmf.runtime.common.core.internal.Extensions;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.EditPartService;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteFactory;
import org.eclipse.gmf.runtime.emf.ui.providers.marker.AbstractModelMarkerNavigationProvider;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ResourceLocator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.EditorPart;

public abstract class DiagramEditor extends EditorPart implements IDiagramWorkbenchPart, IGotoMarker {

	private TransactionalEditingDomain editingDomain;

	private Diagram diagram;

	private DiagramEditDomain editDomain;

	private DiagramGraphicalViewer viewer;

	private final AdapterImpl dirtyListener = new AdapterImpl() {

		@Override
		public void notifyChanged(Notification msg) {
			if (msg.getFeatureID(Resource.class) == Resource.RESOURCE__IS_MODIFIED) {
				firePropertyChange(PROP_DIRTY);
			}
		}
	};

	/**
	 * Only an IFileEditorInput is accepted and any other input fails initialisation, whereas GMF's
	 * diagram editors open their inputs through a document provider.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		if (!(input instanceof IFileEditorInput)) {
			throw new PartInitException("Not a diagram file: " + input.getName()); //$NON-NLS-1$
		}
		editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		URI uri = URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true);
		Resource resource;
		try {
			resource = editingDomain.getResourceSet().getResource(uri, true);
		} catch (RuntimeException e) {
			throw new PartInitException("Cannot load " + uri, e); //$NON-NLS-1$
		}
		for (EObject root : resource.getContents()) {
			if (root instanceof Diagram) {
				diagram = (Diagram) root;
			}
		}
		if (diagram == null) {
			throw new PartInitException("No diagram in " + uri); //$NON-NLS-1$
		}
		resource.setTrackingModification(true);
		resource.eAdapters().add(dirtyListener);
		editDomain = new DiagramEditDomain(this);
	}

	@Override
	public void createPartControl(Composite parent) {
		SashForm sash = new SashForm(parent, SWT.HORIZONTAL);
		PaletteViewer paletteViewer = new PaletteViewer();
		paletteViewer.createControl(sash);
		editDomain.setPaletteViewer(paletteViewer);
		editDomain.setPaletteRoot(createPaletteRoot());
		viewer = new DiagramGraphicalViewer();
		viewer.createControl(sash);
		viewer.getControl().setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		viewer.setRootEditPart(new RenderedDiagramRootEditPart());
		viewer.setEditPartFactory(EditPartService.getInstance());
		viewer.setKeyHandler(new GraphicalViewerKeyHandler(viewer));
		MenuManager contextMenu = new MenuManager();
		contextMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		viewer.setContextMenu(contextMenu);
		getSite().registerContextMenu("org.eclipse.gmf.runtime.diagram.ui.DiagramEditorContextMenu", contextMenu, viewer); //$NON-NLS-1$
		editDomain.addViewer(viewer);
		getSite().setSelectionProvider(viewer);
		initializeGraphicalViewer();
		viewer.setContents(diagram);
		// views that the canonical edit policies made on opening do not make the editor dirty
		diagram.eResource().setModified(false);
		sash.setWeights(new int[] { 15, 85 });
	}

	/** Called before the diagram is shown; subclasses add their drop listeners here. */
	protected void initializeGraphicalViewer() {
	}

	protected PaletteRoot createPaletteRoot() {
		PaletteRoot root = new PaletteRoot();
		PaletteGroup group = new PaletteGroup("Tools"); //$NON-NLS-1$
		ToolEntry selection = new SelectionToolEntry();
		group.add(selection);
		root.setDefaultEntry(selection);
		// Every entry of a matching contribution becomes a tool in the one group, in declaration
		// order, whereas GMF's PaletteService orders providers by priority and builds the drawers
		// and stacks the entries declare.
		for (IConfigurationElement provider : Extensions.get("org.eclipse.gmf.runtime.diagram.ui.paletteProviders")) { //$NON-NLS-1$
			IConfigurationElement[] editors = provider.getChildren("editor"); //$NON-NLS-1$
			if (editors.length == 0 || !getSite().getId().equals(editors[0].getAttribute("id"))) { //$NON-NLS-1$
				continue;
			}
			for (IConfigurationElement contribution : provider.getChildren("contribution")) { //$NON-NLS-1$
				final PaletteFactory factory;
				try {
					factory = (PaletteFactory) contribution.createExecutableExtension("factoryClass"); //$NON-NLS-1$
				} catch (CoreException e) {
					throw new IllegalStateException(e);
				}
				String bundle = contribution.getContributor().getName();
				for (IConfigurationElement entry : contribution.getChildren("entry")) { //$NON-NLS-1$
					final String id = entry.getAttribute("id"); //$NON-NLS-1$
					String icon = entry.getAttribute("small_icon"); //$NON-NLS-1$
					ImageDescriptor image = icon == null ? null : ResourceLocator.imageDescriptorFromBundle(bundle, icon).orElse(null);
					group.add(new ToolEntry(entry.getAttribute("label"), entry.getAttribute("description"), image, image) { //$NON-NLS-1$ //$NON-NLS-2$

						@Override
						public org.eclipse.gef.Tool createTool() {
							return factory.createTool(id);
						}
					});
				}
			}
		}
		root.add(group);
		return root;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public DiagramEditPart getDiagramEditPart() {
		return (DiagramEditPart) viewer.getContents();
	}

	public IDiagramGraphicalViewer getDiagramGraphicalViewer() {
		return viewer;
	}

	public DiagramEditDomain getDiagramEditDomain() {
		return editDomain;
	}

	@Override
	public boolean isDirty() {
		return diagram != null && diagram.eResource().isModified();
	}

	/**
	 * The progress monitor is ignored, and a failed save throws an IllegalStateException instead
	 * of reporting through the editor as GMF's diagram editors do.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		for (Resource resource : new ArrayList<Resource>(editingDomain.getResourceSet().getResources())) {
			if (resource.isModified()) {
				try {
					resource.save(Collections.singletonMap(XMLResource.OPTION_ENCODING, "UTF-8")); //$NON-NLS-1$
				} catch (IOException e) {
					throw new IllegalStateException("Cannot save " + resource.getURI(), e); //$NON-NLS-1$
				}
			}
		}
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	public void gotoMarker(IMarker marker) {
		String type;
		try {
			type = marker.getType();
		} catch (CoreException e) {
			return;
		}
		for (IConfigurationElement provider : Extensions.get("org.eclipse.gmf.runtime.emf.ui.markerNavigationProviders")) { //$NON-NLS-1$
			for (IConfigurationElement markerType : provider.getChildren("MarkerType")) { //$NON-NLS-1$
				if (type.equals(markerType.getAttribute("name"))) { //$NON-NLS-1$
					try {
						((AbstractModelMarkerNavigationProvider) provider.createExecutableExtension("class")).gotoMarker(this, marker); //$NON-NLS-1$
					} catch (CoreException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == IGotoMarker.class) {
			return type.cast(this);
		}
		return super.getAdapter(type);
	}

	@Override
	public void dispose() {
		if (editDomain != null) {
			editDomain.setActiveTool(null);
		}
		if (diagram != null) {
			diagram.eResource().eAdapters().remove(dirtyListener);
		}
		super.dispose();
	}
}
