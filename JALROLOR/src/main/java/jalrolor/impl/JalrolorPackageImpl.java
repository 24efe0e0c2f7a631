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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class JalrolorPackageImpl extends EPackageImpl implements JalrolorPackage {
	
	
	private EClass slomEClass = null;
	
	private EClass macroLPEClass = null;
	
	private EClass conceptContainerEClass = null;
	
	private EClass ccConnectorEClass = null;
	
	private EClass microLPEClass = null;
	
	private EClass knowledgeObjectEClass = null;
	
	private EClass koConnectorEClass = null;
	
	private EEnum difficultyLevelEEnum = null;
	
	private EEnum eqfLevelEEnum = null;
	
	private EDataType languageTypeEDataType = null;
	
	private EDataType knowledgeTypeEDataType = null;
	
	private EDataType mediaTypeEDataType = null;
		
	private EDataType learningTimeEDataType = null;
	
	private EDataType stringReadOnlyEDataType = null;
	
	
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private JalrolorPackageImpl() {
		super(eNS_URI, JalrolorFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * <b>init()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static JalrolorPackage init() {
		if (isInited) return (JalrolorPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		JalrolorPackageImpl theJalrolorPackage = (JalrolorPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof JalrolorPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new JalrolorPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theJalrolorPackage.createPackageContents();

		// Initialize created meta-data
		theJalrolorPackage.initializePackageContents();

		// Fix loaded packages
		theJalrolorPackage.freeze();

		// Register the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theJalrolorPackage);
		return theJalrolorPackage;
	}

	/**
	 * <b>getSLOM()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>slom</b>.
	 * @generated
	 */
	public EClass getSLOM() {
		return slomEClass;
	}

	/**
	 * <b>getSLOM_Id()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Id&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Id() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getSLOM_MacroLP()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;macroLP&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getSLOM_MacroLP() {
		return (EReference)slomEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getSLOM_ConceptContainers()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;conceptContainers&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getSLOM_ConceptContainers() {
		return (EReference)slomEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <b>getSLOM_KnowledgeObjects()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;knowledgeObjects&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getSLOM_KnowledgeObjects() {
		return (EReference)slomEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <b>getSLOM_Name()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Name&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Name() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <b>getSLOM_Description()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Description&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Description() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <b>getSLOM_Creator()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Creator&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Creator() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <b>getSLOM_Contributors()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Contributors&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Contributors() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <b>getSLOM_VersionInfo()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;versionInfo&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_VersionInfo() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <b>getSLOM_Licence()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Licence&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Licence() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <b>getSLOM_Rights()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Rights&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Rights() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <b>getSLOM_Date()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Date&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Date() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <b>getSLOM_Repository()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;repository&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getSLOM_Repository() {
		return (EAttribute)slomEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <b>getMacroLP()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>macro lp</b>.
	 * @generated
	 */
	public EClass getMacroLP() {
		return macroLPEClass;
	}

	/**
	 * <b>getMacroLP_ConceptContainers()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;conceptContainers&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getMacroLP_ConceptContainers() {
		return (EReference)macroLPEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getMacroLP_Cconnectors()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;cconnectors&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getMacroLP_Cconnectors() {
		return (EReference)macroLPEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getMacroLP_Id()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Id&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMacroLP_Id() {
		return (EAttribute)macroLPEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <b>getMacroLP_Name()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Name&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMacroLP_Name() {
		return (EAttribute)macroLPEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <b>getMacroLP_Description()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Description&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMacroLP_Description() {
		return (EAttribute)macroLPEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <b>getMacroLP_PathToDiagramFile()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;pathToDiagramFile&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMacroLP_PathToDiagramFile() {
		return (EAttribute)macroLPEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <b>getConceptContainer()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>concept container</b>.
	 * @generated
	 */
	public EClass getConceptContainer() {
		return conceptContainerEClass;
	}

	/**
	 * <b>getConceptContainer_Id()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Id&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getConceptContainer_Id() {
		return (EAttribute)conceptContainerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getConceptContainer_Title()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Title&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getConceptContainer_Title() {
		return (EAttribute)conceptContainerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getConceptContainer_Description()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Description&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getConceptContainer_Description() {
		return (EAttribute)conceptContainerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <b>getConceptContainer_ConceptContainers()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;conceptContainers&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getConceptContainer_ConceptContainers() {
		return (EReference)conceptContainerEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <b>getConceptContainer_MicroLPs()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;microLPs&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getConceptContainer_MicroLPs() {
		return (EReference)conceptContainerEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <b>getConceptContainer_MacroLPs()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;macroLPs&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getConceptContainer_MacroLPs() {
		return (EAttribute)conceptContainerEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <b>getCCConnector()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>cc connector</b>.
	 * @generated
	 */
	public EClass getCCConnector() {
		return ccConnectorEClass;
	}

	/**
	 * <b>getCCConnector_Predecessor()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;predecessor&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getCCConnector_Predecessor() {
		return (EReference)ccConnectorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getCCConnector_Successor()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;successor&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getCCConnector_Successor() {
		return (EReference)ccConnectorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getMicroLP()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>micro lp</b>.
	 * @generated
	 */
	public EClass getMicroLP() {
		return microLPEClass;
	}

	/**
	 * <b>getMicroLP_KnowledgeObjects()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;knowledgeObjects&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getMicroLP_KnowledgeObjects() {
		return (EReference)microLPEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getMicroLP_KoConnectors()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;koConnectors&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getMicroLP_KoConnectors() {
		return (EReference)microLPEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getMicroLP_Id()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Id&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMicroLP_Id() {
		return (EAttribute)microLPEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <b>getMicroLP_Name()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Name&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMicroLP_Name() {
		return (EAttribute)microLPEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <b>getMicroLP_Description()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Description&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMicroLP_Description() {
		return (EAttribute)microLPEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <b>getMicroLP_PathToDiagramFile()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;pathToDiagramFile&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getMicroLP_PathToDiagramFile() {
		return (EAttribute)microLPEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <b>getKnowledgeObject()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>knowledge object</b>.
	 * @generated
	 */
	public EClass getKnowledgeObject() {
		return knowledgeObjectEClass;
	}

	/**
	 * <b>getKnowledgeObject_KnowledgeObjects()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;knowledgeObjects&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getKnowledgeObject_KnowledgeObjects() {
		return (EReference)knowledgeObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getKnowledgeObject_Id()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Id&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_Id() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getKnowledgeObject_Title()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Title&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_Title() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <b>getKnowledgeObject_Description()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;Description&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_Description() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <b>getKnowledgeObject_KnowledgeType()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;knowledgeType&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_KnowledgeType() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <b>getKnowledgeObject_MediaType()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;mediaType&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_MediaType() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <b>getKnowledgeObject_PreferredLocation()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;preferredLocation&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_PreferredLocation() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <b>getKnowledgeObject_DifficultyLevel()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;difficultyLevel&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_DifficultyLevel() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <b>getKnowledgeObject_EqfLevel()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;eqfLevel&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_EqfLevel() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <b>getKnowledgeObject_LearningTime()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;learningTime&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_LearningTime() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <b>getKnowledgeObject_Language()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;language&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_Language() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <b>getKnowledgeObject_MinimalHeight()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;minimalHeight&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_MinimalHeight() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <b>getKnowledgeObject_MinimalWidth()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;minimalWidth&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_MinimalWidth() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <b>getKnowledgeObject_RecommendedAge()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;recommendedAge&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_RecommendedAge() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <b>getKnowledgeObject_RecommendedHeight()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;recommendedHeight&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_RecommendedHeight() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * <b>getKnowledgeObject_RecommendedWidth()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;recommendedWidth&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_RecommendedWidth() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * <b>getKnowledgeObject_Size()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;size&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_Size() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * <b>getKnowledgeObject_Subtitles()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;subtitles&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_Subtitles() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * <b>getKnowledgeObject_SuitableForBlind()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;suitableForBlind&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_SuitableForBlind() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * <b>getKnowledgeObject_SuitableForDeaf()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;suitableForDeaf&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_SuitableForDeaf() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * <b>getKnowledgeObject_SuitableForMute()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;suitableForMute&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_SuitableForMute() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * <b>getKnowledgeObject_MicroLPs()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;microLPs&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EAttribute getKnowledgeObject_MicroLPs() {
		return (EAttribute)knowledgeObjectEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * <b>getKOConnector()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>ko connector</b>.
	 * @generated
	 */
	public EClass getKOConnector() {
		return koConnectorEClass;
	}

	/**
	 * <b>getKOConnector_Predecessor()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;predecessor&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getKOConnector_Predecessor() {
		return (EReference)koConnectorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <b>getKOConnector_Successor()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>&lt;em&gt;successor&lt;/em&gt;</b> meta object.
	 * @generated
	 */
	public EReference getKOConnector_Successor() {
		return (EReference)koConnectorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <b>getDifficultyLevel()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>difficulty level</b>.
	 * @generated
	 */
	public EEnum getDifficultyLevel() {
		return difficultyLevelEEnum;
	}

	/**
	 * <b>getEqfLevel()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>eqf level</b>.
	 * @generated
	 */
	public EEnum getEqfLevel() {
		return eqfLevelEEnum;
	}

	/**
	 * <b>getKnowledgeType()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>knowledge type</b>.
	 * @generated
	 */
	public EDataType getKnowledgeType() {
		return knowledgeTypeEDataType;
	}

	/**
	 * <b>getMediaType()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>media type</b>.
	 * @generated
	 */
	public EDataType getMediaType() {
		return mediaTypeEDataType;
	}

	/**
	 * <b>getLearningTime()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>learning time</b>.
	 * @generated
	 */
	public EDataType getLearningTime() {
		return learningTimeEDataType;
	}

	/**
	 * <b>getLanguageType()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>language type</b>.
	 * @generated
	 */
	public EDataType getLanguageType() {
		return languageTypeEDataType;
	}

	/**
	 * <b>getStringReadOnly()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>string read only</b>.
	 * @generated
	 */
	public EDataType getStringReadOnly() {
		return stringReadOnlyEDataType;
	}

	/**
	 * <b>getJalrolorFactory()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the <b>jalrolor factory</b>.
	 * @generated
	 */
	public JalrolorFactory getJalrolorFactory() {
		return (JalrolorFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * <b>createPackageContents()</b>.
	 * <!-- begin-user-doc -->
	 * This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		slomEClass = createEClass(SLOM);
		createEAttribute(slomEClass, SLOM__ID);
		createEReference(slomEClass, SLOM__MACRO_LP);
		createEReference(slomEClass, SLOM__CONCEPT_CONTAINERS);
		createEReference(slomEClass, SLOM__KNOWLEDGE_OBJECTS);
		createEAttribute(slomEClass, SLOM__NAME);
		createEAttribute(slomEClass, SLOM__DESCRIPTION);
		createEAttribute(slomEClass, SLOM__CREATOR);
		createEAttribute(slomEClass, SLOM__CONTRIBUTORS);
		createEAttribute(slomEClass, SLOM__VERSION_INFO);
		createEAttribute(slomEClass, SLOM__LICENCE);
		createEAttribute(slomEClass, SLOM__RIGHTS);
		createEAttribute(slomEClass, SLOM__DATE);
		createEAttribute(slomEClass, SLOM__REPOSITORY);

		macroLPEClass = createEClass(MACRO_LP);
		createEReference(macroLPEClass, MACRO_LP__CONCEPT_CONTAINERS);
		createEReference(macroLPEClass, MACRO_LP__CCONNECTORS);
		createEAttribute(macroLPEClass, MACRO_LP__ID);
		createEAttribute(macroLPEClass, MACRO_LP__NAME);
		createEAttribute(macroLPEClass, MACRO_LP__DESCRIPTION);
		createEAttribute(macroLPEClass, MACRO_LP__PATH_TO_DIAGRAM_FILE);

		conceptContainerEClass = createEClass(CONCEPT_CONTAINER);
		createEAttribute(conceptContainerEClass, CONCEPT_CONTAINER__ID);
		createEAttribute(conceptContainerEClass, CONCEPT_CONTAINER__TITLE);
		createEAttribute(conceptContainerEClass, CONCEPT_CONTAINER__DESCRIPTION);
		createEReference(conceptContainerEClass, CONCEPT_CONTAINER__CONCEPT_CONTAINERS);
		createEReference(conceptContainerEClass, CONCEPT_CONTAINER__MICRO_LPS);
		createEAttribute(conceptContainerEClass, CONCEPT_CONTAINER__MACRO_LPS);

		ccConnectorEClass = createEClass(CC_CONNECTOR);
		createEReference(ccConnectorEClass, CC_CONNECTOR__PREDECESSOR);
		createEReference(ccConnectorEClass, CC_CONNECTOR__SUCCESSOR);

		microLPEClass = createEClass(MICRO_LP);
		createEReference(microLPEClass, MICRO_LP__KNOWLEDGE_OBJECTS);
		createEReference(microLPEClass, MICRO_LP__KO_CONNECTORS);
		createEAttribute(microLPEClass, MICRO_LP__ID);
		createEAttribute(microLPEClass, MICRO_LP__NAME);
		createEAttribute(microLPEClass, MICRO_LP__DESCRIPTION);
		createEAttribute(microLPEClass, MICRO_LP__PATH_TO_DIAGRAM_FILE);

		knowledgeObjectEClass = createEClass(KNOWLEDGE_OBJECT);
		createEReference(knowledgeObjectEClass, KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__ID);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__TITLE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__DESCRIPTION);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__MEDIA_TYPE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__PREFERRED_LOCATION);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__EQF_LEVEL);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__LEARNING_TIME);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__LANGUAGE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__MINIMAL_HEIGHT);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__MINIMAL_WIDTH);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__RECOMMENDED_AGE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__SIZE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__SUBTITLES);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE);
		createEAttribute(knowledgeObjectEClass, KNOWLEDGE_OBJECT__MICRO_LPS);

		koConnectorEClass = createEClass(KO_CONNECTOR);
		createEReference(koConnectorEClass, KO_CONNECTOR__PREDECESSOR);
		createEReference(koConnectorEClass, KO_CONNECTOR__SUCCESSOR);

		// Create enums
		difficultyLevelEEnum = createEEnum(DIFFICULTY_LEVEL);
		eqfLevelEEnum = createEEnum(EQF_LEVEL);

		// Create data types
		languageTypeEDataType = createEDataType(LANGUAGE_TYPE);
		knowledgeTypeEDataType = createEDataType(KNOWLEDGE_TYPE);
		mediaTypeEDataType = createEDataType(MEDIA_TYPE);
		learningTimeEDataType = createEDataType(LEARNING_TIME);
		stringReadOnlyEDataType = createEDataType(STRING_READ_ONLY);
	}

	private boolean isInitialized = false;

	/**
	 * <b>initializePackageContents()</b>.
	 * <!-- begin-user-doc -->
	 * This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(slomEClass, SLOM.class, "SLOM", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSLOM_Id(), this.getStringReadOnly(), "id", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSLOM_MacroLP(), this.getMacroLP(), null, "macroLP", null, 0, -1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSLOM_ConceptContainers(), this.getConceptContainer(), null, "conceptContainers", null, 0, -1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSLOM_KnowledgeObjects(), this.getKnowledgeObject(), null, "knowledgeObjects", null, 0, -1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Name(), ecorePackage.getEString(), "name", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Description(), ecorePackage.getEString(), "description", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Creator(), ecorePackage.getEString(), "creator", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Contributors(), ecorePackage.getEString(), "contributors", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_VersionInfo(), ecorePackage.getEString(), "versionInfo", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Licence(), ecorePackage.getEString(), "licence", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Rights(), ecorePackage.getEString(), "rights", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Date(), ecorePackage.getEString(), "date", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSLOM_Repository(), ecorePackage.getEString(), "repository", null, 0, 1, SLOM.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(macroLPEClass, MacroLP.class, "MacroLP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMacroLP_ConceptContainers(), this.getConceptContainer(), null, "conceptContainers", null, 0, -1, MacroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMacroLP_Cconnectors(), this.getCCConnector(), null, "cconnectors", null, 0, -1, MacroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMacroLP_Id(), this.getStringReadOnly(), "id", null, 0, 1, MacroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMacroLP_Name(), ecorePackage.getEString(), "name", null, 0, 1, MacroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMacroLP_Description(), ecorePackage.getEString(), "description", null, 0, 1, MacroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMacroLP_PathToDiagramFile(), this.getStringReadOnly(), "pathToDiagramFile", null, 0, 1, MacroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conceptContainerEClass, ConceptContainer.class, "ConceptContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConceptContainer_Id(), this.getStringReadOnly(), "id", null, 0, 1, ConceptContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConceptContainer_Title(), ecorePackage.getEString(), "title", null, 0, 1, ConceptContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConceptContainer_Description(), ecorePackage.getEString(), "description", null, 0, 1, ConceptContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConceptContainer_ConceptContainers(), this.getConceptContainer(), null, "conceptContainers", null, 0, -1, ConceptContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConceptContainer_MicroLPs(), this.getMicroLP(), null, "microLPs", null, 0, -1, ConceptContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConceptContainer_MacroLPs(), ecorePackage.getEString(), "macroLPs", null, 0, 1, ConceptContainer.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ccConnectorEClass, CCConnector.class, "CCConnector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCCConnector_Predecessor(), this.getConceptContainer(), null, "predecessor", null, 0, -1, CCConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCCConnector_Successor(), this.getConceptContainer(), null, "successor", null, 0, -1, CCConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(microLPEClass, MicroLP.class, "MicroLP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMicroLP_KnowledgeObjects(), this.getKnowledgeObject(), null, "knowledgeObjects", null, 0, -1, MicroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMicroLP_KoConnectors(), this.getKOConnector(), null, "koConnectors", null, 0, -1, MicroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMicroLP_Id(), this.getStringReadOnly(), "id", null, 0, 1, MicroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMicroLP_Name(), ecorePackage.getEString(), "name", null, 0, 1, MicroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMicroLP_Description(), ecorePackage.getEString(), "description", null, 0, 1, MicroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMicroLP_PathToDiagramFile(), this.getStringReadOnly(), "pathToDiagramFile", null, 0, 1, MicroLP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(knowledgeObjectEClass, KnowledgeObject.class, "KnowledgeObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getKnowledgeObject_KnowledgeObjects(), this.getKnowledgeObject(), null, "knowledgeObjects", null, 0, -1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_Id(), this.getStringReadOnly(), "id", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_Title(), this.getStringReadOnly(), "title", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_Description(), ecorePackage.getEString(), "description", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_KnowledgeType(), this.getKnowledgeType(), "knowledgeType", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_MediaType(), this.getMediaType(), "mediaType", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_PreferredLocation(), ecorePackage.getEString(), "preferredLocation", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_DifficultyLevel(), this.getDifficultyLevel(), "difficultyLevel", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_EqfLevel(), this.getEqfLevel(), "eqfLevel", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_LearningTime(), this.getLearningTime(), "learningTime", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_Language(), this.getLanguageType(), "language", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_MinimalHeight(), ecorePackage.getEIntegerObject(), "minimalHeight", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_MinimalWidth(), ecorePackage.getEIntegerObject(), "minimalWidth", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_RecommendedAge(), ecorePackage.getEInt(), "recommendedAge", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_RecommendedHeight(), ecorePackage.getEIntegerObject(), "recommendedHeight", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_RecommendedWidth(), ecorePackage.getEIntegerObject(), "recommendedWidth", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_Size(), ecorePackage.getEIntegerObject(), "size", "0", 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_Subtitles(), ecorePackage.getEString(), "subtitles", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_SuitableForBlind(), ecorePackage.getEBoolean(), "suitableForBlind", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_SuitableForDeaf(), ecorePackage.getEBoolean(), "suitableForDeaf", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_SuitableForMute(), ecorePackage.getEBoolean(), "suitableForMute", null, 0, 1, KnowledgeObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKnowledgeObject_MicroLPs(), ecorePackage.getEString(), "microLPs", null, 0, 1, KnowledgeObject.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(koConnectorEClass, KOConnector.class, "KOConnector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getKOConnector_Predecessor(), this.getKnowledgeObject(), null, "predecessor", null, 0, -1, KOConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getKOConnector_Successor(), this.getKnowledgeObject(), null, "successor", null, 0, -1, KOConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(difficultyLevelEEnum, DifficultyLevel.class, "DifficultyLevel");
		addEEnumLiteral(difficultyLevelEEnum, DifficultyLevel.BEGINNER);
		addEEnumLiteral(difficultyLevelEEnum, DifficultyLevel.INTERMEDIATE);
		addEEnumLiteral(difficultyLevelEEnum, DifficultyLevel.ADVANCED);

		initEEnum(eqfLevelEEnum, EqfLevel.class, "EqfLevel");
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_1);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_2);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_3);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_4);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_5);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_6);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_7);
		addEEnumLiteral(eqfLevelEEnum, EqfLevel.LEVEL_8);

		// Initialize data types
		initEDataType(languageTypeEDataType, String.class, "LanguageType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(knowledgeTypeEDataType, String.class, "KnowledgeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(mediaTypeEDataType, String.class, "MediaType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(learningTimeEDataType, String.class, "LearningTime", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(stringReadOnlyEDataType, String.class, "StringReadOnly", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// gmf.diagram
		createGmfAnnotations();
		// gmf.node
		createGmf_1Annotations();
		// gmf.link
		createGmf_2Annotations();
	}

	/**
	 * <b>createGmfAnnotations()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createGmfAnnotations() {
		String source = "gmf.diagram";		
		addAnnotation
		  (macroLPEClass, 
		   source, 
		   new String[] {
			 "label", "name", 
			 "model.extension", "macrolp", 
			 "diagram.extension", "macrolp_diagram", 
			 "onefile", "true"
		   });
	}

	/**
	 * <b>createGmf_1Annotations()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createGmf_1Annotations() {
		String source = "gmf.node";		
		addAnnotation
		  (conceptContainerEClass, 
		   source, 
		   new String[] {
			 "label", "title", 
			 "border.width", "3", 
			 "color", "73,210,252", 
			 "label.icon", "false", 
			 "resizable", "false", 
			 "size", "100,70", 
			 "label.readOnly", "true"
		   });
	}

	/**
	 * <b>createGmf_2Annotations()</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createGmf_2Annotations() {
		String source = "gmf.link";		
		addAnnotation
		  (ccConnectorEClass, 
		   source, 
		   new String[] {
			 "width", "2", 
			 "source.decoration", "square", 
			 "source", "predecessor", 
			 "target", "successor", 
			 "color", "73,210,252", 
			 "source.constraint", "self <> oppositeEnd", 
			 "target.decoration", "arrow"
		   });		
		addAnnotation
		  (koConnectorEClass, 
		   source, 
		   new String[] {
			 "width", "2", 
			 "source.decoration", "square", 
			 "source", "predecessor", 
			 "target", "successor", 
			 "color", "0,255,0", 
			 "source.constraint", "self <> oppositeEnd", 
			 "target.decoration", "arrow", 
			 "style", "dash"
		   });
	}

}
