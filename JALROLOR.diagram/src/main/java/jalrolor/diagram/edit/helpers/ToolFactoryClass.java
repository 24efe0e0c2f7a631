/*
 * Maps palette tool ids to GEF tools for the diagram editor. The validate, arrange, delete and
 * add-node tools are built once per factory and handed out again on each request, while the link
 * tool is rebuilt per call and unknown ids yield null. The three action tools do all their work
 * inside activate and then switch the domain back to its default tool. The delete tool instead
 * waits for a click and deletes the top-level part under the pointer.
 */
package jalrolor.diagram.edit.helpers;

import jalrolor.diagram.edit.parts.MacroLPEditPart;
import jalrolor.diagram.microLP.viewitems.views.LPDialogView;
import jalrolor.diagram.part.ValidateAction;
import jalrolor.diagram.providers.JalrolorElementTypes;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.ArrangeRequest;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteFactory;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ocl.util.CollectionUtil;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("restriction")
public class ToolFactoryClass extends PaletteFactory.Adapter {
	
	/**
	 * These four instances live as long as the factory, so any state a tool keeps, such as the
	 * delete cursor, is shared by every editor that receives it.
	 */
	private Tool deleteCCTool = new DeleteCCTool();
	private Tool validateMacroLPTool = new ValidateMacroLPTool();
	private Tool arrangeMacroLPTool = new ArrangeMacroLPTool();
	private Tool addCCNodeTool = new addCCNode();
	
	@Override
	public Tool createTool(String toolId) {
		if("deleteCCAction".equals(toolId))
		{
			return deleteCCTool;
		}
		if("validateMacroLPAction".equals(toolId))
		{
			return validateMacroLPTool;			
		}
		if("arrangeMacroLPAction".equals(toolId))
		{
			return arrangeMacroLPTool;
		}
		if("addCCNodeAction".equals(toolId))
		{
			return addCCNodeTool;		
		}
		
		if("addCCLinkAction".equals(toolId))
		{
			// A fresh connection tool is returned each time, restricted to creating the
			// CCConnector element type only.
			return new UnspecifiedTypeConnectionTool(Collections.singletonList(JalrolorElementTypes.CCConnector_4001));
		}
		
		return null;
	}
	
	private class addCCNode extends AbstractTool
	{
		@Override
		public void deactivate() {
			super.deactivate();
		}
		
		@Override
		public synchronized void activate() {
			// The dialog is opened with no parent shell and the ConceptContainer type before the
			// default tool is restored.
			LPDialogView lpDialog = new LPDialogView(null, LPDialogView.TYPES.ConceptContainer);
			lpDialog.open();
			
			getDomain().loadDefaultTool(); // Returns to default (select) tool
			super.activate();
		}

		@Override
		protected String getCommandName() {
			return "addCCNodeAction";
		}	
	}

	private class ValidateMacroLPTool extends AbstractTool
	{
		@Override
		public void deactivate() {
			super.deactivate();
		}
		
		@Override
		public synchronized void activate() {
			// The cast assumes the tool runs in a DiagramEditDomain; any other domain throws
			// ClassCastException here.
			IDiagramWorkbenchPart diagramWorkbenchPart = ((DiagramEditDomain) getDomain()).getDiagramEditorPart();
			ValidateAction.runValidation(diagramWorkbenchPart.getDiagram());
			getDomain().loadDefaultTool(); // Returns to default (select) tool
			super.activate();
		}

		@Override
		protected String getCommandName() {
			return "validateMacroLPAction";
		}	
	}
	
	private class ArrangeMacroLPTool extends AbstractTool
	{
		@Override
		public void deactivate() {
			super.deactivate();
		}
		
		@Override
		public synchronized void activate() {
			EditPart editPart = ((DiagramEditDomain) getDomain()).getDiagramEditorPart().getDiagramEditPart();
			// The diagram edit part is both the request target and the only part to arrange, so
			// the whole diagram is laid out.
			List<EditPart> editParts = CollectionUtil.createNewSequence();
			editParts.add(editPart);
			ArrangeRequest request = new ArrangeRequest("arrangeAllAction", "DEFAULT");
			request.setPartsToArrange(editParts);
			Command cmd = editPart.getCommand(request);
			// A null command means no policy answered the arrange request, and the tool just
			// returns to the default tool.
			if(cmd != null){
				cmd.execute();
			}
			getDomain().loadDefaultTool(); // Returns to default (select) tool
			super.activate();
		}
		
		@Override
		protected String getCommandName() {
			return "arrangeMacroLPAction";
		}	
	}

	private class DeleteCCTool extends AbstractTool {
		private Cursor defaultCursor;
		String path="icons/remove.png";
		
		public DeleteCCTool(){
		    java.net.URL url = 				DeleteCCTool.class.getClassLoader().getResource(path);
			org.eclipse.jface.resource.ImageDescriptor img = ImageDescriptor.createFromURL(url);
			// The cursor image is resolved through the class loader when the tool is constructed,
			// with its hotspot at the top-left corner (0,0).
			defaultCursor = new org.eclipse.swt.graphics.Cursor(Display.getDefault(), img.getImageData(),0,0);
		}
		
		@Override
		protected Cursor getDefaultCursor(){
		   return defaultCursor;
		}
		
		@Override
		public void mouseDown(MouseEvent me, EditPartViewer viewer){
			Point p = new Point();
			p.x = me.x;
			p.y = me.y;
			EditPart ep = super.getCurrentViewer().findObjectAt(p);
			EditPart parent;
			// Walk up to the top-level part directly below the diagram
			while(ep != null)
			{
				parent = ep.getParent();
				// For example, clicking a title label inside a concept container goes label, then
				// container, whose parent is MacroLPEditPart, so the container is the part
				// deleted.
				if(parent instanceof MacroLPEditPart || parent instanceof RenderedDiagramRootEditPart)
					break;
				ep = parent;
			}
			// If the hit part or the walk produced null, the click does nothing.
			if(ep != null){
				GroupRequest deleteReq = new GroupRequest(RequestConstants.REQ_DELETE);
				deleteReq.setEditParts(ep);
				
				Command deleteCommand = ep.getCommand(deleteReq);
				// A refused or missing delete command is only reported on standard output, and the
				// diagram is left unchanged.
				if(deleteCommand != null && deleteCommand.canExecute())
					deleteCommand.execute();
				else
					System.out.println("can not execute delete");
			}
		}
		
		@Override
		protected String getCommandName(){
			return "deleteCCAction";
		}
	}
}
