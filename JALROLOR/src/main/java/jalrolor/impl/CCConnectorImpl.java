package jalrolor.impl;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>CC Connector</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link jalrolor.impl.CCConnectorImpl#getPredecessor <em>Predecessor</em>}</li>
 *   <li>{@link jalrolor.impl.CCConnectorImpl#getSuccessor <em>Successor</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class CCConnectorImpl extends EObjectImpl implements CCConnector
{
	/**
	 * The cached value of the '{@link #getPredecessor() <em>Predecessor</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPredecessor()
	 * @generated
	 * @ordered
	 */
	protected EList<ConceptContainer> predecessor;

	/**
	 * The cached value of the '{@link #getSuccessor() <em>Successor</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuccessor()
	 * @generated
	 * @ordered
	 */
	protected EList<ConceptContainer> successor;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected CCConnectorImpl()
	{
		super();
	}

	public CCConnectorImpl(CCConnector ccc)
	{
		super();
		EList<EAttribute> eAllAttributes = ccc.eClass().getEAllAttributes();
		for (EAttribute att : eAllAttributes)
		{
			try
			{
				this.eSet(att, ccc.eGet(att));
			}
			catch (Exception e)
			{
				// attributes that cannot be copied are skipped
			}
		}
		for (ConceptContainer cc : ccc.getPredecessor())
		{
			this.getPredecessor().add(cc);
		}
		for (ConceptContainer cc : ccc.getSuccessor())
		{
			this.getSuccessor().add(cc);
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
		return JalrolorPackage.Literals.CC_CONNECTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ConceptContainer> getPredecessor()
	{
		if (predecessor == null)
		{
			predecessor = new EObjectResolvingEList<ConceptContainer>(ConceptContainer.class, this, JalrolorPackage.CC_CONNECTOR__PREDECESSOR);
		}
		return predecessor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ConceptContainer> getSuccessor()
	{
		if (successor == null)
		{
			successor = new EObjectResolvingEList<ConceptContainer>(ConceptContainer.class, this, JalrolorPackage.CC_CONNECTOR__SUCCESSOR);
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
			case JalrolorPackage.CC_CONNECTOR__PREDECESSOR:
				return getPredecessor();
			case JalrolorPackage.CC_CONNECTOR__SUCCESSOR:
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
			case JalrolorPackage.CC_CONNECTOR__PREDECESSOR:
				getPredecessor().clear();
				getPredecessor().addAll((Collection<? extends ConceptContainer>) newValue);
				return;
			case JalrolorPackage.CC_CONNECTOR__SUCCESSOR:
				getSuccessor().clear();
				getSuccessor().addAll((Collection<? extends ConceptContainer>) newValue);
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
			case JalrolorPackage.CC_CONNECTOR__PREDECESSOR:
				getPredecessor().clear();
				return;
			case JalrolorPackage.CC_CONNECTOR__SUCCESSOR:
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
			case JalrolorPackage.CC_CONNECTOR__PREDECESSOR:
				return predecessor != null && !predecessor.isEmpty();
			case JalrolorPackage.CC_CONNECTOR__SUCCESSOR:
				return successor != null && !successor.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CCConnectorImpl
