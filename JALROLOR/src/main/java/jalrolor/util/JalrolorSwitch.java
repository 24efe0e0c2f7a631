package jalrolor.util;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SLOM;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see jalrolor.JalrolorPackage
 * @generated
 */
public class JalrolorSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static JalrolorPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JalrolorSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = JalrolorPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case JalrolorPackage.SLOM:
			{
				SLOM slom = (SLOM)theEObject;
				T result = caseSLOM(slom);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case JalrolorPackage.MACRO_LP:
			{
				MacroLP macroLP = (MacroLP)theEObject;
				T result = caseMacroLP(macroLP);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case JalrolorPackage.CONCEPT_CONTAINER:
			{
				ConceptContainer conceptContainer = (ConceptContainer)theEObject;
				T result = caseConceptContainer(conceptContainer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case JalrolorPackage.CC_CONNECTOR:
			{
				CCConnector ccConnector = (CCConnector)theEObject;
				T result = caseCCConnector(ccConnector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case JalrolorPackage.MICRO_LP:
			{
				MicroLP microLP = (MicroLP)theEObject;
				T result = caseMicroLP(microLP);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case JalrolorPackage.KNOWLEDGE_OBJECT:
			{
				KnowledgeObject knowledgeObject = (KnowledgeObject)theEObject;
				T result = caseKnowledgeObject(knowledgeObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case JalrolorPackage.KO_CONNECTOR:
			{
				KOConnector koConnector = (KOConnector)theEObject;
				T result = caseKOConnector(koConnector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SLOM</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SLOM</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSLOM(SLOM object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Macro LP</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Macro LP</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMacroLP(MacroLP object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Concept Container</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Concept Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConceptContainer(ConceptContainer object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>CC Connector</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>CC Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCCConnector(CCConnector object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Micro LP</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Micro LP</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMicroLP(MicroLP object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Knowledge Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Knowledge Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseKnowledgeObject(KnowledgeObject object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>KO Connector</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>KO Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseKOConnector(KOConnector object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object)
	{
		return null;
	}

}
