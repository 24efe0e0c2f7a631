package jalrolor.provider;

import jalrolor.JalrolorFactory;
import jalrolor.JalrolorPackage;
import jalrolor.KnowledgeObject;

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
 * This is the item provider adapter for a {@link jalrolor.KnowledgeObject} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class KnowledgeObjectItemProvider extends ItemProviderAdapter
                                         implements IEditingDomainItemProvider,
                                                    IStructuredItemContentProvider,
                                                    ITreeItemContentProvider,
                                                    IItemLabelProvider,
                                                    IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public KnowledgeObjectItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addIdPropertyDescriptor(object);
            addTitlePropertyDescriptor(object);
            addDescriptionPropertyDescriptor(object);
            addKnowledgeTypePropertyDescriptor(object);
            addMediaTypePropertyDescriptor(object);
            addPreferredLocationPropertyDescriptor(object);
            addDifficultyLevelPropertyDescriptor(object);
            addEqfLevelPropertyDescriptor(object);
            addLearningTimePropertyDescriptor(object);
            addLanguagePropertyDescriptor(object);
            addMinimalHeightPropertyDescriptor(object);
            addMinimalWidthPropertyDescriptor(object);
            addRecommendedAgePropertyDescriptor(object);
            addRecommendedHeightPropertyDescriptor(object);
            addRecommendedWidthPropertyDescriptor(object);
            addSizePropertyDescriptor(object);
            addSubtitlesPropertyDescriptor(object);
            addSuitableForBlindPropertyDescriptor(object);
            addSuitableForDeafPropertyDescriptor(object);
            addSuitableForMutePropertyDescriptor(object);
            addMicroLPsPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Id feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addIdPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(), getString("_UI_KnowledgeObject_id_feature"), //$NON-NLS-1$
                        getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_id_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                        JalrolorPackage.Literals.KNOWLEDGE_OBJECT__ID, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Title feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addTitlePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_KnowledgeObject_title_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_title_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__TITLE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Description feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addDescriptionPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_description_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_description_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__DESCRIPTION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Knowledge Type feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addKnowledgeTypePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_knowledgeType_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_knowledgeType_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Media Type feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addMediaTypePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_mediaType_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_mediaType_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__MEDIA_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Preferred Location feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addPreferredLocationPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_preferredLocation_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_preferredLocation_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__PREFERRED_LOCATION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Difficulty Level feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addDifficultyLevelPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_difficultyLevel_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_difficultyLevel_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Eqf Level feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addEqfLevelPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_eqfLevel_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_eqfLevel_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__EQF_LEVEL, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Learning Time feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addLearningTimePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_learningTime_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_learningTime_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__LEARNING_TIME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Language feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addLanguagePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_language_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_language_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__LANGUAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Minimal Height feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addMinimalHeightPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_minimalHeight_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_minimalHeight_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Minimal Width feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addMinimalWidthPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_minimalWidth_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_minimalWidth_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__MINIMAL_WIDTH, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Recommended Age feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addRecommendedAgePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_recommendedAge_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_recommendedAge_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__RECOMMENDED_AGE, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Recommended Height feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addRecommendedHeightPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_recommendedHeight_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_recommendedHeight_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Recommended Width feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addRecommendedWidthPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_recommendedWidth_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_recommendedWidth_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Size feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addSizePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_size_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_size_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__SIZE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Subtitles feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addSubtitlesPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_subtitles_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_subtitles_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__SUBTITLES, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Suitable For Blind feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addSuitableForBlindPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_suitableForBlind_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_suitableForBlind_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Suitable For Deaf feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addSuitableForDeafPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_suitableForDeaf_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_suitableForDeaf_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Suitable For Mute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addSuitableForMutePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_suitableForMute_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_suitableForMute_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Micro LPs feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addMicroLPsPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_KnowledgeObject_microLPs_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_KnowledgeObject_microLPs_feature", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$//$NON-NLS-4$
                "_UI_KnowledgeObject_type"), //$NON-NLS-1$
                JalrolorPackage.Literals.KNOWLEDGE_OBJECT__MICRO_LPS, false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS);
        }
        return childrenFeatures;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns KnowledgeObject.gif.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/KnowledgeObject")); //$NON-NLS-1$
    }

    /**
     * This returns the label text for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated not
     */
    @Override
    public String getText(Object object) {
        String label = ((KnowledgeObject) object).getId();
        return label == null || label.length() == 0 ? getString("_UI_KnowledgeObject_type") : //$NON-NLS-1$
                new StringBuilder(String.valueOf(getString("_UI_KnowledgeObject_type"))).append(" ").append(label)//$NON-NLS-1$
                        .toString();
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // Feature IDs of KnowledgeObject: 0 refreshes content, 1 to 21 update the label
        switch (notification.getFeatureID(KnowledgeObject.class)) {
        case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        case JalrolorPackage.KNOWLEDGE_OBJECT__ID:
        case JalrolorPackage.KNOWLEDGE_OBJECT__TITLE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__DESCRIPTION:
        case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__MEDIA_TYPE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__PREFERRED_LOCATION:
        case JalrolorPackage.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL:
        case JalrolorPackage.KNOWLEDGE_OBJECT__EQF_LEVEL:
        case JalrolorPackage.KNOWLEDGE_OBJECT__LEARNING_TIME:
        case JalrolorPackage.KNOWLEDGE_OBJECT__LANGUAGE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT:
        case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_WIDTH:
        case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_AGE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT:
        case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH:
        case JalrolorPackage.KNOWLEDGE_OBJECT__SIZE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__SUBTITLES:
        case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND:
        case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF:
        case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE:
        case JalrolorPackage.KNOWLEDGE_OBJECT__MICRO_LPS:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS,
                JalrolorFactory.eINSTANCE.createKnowledgeObject()));
    }

    /**
     * Return the resource locator for this item provider's resources.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ResourceLocator getResourceLocator() {
        return JalrolorEditPlugin.INSTANCE;
    }

}
