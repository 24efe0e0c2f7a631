package jalrolor.impl;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.DifficultyLevel;
import jalrolor.EqfLevel;
import jalrolor.JalrolorFactory;
import jalrolor.JalrolorPackage;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SLOM;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class JalrolorFactoryImpl extends EFactoryImpl implements JalrolorFactory
{
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static JalrolorFactory init()
	{
		try
		{
			JalrolorFactory theJalrolorFactory = (JalrolorFactory)EPackage.Registry.INSTANCE.getEFactory(JalrolorPackage.eNS_URI);
			if (theJalrolorFactory != null)
			{
				return theJalrolorFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JalrolorFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JalrolorFactoryImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case JalrolorPackage.SLOM: return createSLOM();
			case JalrolorPackage.MACRO_LP: return createMacroLP();
			case JalrolorPackage.CONCEPT_CONTAINER: return createConceptContainer();
			case JalrolorPackage.CC_CONNECTOR: return createCCConnector();
			case JalrolorPackage.MICRO_LP: return createMicroLP();
			case JalrolorPackage.KNOWLEDGE_OBJECT: return createKnowledgeObject();
			case JalrolorPackage.KO_CONNECTOR: return createKOConnector();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case JalrolorPackage.DIFFICULTY_LEVEL:
				return createDifficultyLevelFromString(eDataType, initialValue);
			case JalrolorPackage.EQF_LEVEL:
				return createEqfLevelFromString(eDataType, initialValue);
			case JalrolorPackage.LANGUAGE_TYPE:
				return createLanguageTypeFromString(eDataType, initialValue);
			case JalrolorPackage.KNOWLEDGE_TYPE:
				return createKnowledgeTypeFromString(eDataType, initialValue);
			case JalrolorPackage.MEDIA_TYPE:
				return createMediaTypeFromString(eDataType, initialValue);
			case JalrolorPackage.LEARNING_TIME:
				return createLearningTimeFromString(eDataType, initialValue);
			case JalrolorPackage.STRING_READ_ONLY:
				return createStringReadOnlyFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case JalrolorPackage.DIFFICULTY_LEVEL:
				return convertDifficultyLevelToString(eDataType, instanceValue);
			case JalrolorPackage.EQF_LEVEL:
				return convertEqfLevelToString(eDataType, instanceValue);
			case JalrolorPackage.LANGUAGE_TYPE:
				return convertLanguageTypeToString(eDataType, instanceValue);
			case JalrolorPackage.KNOWLEDGE_TYPE:
				return convertKnowledgeTypeToString(eDataType, instanceValue);
			case JalrolorPackage.MEDIA_TYPE:
				return convertMediaTypeToString(eDataType, instanceValue);
			case JalrolorPackage.LEARNING_TIME:
				return convertLearningTimeToString(eDataType, instanceValue);
			case JalrolorPackage.STRING_READ_ONLY:
				return convertStringReadOnlyToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SLOM createSLOM()
	{
		SLOMImpl slom = new SLOMImpl();
		return slom;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MacroLP createMacroLP()
	{
		MacroLPImpl macroLP = new MacroLPImpl();
		return macroLP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConceptContainer createConceptContainer()
	{
		ConceptContainerImpl conceptContainer = new ConceptContainerImpl();
		return conceptContainer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CCConnector createCCConnector()
	{
		CCConnectorImpl ccConnector = new CCConnectorImpl();
		return ccConnector;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MicroLP createMicroLP()
	{
		MicroLPImpl microLP = new MicroLPImpl();
		return microLP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public KnowledgeObject createKnowledgeObject()
	{
		KnowledgeObjectImpl knowledgeObject = new KnowledgeObjectImpl();
		return knowledgeObject;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public KOConnector createKOConnector()
	{
		KOConnectorImpl koConnector = new KOConnectorImpl();
		return koConnector;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DifficultyLevel createDifficultyLevelFromString(EDataType eDataType, String initialValue)
	{
		DifficultyLevel result = DifficultyLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDifficultyLevelToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EqfLevel createEqfLevelFromString(EDataType eDataType, String initialValue)
	{
		EqfLevel result = EqfLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertEqfLevelToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createKnowledgeTypeFromString(EDataType eDataType, String initialValue)
	{
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertKnowledgeTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createMediaTypeFromString(EDataType eDataType, String initialValue)
	{
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMediaTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createLearningTimeFromString(EDataType eDataType, String initialValue)
	{
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertLearningTimeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createLanguageTypeFromString(EDataType eDataType, String initialValue)
	{
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertLanguageTypeToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createStringReadOnlyFromString(EDataType eDataType, String initialValue)
	{
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertStringReadOnlyToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JalrolorPackage getJalrolorPackage()
	{
		return (JalrolorPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Deprecated
	public static JalrolorPackage getPackage()
	{
		return JalrolorPackage.eINSTANCE;
	}

} //JalrolorFactoryImpl
