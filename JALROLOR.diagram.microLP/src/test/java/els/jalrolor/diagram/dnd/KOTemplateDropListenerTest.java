/*
 * Drives a KOTemplateDropListener through one drop onto a rendered micro-LP diagram and checks
 * that the dropped property template is written into the knowledge object under the drop point.
 * The test puts the model and a GMF diagram view of it into one in-memory resource, shows that
 * diagram in a viewer inside an SWT shell, registers the listener and calls drop with a hand-built
 * event. The static block must run before any element type is used, so it sits at class level.
 */
package els.jalrolor.diagram.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.DifficultyLevel;
import jalrolor.EqfLevel;
import jalrolor.JalrolorFactory;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.parts.JalrolorEditPartFactory;
import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;
import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;
import jalrolor.els.templates.PropertyTemplateTransfer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Properties;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class KOTemplateDropListenerTest {

	static {
		// the plug-in instance the element types are made with in the running program (OSGi starts it)
		try {
			// The private static field is filled by reflection so code that asks the plug-in for
			// its instance works without a running OSGi framework; any reflective failure is
			// rethrown and ends class initialization.
			Field instance = JalrolorDiagramEditorPlugin.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, new JalrolorDiagramEditorPlugin());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	void templateDroppedOnAKnowledgeObjectsLabelSetsItsProperties() throws Exception {
		MicroLP lp = JalrolorFactory.eINSTANCE.createMicroLP();
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		ko.setId("ko-1");
		lp.getKnowledgeObjects().add(ko);
		TransactionalEditingDomain domain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		// Nothing is saved, so the memory: URI only gives the resource an identity; its extension
		// is the micro-LP diagram one.
		Resource resource = new XMIResourceImpl(URI.createURI("memory:/lp.jalrolor_diagram_microLP"));
		domain.getResourceSet().getResources().add(resource);
		// The model root goes in first and the diagram view second, so getContents().get(1) below
		// is the view the viewer shows.
		resource.getContents().add(lp);
		resource.getContents().add(ViewService.createDiagram(lp, MicroLPEditPart.MODEL_ID, JalrolorDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT));
		// All values are strings, and the assertions expect them converted: "Advanced" to
		// DifficultyLevel.ADVANCED, "Level_6" to EqfLevel.LEVEL_6, "80" to Integer 80 and "true"
		// to a boolean; TemplateName is not checked.
		Properties template = new Properties();
		template.setProperty("TemplateName", "Video lesson");
		template.setProperty("MEDIATYPE", "Video");
		template.setProperty("KnowledgeType", "Definition");
		template.setProperty("LearningTime", "00:30:00");
		template.setProperty("DifficultyLevel", "Advanced");
		template.setProperty("EqfLevel", "Level_6");
		template.setProperty("Size", "80");
		template.setProperty("SuitableForDeaf", "true");

		// The finally block disposes the shell even when the drop throws; the assertions run after
		// disposal because they read only the model objects.
		Shell shell = new Shell(Display.getDefault());
		try {
			shell.setLayout(new FillLayout());
			shell.setSize(400, 300);
			DiagramGraphicalViewer viewer = new DiagramGraphicalViewer();
			viewer.createControl(shell);
			viewer.setEditDomain(new DefaultEditDomain(null));
			viewer.setRootEditPart(new RenderedDiagramRootEditPart());
			viewer.setEditPartFactory(new JalrolorEditPartFactory());
			// The diagram view is the contents, and the edit part factory builds the diagram and
			// node edit parts from it.
			viewer.setContents(resource.getContents().get(1));
			// Laying out the shell and then forcing validation gives the figures real bounds,
			// without which the drop point would find no node under it.
			shell.layout();
			((FigureCanvas) viewer.getControl()).getLightweightSystem().getUpdateManager().performValidation();
			// as the editor registers it
			KOTemplateDropListener listener = new KOTemplateDropListener(viewer, new PropertyTemplateTransfer());
			// Adding the listener makes the viewer put an SWT DropTarget on its control, which the
			// event below names as its widget.
			viewer.addDropTargetListener(listener);

			// dropped on the middle of the node (100x60 at 0,0), where its id label is
			Constructor<?> dndEvent = Class.forName("org.eclipse.swt.dnd.DNDEvent").getDeclaredConstructor();
			// SWT's DNDEvent is not public, so its constructor is found by name and opened by
			// reflection; getDeclaringClass below yields that same class, so DropTargetEvent's
			// constructor can be looked up with it.
			dndEvent.setAccessible(true);
			Event e = (Event) dndEvent.newInstance();
			e.widget = (DropTarget) viewer.getControl().getData(DND.DROP_TARGET_KEY);
			// Drop coordinates are in display space, so the control-relative point is converted;
			// the node is hit wherever the shell sits on screen.
			Point at = viewer.getControl().toDisplay(50, 30);
			e.x = at.x;
			e.y = at.y;
			// The listener receives the Properties object directly, with no transfer conversion in
			// between.
			e.data = template;
			e.detail = DND.DROP_COPY;
			// drop is called on its own, without the drag-enter and drag-over calls a real gesture
			// would make first.
			listener.drop(DropTargetEvent.class.getConstructor(dndEvent.getDeclaringClass()).newInstance(e));
		} finally {
			shell.dispose();
		}

		assertEquals("Video", ko.getMediaType());
		assertEquals("Definition", ko.getKnowledgeType());
		assertEquals("00:30:00", ko.getLearningTime());
		assertEquals(DifficultyLevel.ADVANCED, ko.getDifficultyLevel());
		assertEquals(EqfLevel.LEVEL_6, ko.getEqfLevel());
		assertEquals(Integer.valueOf(80), ko.getSize());
		assertTrue(ko.isSuitableForDeaf());
	}
}
