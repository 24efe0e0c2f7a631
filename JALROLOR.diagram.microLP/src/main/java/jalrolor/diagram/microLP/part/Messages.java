package jalrolor.diagram.microLP.part;

import org.eclipse.osgi.util.NLS;

/**
 * @generated
 */
public class Messages extends NLS {

	/**
	 * @generated
	 */
	public static String JalrolorCreationWizardTitle;

	/**
	 * @generated
	 */
	public static String JalrolorCreationWizard_DiagramModelFilePageTitle;

	/**
	 * @generated
	 */
	public static String JalrolorCreationWizard_DiagramModelFilePageDescription;

	/**
	 * @generated
	 */
	public static String JalrolorCreationWizardOpenEditorError;

	/**
	 * @generated
	 */
	public static String JalrolorCreationWizardCreationError;

	/**
	 * @generated
	 */
	public static String JalrolorCreationWizardPageExtensionError;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditorUtil_OpenModelResourceErrorDialogTitle;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditorUtil_OpenModelResourceErrorDialogMessage;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditorUtil_CreateDiagramProgressTask;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditorUtil_CreateDiagramCommandLabel;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_isModifiable;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_handleElementContentChanged;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_IncorrectInputError;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_NoDiagramInResourceError;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_DiagramLoadingError;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_UnsynchronizedFileSaveError;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_SaveDiagramTask;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_SaveNextResourceTask;

	/**
	 * @generated
	 */
	public static String JalrolorDocumentProvider_SaveAsOperation;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_ResourceErrorDialogTitle;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_ResourceErrorDialogMessage;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_WizardTitle;

	/**
	 * @generated
	 */
	public static String InitDiagramFile_OpenModelFileDialogTitle;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_CreationPageName;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_CreationPageTitle;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_CreationPageDescription;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_RootSelectionPageName;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_RootSelectionPageTitle;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_RootSelectionPageDescription;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_RootSelectionPageSelectionTitle;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_InitDiagramCommand;

	/**
	 * @generated
	 */
	public static String JalrolorNewDiagramFileWizard_IncorrectRootError;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditor_SavingDeletedFile;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditor_SaveAsErrorTitle;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditor_SaveAsErrorMessage;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditor_SaveErrorTitle;

	/**
	 * @generated
	 */
	public static String JalrolorDiagramEditor_SaveErrorMessage;

	/**
	 * @generated
	 */
	public static String JalrolorElementChooserDialog_SelectModelElementTitle;

	/**
	 * @generated
	 */
	public static String ModelElementSelectionPageMessage;

	/**
	 * @generated
	 */
	public static String ValidateActionMessage;

	/**
	 * @generated
	 */
	public static String Objects1Group_title;

	/**
	 * @generated
	 */
	public static String Connections2Group_title;

	/**
	 * @generated
	 */
	public static String KnowledgeObject1CreationTool_title;

	/**
	 * @generated
	 */
	public static String KnowledgeObject1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String KOConnector1CreationTool_title;

	/**
	 * @generated
	 */
	public static String KOConnector1CreationTool_desc;

	/**
	 * @generated
	 */
	public static String CommandName_OpenDiagram;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_MicroLP_1000_links;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_KnowledgeObject_2001_incominglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_KnowledgeObject_2001_outgoinglinks;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_KOConnector_4004_target;

	/**
	 * @generated
	 */
	public static String NavigatorGroupName_KOConnector_4004_source;

	/**
	 * @generated
	 */
	public static String NavigatorActionProvider_OpenDiagramActionName;

	/**
	 * @generated
	 */
	public static String MessageFormatParser_InvalidInputError;

	/**
	 * @generated
	 */
	public static String JalrolorModelingAssistantProviderTitle;

	/**
	 * @generated
	 */
	public static String JalrolorModelingAssistantProviderMessage;

	/**
	 * @generated
	 */
	private Messages() {
		// Do not instantiate
	}

	static {
		NLS.initializeMessages("messages", Messages.class); //$NON-NLS-1$
	}
}
