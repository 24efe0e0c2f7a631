package jalrolor.repository.impl;

import jalrolor.repository.model.CCConnectorRepo;
import jalrolor.repository.model.ConceptContainerRepo;
import jalrolor.repository.model.KOConnectorRepo;
import jalrolor.repository.model.KnowledgeObjectRepo;
import jalrolor.repository.model.MacroLPRepo;
import jalrolor.repository.model.MicroLPRepo;
import jalrolor.repository.model.SLOMRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.Document;

/**
 * A course as one document, the form the course repository stores and an LMS server sends. The
 * knowledge objects and concept containers are listed once; learning paths and connectors name
 * them by id.
 */
class SLOMRepoDocument {

	/**
	 * Defaults for getList when a key is absent, so a document without, say, a macroLPs list reads
	 * as having none. The code here only iterates these lists and never adds to them, so one
	 * static instance can serve every call.
	 */
	private static final List<Document> NO_DOCUMENTS = new ArrayList<Document>();
	private static final List<String> NO_IDS = new ArrayList<String>();

	static Document toDocument(SLOMRepo course) {
		// The course id is also the owner id that toSLOMRepo gives each loaded knowledge object,
		// container and path; the objects' own course fields are not written.
		Document document = new Document("id", course.getId()).append("name", course.getName()).append("description", course.getDescription())
				.append("versionInfo", course.getVersionInfo()).append("licence", course.getLicence()).append("creator", course.getCreator())
				.append("contributors", course.getContributors()).append("date", course.getDate()).append("rights", course.getRights())
				.append("repository", course.getRepository());
		List<Document> knowledgeObjects = new ArrayList<Document>();
		// Knowledge objects are written in full only here; everywhere else they appear as ids.
		// getKnolwdgeType is stored under the key knowledgeType, the key toSLOMRepo reads.
		for (KnowledgeObjectRepo ko : course.getKnowledgeObjects()) {
			knowledgeObjects.add(new Document("id", ko.getId()).append("title", ko.getTitle()).append("description", ko.getDescription())
					.append("difficultyLevel", ko.getDifficultyLevel()).append("knowledgeType", ko.getKnolwdgeType()).append("mediaType", ko.getMediaType())
					.append("size", ko.getSize()).append("eqfLevel", ko.getEqfLevel()).append("language", ko.getLanguage())
					.append("learningTime", ko.getLearningTime()).append("minimalHeight", ko.getMinimalHeight()).append("minimalWidth", ko.getMinimalWidth())
					.append("preferredLocation", ko.getPreferredLocation()).append("recommendedAge", ko.getRecommendedAge())
					.append("recommendedHeight", ko.getRecommendedHeight()).append("recommendedWidth", ko.getRecommendedWidth())
					.append("subtitles", ko.getSubtitles()).append("suitableForBlind", ko.isSuitableForBlind())
					.append("suitableForDeaf", ko.isSuitableForDeaf()).append("suitableForMute", ko.isSuitableForMute()));
		}
		document.append("knowledgeObjects", knowledgeObjects);
		List<Document> conceptContainers = new ArrayList<Document>();
		for (ConceptContainerRepo cc : course.getConceptContainers()) {
			List<Document> microLPs = new ArrayList<Document>();
			for (MicroLPRepo microLP : cc.getMicroLPs()) {
				List<Document> connectors = new ArrayList<Document>();
				for (KOConnectorRepo connector : microLP.getkOConnectors()) {
					// A connector becomes two id lists and nothing else. A micro LP with ko-1 and
					// ko-2 and one connector from ko-1 to ko-2 is written as knowledgeObjects
					// [ko-1, ko-2] and koConnectors [{predecessors [ko-1], successors [ko-2]}].
					// The connector's microLP field is not stored; toSLOMRepo sets it from the
					// enclosing path.
					connectors.add(new Document("predecessors", koIds(connector.getPredecessors())).append("successors", koIds(connector.getSuccessors())));
				}
				microLPs.add(new Document("id", microLP.getId()).append("name", microLP.getName()).append("description", microLP.getDescription())
						.append("pathToDiagramFile", microLP.getPathToDiagramFile()).append("knowledgeObjects", koIds(microLP.getKnowledgeObjects()))
						.append("koConnectors", connectors));
			}
			// The container's macroLPs list is not written; the macro LPs below name their
			// containers by id instead.
			conceptContainers.add(new Document("id", cc.getId()).append("title", cc.getTitle()).append("description", cc.getDescription())
					.append("microLPs", microLPs));
		}
		document.append("conceptContainers", conceptContainers);
		List<Document> macroLPs = new ArrayList<Document>();
		for (MacroLPRepo macroLP : course.getMacroLPs()) {
			List<Document> connectors = new ArrayList<Document>();
			for (CCConnectorRepo connector : macroLP.getCCCconnectors()) {
				connectors.add(new Document("predecessors", ccIds(connector.getPredecessors())).append("successors", ccIds(connector.getSuccessors())));
			}
			macroLPs.add(new Document("id", macroLP.getId()).append("name", macroLP.getName()).append("description", macroLP.getDescription())
					.append("pathToDiagramFile", macroLP.getPathToDiagramFile()).append("conceptContainers", ccIds(macroLP.getConceptContainers()))
					.append("ccConnectors", connectors));
		}
		return document.append("macroLPs", macroLPs);
	}

