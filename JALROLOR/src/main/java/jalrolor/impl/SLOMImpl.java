package jalrolor.impl;

import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.SLOM;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SLOM</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link jalrolor.impl.SLOMImpl#getId <em>Id</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getMacroLP <em>Macro LP</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getConceptContainers <em>Concept Containers</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getKnowledgeObjects <em>Knowledge Objects</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getName <em>Name</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getContributors <em>Contributors</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getVersionInfo <em>Version Info</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getLicence <em>Licence</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getRights <em>Rights</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getDate <em>Date</em>}</li>
 *   <li>{@link jalrolor.impl.SLOMImpl#getRepository <em>Repository</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SLOMImpl extends EObjectImpl implements SLOM {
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
	 * The cached value of the '{@link #getMacroLP() <em>Macro LP</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMacroLP()
	 * @generated
	 * @ordered
	 */
	protected EList<MacroLP> macroLP;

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
	 * The cached value of the '{@link #getKnowledgeObjects() <em>Knowledge Objects</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKnowledgeObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<KnowledgeObject> knowledgeObjects;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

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
	 * The default value of the '{@link #getCreator() <em>Creator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreator()
	 * @generated
	 * @ordered
	 */
	protected static final String CREATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreator()
	 * @generated
	 * @ordered
	 */
	protected String creator = CREATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getContributors() <em>Contributors</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContributors()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTRIBUTORS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContributors() <em>Contributors</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContributors()
	 * @generated
	 * @ordered
	 */
	protected String contributors = CONTRIBUTORS_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionInfo() <em>Version Info</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionInfo()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_INFO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionInfo() <em>Version Info</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionInfo()
	 * @generated
	 * @ordered
	 */
	protected String versionInfo = VERSION_INFO_EDEFAULT;

	/**
	 * The default value of the '{@link #getLicence() <em>Licence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLicence()
	 * @generated
	 * @ordered
	 */
	protected static final String LICENCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLicence() <em>Licence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLicence()
	 * @generated
	 * @ordered
	 */
	protected String licence = LICENCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRights() <em>Rights</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRights()
	 * @generated
	 * @ordered
	 */
	protected static final String RIGHTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRights() <em>Rights</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRights()
	 * @generated
	 * @ordered
	 */
	protected String rights = RIGHTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDate()
	 * @generated
	 * @ordered
	 */
	protected static final String DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDate()
	 * @generated
	 * @ordered
	 */
	protected String date = DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepository() <em>Repository</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepository()
	 * @generated
	 * @ordered
	 */
	protected static final String REPOSITORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRepository() <em>Repository</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepository()
	 * @generated
	 * @ordered
	 */
	protected String repository = REPOSITORY_EDEFAULT;

	protected SLOMImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JalrolorPackage.Literals.SLOM;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__ID, oldId, id));
	}

	public EList<MacroLP> getMacroLP()
	{
		if (macroLP == null)
		{
			macroLP = new EObjectContainmentEList<MacroLP>(MacroLP.class, this, JalrolorPackage.SLOM__MACRO_LP);
		}
		return macroLP;
	}

	public EList<ConceptContainer> getConceptContainers()
	{
		if (conceptContainers == null)
		{
			conceptContainers = new EObjectContainmentEList<ConceptContainer>(ConceptContainer.class, this, JalrolorPackage.SLOM__CONCEPT_CONTAINERS);
		}
		return conceptContainers;
	}

	public EList<KnowledgeObject> getKnowledgeObjects()
	{
		if (knowledgeObjects == null)
		{
			knowledgeObjects = new EObjectContainmentEList<KnowledgeObject>(KnowledgeObject.class, this, JalrolorPackage.SLOM__KNOWLEDGE_OBJECTS);
		}
		return knowledgeObjects;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__NAME, oldName, name));
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__DESCRIPTION, oldDescription, description));
	}

	public String getCreator()
	{
		return creator;
	}

	public void setCreator(String newCreator)
	{
		String oldCreator = creator;
		creator = newCreator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__CREATOR, oldCreator, creator));
	}

	public String getContributors()
	{
		return contributors;
	}

	public void setContributors(String newContributors)
	{
		String oldContributors = contributors;
		contributors = newContributors;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__CONTRIBUTORS, oldContributors, contributors));
	}

	public String getVersionInfo()
	{
		return versionInfo;
	}

	public void setVersionInfo(String newVersionInfo)
	{
		String oldVersionInfo = versionInfo;
		versionInfo = newVersionInfo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__VERSION_INFO, oldVersionInfo, versionInfo));
	}

	public String getLicence()
	{
		return licence;
	}

	public void setLicence(String newLicence)
	{
		String oldLicence = licence;
		licence = newLicence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__LICENCE, oldLicence, licence));
	}

	public String getRights()
	{
		return rights;
	}

	public void setRights(String newRights)
	{
		String oldRights = rights;
		rights = newRights;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__RIGHTS, oldRights, rights));
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String newDate)
	{
		String oldDate = date;
		date = newDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__DATE, oldDate, date));
	}

	public String getRepository()
	{
		return repository;
	}

	public void setRepository(String newRepository)
	{
		String oldRepository = repository;
		repository = newRepository;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.SLOM__REPOSITORY, oldRepository, repository));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case JalrolorPackage.SLOM__MACRO_LP:
				return ((InternalEList<?>)getMacroLP()).basicRemove(otherEnd, msgs);
			case JalrolorPackage.SLOM__CONCEPT_CONTAINERS:
				return ((InternalEList<?>)getConceptContainers()).basicRemove(otherEnd, msgs);
			case JalrolorPackage.SLOM__KNOWLEDGE_OBJECTS:
				return ((InternalEList<?>)getKnowledgeObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case JalrolorPackage.SLOM__ID:
				return getId();
			case JalrolorPackage.SLOM__MACRO_LP:
				return getMacroLP();
			case JalrolorPackage.SLOM__CONCEPT_CONTAINERS:
				return getConceptContainers();
			case JalrolorPackage.SLOM__KNOWLEDGE_OBJECTS:
				return getKnowledgeObjects();
			case JalrolorPackage.SLOM__NAME:
				return getName();
			case JalrolorPackage.SLOM__DESCRIPTION:
				return getDescription();
			case JalrolorPackage.SLOM__CREATOR:
				return getCreator();
			case JalrolorPackage.SLOM__CONTRIBUTORS:
				return getContributors();
			case JalrolorPackage.SLOM__VERSION_INFO:
				return getVersionInfo();
			case JalrolorPackage.SLOM__LICENCE:
				return getLicence();
			case JalrolorPackage.SLOM__RIGHTS:
				return getRights();
			case JalrolorPackage.SLOM__DATE:
				return getDate();
			case JalrolorPackage.SLOM__REPOSITORY:
				return getRepository();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case JalrolorPackage.SLOM__ID:
				setId((String)newValue);
				return;
			case JalrolorPackage.SLOM__MACRO_LP:
				getMacroLP().clear();
				getMacroLP().addAll((Collection<? extends MacroLP>)newValue);
				return;
			case JalrolorPackage.SLOM__CONCEPT_CONTAINERS:
				getConceptContainers().clear();
				getConceptContainers().addAll((Collection<? extends ConceptContainer>)newValue);
				return;
			case JalrolorPackage.SLOM__KNOWLEDGE_OBJECTS:
				getKnowledgeObjects().clear();
				getKnowledgeObjects().addAll((Collection<? extends KnowledgeObject>)newValue);
				return;
			case JalrolorPackage.SLOM__NAME:
				setName((String)newValue);
				return;
			case JalrolorPackage.SLOM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case JalrolorPackage.SLOM__CREATOR:
				setCreator((String)newValue);
				return;
			case JalrolorPackage.SLOM__CONTRIBUTORS:
				setContributors((String)newValue);
				return;
			case JalrolorPackage.SLOM__VERSION_INFO:
				setVersionInfo((String)newValue);
				return;
			case JalrolorPackage.SLOM__LICENCE:
				setLicence((String)newValue);
				return;
			case JalrolorPackage.SLOM__RIGHTS:
				setRights((String)newValue);
				return;
			case JalrolorPackage.SLOM__DATE:
				setDate((String)newValue);
				return;
			case JalrolorPackage.SLOM__REPOSITORY:
				setRepository((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case JalrolorPackage.SLOM__ID:
				setId(ID_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__MACRO_LP:
				getMacroLP().clear();
				return;
			case JalrolorPackage.SLOM__CONCEPT_CONTAINERS:
				getConceptContainers().clear();
				return;
			case JalrolorPackage.SLOM__KNOWLEDGE_OBJECTS:
				getKnowledgeObjects().clear();
				return;
			case JalrolorPackage.SLOM__NAME:
				setName(NAME_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__CREATOR:
				setCreator(CREATOR_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__CONTRIBUTORS:
				setContributors(CONTRIBUTORS_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__VERSION_INFO:
				setVersionInfo(VERSION_INFO_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__LICENCE:
				setLicence(LICENCE_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__RIGHTS:
				setRights(RIGHTS_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__DATE:
				setDate(DATE_EDEFAULT);
				return;
			case JalrolorPackage.SLOM__REPOSITORY:
				setRepository(REPOSITORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case JalrolorPackage.SLOM__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case JalrolorPackage.SLOM__MACRO_LP:
				return macroLP != null && !macroLP.isEmpty();
			case JalrolorPackage.SLOM__CONCEPT_CONTAINERS:
				return conceptContainers != null && !conceptContainers.isEmpty();
			case JalrolorPackage.SLOM__KNOWLEDGE_OBJECTS:
				return knowledgeObjects != null && !knowledgeObjects.isEmpty();
			case JalrolorPackage.SLOM__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case JalrolorPackage.SLOM__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case JalrolorPackage.SLOM__CREATOR:
				return CREATOR_EDEFAULT == null ? creator != null : !CREATOR_EDEFAULT.equals(creator);
			case JalrolorPackage.SLOM__CONTRIBUTORS:
				return CONTRIBUTORS_EDEFAULT == null ? contributors != null : !CONTRIBUTORS_EDEFAULT.equals(contributors);
			case JalrolorPackage.SLOM__VERSION_INFO:
				return VERSION_INFO_EDEFAULT == null ? versionInfo != null : !VERSION_INFO_EDEFAULT.equals(versionInfo);
			case JalrolorPackage.SLOM__LICENCE:
				return LICENCE_EDEFAULT == null ? licence != null : !LICENCE_EDEFAULT.equals(licence);
			case JalrolorPackage.SLOM__RIGHTS:
				return RIGHTS_EDEFAULT == null ? rights != null : !RIGHTS_EDEFAULT.equals(rights);
			case JalrolorPackage.SLOM__DATE:
				return DATE_EDEFAULT == null ? date != null : !DATE_EDEFAULT.equals(date);
			case JalrolorPackage.SLOM__REPOSITORY:
				return REPOSITORY_EDEFAULT == null ? repository != null : !REPOSITORY_EDEFAULT.equals(repository);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", creator: ");
		result.append(creator);
		result.append(", contributors: ");
		result.append(contributors);
		result.append(", versionInfo: ");
		result.append(versionInfo);
		result.append(", licence: ");
		result.append(licence);
		result.append(", rights: ");
		result.append(rights);
		result.append(", date: ");
		result.append(date);
		result.append(", repository: ");
		result.append(repository);
		result.append(')');
		return result.toString();
	}

} //SLOMImpl
