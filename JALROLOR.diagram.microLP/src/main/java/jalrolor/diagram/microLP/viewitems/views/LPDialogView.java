/*
 * Builds a JFace dialog that asks for the attributes of a new MacroLP, MicroLP, ConceptContainer
 * or KnowledgeObject, with one input field per EMF item property descriptor of the chosen type.
 * createDialogArea fills the widget lists, the feature-to-widget map and the static optional set,
 * and it grows windowHeight as each field is added. getInitialSize then reads that height, since
 * JFace asks for it only after the dialog area is built. On OK, buttonPressed checks the same
 * widget lists and hands the map to SlomProvider to create the model object.
 */
package jalrolor.diagram.microLP.viewitems.views;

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

public class LPDialogView extends Dialog {
	
	/**
	 * These arrays are matched against the lowercased display names of the descriptors, so each
	 * entry must be written in lower case to match.
	 */
	private static final String[] disabledProperties = new String[]{"id", "path to diagram file", "macro lps"};
	private static final String[] largeProperties = new String[]{"description"};
	private static final String[] doNotProcess = new String[]{"macro lps"};
	private static final String[] hiddenProperties = new String[]{"id", "path to diagram file"};
	private static final String[] optionalProperties = new String[]{"description"};
	
	private static final String idName = "id";

	/**
	 * All text and combo widgets in creation order, hidden ones included, which OK validation
	 * walks over.
	 */
	private List<Text> textFields;
	private List<Combo> comboFields;
	/**
	 * Maps each feature either to its Text or to an Object[] of {Combo, EEnumImpl}, so readers of
	 * the map must handle both shapes.
	 */
	private Map<EStructuralFeature, Object> properties;
	/**
	 * Starts at 50 and is grown per visible text field in createDialogArea; combos and hidden
	 * fields add nothing.
	 */
	private int windowHeight;
	/**
	 * Prefills the fields only for the ConceptContainer type, and is passed to createMicroLP for
	 * the MicroLP type.
	 */
	private ConceptContainer selectedCC;
	/**
	 * Static, so it is shared by every open dialog and is reset each time a dialog area is built.
	 */
	private static LinkedList<Object> optionalObjects;
	
	private TYPES type;
	public static enum TYPES {
		MacroLP, MicroLP, ConceptContainer, KnowledgeObject
	}
	
	static {
		for (String v : doNotProcess) {
			v = v.toLowerCase();
		}
		for (String v : disabledProperties) {
			v = v.toLowerCase();
		}
		for (String v : largeProperties) {
			v = v.toLowerCase();
		}
		for (String v : hiddenProperties) {
			v = v.toLowerCase();
		}
		for (String v : optionalProperties) {
			v = v.toLowerCase();
		}
	}
	
	/**
	 * Keeps cc so its values can prefill the fields or become the parent of a new MicroLP.
	 */
	public LPDialogView (Shell parentShell, TYPES type, ConceptContainer cc) {
		super(parentShell);
		
		textFields = new LinkedList<Text>();
		comboFields = new LinkedList<Combo>();
		properties = new HashMap<EStructuralFeature, Object>();
		
		windowHeight = 50;
		selectedCC = null;
		
		this.selectedCC = cc;
		this.type = type;
	}
	
