/*
 * Lets a set of properties be dropped onto a knowledge-object node in the diagram and copies its
 * entries onto the model object. While dragging, updateTargetRequest allows a copy only over a KO
 * node or its id label. handleDrop repeats that hit test, maps a label to its node and applies
 * assignProperties inside an EMF ChangeCommand on the element's editing domain. The CreateRequest
 * carries only the drop location.
 */
package els.jalrolor.diagram.dnd;

import jalrolor.DifficultyLevel;
import jalrolor.EqfLevel;
import jalrolor.KnowledgeObject;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectIdEditPart;

import java.util.Properties;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;

/**
 * A drop listener for dropping templates on KOs.
 *
 */
public class KOTemplateDropListener extends AbstractTransferDropTargetListener
{
   public KOTemplateDropListener (EditPartViewer viewer, Transfer xfer)
   {
      // The transfer given here decides which kind of drag data this listener accepts.
      super (viewer, xfer);
   }

   @Override
   protected Request createTargetRequest ()
   {
      // No factory is set on the request; updateTargetRequest only gives it the drop location.
      return new CreateRequest ();
   }

   @Override
   protected void updateTargetRequest ()
   {
      DropTargetEvent event = getCurrentEvent ();
      EditPartViewer v = getViewer ();

      // Derive domain location
      EditPart p = v.findObjectAt (getDropLocation ());
      // In SWT, setting detail to DROP_NONE refuses the drop and shows the no-drop cursor. A null
      // hit also lands here, because instanceof is false for null.
      if ( ! (p instanceof KnowledgeObjectEditPart) && ! (p instanceof KnowledgeObjectIdEditPart))
         event.detail = DND.DROP_NONE;
      else
         event.detail = DND.DROP_COPY;

      ((CreateRequest) getTargetRequest ()).setLocation (getDropLocation ());
   }

   @Override
   protected void handleDrop()
   {
      // data must be a property set
      if ( ! (getCurrentEvent ().data instanceof Properties)) {
         System.err.println ("ERROR: Invalid TEMPLATE drag n drop, it is not a property file");
         return;
      }

      EditPartViewer v = getViewer ();

      // Derive domain location
      EditPart p = v.findObjectAt (getDropLocation ());

      // Enforce that we are on a KO edit part
      KnowledgeObjectEditPart koep = null;
      if (p instanceof KnowledgeObjectEditPart)
         koep = (KnowledgeObjectEditPart) p;
      else { // need to resolve ko domain here:
         if (p instanceof KnowledgeObjectIdEditPart) {
            // Handle id part
            KnowledgeObjectIdEditPart idPart = (KnowledgeObjectIdEditPart) p;
            // This relies on the id label's parent being the KO node, so a drop on the label edits
            // the same object as a drop on the node.
            koep = (KnowledgeObjectEditPart) idPart.getParent ();
         } else { // this is wrong drop target
            System.err.println ("KOTemplate drop on wrong object: " + p.getClass ().getName ());
            return;
         }
      }

      // The editing domain is looked up from the resolved model element, so the change runs in the
      // domain that owns that object.
      final KnowledgeObject ko = (KnowledgeObject) koep.resolveSemanticElement ();
      TransactionalEditingDomain domain = TransactionUtil.getEditingDomain (ko);
      // The object and the properties are final so the anonymous command below can capture them.
      final Properties prop = (Properties) getCurrentEvent ().data;

      // The ChangeCommand records every change doExecute makes anywhere in the resource set.
      Command changecommand = new ChangeCommand (domain.getResourceSet()) {
         @Override
         protected void doExecute()
         {
            assignProperties (ko, prop);
         }
      };
      // Running it on the domain's command stack makes the property copy a single undoable step.
      domain.getCommandStack().execute (changecommand);

      // this must be the last cmd
      super.handleDrop ();
   }

   private void assignProperties (KnowledgeObject ko, Properties prop)
   {
      // A value that is not a number for a numeric key skips only that key, as for the EQF level.
      for (Object o : prop.keySet ()) try {
         String k = (String) o;
         String v = prop.getProperty (k);
         // Keys match case-insensitively: "MediaType" and "MEDIATYPE" both set the media type. If
         // two such keys are present, keySet order decides which one wins. Unknown keys are
         // ignored.
         String kl = k.toLowerCase ();

         if ("description".equals (kl))
            ko.setDescription (v);

         if ("knowledgetype".equals (kl))  
            ko.setKnowledgeType (v);

         else if ("mediatype".equals (kl))  
            ko.setMediaType (v);
   
         else if ("preferredlocation".equals (kl))  
            ko.setPreferredLocation (v);

         else if ("difficultylevel".equals (kl))  
            ko.setDifficultyLevel (DifficultyLevel.get (v));

         else if ("eqflevel".equals (kl)) {
            try {
               // Any exception from converting or setting the EQF level is caught here, not only
               // number errors.
               ko.setEqfLevel (EqfLevel.get (v));
            } catch (Exception e) {
               System.err.println ("Template EqfLevel value error: " + v);
            }
         } else if ("learningtime".equals (kl))
            ko.setLearningTime (v);

         else if ("language".equals (kl))  
            ko.setLanguage (v);
  
         else if ("minimalheight".equals (kl)) {
            // For example "120" sets 120, while "120px" throws NumberFormatException and ends up
            // in the outer catch.
            ko.setMinimalHeight (Integer.parseInt (v));
         } else if ("minimalwidth".equals (kl)) {
            ko.setMinimalWidth (Integer.parseInt (v));
         } else if ("recommendedage".equals (kl)) {
            ko.setRecommendedAge (Integer.parseInt (v));
         } else if ("recommendedheight".equals (kl)) {
            ko.setRecommendedHeight (Integer.parseInt (v));
         } else if ("recommendedwidth".equals (kl)) {
            ko.setRecommendedWidth (Integer.parseInt (v));
         } else if ("size".equals (kl)) {
            ko.setSize (Integer.parseInt (v));
         } else if ("subtitles".equals (kl))
            ko.setSubtitles (v);

         else if ("suitableforblind".equals (kl)) {
            // parseBoolean never throws: "TRUE" gives true, but "yes" or an empty value gives
            // false.
            ko.setSuitableForBlind (Boolean.parseBoolean (v));
         } else if ("suitablefordeaf".equals (kl)) {
            ko.setSuitableForDeaf (Boolean.parseBoolean (v));
         } else if ("suitableformute".equals (kl)) {
            ko.setSuitableForMute (Boolean.parseBoolean (v));
         }
      } catch (NumberFormatException e) {
         // The printed value is read again by its original key, as it appears in the template.
         System.err.println ("Template value error: " + o + "=" + prop.get (o));
      }
   }
}
