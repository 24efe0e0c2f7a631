/*
 * Holds the diagram editor's user-interface strings as public static fields, which NLS fills once
 * when the class loads. Each field is bound by its exact name to a key in the "messages" bundle,
 * so renaming a field without renaming its key breaks the lookup.
 */
package jalrolor.diagram.part;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static {
		// initialize resource bundle
		NLS.initializeMessages("messages", Messages.class); //$NON-NLS-1$
	}

	/**
	 * Private so the class only serves as a holder of static fields and is never instantiated.
	 */
	private Messages() {
	}

	/**
	 * If the bundle lacks a field's key, NLS assigns placeholder text that names the missing
	 * message, rather than leaving the field null.
	 */
	public static String JalrolorCreationWizardTitle;

	public static String JalrolorCreationWizard_DiagramModelFilePageTitle;

	public static String JalrolorCreationWizard_DiagramModelFilePageDescription;

	public static String JalrolorCreationWizardOpenEditorError;

	public static String JalrolorCreationWizardCreationError;

	public static String JalrolorCreationWizardPageExtensionError;

	public static String JalrolorDiagramEditorUtil_OpenModelResourceErrorDialogTitle;

	public static String JalrolorDiagramEditorUtil_OpenModelResourceErrorDialogMessage;

	public static String JalrolorDiagramEditorUtil_CreateDiagramProgressTask;

	public static String JalrolorDiagramEditorUtil_CreateDiagramCommandLabel;

	/**
	 * Fields are public and non-final because NLS assigns them reflectively; assigning one
	 * elsewhere would change the text for every later reader.
	 */
	public static String JalrolorDocumentProvider_isModifiable;

	public static String JalrolorDocumentProvider_handleElementContentChanged;

	public static String JalrolorDocumentProvider_IncorrectInputError;

	public static String JalrolorDocumentProvider_NoDiagramInResourceError;

	public static String JalrolorDocumentProvider_DiagramLoadingError;

	public static String JalrolorDocumentProvider_UnsynchronizedFileSaveError;

	public static String JalrolorDocumentProvider_SaveDiagramTask;

	public static String JalrolorDocumentProvider_SaveNextResourceTask;

	public static String JalrolorDocumentProvider_SaveAsOperation;

	public static String InitDiagramFile_ResourceErrorDialogTitle;

	public static String InitDiagramFile_ResourceErrorDialogMessage;

	public static String InitDiagramFile_WizardTitle;

	public static String InitDiagramFile_OpenModelFileDialogTitle;

	public static String JalrolorNewDiagramFileWizard_CreationPageName;

	public static String JalrolorNewDiagramFileWizard_CreationPageTitle;

	public static String JalrolorNewDiagramFileWizard_CreationPageDescription;

	public static String JalrolorNewDiagramFileWizard_RootSelectionPageName;

	public static String JalrolorNewDiagramFileWizard_RootSelectionPageTitle;

	public static String JalrolorNewDiagramFileWizard_RootSelectionPageDescription;

	public static String JalrolorNewDiagramFileWizard_RootSelectionPageSelectionTitle;

	public static String JalrolorNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;

	public static String JalrolorNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;

	public static String JalrolorNewDiagramFileWizard_InitDiagramCommand;

	public static String JalrolorNewDiagramFileWizard_IncorrectRootError;

	public static String JalrolorDiagramEditor_SavingDeletedFile;

	public static String JalrolorDiagramEditor_SaveAsErrorTitle;

	public static String JalrolorDiagramEditor_SaveAsErrorMessage;

	public static String JalrolorDiagramEditor_SaveErrorTitle;

	public static String JalrolorDiagramEditor_SaveErrorMessage;

	public static String JalrolorElementChooserDialog_SelectModelElementTitle;

	public static String ModelElementSelectionPageMessage;

	public static String ValidateActionMessage;

	public static String Objects1Group_title;

	public static String Connections2Group_title;

	/**
	 * Keys with a numbered part, such as ConceptContainer1 or Objects1Group, are looked up exactly
	 * as written, so the digit is part of the key.
	 */
	public static String ConceptContainer1CreationTool_title;

	public static String ConceptContainer1CreationTool_desc;

	public static String CCConnector1CreationTool_title;

	public static String CCConnector1CreationTool_desc;

	public static String CommandName_OpenDiagram;

	/**
	 * The numeric parts of these names match the visual IDs in JalrolorVisualIDRegistry: 1000 is
	 * the MacroLP diagram, 2001 a ConceptContainer node and 4001 a CCConnector link.
	 */
	public static String NavigatorGroupName_MacroLP_1000_links;

	/**
	 * Renumbering a visual ID in the registry does not rename these fields or their keys, so both
	 * have to change together to keep the naming aligned.
	 */
	public static String NavigatorGroupName_ConceptContainer_2001_incominglinks;

	public static String NavigatorGroupName_ConceptContainer_2001_outgoinglinks;

	public static String NavigatorGroupName_CCConnector_4001_target;

	public static String NavigatorGroupName_CCConnector_4001_source;

	public static String NavigatorActionProvider_OpenDiagramActionName;

	public static String MessageFormatParser_InvalidInputError;

	/**
	 * The static initializer runs before any field is first read, so these values are already
	 * loaded whenever code uses them.
	 */
	public static String JalrolorModelingAssistantProviderTitle;

	public static String JalrolorModelingAssistantProviderMessage;

}
