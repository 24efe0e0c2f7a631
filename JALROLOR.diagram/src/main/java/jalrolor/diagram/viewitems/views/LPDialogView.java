/*
 * A JFace dialog that builds an input form from the EMF property descriptors of the chosen model
 * type and, on OK, passes the collected values to SlomProvider to create the object.
 * createDialogArea turns each descriptor into a label and a text field or read-only combo, or into
 * an invisible control on a second composite for hidden properties. It records every control in
 * the lists and the feature map. buttonPressed then checks those controls, and getInitialSize
 * sizes the window from the height added up while the form was built.
 */
package jalrolor.diagram.viewitems.views;

import jalrolor.ConceptContainer;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;
import jalrolor.provider.ConceptContainerItemProvider;
import jalrolor.provider.JalrolorItemProviderAdapterFactory;
import jalrolor.provider.KnowledgeObjectItemProvider;
import jalrolor.provider.MacroLPItemProvider;
import jalrolor.provider.MicroLPItemProvider;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EAttributeImpl;
import org.eclipse.emf.ecore.impl.EEnumImpl;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LPDialogView extends Dialog{

	/**
	 * Chooses the item provider, the dialog title and the creation call; the comparisons with the
	 * name arrays below use the lower-cased descriptor display names.
	 */
	public enum TYPES{MacroLP,MicroLP,ConceptContainer,KnowledgeObject};
	
	
	private static final String[] disabledProperties = {"id", "path to diagram file", "macro lps"};
	private static final String[] largeProperties = {"description"};
	private static final String[] doNotProcess = {"macro lps"};
	private static final String[] hiddenProperties = {"id", "path to diagram file"};
	private static final String[] optionalProperties = {"description"};
	private static final String idName = "id";
	/**
	 * Static, so it is shared by every instance; createDialogArea replaces it each time a form is
	 * built, and buttonPressed reads it to let empty optional controls pass.
	 */
	private static LinkedList<Object> optionalObjects;
	
	private List<Text> textFields = new LinkedList<Text>();
	private List<Combo> comboFields = new LinkedList<Combo>();
	/**
	 * Maps each feature either to its Text or to an Object[] holding the Combo and its EEnumImpl;
	 * this map is what the SlomProvider create methods receive.
	 */
	private Map<EStructuralFeature, Object> properties =
		new HashMap<EStructuralFeature, Object>();
	
	/**
	 * Base height in pixels: each plain text field adds 43 and each large one adds 100, so two
	 * plain fields and one large field give 50 + 86 + 100 = 236.
	 */
	private int windowHeight = 50;

	static{
		for(String v :doNotProcess)
			v=v.toLowerCase();
		for(String v :disabledProperties)
			v=v.toLowerCase();
		for(String v :largeProperties)
			v=v.toLowerCase();
		for(String v :hiddenProperties)
			v=v.toLowerCase();
		for(String v :optionalProperties)
			v=v.toLowerCase();
	}
	
	private ConceptContainer selectedCC=null;
	private TYPES type;	
	
	/**
	 * The given container is only used to prefill fields when the type is ConceptContainer.
	 */
	public LPDialogView(Shell parentShell,TYPES type,ConceptContainer cc) {
		super(parentShell);
		this.selectedCC=cc;
		this.type=type;
	}
	
	public LPDialogView(Shell parentShell,TYPES type) {
		super(parentShell);
		this.type=type;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// A second composite under the same parent, used to hold the invisible controls of hidden
		// properties so they still reach the feature map.
		Composite dummy = (Composite) super.createDialogArea(parent);
		optionalObjects = new LinkedList<Object>();
		
		// Two equal columns, so each property takes one row with its label on the left and its
		// field on the right.
		GridLayout mainLayout = new GridLayout(2, true);		
		mainLayout.marginTop = 10;
		mainLayout.marginLeft = 10;
		mainLayout.marginRight = 10;
		mainLayout.marginBottom = 50;
		mainLayout.verticalSpacing = 12;
		
		container.setLayout(mainLayout);
		
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		
		
		
		//set the list of properties from the object based on the dialog type
		ItemProviderAdapter itemProvider=null;
		List<?> itemDescriptors=null;
		switch (type) {
		case MacroLP:
			itemProvider=new MacroLPItemProvider(new JalrolorItemProviderAdapterFactory());
			itemDescriptors = itemProvider.getPropertyDescriptors(MacroLP.class);
			break;
		case MicroLP:
			itemProvider=new MicroLPItemProvider(new JalrolorItemProviderAdapterFactory());
			itemDescriptors = itemProvider.getPropertyDescriptors(MicroLP.class);
			break;
		case ConceptContainer:
			itemProvider=new ConceptContainerItemProvider(new JalrolorItemProviderAdapterFactory());
			itemDescriptors = itemProvider.getPropertyDescriptors(ConceptContainer.class);
			break;
		case KnowledgeObject:
			itemProvider=new KnowledgeObjectItemProvider(new JalrolorItemProviderAdapterFactory());
			itemDescriptors = itemProvider.getPropertyDescriptors(KnowledgeObject.class);
			break;
		default:
			break;
		}
		
		for (Object adapter : itemDescriptors) { // Process each property

			EAttributeImpl feature;
			Class<?> dataType;
			// A fresh GridData per property, shared by the label and its field, so a heightHint
			// set for a large field also applies to that label.
			data = new GridData(GridData.FILL_HORIZONTAL);
			IItemPropertyDescriptor idp = (IItemPropertyDescriptor)
			adapter;
			String propertyDisplayName = idp.getDisplayName(null);
			String propertyDisplayNameLow = propertyDisplayName.toLowerCase();
			boolean skipThisAttribute = false;

			// Avoid creating objects for special properties
			for (final String v : doNotProcess) {
				if (v.equals(propertyDisplayNameLow)) {
					skipThisAttribute = true;
					break;
				}
			}
			// This check comes before the cast to EAttributeImpl below, so the feature of a
			// skipped descriptor is never cast.
			if (skipThisAttribute) continue;

			feature = (EAttributeImpl) idp.getFeature(null);
			dataType = feature.getEAttributeType().getInstanceClass();
			
			for (String hidden : hiddenProperties) {
				if (hidden.equals(propertyDisplayNameLow)) {
					// If this property is supposed to be hidden, create it in the dummy
					// parent so it won't be shown to the user
					skipThisAttribute = true;
					
					if (dataType.getSuperclass() == Enum.class) {
						// Is an enumeration type
						EEnumImpl enumerator = (EEnumImpl) feature.getEAttributeType();
						Combo predefinedList = new Combo(dummy, SWT.READ_ONLY);
						predefinedList.setVisible(false);
						for (EEnumLiteral option : enumerator.getELiterals())
							predefinedList.add(option.getLiteral());
						comboFields.add(predefinedList);
						properties.put((EStructuralFeature) idp.getFeature(null),
								new Object[] { predefinedList, enumerator });
					} else {
						
						// Create a text field with default stuff
						final Text text = new Text(dummy, SWT.NONE);
						text.setVisible(false);
						for (String disabled : disabledProperties)
							if (disabled.equals(propertyDisplayNameLow)) {
								text.setEnabled(false);
								break;
							}
						// A hidden id gets a new unique id; when editing a container whose value
						// for this feature is null, that generated text is kept.
						if (propertyDisplayNameLow.equals(idName.toLowerCase())){
							text.setText(SlomProvider.generateUniqueId());
						}
						if (selectedCC != null && type == TYPES.ConceptContainer) {
							final Object toShow=selectedCC.eGet(feature);
							text.setText(toShow==null?text.getText():toShow.toString());
						}
						
						
						textFields.add(text);
						properties.put((EStructuralFeature) idp.getFeature(null), text);
					}
					// Stops after the first matching hidden name; skipThisAttribute stays true, so
					// the visible branch is skipped.
					break;
				}
			}
			if (skipThisAttribute)
				continue; // Property is supposed to be hidden
			
			// Create label for this attribute
			final Label label = new Label(container, SWT.NULL); 
			label.setText(propertyDisplayName);
			label.setLayoutData(data);

			if (dataType.getSuperclass() == Enum.class) {
				// Is an enumeration type
				final EEnumImpl enumerator = (EEnumImpl) feature.getEAttributeType();
				final Combo predefinedList = new Combo(container, SWT.READ_ONLY);

				for (final EEnumLiteral option : enumerator.getELiterals())
					predefinedList.add(option.getLiteral());
				predefinedList.setLayoutData(data);
				
				for (String opt : optionalProperties)
					if (opt.equals(propertyDisplayNameLow)) {
						optionalObjects.add(predefinedList);
						break;
					}
				
				comboFields.add(predefinedList);
				properties.put((EStructuralFeature) idp.getFeature(null), new Object[] {
						predefinedList, enumerator });
				continue;
			}

			// Create a text field with default stuff
			Text text = null;
			boolean largeProperty = false;
			for (String large : largeProperties) {
				if (large.equals(propertyDisplayNameLow)) {
					text = new Text(container, SWT.V_SCROLL
							| SWT.MULTI);
					// Multi-line field with a vertical scroll bar, 70 pixels high, so it costs
					// more height than a plain field.
					windowHeight += 100;
					largeProperty = true;
					data.heightHint = 70;
					break;
				}
			}
			if (!largeProperty) { // attribute does not need a large text field
				text = new Text(container, SWT.NONE);
				windowHeight += 43;
			}

			text.setLayoutData(data);
			for (final String disabled : disabledProperties)
				if (disabled.equals(propertyDisplayNameLow)) {
					text.setEnabled(false);
					break;
				}
			// Gives a visible id field a generated unique id; it is overwritten below when a
			// container's values are shown.
			if (propertyDisplayNameLow.equals(idName.toLowerCase()))
				text.setText(SlomProvider.generateUniqueId());
			if (selectedCC != null && type == TYPES.ConceptContainer) {
				final Object toShow=selectedCC.eGet(feature);
				// Unlike the hidden branch, a null value here clears the field to an empty string.
				text.setText(toShow==null?"":toShow.toString());
			}
			for (String opt : optionalProperties)
				if (opt.equals(propertyDisplayNameLow)) {
					optionalObjects.add(text);
					break;
				}
			textFields.add(text);
			// Every visible text field is also added to textFields, so buttonPressed checks it.
			properties.put((EStructuralFeature) idp.getFeature(null), text);
		}
		
		return container;
	}

	/**
	 * Overriding this method allows you to set the behavior of the buttons.
	 * When OK is pressed, all required fields must be filled; then the object
	 * of the dialog's type is created and the dialog is closed.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == OK){
			boolean error=false;
			// A text field is an error only if it is empty, enabled and not optional; disabled
			// fields such as id are never checked.
			for(Text txtInput:textFields){
				if (txtInput.getText().isEmpty() && txtInput.isEnabled()){
					if(optionalObjects.contains(txtInput)){
						continue;
					}
					else{
						error=true;
						break;
					}
				}
			}
			// A selection index of -1 means nothing is chosen; combos are checked whether they are
			// visible or not, and only optional ones may stay unset.
			for(Combo predefinedList:comboFields){
				if(predefinedList.getSelectionIndex()==-1)
				{
					if(optionalObjects.contains(predefinedList)){
						continue;
					}
					else{
						error=true;
						break;
					}
				}
			}
			if (error){
				// Because super.buttonPressed is not called here, the dialog stays open so the
				// user can fill in the missing fields.
				MessageDialog.openInformation(null, "Error","Not all of the fields are filled.");
			}
			else {
				switch (type) {
				case MacroLP:
					// The new macro LP is opened in its diagram editor at once; DiagramUtils
					// creates the diagram file if it does not exist yet.
					MacroLP macroLP = SlomProvider.createMacroLP(properties);
					DiagramUtils.openMacroLPDiagram(macroLP);					
					break;
				case ConceptContainer:
					SlomProvider.createCC(properties);
					break;
				case KnowledgeObject:
					SlomProvider.createKO(properties);
					break;
				default:
					break;					
				}				
				// Lets the base Dialog handle OK, which closes the dialog, only after the object
				// has been created.
				super.buttonPressed(buttonId);				
			}
		}else
			super.buttonPressed(buttonId);
	}

	/**
	 * This method allows you to set some settings of the dialog window. Here,
	 * we're setting the title text.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		String titleText="";
		// The type is set in the constructor, so it is already known when the shell is configured.
		switch (type) {
		case MacroLP:
			titleText="Create a new Macro LP";
			break;
		case MicroLP:
			titleText="Create a new Micro LP";
			break;
		case ConceptContainer:
			titleText="Create a new ConceptContainer";
			break;
		case KnowledgeObject:
			titleText="Create a new KnowledgeObject";
			break;
		default:
			break;
		}
		newShell.setText(titleText);
	}

	/**
	 * By overriding this method, we can set the initial size that our dialog
	 * will take up.
	 */
	@Override
	protected Point getInitialSize() {
		// The width is fixed at 400; the height is the total from createDialogArea, which JFace
		// runs before it asks for the initial size.
		return new Point(400, windowHeight);
	}
	
}
