package jalrolor.impl;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage;
import jalrolor.MacroLP;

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
 * An implementation of the model object '<em><b>Macro LP</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link jalrolor.impl.MacroLPImpl#getConceptContainers <em>Concept Containers</em>}</li>
 *   <li>{@link jalrolor.impl.MacroLPImpl#getCconnectors <em>Cconnectors</em>}</li>
 *   <li>{@link jalrolor.impl.MacroLPImpl#getId <em>Id</em>}</li>
 *   <li>{@link jalrolor.impl.MacroLPImpl#getName <em>Name</em>}</li>
 *   <li>{@link jalrolor.impl.MacroLPImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link jalrolor.impl.MacroLPImpl#getPathToDiagramFile <em>Path To Diagram File</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MacroLPImpl extends EObjectImpl implements MacroLP {
	protected EList<ConceptContainer> conceptContainers;

	protected EList<CCConnector> cconnectors;

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String PATH_TO_DIAGRAM_FILE_EDEFAULT = null;

	protected String pathToDiagramFile = PATH_TO_DIAGRAM_FILE_EDEFAULT;

	protected MacroLPImpl()
	{
		super();
	}

	/**
	 * Copies the attributes only, as ConceptContainerImpl(ConceptContainer) does; the containers
	 * and connectors are left to the caller.
	 * @generated NOT
	 */
	public MacroLPImpl(MacroLP lp)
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
		return JalrolorPackage.Literals.MACRO_LP;
	}

	public EList<ConceptContainer> getConceptContainers()
	{
		if (conceptContainers == null)
		{
			conceptContainers = new EObjectContainmentEList<ConceptContainer>(ConceptContainer.class, this, JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS);
		}
		return conceptContainers;
	}

	public EList<CCConnector> getCconnectors()
	{
		if (cconnectors == null)
		{
			cconnectors = new EObjectContainmentEList<CCConnector>(CCConnector.class, this, JalrolorPackage.MACRO_LP__CCONNECTORS);
		}
		return cconnectors;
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MACRO_LP__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MACRO_LP__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MACRO_LP__DESCRIPTION, oldDescription, description));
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
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.MACRO_LP__PATH_TO_DIAGRAM_FILE, oldPathToDiagramFile, pathToDiagramFile));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS:
				return ((InternalEList<?>)getConceptContainers()).basicRemove(otherEnd, msgs);
			case JalrolorPackage.MACRO_LP__CCONNECTORS:
				return ((InternalEList<?>)getCconnectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS:
				return getConceptContainers();
			case JalrolorPackage.MACRO_LP__CCONNECTORS:
				return getCconnectors();
			case JalrolorPackage.MACRO_LP__ID:
				return getId();
			case JalrolorPackage.MACRO_LP__NAME:
				return getName();
			case JalrolorPackage.MACRO_LP__DESCRIPTION:
				return getDescription();
			case JalrolorPackage.MACRO_LP__PATH_TO_DIAGRAM_FILE:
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
			case JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS:
				getConceptContainers().clear();
				getConceptContainers().addAll((Collection<? extends ConceptContainer>)newValue);
				return;
			case JalrolorPackage.MACRO_LP__CCONNECTORS:
				getCconnectors().clear();
				getCconnectors().addAll((Collection<? extends CCConnector>)newValue);
				return;
			case JalrolorPackage.MACRO_LP__ID:
				setId((String)newValue);
				return;
			case JalrolorPackage.MACRO_LP__NAME:
				setName((String)newValue);
				return;
			case JalrolorPackage.MACRO_LP__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case JalrolorPackage.MACRO_LP__PATH_TO_DIAGRAM_FILE:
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
			case JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS:
				getConceptContainers().clear();
				return;
			case JalrolorPackage.MACRO_LP__CCONNECTORS:
				getCconnectors().clear();
				return;
			case JalrolorPackage.MACRO_LP__ID:
				setId(ID_EDEFAULT);
				return;
			case JalrolorPackage.MACRO_LP__NAME:
				setName(NAME_EDEFAULT);
				return;
			case JalrolorPackage.MACRO_LP__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case JalrolorPackage.MACRO_LP__PATH_TO_DIAGRAM_FILE:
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
			case JalrolorPackage.MACRO_LP__CONCEPT_CONTAINERS:
				return conceptContainers != null && !conceptContainers.isEmpty();
			case JalrolorPackage.MACRO_LP__CCONNECTORS:
				return cconnectors != null && !cconnectors.isEmpty();
			case JalrolorPackage.MACRO_LP__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case JalrolorPackage.MACRO_LP__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case JalrolorPackage.MACRO_LP__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case JalrolorPackage.MACRO_LP__PATH_TO_DIAGRAM_FILE:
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

} //MacroLPImpl