	static SLOMRepo toSLOMRepo(Document document) {
		SLOMRepo course = new SLOMRepo();
		String courseId = document.getString("id");
		course.setId(courseId);
		course.setName(document.getString("name"));
		course.setDescription(document.getString("description"));
		course.setVersionInfo(document.getString("versionInfo"));
		course.setLicence(document.getString("licence"));
		course.setCreator(document.getString("creator"));
		course.setContributors(document.getString("contributors"));
		course.setDate(document.getString("date"));
		course.setRights(document.getString("rights"));
		course.setRepository(document.getString("repository"));
		Map<String, KnowledgeObjectRepo> knowledgeObjects = new HashMap<String, KnowledgeObjectRepo>();
		// Knowledge objects must be read before the containers, because the micro LPs and their
		// connectors look their ids up in this map. A repeated id keeps both objects in the course
		// list, but the map, and so every lookup, gets the later one.
		for (Document d : document.getList("knowledgeObjects", Document.class, NO_DOCUMENTS)) {
			KnowledgeObjectRepo ko = new KnowledgeObjectRepo();
			ko.setCourse(courseId);
			ko.setId(d.getString("id"));
			ko.setTitle(d.getString("title"));
			ko.setDescription(d.getString("description"));
			ko.setDifficultyLevel(d.getString("difficultyLevel"));
			ko.setKnolwdgeType(d.getString("knowledgeType"));
			ko.setMediaType(d.getString("mediaType"));
			// size and recommendedAge are int in the model and default to 0, while Integer values
			// such as minimalHeight come back null from getInteger(key) when absent. The three
			// suitability flags default to false.
			ko.setSize(d.getInteger("size", 0));
			ko.setEqfLevel(d.getString("eqfLevel"));
			ko.setLanguage(d.getString("language"));
			ko.setLearningTime(d.getString("learningTime"));
			ko.setMinimalHeight(d.getInteger("minimalHeight"));
			ko.setMinimalWidth(d.getInteger("minimalWidth"));
			ko.setPreferredLocation(d.getString("preferredLocation"));
			ko.setRecommendedAge(d.getInteger("recommendedAge", 0));
			ko.setRecommendedHeight(d.getInteger("recommendedHeight"));
			ko.setRecommendedWidth(d.getInteger("recommendedWidth"));
			ko.setSubtitles(d.getString("subtitles"));
			ko.setSuitableForBlind(d.getBoolean("suitableForBlind", false));
			ko.setSuitableForDeaf(d.getBoolean("suitableForDeaf", false));
			ko.setSuitableForMute(d.getBoolean("suitableForMute", false));
			course.getKnowledgeObjects().add(ko);
			knowledgeObjects.put(ko.getId(), ko);
		}
		Map<String, ConceptContainerRepo> conceptContainers = new HashMap<String, ConceptContainerRepo>();
		for (Document d : document.getList("conceptContainers", Document.class, NO_DOCUMENTS)) {
			ConceptContainerRepo cc = new ConceptContainerRepo();
			cc.setCourse(courseId);
			cc.setId(d.getString("id"));
			cc.setTitle(d.getString("title"));
			cc.setDescription(d.getString("description"));
			for (Document m : d.getList("microLPs", Document.class, NO_DOCUMENTS)) {
				MicroLPRepo microLP = new MicroLPRepo();
				microLP.setCourse(courseId);
				microLP.setId(m.getString("id"));
				microLP.setName(m.getString("name"));
				microLP.setDescription(m.getString("description"));
				microLP.setPathToDiagramFile(m.getString("pathToDiagramFile"));
				for (String id : m.getList("knowledgeObjects", String.class, NO_IDS)) {
					// A found id links the same object both ways: the path gets the course's
					// knowledge object, and that object gets this path in its microLPs. An id with
					// no entry gives null from the map, so the next line throws
					// NullPointerException.
					microLP.getKnowledgeObjects().add(knowledgeObjects.get(id));
					knowledgeObjects.get(id).getMicroLPs().add(microLP);
				}
				for (Document c : m.getList("koConnectors", Document.class, NO_DOCUMENTS)) {
					KOConnectorRepo connector = new KOConnectorRepo();
					connector.setMicroLP(microLP.getId());
					for (String id : c.getList("predecessors", String.class, NO_IDS)) {
						// Connectors resolve ids against the same map, so their ends are the
						// course's own knowledge objects, not copies; an id with no entry adds
						// null here.
						connector.getPredecessors().add(knowledgeObjects.get(id));
					}
					for (String id : c.getList("successors", String.class, NO_IDS)) {
						connector.getSuccessors().add(knowledgeObjects.get(id));
					}
					microLP.getkOConnectors().add(connector);
				}
				cc.getMicroLPs().add(microLP);
			}
			course.getConceptContainers().add(cc);
			// Every container must be in this map before the macro LPs below are read.
			conceptContainers.put(cc.getId(), cc);
		}
		for (Document d : document.getList("macroLPs", Document.class, NO_DOCUMENTS)) {
			MacroLPRepo macroLP = new MacroLPRepo();
			macroLP.setCourse(courseId);
			macroLP.setId(d.getString("id"));
			macroLP.setName(d.getString("name"));
			macroLP.setDescription(d.getString("description"));
			macroLP.setPathToDiagramFile(d.getString("pathToDiagramFile"));
			// Each id fills both the path's list and the container's macroLPs back-list, so a
			// container named by two macro LPs ends up with both.
			for (String id : d.getList("conceptContainers", String.class, NO_IDS)) {
				macroLP.getConceptContainers().add(conceptContainers.get(id));
				conceptContainers.get(id).getMacroLPs().add(macroLP);
			}
			for (Document c : d.getList("ccConnectors", Document.class, NO_DOCUMENTS)) {
				CCConnectorRepo connector = new CCConnectorRepo();
				// Connectors carry no id of their own, so the owning macro LP's id is taken from
				// the enclosing document.
				connector.setMacroLP(macroLP.getId());
				for (String id : c.getList("predecessors", String.class, NO_IDS)) {
					connector.getPredecessors().add(conceptContainers.get(id));
				}
				for (String id : c.getList("successors", String.class, NO_IDS)) {
					connector.getSuccessors().add(conceptContainers.get(id));
				}
				macroLP.getCCCconnectors().add(connector);
			}
			course.getMacroLPs().add(macroLP);
		}
		return course;
	}

	/**
	 * Keeps the list's order and any repeats; the result is a new list rather than the model's
	 * own.
	 */
	private static List<String> koIds(List<KnowledgeObjectRepo> knowledgeObjects) {
		List<String> ids = new ArrayList<String>();
		for (KnowledgeObjectRepo ko : knowledgeObjects) {
			ids.add(ko.getId());
		}
		return ids;
	}

	private static List<String> ccIds(List<ConceptContainerRepo> conceptContainers) {
		List<String> ids = new ArrayList<String>();
		for (ConceptContainerRepo cc : conceptContainers) {
			ids.add(cc.getId());
		}
		return ids;
	}
}
