/*
 * Turns an EMF SLOM course model into a graph of repository objects. getAdaptedSLOM runs the
 * conversion once and caches the result. addSLOMData first copies the knowledge objects and
 * concept containers into maps keyed by id. It then rebuilds each container's micro LPs and each
 * macro LP, resolving every reference through those maps so the links point at the repo copies.
 * The add*Data helpers copy only scalar fields and set the SLOM id as the course. An LP that links
 * a knowledge object or container whose id is not in those maps aborts the conversion with an
 * IllegalStateException, as does any other exception.
 */
package jalrolor;

import jalrolor.repository.model.CCConnectorRepo;
import jalrolor.repository.model.ConceptContainerRepo;
import jalrolor.repository.model.KOConnectorRepo;
import jalrolor.repository.model.KnowledgeObjectRepo;
import jalrolor.repository.model.MacroLPRepo;
import jalrolor.repository.model.MicroLPRepo;
import jalrolor.repository.model.SLOMRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Adapter class.
 */
public class SLOMAdapter {

	/**
	 * The source model; it is only read here, on each conversion run.
	 */
	private SLOM slom;
	/**
	 * The cached result. It is null until a conversion succeeds, and is reset to null when one
	 * fails.
	 */
	private SLOMRepo adaptedSLOMRepo;

	public SLOMAdapter(SLOM slom) {
		this.slom = slom;
	}

