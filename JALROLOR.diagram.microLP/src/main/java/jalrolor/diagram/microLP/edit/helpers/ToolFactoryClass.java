/*
 * Provides the extra palette tools by id. The delete, validate and arrange tools are created once
 * per factory and the same instance is returned on every request. The node and link creation tools
 * are built fresh on each call, and an unknown id yields null. Validate and arrange do their work
 * as soon as they are activated and then hand control back to the default tool, so they act like
 * buttons. The delete tool stays active with its own cursor and deletes the top-level element
 * under each click.
 */
package jalrolor.diagram.microLP.edit.helpers;

import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;
import jalrolor.diagram.microLP.part.ValidateAction;
import jalrolor.diagram.microLP.providers.JalrolorElementTypes;

import java.net.URL;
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
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.ArrangeRequest;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteFactory;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ocl.util.CollectionUtil;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

/**
 * 
 * FactoryAdapter that adds additional buttons to the generated GMF palette. 
 *
 */
public class ToolFactoryClass extends PaletteFactory.Adapter
{

   /**
    * These instances are shared across every createTool call for their id, so any state they hold,
    * such as the delete cursor, is shared too.
    */
   private Tool deleteKOTool = new DeleteKoTool();
   private Tool validateMicroLPTool = new ValidateMicroLPTool();
   private Tool arrangeMicroLPTool = new ArrangeMicroLPTool();
   private Tool selectionTool = new SelectionTool(); 

   /**
    * Returns the object to be used as tool in the palette. 
    * @see org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteFactory.Adapter#createTool
    */
   @Override
   public Tool createTool(String toolId)
   {
      // Ids are compared exactly and are case-sensitive.
      if ("deleteKOAction".equals(toolId))   //$NON-NLS-1$
         return deleteKOTool;
      else if ("validateMicroLPAction".equals(toolId))   //$NON-NLS-1$
         return validateMicroLPTool;
      else if ("arrangeMicroLPAction".equals(toolId))   //$NON-NLS-1$
         return arrangeMicroLPTool;
      else if ("addKoNodeAction".equals(toolId))   //$NON-NLS-1$
         return new UnspecifiedTypeCreationTool(Collections.singletonList(JalrolorElementTypes.KnowledgeObject_2001));
      else if ("addKoLinkAction".equals(toolId))   //$NON-NLS-1$
         return new UnspecifiedTypeConnectionTool(Collections.singletonList(JalrolorElementTypes.KOConnector_4004));
      else 
         return null;
   }

   /**
    * Tool to arrange the diagram. 
    *
    */
   private class ArrangeMicroLPTool extends AbstractTool
   {

      public ArrangeMicroLPTool()
      {
      }

      @Override
      public void deactivate()
      {
         super.deactivate();
      }

      @Override
      public synchronized void activate()
      {
         // This assumes the tool runs in a DiagramEditDomain and takes the edit part of the whole
         // diagram.
         EditPart editPart = ((DiagramEditDomain) getDomain()).getDiagramEditorPart().getDiagramEditPart();
         List<EditPart> editParts = CollectionUtil.createNewSequence();
         editParts.add(editPart);
         // The layout type is "DEFAULT" and the only part to arrange is the diagram itself, so
         // every node in it is laid out.
         ArrangeRequest request = new ArrangeRequest(
            "arrangeAllAction", 
            "DEFAULT");
         request.setPartsToArrange(editParts);
         Command cmd = editPart.getCommand(request);
         // A null command means no edit policy handled the request, and nothing is arranged.
         if (cmd != null)
            cmd.execute();
         // Switching back to the default tool right after the action means one palette click
         // performs the action once.
         getDomain().loadDefaultTool();
         super.activate();
      }

      @Override
      protected String getCommandName()
      {
         return "arrangeMicroLPAction"; //$NON-NLS-1$
      }
   }

   /**
    * Tool to validate the diagram. 
    *
    */
   private class ValidateMicroLPTool extends AbstractTool
   {

      @Override
      public void deactivate()
      {
         super.deactivate();
      }

      @Override
      public synchronized void activate()
      {
         // Validation runs on the diagram of the current editor, reached through the same
         // DiagramEditDomain cast as the arrange tool.
         ValidateAction.runValidation( ((DiagramEditDomain) (getDomain())).getDiagramEditorPart().getDiagram());
         getDomain().loadDefaultTool();
         super.activate();
      }

      @Override
      protected String getCommandName()
      {
         return "validateMicroLPAction"; //$NON-NLS-1$
      }
   }

   /**
    * Tool to delete a KnowledgeObject.
    *
    */
   private class DeleteKoTool extends AbstractTool
   {

      /**
       * The cursor is built once per tool instance from an image on the classpath and returned
       * whenever this tool is active.
       */
      private Cursor defaultCursor;
      String path = "icons/remove.png";

      public DeleteKoTool(){
         URL url = DeleteKoTool.class.getClassLoader().getResource(path);
         ImageDescriptor image = ImageDescriptor.createFromURL(url);
         // The hotspot (0,0) is the image's top-left corner, so that corner marks the clicked
         // point.
         defaultCursor = new Cursor(Display.getDefault(), image.getImageData(), 0, 0);
      }
      
      @Override
      protected Cursor getDefaultCursor()
      {
         return defaultCursor;
      }

      /*
       * (non-Javadoc)
       * 
       * @see
       * org.eclipse.gef.tools.AbstractTool#mouseDown(org.eclipse.swt.events
       * .MouseEvent, org.eclipse.gef.EditPartViewer)
       */
      @Override
      public void mouseDown(MouseEvent me, EditPartViewer viewer)
      {
         Point p = new Point();
         p.x = me.x;
         p.y = me.y;
         // Finds the deepest edit part at the click position in the current viewer.
         EditPart ep = super.getCurrentViewer().findObjectAt(p);

         // Search for the top-level EditPart below the diagram, which is the
         // one that can be deleted
         EditPart tmp;
         // The loop climbs parents until the parent is the MicroLP part or the root. For example,
         // a click on a node's id label moves up to the KO node, whose parent is the MicroLP part.
         // If the walk runs past the root, ep becomes null and nothing is deleted.
         while (ep != null)
         {
            tmp = ep.getParent();
            // If the parent of EditPart is microLP or CanvasEP we have found
            // what we are looking for
            if (tmp instanceof MicroLPEditPart || tmp instanceof RenderedDiagramRootEditPart)
            {
               break;
            }
            ep = tmp;
         }

         if (ep != null)
         {
            // The delete command comes from the part's own edit policies through a standard
            // REQ_DELETE group request.
            GroupRequest deleteReq = new GroupRequest(RequestConstants.REQ_DELETE);
            deleteReq.setEditParts(ep);
            Command deleteCommand = ep.getCommand(deleteReq);
            // Deletion runs only when a command exists and can execute; otherwise a message goes
            // to standard output.
            if (deleteCommand != null && deleteCommand.canExecute())
            {
               deleteCommand.execute();
            }
            else
            {
               System.out.println("can not execute delete");
            }
         }
      }

      @Override
      protected String getCommandName()
      {
         return "deleteKOAction"; //$NON-NLS-1$
      }

   }

}
