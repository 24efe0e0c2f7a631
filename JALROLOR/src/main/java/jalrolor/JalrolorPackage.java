package jalrolor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The Package for the model: the classifier and feature ids below are the numbers that
 * JalrolorPackageImpl.createPackageContents gives, in the same order.
 * @see jalrolor.JalrolorFactory
 * @generated
 */
public interface JalrolorPackage extends EPackage {
	String eNAME = "jalrolor";

	String eNS_URI = "http:///eu/fp7/jalrolor/model.ecore";

	String eNS_PREFIX = "eu.fp7.jalrolor";

	JalrolorPackage eINSTANCE = jalrolor.impl.JalrolorPackageImpl.init();

	int SLOM = 0;

	int SLOM__ID = 0;
	int SLOM__MACRO_LP = 1;
	int SLOM__CONCEPT_CONTAINERS = 2;
	int SLOM__KNOWLEDGE_OBJECTS = 3;
	int SLOM__NAME = 4;
	int SLOM__DESCRIPTION = 5;
	int SLOM__CREATOR = 6;
	int SLOM__CONTRIBUTORS = 7;
	int SLOM__VERSION_INFO = 8;
	int SLOM__LICENCE = 9;
	int SLOM__RIGHTS = 10;
	int SLOM__DATE = 11;
	int SLOM__REPOSITORY = 12;

	int SLOM_FEATURE_COUNT = 13;

	int MACRO_LP = 1;

	int MACRO_LP__CONCEPT_CONTAINERS = 0;
	int MACRO_LP__CCONNECTORS = 1;
	int MACRO_LP__ID = 2;
	int MACRO_LP__NAME = 3;
	int MACRO_LP__DESCRIPTION = 4;
	int MACRO_LP__PATH_TO_DIAGRAM_FILE = 5;

	int MACRO_LP_FEATURE_COUNT = 6;

	int CONCEPT_CONTAINER = 2;

	int CONCEPT_CONTAINER__ID = 0;
	int CONCEPT_CONTAINER__TITLE = 1;
	int CONCEPT_CONTAINER__DESCRIPTION = 2;
	int CONCEPT_CONTAINER__CONCEPT_CONTAINERS = 3;
	int CONCEPT_CONTAINER__MICRO_LPS = 4;
	int CONCEPT_CONTAINER__MACRO_LPS = 5;

	int CONCEPT_CONTAINER_FEATURE_COUNT = 6;

	int CC_CONNECTOR = 3;

	int CC_CONNECTOR__PREDECESSOR = 0;
	int CC_CONNECTOR__SUCCESSOR = 1;

	int CC_CONNECTOR_FEATURE_COUNT = 2;

	int MICRO_LP = 4;

	int MICRO_LP__KNOWLEDGE_OBJECTS = 0;
	int MICRO_LP__KO_CONNECTORS = 1;
	int MICRO_LP__ID = 2;
	int MICRO_LP__NAME = 3;
	int MICRO_LP__DESCRIPTION = 4;
	int MICRO_LP__PATH_TO_DIAGRAM_FILE = 5;

	int MICRO_LP_FEATURE_COUNT = 6;

	int KNOWLEDGE_OBJECT = 5;

	int KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS = 0;
	int KNOWLEDGE_OBJECT__ID = 1;
	int KNOWLEDGE_OBJECT__TITLE = 2;
	int KNOWLEDGE_OBJECT__DESCRIPTION = 3;
	int KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE = 4;
	int KNOWLEDGE_OBJECT__MEDIA_TYPE = 5;
	int KNOWLEDGE_OBJECT__PREFERRED_LOCATION = 6;
	int KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL = 7;
	int KNOWLEDGE_OBJECT__EQF_LEVEL = 8;
	int KNOWLEDGE_OBJECT__LEARNING_TIME = 9;
	int KNOWLEDGE_OBJECT__LANGUAGE = 10;
	int KNOWLEDGE_OBJECT__MINIMAL_HEIGHT = 11;
	int KNOWLEDGE_OBJECT__MINIMAL_WIDTH = 12;
	int KNOWLEDGE_OBJECT__RECOMMENDED_AGE = 13;
	int KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT = 14;
	int KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH = 15;
	int KNOWLEDGE_OBJECT__SIZE = 16;
	int KNOWLEDGE_OBJECT__SUBTITLES = 17;
	int KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND = 18;
	int KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF = 19;
	int KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE = 20;
	int KNOWLEDGE_OBJECT__MICRO_LPS = 21;