	/**
	 * Fills adaptedSLOMRepo in dependency order: knowledge objects and containers must be in the
	 * maps before any micro or macro LP looks them up by id.
	 */
	private void addSLOMData() {
		try {
			// Assigned before any copying; if a later step throws, it is cleared again and the
			// caller gets the error instead of a partly filled repo.
			adaptedSLOMRepo = new SLOMRepo();
			// Basic info
			adaptedSLOMRepo.setId(slom.getId());
			adaptedSLOMRepo.setName(slom.getName());
			adaptedSLOMRepo.setDescription(slom.getDescription());
			adaptedSLOMRepo.setVersionInfo(slom.getVersionInfo());
			adaptedSLOMRepo.setLicence(slom.getLicence());
			adaptedSLOMRepo.setCreator(slom.getCreator());
			adaptedSLOMRepo.setContributors(slom.getContributors());
			adaptedSLOMRepo.setDate(slom.getDate());
			adaptedSLOMRepo.setRights(slom.getRights());
			adaptedSLOMRepo.setRepository(slom.getRepository());

			// Keyed by id, so a later knowledge object with the same id replaces the earlier one.
			// The stored list comes from values(), so it follows HashMap order, not the model's
			// order.
			HashMap<String, KnowledgeObjectRepo> knowledgeObjectRepos = new HashMap<String, KnowledgeObjectRepo>();
			// With no knowledge objects, setKnowledgeObjects is never called and the repo keeps
			// whatever list it started with.
			if (!slom.getKnowledgeObjects().isEmpty()) {
				for (Iterator<KnowledgeObject> iterator = slom
						.getKnowledgeObjects().iterator(); iterator.hasNext();) {
					KnowledgeObject knowledgeObject = iterator.next();
					KnowledgeObjectRepo knowledgeObjectRepo = addKnowledgeObjectData(knowledgeObject);
					knowledgeObjectRepos.put(knowledgeObjectRepo.getId(),
							knowledgeObjectRepo);
				}
				adaptedSLOMRepo
						.setKnowledgeObjects(new ArrayList<KnowledgeObjectRepo>(
								knowledgeObjectRepos.values()));
			}

			HashMap<String, ConceptContainerRepo> conceptContainerRepos = new HashMap<String, ConceptContainerRepo>();
			// If the SLOM lists no containers, micro LPs are skipped too. A macro LP that links
			// any container then fails its lookup, and the conversion throws.
			if (!slom.getConceptContainers().isEmpty()) {
				for (Iterator<ConceptContainer> iterator = slom
						.getConceptContainers().iterator(); iterator.hasNext();) {
					ConceptContainer conceptContainer = iterator.next();
					ConceptContainerRepo conceptContainerRepo = addConceptContainerData(conceptContainer);
					conceptContainerRepos.put(conceptContainerRepo.getId(),
							conceptContainerRepo);
				}
				adaptedSLOMRepo
						.setConceptContainers(new ArrayList<ConceptContainerRepo>(
								conceptContainerRepos.values()));

				// MicroLPs
				for (Iterator<ConceptContainer> iterator = slom
						.getConceptContainers().iterator(); iterator.hasNext();) {
					ConceptContainer conceptContainer = iterator.next();

					for (Iterator<MicroLP> iterator2 = conceptContainer
							.getMicroLPs().iterator(); iterator2.hasNext();) {
						MicroLP micro = iterator2.next();
						// A fresh repo is built on each container visit, so a micro LP held by two
						// containers becomes two separate MicroLPRepo objects.
						MicroLPRepo microLPRepo = addMicroLPData(micro);
						// KnowledgObjects
						for (Iterator<KnowledgeObject> iterator3 = micro
								.getKnowledgeObjects().iterator(); iterator3
								.hasNext();) {
							KnowledgeObject knowledgeObj = iterator3.next();
							// Links in both directions. The id must belong to a top-level
							// knowledge object of the SLOM; otherwise get returns null and the
							// call on it throws.
							knowledgeObjectRepos.get(knowledgeObj.getId())
									.getMicroLPs().add(microLPRepo);
							microLPRepo.getKnowledgeObjects().add(
									knowledgeObjectRepos.get(knowledgeObj
											.getId()));
						}

						// KO Connector
						for (Iterator<KOConnector> iterator3 = micro
								.getKoConnectors().iterator(); iterator3
								.hasNext();) {

							KOConnector koc = iterator3.next();
							KOConnectorRepo koConnectorRepo = new KOConnectorRepo();
							// The connector records the micro LP by its id string, not by the repo
							// object.
							koConnectorRepo.setMicroLP(micro.getId());

							for (Iterator<KnowledgeObject> iterator4 = koc
									.getPredecessor().iterator(); iterator4
									.hasNext();) {
								KnowledgeObject knowledgeObj = iterator4.next();
								// An id that is not among the top-level knowledge objects gives
								// null here, and that null is what gets added.
								KnowledgeObjectRepo knowledgeObjectRepo = knowledgeObjectRepos
										.get(knowledgeObj.getId());
								koConnectorRepo.getPredecessors().add(
										knowledgeObjectRepo);
							}
							for (Iterator<KnowledgeObject> iterator4 = koc
									.getSuccessor().iterator(); iterator4
									.hasNext();) {
								KnowledgeObject knowledgeObj = iterator4.next();
								KnowledgeObjectRepo knowledgeObjectRepo = knowledgeObjectRepos
										.get(knowledgeObj.getId());
								koConnectorRepo.getSuccessors().add(
										knowledgeObjectRepo);
							}
							microLPRepo.getkOConnectors().add(koConnectorRepo);

						}

						// With duplicate container ids, the map holds only the repo put last. For
						// example, two containers both with id A put all their micro LPs on the
						// second one's repo.
						conceptContainerRepos.get(conceptContainer.getId())
								.getMicroLPs().add(microLPRepo);

					}

				}
			}

			// Without macro LPs the method ends here, and the repo's macro LP list stays as it
			// started.
			if (slom.getMacroLP().isEmpty()) {
				return;
			}

			// Macro LP
			for (Iterator<MacroLP> iterator = slom.getMacroLP().iterator(); iterator
					.hasNext();) {
				MacroLP macroLP = iterator.next();

				MacroLPRepo macroLPRepo = addMacroLPData(macroLP);

				// Linked CC
				for (Iterator<ConceptContainer> iterator2 = macroLP
						.getConceptContainers().iterator(); iterator2.hasNext();) {
					ConceptContainer conceptContainer = iterator2.next();
					// The same two-way link as for knowledge objects. A container id that is not
					// in the map makes get return null, and this call throws.
					conceptContainerRepos.get(conceptContainer.getId())
							.getMacroLPs().add(macroLPRepo);
					macroLPRepo.getConceptContainers().add(
							conceptContainerRepos.get(conceptContainer.getId()));

				}

				// CC Connectors
				for (Iterator<CCConnector> iterator2 = macroLP.getCconnectors()
						.iterator(); iterator2.hasNext();) {
					CCConnector ccc = iterator2.next();

					CCConnectorRepo ccConnectorRepo = new CCConnectorRepo();
					ccConnectorRepo.setMacroLP(macroLP.getId());

					for (Iterator<ConceptContainer> iterator3 = ccc
							.getPredecessor().iterator(); iterator3.hasNext();) {
						ConceptContainer conceptCont = iterator3.next();
						// This is null for a container id absent from the map, and it is added as
						// is; the macro LP is again stored only by id.
						ConceptContainerRepo conceptContainerRepo = conceptContainerRepos
								.get(conceptCont.getId());
						ccConnectorRepo.getPredecessors().add(
								conceptContainerRepo);
					}
					for (Iterator<ConceptContainer> iterator4 = ccc
							.getSuccessor().iterator(); iterator4.hasNext();) {
						ConceptContainer conceptCont = iterator4.next();
						ConceptContainerRepo conceptContainerRepo = conceptContainerRepos
								.get(conceptCont.getId());
						ccConnectorRepo.getSuccessors()
								.add(conceptContainerRepo);
					}
					macroLPRepo.getCCCconnectors().add(ccConnectorRepo);

				}

				// A MacroLP is added only after its links and connectors are complete.
				adaptedSLOMRepo.getMacroLPs().add(macroLPRepo);
			}

		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
			// Clearing the field means the next getAdaptedSLOM call runs the whole conversion
			// again instead of returning the partial repo.
			adaptedSLOMRepo = null;
			throw new IllegalStateException("The course cannot be converted: " + e, e);
		}

	}

