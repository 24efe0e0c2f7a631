package jalrolor.provider;

import jalrolor.JalrolorFactory;
import jalrolor.JalrolorPackage;
import jalrolor.MacroLP;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link jalrolor.MacroLP} object.
 * <!-- begin-user-doc -->
 * Its property descriptors are all attributes (LPDialogView casts each feature but "Macro LPs"
 * to an attribute) and take no account of the object they are asked for.
 * <!-- end-user-doc -->
 * @generated
 */
public class MacroLPItemProvider extends ItemProviderAdapter
	implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public MacroLPItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIdPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addPathToDiagramFilePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 * @generated
	 */
	protected void addIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_MacroLP_id_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MacroLP_id_feature", "_UI_MacroLP_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.MACRO_LP__ID, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 * @generated
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_MacroLP_name_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MacroLP_name_feature", "_UI_MacroLP_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.MACRO_LP__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 * @generated
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_MacroLP_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MacroLP_description_feature", "_UI_MacroLP_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.MACRO_LP__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Path To Diagram File feature.
	 * @generated
	 */
	protected void addPathToDiagramFilePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_MacroLP_pathToDiagramFile_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MacroLP_pathToDiagramFile_feature", "_UI_MacroLP_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.MACRO_LP__PATH_TO_DIAGRAM_FILE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(JalrolorPackage.Literals.MACRO_LP__CONCEPT_CONTAINERS);
			childrenFeatures.add(JalrolorPackage.Literals.MACRO_LP__CCONNECTORS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns MacroLP.gif.
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MacroLP")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		String label = ((MacroLP) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_MacroLP_type") : //$NON-NLS-1$
			getString("_UI_MacroLP_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(MacroLP.class)) {
			case JalrolorPackage.MACRO_LP__ID:
			case JalrolorPackage.MACRO_LP__NAME:
			case JalrolorPackage.MACRO_LP__DESCRIPTION:
			case JalrolorPackage.MACRO_LP__PATH_TO_DIAGRAM_FILE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS:
			case JalrolorPackage.MACRO_LP__CCONNECTORS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(JalrolorPackage.Literals.MACRO_LP__CONCEPT_CONTAINERS,
				JalrolorFactory.eINSTANCE.createConceptContainer()));

		newChildDescriptors.add(createChildParameter(JalrolorPackage.Literals.MACRO_LP__CCONNECTORS,
				JalrolorFactory.eINSTANCE.createCCConnector()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return JalrolorEditPlugin.INSTANCE;
	}

}
