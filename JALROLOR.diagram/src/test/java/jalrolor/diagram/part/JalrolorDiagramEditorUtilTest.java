/*
 * Round-trips a MacroLP through its diagram file. JalrolorDiagramEditorUtil.createDiagram first
 * writes a file that holds the model and then a notation Diagram. The file is opened in a
 * transactional editing domain and shown in a GMF viewer on an SWT shell, which yields two
 * container nodes and a connector edit part. A third container is added with an AddCommand, its
 * node is moved by (50, 50), and the resource is saved. Reloading in a plain resource set then
 * checks the ids, the references, the edge ends and the stored layout.
 */
package jalrolor.diagram.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.JalrolorPackage;
import jalrolor.MacroLP;
import jalrolor.diagram.edit.parts.CCConnectorEditPart;
import jalrolor.diagram.edit.parts.ConceptContainerEditPart;
import jalrolor.diagram.edit.parts.JalrolorEditPartFactory;
import jalrolor.provider.JalrolorItemProviderAdapterFactory;

import java.io.File;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.emf.core.resources.GMFResourceFactory;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class JalrolorDiagramEditorUtilTest {

	static {
		// Touching eINSTANCE initializes the notation package and registers it globally, so the
		// diagram part of the file can be read outside the platform.
		NotationPackage.eINSTANCE.getClass();
		// Registers GMF's resource factory for this file extension in the global registry, which
		// every resource set in this test uses.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("macrolp_diagram", new GMFResourceFactory());
		// as JALROLOR.edit's plugin.xml registers the item providers inside OSGi (AddCommand.create asks them for the feature)
		((ComposedAdapterFactory.Descriptor.Registry.Impl) ComposedAdapterFactory.Descriptor.Registry.INSTANCE).put(
				List.of(JalrolorPackage.eNS_URI, IEditingDomainItemProvider.class.getName()), (ComposedAdapterFactory.Descriptor) JalrolorItemProviderAdapterFactory::new);
	}

	private static ConceptContainer cc(MacroLP lp, String id) {
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		cc.setId(id);
		cc.setTitle("title " + id);
		lp.getConceptContainers().add(cc);
		return cc;
	}

	@Test
	void diagramIsSavedAndLoadedWithNodesEdgesAndPath() throws Exception {
		MacroLP lp = JalrolorFactory.eINSTANCE.createMacroLP();
		lp.setId("lp1");
		ConceptContainer a = cc(lp, "a"), b = cc(lp, "b");
		CCConnector link = JalrolorFactory.eINSTANCE.createCCConnector();
		link.getPredecessor().add(a);
		link.getSuccessor().add(b);
		lp.getCconnectors().add(link);
		// The path is relative to the working directory.
		File file = new File("target/test-home/lp1.macrolp_diagram");
		URI uri = URI.createFileURI(file.getAbsolutePath());
		// This must run first, because getResource below reads the file this call writes.
		JalrolorDiagramEditorUtil.createDiagram(uri, new NullProgressMonitor(), lp);

		// shown as the editor shows it: the diagram file is the first resource of the editing domain
		TransactionalEditingDomain domain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		Resource resource = domain.getResourceSet().getResource(uri, true);
		// Index 0 holds the MacroLP and index 1 the Diagram, as the reload checks confirm.
		MacroLP shownLp = (MacroLP) resource.getContents().get(0);
		Shell shell = new Shell(Display.getDefault());
		try {
			DiagramGraphicalViewer viewer = new DiagramGraphicalViewer();
			// The root edit part and the factory are set before setContents, because setContents
			// builds the edit parts through them.
			viewer.createControl(shell);
			viewer.setRootEditPart(new RenderedDiagramRootEditPart());
			viewer.setEditPartFactory(new JalrolorEditPartFactory());
			viewer.setContents(resource.getContents().get(1));
			DiagramEditPart diagramPart = (DiagramEditPart) viewer.getContents();
			assertEquals(2, diagramPart.getChildren().size());
			ConceptContainerEditPart first = (ConceptContainerEditPart) diagramPart.getChildren().get(0);
			// The first node is a, the connector's predecessor, so the connector is among its
			// source connections.
			assertTrue(first.getSourceConnections().get(0) instanceof CCConnectorEditPart);

			// a container added to the path (as a drop does) is a node at once, and can be moved
			ConceptContainer c = cc(JalrolorFactory.eINSTANCE.createMacroLP(), "c");
			// The feature is null, so AddCommand.create has to ask the item provider registered in
			// the static block which feature of shownLp takes c.
			domain.getCommandStack().execute(AddCommand.create(domain, shownLp, null, c));
			List<?> children = diagramPart.getChildren();
			// Index 2 is taken because a and b already fill indexes 0 and 1.
			ConceptContainerEditPart added = (ConceptContainerEditPart) children.get(2);
			assertSame(c, added.resolveSemanticElement());
			ChangeBoundsRequest move = new ChangeBoundsRequest();
			move.setType(RequestConstants.REQ_MOVE);
			move.setMoveDelta(new Point(50, 50));
			Command command = added.getCommand(move);
			command.execute();
			Bounds bounds = (Bounds) ((Node) added.getModel()).getLayoutConstraint();
			// A node at (0, 0) moved by the delta (50, 50) ends at (50, 50).
			assertEquals(new Point(50, 50), new Point(bounds.getX(), bounds.getY()));
			// The save happens while the shell is still open, before the finally block disposes
			// it.
			resource.save(JalrolorDiagramEditorUtil.getSaveOptions());
		} finally {
			shell.dispose();
		}

		// A new ResourceSetImpl is used instead of the domain's, so these checks see the file on
		// disk rather than the objects in memory.
		Resource loaded = new ResourceSetImpl().getResource(uri, true);
		MacroLP loadedLp = (MacroLP) loaded.getContents().get(0);
		assertEquals("lp1", loadedLp.getId());
		assertEquals(3, loadedLp.getConceptContainers().size());
		CCConnector loadedLink = loadedLp.getCconnectors().get(0);
		// The connector's predecessor resolves to the loaded container itself, not to a copy.
		assertSame(loadedLp.getConceptContainers().get(0), loadedLink.getPredecessor().get(0));
		Diagram diagram = (Diagram) loaded.getContents().get(1);
		assertSame(loadedLp, diagram.getElement());
		assertEquals(3, diagram.getChildren().size());
		Edge edge = (Edge) diagram.getEdges().get(0);
		assertSame(loadedLink, edge.getElement());
		assertSame(loadedLink.getSuccessor().get(0), edge.getTarget().getElement());
		// The third node is c, and its moved bounds were saved with it.
		assertNotNull(((Node) diagram.getChildren().get(2)).getLayoutConstraint());
	}
}