	/**
	 * Leaves selectedCC null, so no field is prefilled and createMicroLP receives null.
	 */
	public LPDialogView(Shell parentShell, TYPES type) {
		super(parentShell);
		this.type = type;
		
		textFields = new LinkedList<Text>();
		comboFields = new LinkedList<Combo>();
		properties = new HashMap<EStructuralFeature, Object>();
		
		windowHeight = 50;
		selectedCC = null;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// holds invisible fields for hidden properties that are still submitted
		Composite dummy = (Composite) super.createDialogArea(parent);
		
		// Must be rebuilt before the loop, because buttonPressed relies on it to exempt optional
		// widgets from the empty-field check.
		optionalObjects = new LinkedList<Object>();
		
		GridLayout mainLayout = new GridLayout(2, true);
		mainLayout.marginTop = 10;
		mainLayout.marginLeft = 10;
		mainLayout.marginRight = 10;
		mainLayout.marginBottom = 50;
		mainLayout.verticalSpacing = 12;
		container.setLayout(mainLayout);
		
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		
		ItemProviderAdapter itemProvider = null;
		List<IItemPropertyDescriptor> itemDescriptors = null;
		switch (type) {
			case MacroLP :
				itemProvider = new MacroLPItemProvider(new JalrolorItemProviderAdapterFactory());
				itemDescriptors = itemProvider.getPropertyDescriptors(MacroLP.class);
				break;
			case MicroLP : 
				itemProvider = new MicroLPItemProvider(new JalrolorItemProviderAdapterFactory());
				itemDescriptors = itemProvider.getPropertyDescriptors(MicroLP.class);
				break;
			case ConceptContainer :
				itemProvider = new ConceptContainerItemProvider(new JalrolorItemProviderAdapterFactory());
				itemDescriptors = itemProvider.getPropertyDescriptors(ConceptContainer.class);
				break;
			case KnowledgeObject :
				itemProvider = new KnowledgeObjectItemProvider(new JalrolorItemProviderAdapterFactory());
				itemDescriptors = itemProvider.getPropertyDescriptors(KnowledgeObject.class);
				break;
			default :
		}
	
		// The switch covers every TYPES value, so itemDescriptors is never null here.
		for (IItemPropertyDescriptor property : itemDescriptors) {
			// Each row needs its own GridData, because the large branch sets heightHint on it and
			// SWT layout data is not shared between widgets.
			data = new GridData(GridData.FILL_HORIZONTAL);
			
			String propertyDisplayName = property.getDisplayName(null);
			String propertyDisplayNameLow = propertyDisplayName.toLowerCase();
			
			boolean skipThisAttribute = false;
			for (String v : doNotProcess) {
				if (v.equals(propertyDisplayNameLow)) {
					skipThisAttribute = true;
					break;
				}
			}
			
			if (skipThisAttribute) continue;
			
			// The cast requires every processed descriptor to be an attribute, and entries skipped
			// through doNotProcess never reach it.
			EAttributeImpl feature = (EAttributeImpl) property.getFeature(null);
			@SuppressWarnings("rawtypes")
			Class dataType = feature.getEAttributeType().getInstanceClass();
			
			for (String hidden : hiddenProperties) {
				if (hidden.equals(propertyDisplayNameLow)) {
					// A plain Java enum has Enum as its direct superclass, which is how enum-typed
					// attributes are told apart and given a read-only combo.
					if (dataType.getSuperclass() == Enum.class) {
						EEnumImpl enumerator = (EEnumImpl) feature.getEAttributeType();
						// Hidden fields sit in the invisible dummy composite but stay in the map,
						// so their values are still submitted.
						Combo predefinedList = new Combo(dummy, SWT.READ_ONLY);
						predefinedList.setVisible(false);
						
						for (EEnumLiteral option : enumerator.getELiterals()) {
							predefinedList.add(option.getLiteral());
						}
						
						comboFields.add(predefinedList);
						properties.put((EStructuralFeature) property.getFeature(null), new Object[] {predefinedList, enumerator} );
					} else {
						Text text = new Text(dummy, SWT.NONE);
						text.setVisible(false);
						
						for (String disabled : disabledProperties) {
							if (disabled.equals(propertyDisplayNameLow)) {
								text.setEnabled(false);
								break;
							}
						}
						
						// The id always gets a freshly generated value, so the required check on
						// it passes even though it is hidden and disabled.
						if (propertyDisplayNameLow.equals(idName.toLowerCase())) {
							text.setText(SlomProvider.generateUniqueId());
						}
						
						if (selectedCC != null && type == TYPES.ConceptContainer) {
							Object toShow = selectedCC.eGet(feature);
							// Unlike the visible branch, a null model value keeps the text already
							// present here, such as the generated id.
							text.setText((toShow == null)? text.getText() : toShow.toString());
						}
						
						textFields.add(text);
						properties.put((EStructuralFeature) property.getFeature(null), text);
					}
					skipThisAttribute = true;
					break;
				}
			}
			
			if (skipThisAttribute) continue;
			
			Label label = new Label(container, SWT.NONE);
			label.setText(propertyDisplayName);
			label.setLayoutData(data);
			
			if (dataType.getSuperclass() == Enum.class) {
				EEnumImpl enumerator = (EEnumImpl) feature.getEAttributeType();
				Combo predefinedList = new Combo(container, SWT.READ_ONLY);
				
				for (EEnumLiteral option : enumerator.getELiterals()) {
					predefinedList.add(option.getLiteral());
				}
				
				predefinedList.setLayoutData(data);
				
				for (String opt : optionalProperties) {
					if (opt.equals(propertyDisplayNameLow)) {
						optionalObjects.add(predefinedList);
						break;
					}
				}
				
				comboFields.add(predefinedList);
				properties.put((EStructuralFeature) property.getFeature(null), new Object[] {predefinedList, enumerator} );
				
			} else {
				Text text = null;
				boolean largeProperty = false;
				for (String large : largeProperties) {
					if (large.equals(propertyDisplayNameLow)) {
						// A large property gets a scrolling multi-line box 70 pixels high and adds
						// 100 to the height. For example, a name field and a description give 50 +
						// 43 + 100 = 193 pixels.
						text = new Text(container, SWT.V_SCROLL | SWT.MULTI);
						windowHeight += 100;
						largeProperty = true;
						data.heightHint = 70;
						break;
					}
				}
				if (!largeProperty) {
					text = new Text(container, SWT.NONE);
					windowHeight += 43;
				}
				
				text.setLayoutData(data);
				for (String disabled : disabledProperties) {
					if (disabled.equals(propertyDisplayNameLow)) {
						text.setEnabled(false);
						break;
					}
				}
				if (propertyDisplayNameLow.equals(idName.toLowerCase())){
					text.setText(SlomProvider.generateUniqueId());
				}
				if (selectedCC != null && type == TYPES.ConceptContainer) {
					Object toShow = selectedCC.eGet(feature);
					// A null model value clears the field, which overwrites any generated id with
					// an empty string.
					text.setText((toShow == null)? "" : toShow.toString());
				}
				
				for (String opt : optionalProperties) {
					if (opt.equals(propertyDisplayNameLow)) {
						optionalObjects.add(text);
						break;
					}
				}
				
				textFields.add(text);
				properties.put((EStructuralFeature) property.getFeature(null), text);
				
				
			}
		}
		
		return container;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// Validation runs only for OK. Any other button falls through to the default JFace
		// handling.
		if (buttonId == OK) {
			boolean error = false;
			for (Text txtInput : textFields) {
				// A text field fails the check when it is empty, enabled and not optional, so
				// disabled fields such as the id may stay empty.
				if (txtInput.getText().isEmpty() && txtInput.isEnabled() && !optionalObjects.contains(txtInput)) {
					error = true;
					break;
				}
			}
			for (Combo combo : comboFields) {
				// An index of -1 means no literal is chosen. Hidden combos are never marked
				// optional, so they count as required too.
				if (combo.getSelectionIndex() == -1 && !optionalObjects.contains(combo)) {
					error = true;
					break;
				}
			}
			
			if (error) {
				MessageDialog.openInformation(null, "Error", "Not all of the fields are filled.");
				// Returning without calling super keeps the dialog open, so the user can fix the
				// missing fields.
				return;
			} else {
				
				switch (type) {
					case MacroLP:
						SlomProvider.createMacroLP(this.properties);
						break;
					case MicroLP:
						MicroLP lp = SlomProvider.createMicroLP(this.properties, this.selectedCC);
						// The MicroLP is created under selectedCC, and its diagram is opened
						// before the dialog closes.
						DiagramUtils.openMicroLPDiagram(lp);
						break;
					case ConceptContainer:
						SlomProvider.createCC(this.properties);
					break;
					case KnowledgeObject:
						SlomProvider.createKO(this.properties);
						break;
				}
				
				// For OK the default handler calls okPressed, which closes the dialog only after
				// the object has been created.
				super.buttonPressed(buttonId);
			}
		} else {
			super.buttonPressed(buttonId);
		}
		
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		
		String titleText = "";
		
		switch (type) {
			case MacroLP :
				titleText = "Create a new Macro LP";
				break;
				
			case MicroLP :
				titleText = "Create a new Micro LP";
				break;
				
			case ConceptContainer : 
				titleText = "Create a new ConceptContainer";
				break;
				
			case KnowledgeObject :
				titleText = "Create a new KnowledgeObject";
				break;
		}
		
		// Every TYPES value has a title, so the empty default is never shown.
		newShell.setText(titleText);
	}
	
	@Override
	protected Point getInitialSize() {
	    // The width is fixed at 400, and the height is the total gathered while the fields were
	    // built.
	    return new Point(400, windowHeight);
	}
}
