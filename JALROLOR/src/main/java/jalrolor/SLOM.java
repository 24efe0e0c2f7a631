/*
 * EMF model interface for the top-level course record: text fields such as creator, licence,
 * rights, date and repository, plus its lists of macro LPs, concept containers and knowledge
 * objects. SLOMAdapter reads all of these to build a SLOMRepo.
 */
package jalrolor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SLOM extends EObject {

	String getId();

	void setId(String id);

	EList<MacroLP> getMacroLP();

	EList<ConceptContainer> getConceptContainers();

	EList<KnowledgeObject> getKnowledgeObjects();

	String getName();

	void setName(String name);

	String getDescription();

	void setDescription(String description);

	String getCreator();

	void setCreator(String value);

	String getContributors();

	void setContributors(String value);

	String getVersionInfo();

	void setVersionInfo(String value);

	String getLicence();

	void setLicence(String value);

	String getRights();

	void setRights(String value);

	String getDate();

	void setDate(String value);

	String getRepository();

	void setRepository(String repository);
}
