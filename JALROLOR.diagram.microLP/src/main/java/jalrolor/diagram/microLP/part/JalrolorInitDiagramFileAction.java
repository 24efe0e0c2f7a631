package jalrolor.diagram.microLP.part;

import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Opens the new-diagram wizard on the Micro LP of the active diagram's file (the file holds the model first).
 * 
 * @generated NOT
 */
public class JalrolorInitDiagramFileAction extends AbstractHandler {

	/**
	 * @generated NOT
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorInput input = HandlerUtil.getActiveEditorInputChecked(event);
		Shell shell = HandlerUtil.getActiveShellChecked(event);
		if (!(input instanceof IFileEditorInput)) {
			return null;
		}
		URI domainModelURI = URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true);
		TransactionalEditingDomain editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		EObject diagramRoot = null;
		try {
			Resource resource = editingDomain.getResourceSet().getResource(domainModelURI, true);
			diagramRoot = resource.getContents().get(0);
		} catch (WrappedException ex) {
			JalrolorDiagramEditorPlugin.getInstance().logError("Unable to load resource: " + domainModelURI, ex); //$NON-NLS-1$
		}
		if (diagramRoot == null) {
			MessageDialog.openError(shell, Messages.InitDiagramFile_ResourceErrorDialogTitle, Messages.InitDiagramFile_ResourceErrorDialogMessage);
			return null;
		}
		Wizard wizard = new JalrolorNewDiagramFileWizard(domainModelURI, diagramRoot, editingDomain);
		wizard.setWindowTitle(NLS.bind(Messages.InitDiagramFile_WizardTitle, MicroLPEditPart.MODEL_ID));
		new WizardDialog(shell, wizard).open();
		return null;
	}
}
