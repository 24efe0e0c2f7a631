package jalrolor.impl;

import jalrolor.JalrolorPackage;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>KO Connector</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link jalrolor.impl.KOConnectorImpl#getPredecessor <em>Predecessor</em>}</li>
 *   <li>{@link jalrolor.impl.KOConnectorImpl#getSuccessor <em>Successor</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class KOConnectorImpl extends EObjectImpl implements KOConnector
{
	/**
	 * The cached value of the '{@link #getPredecessor() <em>Predecessor</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPredecessor()
	 * @generated
	 * @ordered
	 */
	protected EList<KnowledgeObject> predecessor;

	/**
	 * The cached value of the '{@link #getSuccessor() <em>Successor</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuccessor()
	 * @generated
	 * @ordered
	 */
	protected EList<KnowledgeObject> successor;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected KOConnectorImpl()
	{
		super();
	}

	public KOConnectorImpl(KOConnector koc) {
		super();

		EList<EAttribute> eAllAttributes = koc.eClass().getEAllAttributes();
		for (EAttribute att : eAllAttributes)
		{
			try
			{
				this.eSet(att, koc.eGet(att));
			}
			catch (Exception e)
			{
				// attributes that cannot be copied are skipped
			}
		}
		for(KnowledgeObject ko: koc.getPredecessor()) {
			this.getPredecessor().add(ko);
		}
		for(KnowledgeObject ko : koc.getSuccessor()) {
			this.getSuccessor().add(ko);
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return JalrolorPackage.Literals.KO_CONNECTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<KnowledgeObject> getPredecessor()
	{
		if (predecessor == null)
		{
			predecessor = new EObjectResolvingEList<KnowledgeObject>(KnowledgeObject.class, this, JalrolorPackage.KO_CONNECTOR__PREDECESSOR);
		}
		return predecessor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<KnowledgeObject> getSuccessor()
	{
		if (successor == null)
		{
			successor = new EObjectResolvingEList<KnowledgeObject>(KnowledgeObject.class, this, JalrolorPackage.KO_CONNECTOR__SUCCESSOR);
		}
		return successor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case JalrolorPackage.KO_CONNECTOR__PREDECESSOR:
				return getPredecessor();
			case JalrolorPackage.KO_CONNECTOR__SUCCESSOR:
				return getSuccessor();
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
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case JalrolorPackage.KO_CONNECTOR__PREDECESSOR:
				getPredecessor().clear();
				getPredecessor().addAll((Collection<? extends KnowledgeObject>)newValue);
				return;
			case JalrolorPackage.KO_CONNECTOR__SUCCESSOR:
				getSuccessor().clear();
				getSuccessor().addAll((Collection<? extends KnowledgeObject>)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case JalrolorPackage.KO_CONNECTOR__PREDECESSOR:
				getPredecessor().clear();
				return;
			case JalrolorPackage.KO_CONNECTOR__SUCCESSOR:
				getSuccessor().clear();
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case JalrolorPackage.KO_CONNECTOR__PREDECESSOR:
				return predecessor != null && !predecessor.isEmpty();
			case JalrolorPackage.KO_CONNECTOR__SUCCESSOR:
				return successor != null && !successor.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KOConnectorImpl
