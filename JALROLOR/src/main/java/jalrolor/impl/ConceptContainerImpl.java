package jalrolor.impl;

import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SLOM;
import jalrolor.SlomProvider;

import java.util.Collection;
import java.util.Objects;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Concept Container</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link jalrolor.impl.ConceptContainerImpl#getId <em>Id</em>}</li>
 *   <li>{@link jalrolor.impl.ConceptContainerImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link jalrolor.impl.ConceptContainerImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link jalrolor.impl.ConceptContainerImpl#getConceptContainers <em>Concept Containers</em>}</li>
 *   <li>{@link jalrolor.impl.ConceptContainerImpl#getMicroLPs <em>Micro LPs</em>}</li>
 *   <li>{@link jalrolor.impl.ConceptContainerImpl#getMacroLPs <em>Macro LPs</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class ConceptContainerImpl extends EObjectImpl implements ConceptContainer {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConceptContainers() <em>Concept Containers</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConceptContainers()
	 * @generated
	 * @ordered
	 */
	protected EList<ConceptContainer> conceptContainers;

	/**
	 * The cached value of the '{@link #getMicroLPs() <em>Micro LPs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMicroLPs()
	 * @generated
	 * @ordered
	 */
	protected transient EList<MicroLP> microLPs;

	/**
	 * The default value of the '{@link #getMacroLPs() <em>Macro LPs</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMacroLPs()
	 * @generated
	 * @ordered
	 */
	protected static final String MACRO_LPS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMacroLPs() <em>Macro LPs</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMacroLPs()
	 * @generated
	 * @ordered
	 */
	protected String macroLPs = MACRO_LPS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected ConceptContainerImpl() {
		super();
	}

	public ConceptContainerImpl(ConceptContainer cc)
	{
		super();

		EList<EAttribute> eAllAttributes = cc.eClass().getEAllAttributes();
		for (EAttribute att : eAllAttributes)
		{
			try
			{
				this.eSet(att, cc.eGet(att));
			}
			catch (Exception e)
			{
				// attributes that cannot be copied are skipped
			}
		}
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return JalrolorPackage.Literals.CONCEPT_CONTAINER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.CONCEPT_CONTAINER__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTitle(String newTitle) {
		String oldTitle = title;
		if("".equals(newTitle)) {
			newTitle = oldTitle;
		}
		
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.CONCEPT_CONTAINER__TITLE, oldTitle, title));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.CONCEPT_CONTAINER__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ConceptContainer> getConceptContainers() {
		if (conceptContainers == null) {
			conceptContainers = new EObjectContainmentEList<ConceptContainer>(ConceptContainer.class, this, JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS);
		}
		return conceptContainers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<MicroLP> getMicroLPs() {
		if (microLPs == null) {
			microLPs = new EObjectContainmentEList<MicroLP>(MicroLP.class, this, JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS);
		}
		return microLPs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getMacroLPs() {
		StringBuilder sb = new StringBuilder();
		SLOM slom = SlomProvider.getCurrentSlom();
		if(slom != null) {
			EList<MacroLP> listMacro = slom.getMacroLP();
			for(MacroLP mlp :listMacro) {
				EList<ConceptContainer> listCC = mlp.getConceptContainers();
				for(ConceptContainer cc : listCC) {
					if(Objects.equals(cc.getId(), getId())) {
						sb.append(mlp.getName()).append(" ; ");
					}
				}
			}
		}
		else {
			return "No MacroLP contains this CC";
		}
		if (sb.length() < 3) {
			return "No MacroLP contains this CC";
		}
		return sb.substring(0, sb.length()-3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS:
				return ((InternalEList<?>)getConceptContainers()).basicRemove(otherEnd, msgs);
			case JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS:
				return ((InternalEList<?>)getMicroLPs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JalrolorPackage.CONCEPT_CONTAINER__ID:
				return getId();
			case JalrolorPackage.CONCEPT_CONTAINER__TITLE:
				return getTitle();
			case JalrolorPackage.CONCEPT_CONTAINER__DESCRIPTION:
				return getDescription();
			case JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS:
				return getConceptContainers();
			case JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS:
				return getMicroLPs();
			case JalrolorPackage.CONCEPT_CONTAINER__MACRO_LPS:
				return getMacroLPs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JalrolorPackage.CONCEPT_CONTAINER__ID:
				setId((String)newValue);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__TITLE:
				setTitle((String)newValue);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS:
				getConceptContainers().clear();
				getConceptContainers().addAll((Collection<? extends ConceptContainer>)newValue);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS:
				getMicroLPs().clear();
				getMicroLPs().addAll((Collection<? extends MicroLP>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JalrolorPackage.CONCEPT_CONTAINER__ID:
				setId(ID_EDEFAULT);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS:
				getConceptContainers().clear();
				return;
			case JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS:
				getMicroLPs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JalrolorPackage.CONCEPT_CONTAINER__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case JalrolorPackage.CONCEPT_CONTAINER__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case JalrolorPackage.CONCEPT_CONTAINER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case JalrolorPackage.CONCEPT_CONTAINER__CONCEPT_CONTAINERS:
				return conceptContainers != null && !conceptContainers.isEmpty();
			case JalrolorPackage.CONCEPT_CONTAINER__MICRO_LPS:
				return microLPs != null && !microLPs.isEmpty();
			case JalrolorPackage.CONCEPT_CONTAINER__MACRO_LPS:
				return MACRO_LPS_EDEFAULT == null ? macroLPs != null : !MACRO_LPS_EDEFAULT.equals(macroLPs);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", macroLPs: ");
		result.append(macroLPs);
		result.append(')');
		return result.toString();
	}

} //ConceptContainerImpl