	int KNOWLEDGE_OBJECT_FEATURE_COUNT = 22;

	int KO_CONNECTOR = 6;

	int KO_CONNECTOR__PREDECESSOR = 0;
	int KO_CONNECTOR__SUCCESSOR = 1;

	int KO_CONNECTOR_FEATURE_COUNT = 2;

	int DIFFICULTY_LEVEL = 7;
	int EQF_LEVEL = 8;
	int LANGUAGE_TYPE = 9;
	int KNOWLEDGE_TYPE = 10;
	int MEDIA_TYPE = 11;
	int LEARNING_TIME = 12;
	int STRING_READ_ONLY = 13;

	EClass getSLOM();
	EAttribute getSLOM_Id();
	EReference getSLOM_MacroLP();
	EReference getSLOM_ConceptContainers();
	EReference getSLOM_KnowledgeObjects();
	EAttribute getSLOM_Name();
	EAttribute getSLOM_Description();
	EAttribute getSLOM_Creator();
	EAttribute getSLOM_Contributors();
	EAttribute getSLOM_VersionInfo();
	EAttribute getSLOM_Licence();
	EAttribute getSLOM_Rights();
	EAttribute getSLOM_Date();
	EAttribute getSLOM_Repository();

	EClass getMacroLP();
	EReference getMacroLP_ConceptContainers();
	EReference getMacroLP_Cconnectors();
	EAttribute getMacroLP_Id();
	EAttribute getMacroLP_Name();
	EAttribute getMacroLP_Description();
	EAttribute getMacroLP_PathToDiagramFile();

	EClass getConceptContainer();
	EAttribute getConceptContainer_Id();
	EAttribute getConceptContainer_Title();
	EAttribute getConceptContainer_Description();
	EReference getConceptContainer_ConceptContainers();
	EReference getConceptContainer_MicroLPs();
	EAttribute getConceptContainer_MacroLPs();

	EClass getCCConnector();
	EReference getCCConnector_Predecessor();
	EReference getCCConnector_Successor();

	EClass getMicroLP();
	EReference getMicroLP_KnowledgeObjects();
	EReference getMicroLP_KoConnectors();
	EAttribute getMicroLP_Id();
	EAttribute getMicroLP_Name();
	EAttribute getMicroLP_Description();
	EAttribute getMicroLP_PathToDiagramFile();

	EClass getKnowledgeObject();
	EReference getKnowledgeObject_KnowledgeObjects();
	EAttribute getKnowledgeObject_Id();
	EAttribute getKnowledgeObject_Title();
	EAttribute getKnowledgeObject_Description();
	EAttribute getKnowledgeObject_KnowledgeType();
	EAttribute getKnowledgeObject_MediaType();
	EAttribute getKnowledgeObject_PreferredLocation();
	EAttribute getKnowledgeObject_DifficultyLevel();
	EAttribute getKnowledgeObject_EqfLevel();
	EAttribute getKnowledgeObject_LearningTime();
	EAttribute getKnowledgeObject_Language();
	EAttribute getKnowledgeObject_MinimalHeight();
	EAttribute getKnowledgeObject_MinimalWidth();
	EAttribute getKnowledgeObject_RecommendedAge();
	EAttribute getKnowledgeObject_RecommendedHeight();
	EAttribute getKnowledgeObject_RecommendedWidth();
	EAttribute getKnowledgeObject_Size();
	EAttribute getKnowledgeObject_Subtitles();
	EAttribute getKnowledgeObject_SuitableForBlind();
	EAttribute getKnowledgeObject_SuitableForDeaf();
	EAttribute getKnowledgeObject_SuitableForMute();
	EAttribute getKnowledgeObject_MicroLPs();