	/**
	 * Copies scalar fields only, with the SLOM id as the course; the caller adds the container
	 * links and connectors.
	 */
	private MacroLPRepo addMacroLPData(MacroLP macroLP) {
		MacroLPRepo macroLPRepo = new MacroLPRepo();
		macroLPRepo.setCourse(slom.getId());
		macroLPRepo.setId(macroLP.getId());
		macroLPRepo.setName(macroLP.getName());
		macroLPRepo.setDescription(macroLP.getDescription());
		macroLPRepo.setPathToDiagramFile(macroLP.getPathToDiagramFile());
		return macroLPRepo;
	}

	/**
	 * Copies scalar fields only; micro and macro LP links are added later by addSLOMData.
	 */
	private ConceptContainerRepo addConceptContainerData(
			ConceptContainer conceptContainer) {
		ConceptContainerRepo conceptContainerRepo = new ConceptContainerRepo();

		conceptContainerRepo.setCourse(slom.getId());
		conceptContainerRepo.setId(conceptContainer.getId());
		conceptContainerRepo.setTitle(conceptContainer.getTitle());
		conceptContainerRepo.setDescription(conceptContainer.getDescription());
		return conceptContainerRepo;
	}

	/**
	 * Builds a knowledge object repo with no LP links yet. Optional fields are copied only when
	 * present, so absent ones keep the repo's defaults, and enum values are stored as their
	 * literal strings.
	 */
	private KnowledgeObjectRepo addKnowledgeObjectData(
			KnowledgeObject knowledgeObject) {
		String id = knowledgeObject.getId();
		if (id.equals("JnMgNXTPHUBMGMZ7btHefWciLudC0a7lms.example-CM280")){
			System.out.println("");
		}
		KnowledgeObjectRepo repoKnowledgeObject = new KnowledgeObjectRepo();
		repoKnowledgeObject.setId(id);
		repoKnowledgeObject.setCourse(slom.getId());
		repoKnowledgeObject.setTitle(knowledgeObject.getTitle());
		repoKnowledgeObject.setDescription(knowledgeObject.getDescription());

		if (knowledgeObject.getDifficultyLevel()!=null)
			repoKnowledgeObject.setDifficultyLevel(knowledgeObject
			.getDifficultyLevel().getLiteral());
		if (knowledgeObject.getKnowledgeType() != null){
			repoKnowledgeObject.setKnolwdgeType(knowledgeObject
					.getKnowledgeType());
		}
		if (knowledgeObject.getMediaType()!= null){
			repoKnowledgeObject.setMediaType(knowledgeObject.getMediaType());
		}
		// Size is copied only when above zero, so a size of 0 or a negative size keeps the
		// default. A null size makes intValue throw, which aborts the conversion.
		if (knowledgeObject.getSize().intValue()>0){
			repoKnowledgeObject.setSize(knowledgeObject.getSize());
		}
		if (knowledgeObject.getEqfLevel() != null){
			repoKnowledgeObject.setEqfLevel(knowledgeObject.getEqfLevel().getLiteral());
		}

		// From here on, values are copied without any check, nulls included.
		repoKnowledgeObject.setLanguage(knowledgeObject.getLanguage());
		
		if (knowledgeObject.getLearningTime() != null){
			repoKnowledgeObject.setLearningTime(knowledgeObject
			.getLearningTime());
		}
		
		repoKnowledgeObject.setMinimalHeight(knowledgeObject.getMinimalHeight());
		repoKnowledgeObject.setMinimalWidth(knowledgeObject.getMinimalWidth());
		repoKnowledgeObject.setPreferredLocation(knowledgeObject
				.getPreferredLocation());
		repoKnowledgeObject.setRecommendedAge(knowledgeObject
				.getRecommendedAge());
		repoKnowledgeObject.setRecommendedHeight(knowledgeObject
				.getRecommendedHeight());
		repoKnowledgeObject.setRecommendedWidth(knowledgeObject
				.getRecommendedWidth());

		repoKnowledgeObject.setSubtitles(knowledgeObject.getSubtitles());
		repoKnowledgeObject.setSuitableForBlind(knowledgeObject
				.isSuitableForBlind());
		repoKnowledgeObject.setSuitableForDeaf(knowledgeObject
				.isSuitableForDeaf());
		repoKnowledgeObject.setSuitableForMute(knowledgeObject
				.isSuitableForMute());

		return repoKnowledgeObject;
	}

	/**
	 * Copies scalar fields only; knowledge-object links and KO connectors are attached by the
	 * caller on each container visit.
	 */
	private MicroLPRepo addMicroLPData(MicroLP microLP) {
		MicroLPRepo microLPRepo = new MicroLPRepo();
		microLPRepo.setCourse(slom.getId());
		microLPRepo.setId(microLP.getId());
		microLPRepo.setName(microLP.getName());
		microLPRepo.setDescription(microLP.getDescription());
		microLPRepo.setPathToDiagramFile(microLP.getPathToDiagramFile());

		return microLPRepo;
	}

	public SLOMRepo getAdaptedSLOM() {
		// Built on the first call only; later calls return the same object. A course that cannot
		// be converted throws an IllegalStateException.
		if (adaptedSLOMRepo == null) {
			addSLOMData();
		}
		return adaptedSLOMRepo;
	}

}
