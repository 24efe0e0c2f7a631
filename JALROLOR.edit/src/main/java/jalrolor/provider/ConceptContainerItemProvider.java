package jalrolor.provider;

import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.JalrolorPackage;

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
 * This is the item provider adapter for a {@link jalrolor.ConceptContainer} object.
 * <!-- begin-user-doc -->
 * Its property descriptors are all attributes (LPDialogView casts each feature but "Macro LPs"
 * to an attribute) and take no account of the object they are asked for.
 * <!-- end-user-doc -->
 * @generated
 */
public class ConceptContainerItemProvider extends ItemProviderAdapter
	implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	public ConceptContainerItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIdPropertyDescriptor(object);
			addTitlePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addMacroLPsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 * @generated
	 */
	protected void addIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_ConceptContainer_id_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_ConceptContainer_id_feature", "_UI_ConceptContainer_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.CONCEPT_CONTAINER__ID, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Title feature.
	 * @generated
	 */
	protected void addTitlePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_ConceptContainer_title_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_ConceptContainer_title_feature", "_UI_ConceptContainer_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.CONCEPT_CONTAINER__TITLE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 * @generated
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_ConceptContainer_description_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_ConceptContainer_description_feature", "_UI_ConceptContainer_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.CONCEPT_CONTAINER__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Macro LPs feature.
	 * @generated
	 */
	protected void addMacroLPsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(), getString("_UI_ConceptContainer_macroLPs_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_ConceptContainer_macroLPs_feature", "_UI_ConceptContainer_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				JalrolorPackage.Literals.CONCEPT_CONTAINER__MACRO_LPS, false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(JalrolorPackage.Literals.CONCEPT_CONTAINER__CONCEPT_CONTAINERS);
			childrenFeatures.add(JalrolorPackage.Literals.CONCEPT_CONTAINER__MICRO_LPS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns ConceptContainer.gif.
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ConceptContainer")); //$NON-NLS-1$
	}

	@Override
	public String getText(Object object) {
		String label = ((ConceptContainer) object).getTitle();
		return label == null || label.length() == 0 ? getString("_UI_ConceptContainer_type") : //$NON-NLS-1$
			getString("_UI_ConceptContainer_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ConceptContainer.class)) {
			case JalrolorPackage.CONCEPT_CONTAINER__ID:
			case JalrolorPackage.CONCEPT_CONTAINER__TITLE:
			case JalrolorPackage.CONCEPT_CONTAINER__DESCRIPTION:
			case JalrolorPackage.CONCEPT_CONTAINER__MACRO_LPS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS:
			case JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(JalrolorPackage.Literals.CONCEPT_CONTAINER__CONCEPT_CONTAINERS,
				JalrolorFactory.eINSTANCE.createConceptContainer()));

		newChildDescriptors.add(createChildParameter(JalrolorPackage.Literals.CONCEPT_CONTAINER__MICRO_LPS,
				JalrolorFactory.eINSTANCE.createMicroLP()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return JalrolorEditPlugin.INSTANCE;
	}

}