	EClass getKOConnector();
	EReference getKOConnector_Predecessor();
	EReference getKOConnector_Successor();

	EEnum getDifficultyLevel();
	EEnum getEqfLevel();
	EDataType getKnowledgeType();
	EDataType getMediaType();
	EDataType getLearningTime();
	EDataType getLanguageType();
	EDataType getStringReadOnly();

	JalrolorFactory getJalrolorFactory();

	interface Literals {

		EClass SLOM = eINSTANCE.getSLOM();
		EAttribute SLOM__ID = eINSTANCE.getSLOM_Id();
		EReference SLOM__MACRO_LP = eINSTANCE.getSLOM_MacroLP();
		EReference SLOM__CONCEPT_CONTAINERS = eINSTANCE.getSLOM_ConceptContainers();
		EReference SLOM__KNOWLEDGE_OBJECTS = eINSTANCE.getSLOM_KnowledgeObjects();
		EAttribute SLOM__NAME = eINSTANCE.getSLOM_Name();
		EAttribute SLOM__DESCRIPTION = eINSTANCE.getSLOM_Description();
		EAttribute SLOM__CREATOR = eINSTANCE.getSLOM_Creator();
		EAttribute SLOM__CONTRIBUTORS = eINSTANCE.getSLOM_Contributors();
		EAttribute SLOM__VERSION_INFO = eINSTANCE.getSLOM_VersionInfo();
		EAttribute SLOM__LICENCE = eINSTANCE.getSLOM_Licence();
		EAttribute SLOM__RIGHTS = eINSTANCE.getSLOM_Rights();
		EAttribute SLOM__DATE = eINSTANCE.getSLOM_Date();
		EAttribute SLOM__REPOSITORY = eINSTANCE.getSLOM_Repository();

		EClass MACRO_LP = eINSTANCE.getMacroLP();
		EReference MACRO_LP__CONCEPT_CONTAINERS = eINSTANCE.getMacroLP_ConceptContainers();
		EReference MACRO_LP__CCONNECTORS = eINSTANCE.getMacroLP_Cconnectors();
		EAttribute MACRO_LP__ID = eINSTANCE.getMacroLP_Id();
		EAttribute MACRO_LP__NAME = eINSTANCE.getMacroLP_Name();
		EAttribute MACRO_LP__DESCRIPTION = eINSTANCE.getMacroLP_Description();
		EAttribute MACRO_LP__PATH_TO_DIAGRAM_FILE = eINSTANCE.getMacroLP_PathToDiagramFile();

		EClass CONCEPT_CONTAINER = eINSTANCE.getConceptContainer();
		EAttribute CONCEPT_CONTAINER__ID = eINSTANCE.getConceptContainer_Id();
		EAttribute CONCEPT_CONTAINER__TITLE = eINSTANCE.getConceptContainer_Title();
		EAttribute CONCEPT_CONTAINER__DESCRIPTION = eINSTANCE.getConceptContainer_Description();
		EReference CONCEPT_CONTAINER__CONCEPT_CONTAINERS = eINSTANCE.getConceptContainer_ConceptContainers();
		EReference CONCEPT_CONTAINER__MICRO_LPS = eINSTANCE.getConceptContainer_MicroLPs();
		EAttribute CONCEPT_CONTAINER__MACRO_LPS = eINSTANCE.getConceptContainer_MacroLPs();

		EClass CC_CONNECTOR = eINSTANCE.getCCConnector();
		EReference CC_CONNECTOR__PREDECESSOR = eINSTANCE.getCCConnector_Predecessor();
		EReference CC_CONNECTOR__SUCCESSOR = eINSTANCE.getCCConnector_Successor();

		EClass MICRO_LP = eINSTANCE.getMicroLP();
		EReference MICRO_LP__KNOWLEDGE_OBJECTS = eINSTANCE.getMicroLP_KnowledgeObjects();
		EReference MICRO_LP__KO_CONNECTORS = eINSTANCE.getMicroLP_KoConnectors();
		EAttribute MICRO_LP__ID = eINSTANCE.getMicroLP_Id();
		EAttribute MICRO_LP__NAME = eINSTANCE.getMicroLP_Name();
		EAttribute MICRO_LP__DESCRIPTION = eINSTANCE.getMicroLP_Description();
		EAttribute MICRO_LP__PATH_TO_DIAGRAM_FILE = eINSTANCE.getMicroLP_PathToDiagramFile();

