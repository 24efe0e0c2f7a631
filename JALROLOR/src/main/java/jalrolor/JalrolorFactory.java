package jalrolor;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model: a create method for each non-abstract class.
 * @see jalrolor.JalrolorPackage
 * @generated
 */
public interface JalrolorFactory extends EFactory {
	JalrolorFactory eINSTANCE = jalrolor.impl.JalrolorFactoryImpl.init();

	SLOM createSLOM();

	MacroLP createMacroLP();

	ConceptContainer createConceptContainer();

	CCConnector createCCConnector();

	MicroLP createMicroLP();

	KnowledgeObject createKnowledgeObject();

	KOConnector createKOConnector();

	JalrolorPackage getJalrolorPackage();

} //JalrolorFactory
