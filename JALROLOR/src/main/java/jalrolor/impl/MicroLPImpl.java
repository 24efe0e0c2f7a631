package jalrolor.impl;

import jalrolor.JalrolorPackage;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;

import java.util.Collection;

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
 * An implementation of the model object '<em><b>Micro LP</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link jalrolor.impl.MicroLPImpl#getKnowledgeObjects <em>Knowledge Objects</em>}</li>
 *   <li>{@link jalrolor.impl.MicroLPImpl#getKoConnectors <em>Ko Connectors</em>}</li>
 *   <li>{@link jalrolor.impl.MicroLPImpl#getId <em>Id</em>}</li>
 *   <li>{@link jalrolor.impl.MicroLPImpl#getName <em>Name</em>}</li>
 *   <li>{@link jalrolor.impl.MicroLPImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link jalrolor.impl.MicroLPImpl#getPathToDiagramFile <em>Path To Diagram File</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MicroLPImpl extends EObjectImpl implements MicroLP {
	protected EList<KnowledgeObject> knowledgeObjects;

	protected EList<KOConnector> koConnectors;

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String PATH_TO_DIAGRAM_FILE_EDEFAULT = null;

	protected String pathToDiagramFile = PATH_TO_DIAGRAM_FILE_EDEFAULT;

	protected MicroLPImpl()
	{
		super();
	}

	/**
	 * Copies the attributes only, as ConceptContainerImpl(ConceptContainer) does; the knowledge
	 * objects and connectors are left to the caller.
	 * @generated NOT
	 */
	public MicroLPImpl(MicroLP lp)
	{
		super();
		EList<EAttribute> eAllAttributes = lp.eClass().getEAllAttributes();
		for (EAttribute att : eAllAttributes)
		{
			try
			{
				this.eSet(att, lp.eGet(att));
			}
			catch (Exception e)
			{
				// attributes that cannot be copied are skipped
			}
		}
	}

	@Override
	protected EClass eStaticClass()
	{
		return JalrolorPackage.Literals.MICRO_LP;
	}

	public EList<KnowledgeObject> getKnowledgeObjects()
	{
		if (knowledgeObjects == null)
		{
			knowledgeObjects = new EObjectContainmentEList<KnowledgeObject>(KnowledgeObject.class, this, JalrolorPackage.MICRO_LP__KNOWLEDGE_OBJECTS);
		}
		return knowledgeObjects;
	}

	public EList<KOConnector> getKoConnectors()
	{
		if (koConnectors == null)
		{
			koConnectors = new EObjectContainmentEList<KOConnector>(KOConnector.class, this, JalrolorPackage.MICRO_LP__KO_CONNECTORS);
		}
		return koConnectors;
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MICRO_LP__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MICRO_LP__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MICRO_LP__DESCRIPTION, oldDescription, description));
	}

	public String getPathToDiagramFile()
	{
		return pathToDiagramFile;
	}

	public void setPathToDiagramFile(String newPathToDiagramFile)
	{
		String oldPathToDiagramFile = pathToDiagramFile;
		pathToDiagramFile = newPathToDiagramFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MICRO_LP__PATH_TO_DIAGRAM_FILE, oldPathToDiagramFile, pathToDiagramFile));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case JalrolorPackage.MICRO_LP__KNOWLEDGE_OBJECTS:
				return ((InternalEList<?>)getKnowledgeObjects()).basicRemove(otherEnd, msgs);
			case JalrolorPackage.MICRO_LP__KO_CONNECTORS:
				return ((InternalEList<?>)getKoConnectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case JalrolorPackage.MICRO_LP__KNOWLEDGE_OBJECTS:
				return getKnowledgeObjects();
			case JalrolorPackage.MICRO_LP__KO_CONNECTORS:
				return getKoConnectors();
			case JalrolorPackage.MICRO_LP__ID:
				return getId();
			case JalrolorPackage.MICRO_LP__NAME:
				return getName();
			case JalrolorPackage.MICRO_LP__DESCRIPTION:
				return getDescription();
			case JalrolorPackage.MICRO_LP__PATH_TO_DIAGRAM_FILE:
				return getPathToDiagramFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case JalrolorPackage.MICRO_LP__KNOWLEDGE_OBJECTS:
				getKnowledgeObjects().clear();
				getKnowledgeObjects().addAll((Collection<? extends KnowledgeObject>)newValue);
				return;
			case JalrolorPackage.MICRO_LP__KO_CONNECTORS:
				getKoConnectors().clear();
				getKoConnectors().addAll((Collection<? extends KOConnector>)newValue);
				return;
			case JalrolorPackage.MICRO_LP__ID:
				setId((String)newValue);
				return;
			case JalrolorPackage.MICRO_LP__NAME:
				setName((String)newValue);
				return;
			case JalrolorPackage.MICRO_LP__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case JalrolorPackage.MICRO_LP__PATH_TO_DIAGRAM_FILE:
				setPathToDiagramFile((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case JalrolorPackage.MICRO_LP__KNOWLEDGE_OBJECTS:
				getKnowledgeObjects().clear();
				return;
			case JalrolorPackage.MICRO_LP__KO_CONNECTORS:
				getKoConnectors().clear();
				return;
			case JalrolorPackage.MICRO_LP__ID:
				setId(ID_EDEFAULT);
				return;
			case JalrolorPackage.MICRO_LP__NAME:
				setName(NAME_EDEFAULT);
				return;
			case JalrolorPackage.MICRO_LP__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case JalrolorPackage.MICRO_LP__PATH_TO_DIAGRAM_FILE:
				setPathToDiagramFile(PATH_TO_DIAGRAM_FILE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case JalrolorPackage.MICRO_LP__KNOWLEDGE_OBJECTS:
				return knowledgeObjects != null && !knowledgeObjects.isEmpty();
			case JalrolorPackage.MICRO_LP__KO_CONNECTORS:
				return koConnectors != null && !koConnectors.isEmpty();
			case JalrolorPackage.MICRO_LP__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case JalrolorPackage.MICRO_LP__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case JalrolorPackage.MICRO_LP__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case JalrolorPackage.MICRO_LP__PATH_TO_DIAGRAM_FILE:
				return PATH_TO_DIAGRAM_FILE_EDEFAULT == null ? pathToDiagramFile != null : !PATH_TO_DIAGRAM_FILE_EDEFAULT.equals(pathToDiagramFile);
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
		result.append(", pathToDiagramFile: ");
		result.append(pathToDiagramFile);
		result.append(')');
		return result.toString();
	}

} //MicroLPImpl