		EClass KNOWLEDGE_OBJECT = eINSTANCE.getKnowledgeObject();
		EReference KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS = eINSTANCE.getKnowledgeObject_KnowledgeObjects();
		EAttribute KNOWLEDGE_OBJECT__ID = eINSTANCE.getKnowledgeObject_Id();
		EAttribute KNOWLEDGE_OBJECT__TITLE = eINSTANCE.getKnowledgeObject_Title();
		EAttribute KNOWLEDGE_OBJECT__DESCRIPTION = eINSTANCE.getKnowledgeObject_Description();
		EAttribute KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE = eINSTANCE.getKnowledgeObject_KnowledgeType();
		EAttribute KNOWLEDGE_OBJECT__MEDIA_TYPE = eINSTANCE.getKnowledgeObject_MediaType();
		EAttribute KNOWLEDGE_OBJECT__PREFERRED_LOCATION = eINSTANCE.getKnowledgeObject_PreferredLocation();
		EAttribute KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL = eINSTANCE.getKnowledgeObject_DifficultyLevel();
		EAttribute KNOWLEDGE_OBJECT__EQF_LEVEL = eINSTANCE.getKnowledgeObject_EqfLevel();
		EAttribute KNOWLEDGE_OBJECT__LEARNING_TIME = eINSTANCE.getKnowledgeObject_LearningTime();
		EAttribute KNOWLEDGE_OBJECT__LANGUAGE = eINSTANCE.getKnowledgeObject_Language();
		EAttribute KNOWLEDGE_OBJECT__MINIMAL_HEIGHT = eINSTANCE.getKnowledgeObject_MinimalHeight();
		EAttribute KNOWLEDGE_OBJECT__MINIMAL_WIDTH = eINSTANCE.getKnowledgeObject_MinimalWidth();
		EAttribute KNOWLEDGE_OBJECT__RECOMMENDED_AGE = eINSTANCE.getKnowledgeObject_RecommendedAge();
		EAttribute KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT = eINSTANCE.getKnowledgeObject_RecommendedHeight();
		EAttribute KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH = eINSTANCE.getKnowledgeObject_RecommendedWidth();
		EAttribute KNOWLEDGE_OBJECT__SIZE = eINSTANCE.getKnowledgeObject_Size();
		EAttribute KNOWLEDGE_OBJECT__SUBTITLES = eINSTANCE.getKnowledgeObject_Subtitles();
		EAttribute KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND = eINSTANCE.getKnowledgeObject_SuitableForBlind();
		EAttribute KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF = eINSTANCE.getKnowledgeObject_SuitableForDeaf();
		EAttribute KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE = eINSTANCE.getKnowledgeObject_SuitableForMute();
		EAttribute KNOWLEDGE_OBJECT__MICRO_LPS = eINSTANCE.getKnowledgeObject_MicroLPs();

		EClass KO_CONNECTOR = eINSTANCE.getKOConnector();
		EReference KO_CONNECTOR__PREDECESSOR = eINSTANCE.getKOConnector_Predecessor();
		EReference KO_CONNECTOR__SUCCESSOR = eINSTANCE.getKOConnector_Successor();

		EEnum DIFFICULTY_LEVEL = eINSTANCE.getDifficultyLevel();
		EEnum EQF_LEVEL = eINSTANCE.getEqfLevel();
		EDataType LANGUAGE_TYPE = eINSTANCE.getLanguageType();
		EDataType KNOWLEDGE_TYPE = eINSTANCE.getKnowledgeType();
		EDataType MEDIA_TYPE = eINSTANCE.getMediaType();
		EDataType LEARNING_TIME = eINSTANCE.getLearningTime();
		EDataType STRING_READ_ONLY = eINSTANCE.getStringReadOnly();
	}

} //JalrolorPackage
