package jalrolor.util;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SLOM;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see jalrolor.JalrolorPackage
 * @generated
 */
public class JalrolorAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static JalrolorPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JalrolorAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = JalrolorPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected JalrolorSwitch<Adapter> modelSwitch =
		new JalrolorSwitch<Adapter>()
		{
			@Override
			public Adapter caseSLOM(SLOM object)
			{
				return createSLOMAdapter();
			}
			@Override
			public Adapter caseMacroLP(MacroLP object)
			{
				return createMacroLPAdapter();
			}
			@Override
			public Adapter caseConceptContainer(ConceptContainer object)
			{
				return createConceptContainerAdapter();
			}
			@Override
			public Adapter caseCCConnector(CCConnector object)
			{
				return createCCConnectorAdapter();
			}
			@Override
			public Adapter caseMicroLP(MicroLP object)
			{
				return createMicroLPAdapter();
			}
			@Override
			public Adapter caseKnowledgeObject(KnowledgeObject object)
			{
				return createKnowledgeObjectAdapter();
			}
			@Override
			public Adapter caseKOConnector(KOConnector object)
			{
				return createKOConnectorAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.SLOM <em>SLOM</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.SLOM
	 * @generated
	 */
	public Adapter createSLOMAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.MacroLP <em>Macro LP</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.MacroLP
	 * @generated
	 */
	public Adapter createMacroLPAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.ConceptContainer <em>Concept Container</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.ConceptContainer
	 * @generated
	 */
	public Adapter createConceptContainerAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.CCConnector <em>CC Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.CCConnector
	 * @generated
	 */
	public Adapter createCCConnectorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.MicroLP <em>Micro LP</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.MicroLP
	 * @generated
	 */
	public Adapter createMicroLPAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.KnowledgeObject <em>Knowledge Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.KnowledgeObject
	 * @generated
	 */
	public Adapter createKnowledgeObjectAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link jalrolor.KOConnector <em>KO Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see jalrolor.KOConnector
	 * @generated
	 */
	public Adapter createKOConnectorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
