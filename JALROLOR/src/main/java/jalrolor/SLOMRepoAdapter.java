/*
 * Converts a repository-side course description into the editable SLOM model built through
 * JalrolorFactory. The conversion is lazy: the constructor only stores the source, and the first
 * getAdaptedSLOM call runs addSLOMData, which copies knowledge objects, then concept containers
 * with their micro learning paths, then macro learning paths. Later stages link to earlier results
 * by id through local maps, so that order is required. The result is cached and returned on every
 * later call.
 */
package jalrolor;

import jalrolor.impl.CCConnectorImpl;
import jalrolor.impl.ConceptContainerImpl;
import jalrolor.impl.KOConnectorImpl;
import jalrolor.impl.KnowledgeObjectImpl;
import jalrolor.impl.MacroLPImpl;
import jalrolor.impl.MicroLPImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SLOMRepoAdapter{
	
	private jalrolor.repository.model.SLOMRepo slomRepo;
	/**
	 * Stays null until the first successful conversion, and is reset to null when a conversion
	 * fails.
	 */
	private SLOM adaptedSLOM;
	private static JalrolorFactory factory = JalrolorFactory.eINSTANCE;
	
	/**
	 * Does no conversion work, so a broken source only shows up when getAdaptedSLOM is first
	 * called.
	 */
	public SLOMRepoAdapter (jalrolor.repository.model.SLOMRepo slomRepo){
		this.slomRepo =slomRepo;
	}
	
	/**
	 * The three passes must run in this order, because micro paths and KO connectors look up
	 * knowledge objects from the first pass, and macro paths and CC connectors look up containers
	 * from the second pass.
	 */
	private void addSLOMData(){
		try{
		adaptedSLOM = factory.createSLOM();
		adaptedSLOM.setId(this.slomRepo.getId());
		adaptedSLOM.setName(this.slomRepo.getName());
		adaptedSLOM.setDescription(this.slomRepo.getDescription());
		adaptedSLOM.setVersionInfo(this.slomRepo.getVersionInfo());
		adaptedSLOM.setLicence(this.slomRepo.getLicence());
		adaptedSLOM.setCreator(this.slomRepo.getCreator());
		adaptedSLOM.setContributors(this.slomRepo.getContributors());
		adaptedSLOM.setDate(this.slomRepo.getDate());
		adaptedSLOM.setRights(this.slomRepo.getRights());
		adaptedSLOM.setRepository(this.slomRepo.getRepository());
		
		// Maps each knowledge object id to the bare model object built for it, so that later
		// references by id reuse that object instead of building a new one.
		Map<String, KnowledgeObject> knowledgeObjects = new HashMap<String, KnowledgeObject>();
		Iterator<jalrolor.repository.model.KnowledgeObjectRepo> iterator = this.slomRepo.getKnowledgeObjects().iterator();
		while(iterator.hasNext()){
			jalrolor.repository.model.KnowledgeObjectRepo knowledgeObjectRepo = iterator.next();	
			KnowledgeObject knowledgeObject = addKnowledgeObjectData(knowledgeObjectRepo);
			// The SLOM list receives a KnowledgeObjectImpl wrapper, while the map keeps the
			// unwrapped model object. If two repository objects share an id, both are added to the
			// SLOM, but the map keeps only the later one.
			KnowledgeObjectImpl knowledgeObjectImpl = new KnowledgeObjectImpl(knowledgeObject);
			this.adaptedSLOM.getKnowledgeObjects().add(knowledgeObjectImpl);
			knowledgeObjects.put(knowledgeObject.getId(), knowledgeObject);
		}
		
		// Filled only after each container's micro paths are built, because macro paths look
		// containers up here in the next pass.
		Map<String, ConceptContainer> conceptContainers = new HashMap<String, ConceptContainer>();
		Iterator<jalrolor.repository.model.ConceptContainerRepo> iterator1 = this.slomRepo.getConceptContainers().iterator();
		while(iterator1.hasNext()){
			jalrolor.repository.model.ConceptContainerRepo conceptContainerRepo = iterator1.next();	
			ConceptContainer conceptContainer = addConceptContainerData(conceptContainerRepo);
			ConceptContainerImpl conceptContainerImpl = new ConceptContainerImpl(conceptContainer);
			
			Iterator<jalrolor.repository.model.MicroLPRepo> iterator2 = conceptContainerRepo.getMicroLPs().iterator();
			while(iterator2.hasNext()){
				jalrolor.repository.model.MicroLPRepo microLPRepo = iterator2.next();
				MicroLP microLP = addMicroLPData(microLPRepo);
				MicroLPImpl microLpImpl = new MicroLPImpl(microLP);
				
				Iterator<jalrolor.repository.model.KnowledgeObjectRepo> iterator3 = microLPRepo.getKnowledgeObjects().iterator();
				while(iterator3.hasNext()){
					jalrolor.repository.model.KnowledgeObjectRepo knowledgeObjectRepo = iterator3.next();
					// Resolves the reference by its id against the objects from the first pass,
					// and wraps the result in a new KnowledgeObjectImpl for this micro path.
					KnowledgeObject knowledgeObject = knowledgeObjects.get(knowledgeObjectRepo.getId());
					microLpImpl.getKnowledgeObjects().add(new KnowledgeObjectImpl(knowledgeObject));
				}
				
				Iterator<jalrolor.repository.model.KOConnectorRepo>iterator31 = microLPRepo.getkOConnectors().iterator();
				while(iterator31.hasNext()){
					jalrolor.repository.model.KOConnectorRepo koConnectorRepo = iterator31.next();
					// The connector comes fresh from the factory, and only its predecessor and
					// successor lists are filled from the repository connector.
					KOConnector koConnector = factory.createKOConnector();
					KOConnectorImpl koConnectorImpl = new KOConnectorImpl(koConnector);
					
					Iterator<jalrolor.repository.model.KnowledgeObjectRepo> iterator4 = koConnectorRepo.getPredecessors().iterator();
					while(iterator4.hasNext()){
						jalrolor.repository.model.KnowledgeObjectRepo knowledgeObjectRepo = iterator4.next();
						KnowledgeObject knowledgeObject = knowledgeObjects.get(knowledgeObjectRepo.getId());
						koConnectorImpl.getPredecessor().add(new KnowledgeObjectImpl(knowledgeObject));
					}
					
					Iterator<jalrolor.repository.model.KnowledgeObjectRepo> iterator41 = koConnectorRepo.getSuccessors().iterator();
					while(iterator41.hasNext()){
						jalrolor.repository.model.KnowledgeObjectRepo knowledgeObjectRepo = iterator41.next();
						KnowledgeObject knowledgeObject = knowledgeObjects.get(knowledgeObjectRepo.getId());						
						koConnectorImpl.getSuccessor().add(new KnowledgeObjectImpl(knowledgeObject));
					}		
					microLpImpl.getKoConnectors().add(koConnectorImpl);				
				}	
				conceptContainerImpl.getMicroLPs().add(microLpImpl);
			}
			
			this.adaptedSLOM.getConceptContainers().add(conceptContainerImpl);
			conceptContainers.put(conceptContainer.getId(), conceptContainer);
		}
		
		// Runs last so that every container id from the previous loop can be resolved.
		Iterator<jalrolor.repository.model.MacroLPRepo> iterator2 = this.slomRepo.getMacroLPs().iterator();
		while(iterator2.hasNext()){
			jalrolor.repository.model.MacroLPRepo macroLPRepo = iterator2.next();
			MacroLP macroLP = addMacroLPData(macroLPRepo);
			MacroLPImpl macroLPImpl= new MacroLPImpl(macroLP);
			
			Iterator<jalrolor.repository.model.ConceptContainerRepo> iterator21 = macroLPRepo.getConceptContainers().iterator();
			while(iterator21.hasNext()){
				jalrolor.repository.model.ConceptContainerRepo conceptContainerRepo = iterator21.next();
				// Resolved by id against the containers from the second pass, then wrapped in a
				// new ConceptContainerImpl for this macro path.
				ConceptContainer conceptContainer = conceptContainers.get(conceptContainerRepo.getId());
				macroLPImpl.getConceptContainers().add(new ConceptContainerImpl(conceptContainer));
			}
			
			Iterator<jalrolor.repository.model.CCConnectorRepo> iterator22 = macroLPRepo.getCCCconnectors().iterator();
			while(iterator22.hasNext()){
				jalrolor.repository.model.CCConnectorRepo ccConnectorRepo= iterator22.next();
				// Built the same way as KO connectors: a fresh factory connector whose predecessor
				// and successor lists are filled with containers resolved by id.
				CCConnector ccConnector = factory.createCCConnector();
				CCConnectorImpl ccConnectorImpl = new CCConnectorImpl(ccConnector);
				
				Iterator<jalrolor.repository.model.ConceptContainerRepo> iterator3 = ccConnectorRepo.getPredecessors().iterator();
				while(iterator3.hasNext()){

					jalrolor.repository.model.ConceptContainerRepo conceptContainerRepo = iterator3.next();
					ConceptContainer conceptContainer  = conceptContainers.get(conceptContainerRepo.getId());
					ccConnectorImpl.getPredecessor().add(new ConceptContainerImpl(conceptContainer));
				}
				
				Iterator<jalrolor.repository.model.ConceptContainerRepo> iterator31 = ccConnectorRepo.getSuccessors().iterator();
				while(iterator31.hasNext()){
					jalrolor.repository.model.ConceptContainerRepo conceptContainerRepo = iterator31.next();
					ConceptContainer conceptContainer  = conceptContainers.get(conceptContainerRepo.getId());
					ccConnectorImpl.getSuccessor().add(new ConceptContainerImpl(conceptContainer));
				}
				macroLPImpl.getCconnectors().add(ccConnectorImpl);	
			}
			
			this.adaptedSLOM.getMacroLP().add(macroLPImpl);
		}
		}catch (Exception e){
			// adaptedSLOM is set before anything else can throw. A failure after that clears it,
			// and the caller gets the error instead of a partly filled SLOM.
			System.out.println(e);
			adaptedSLOM = null;
			throw new IllegalStateException("The course cannot be converted: " + e, e);
		}
	}
	
	/**
	 * Copies the scalar fields only. The caller adds the containers and connectors.
	 */
	private MacroLP addMacroLPData(jalrolor.repository.model.MacroLPRepo macroLPRepo){ 
		MacroLP macroLP = factory.createMacroLP();
		macroLP.setId(macroLPRepo.getId());
		macroLP.setName(macroLPRepo.getName());
		macroLP.setDescription(macroLPRepo.getDescription());
		macroLP.setPathToDiagramFile(macroLPRepo.getPathToDiagramFile());
		return macroLP;
	}
	
	/**
	 * Copies id, title and description only. The caller attaches the micro paths.
	 */
	private ConceptContainer addConceptContainerData(jalrolor.repository.model.ConceptContainerRepo conceptContainerRepo){ 
		ConceptContainer conceptContainer = factory.createConceptContainer();
		conceptContainer.setId(conceptContainerRepo.getId());
		conceptContainer.setTitle(conceptContainerRepo.getTitle());
		conceptContainer.setDescription(conceptContainerRepo.getDescription());
		return conceptContainer;
	}
	
	/**
	 * Copies the scalar fields only. The caller adds the knowledge objects and connectors.
	 */
	private MicroLP addMicroLPData(jalrolor.repository.model.MicroLPRepo microLPRepo){
		MicroLP microLP = factory.createMicroLP();
		microLP.setId(microLPRepo.getId());
		microLP.setName(microLPRepo.getName());
		microLP.setDescription(microLPRepo.getDescription());
		microLP.setPathToDiagramFile(microLPRepo.getPathToDiagramFile());
		return microLP;
	}
	
	/**
	 * Builds a new model knowledge object from the repository fields.
	 */
	private KnowledgeObject addKnowledgeObjectData(jalrolor.repository.model.KnowledgeObjectRepo repoknowledgeObject){
		String id = repoknowledgeObject.getId();
		KnowledgeObject knowledgeObject = factory.createKnowledgeObject();
		knowledgeObject.setId(id);
		knowledgeObject.setTitle(repoknowledgeObject.getTitle());
		knowledgeObject.setDescription(repoknowledgeObject.getDescription());
		// Difficulty, knowledge type, media type and EQF level are set only for a non-null,
		// non-empty string, so a blank value leaves the factory default in place. The difficulty
		// and EQF strings are turned into enum values by DifficultyLevel.get and EqfLevel.get.
		if(repoknowledgeObject.getDifficultyLevel()!= null && !repoknowledgeObject.getDifficultyLevel().isEmpty()){
			DifficultyLevel difficultyLevel = DifficultyLevel.get(repoknowledgeObject.getDifficultyLevel());
			knowledgeObject.setDifficultyLevel(difficultyLevel);
		}
		if(repoknowledgeObject.getKnolwdgeType()!= null  && !repoknowledgeObject.getKnolwdgeType().isEmpty())
			knowledgeObject.setKnowledgeType(repoknowledgeObject.getKnolwdgeType());
		if(repoknowledgeObject.getMediaType()!= null  && !repoknowledgeObject.getMediaType().isEmpty())
			knowledgeObject.setMediaType(repoknowledgeObject.getMediaType());
		// A size of zero or below is not copied, so the factory default stays. For example, 0
		// keeps the default and 120 is set.
		if(repoknowledgeObject.getSize()>0)
			knowledgeObject.setSize(repoknowledgeObject.getSize());
		if(repoknowledgeObject.getEqfLevel()!= null  && !repoknowledgeObject.getEqfLevel().isEmpty()){
			EqfLevel eqfLevel=  EqfLevel.get(repoknowledgeObject.getEqfLevel());
			knowledgeObject.setEqfLevel(eqfLevel);
		}
		// The remaining fields are copied as they are, with no check for null or range.
		knowledgeObject.setLanguage(repoknowledgeObject.getLanguage());
		knowledgeObject.setLearningTime(repoknowledgeObject.getLearningTime());
		knowledgeObject.setMinimalHeight(repoknowledgeObject.getMinimalHeight());
		knowledgeObject.setMinimalWidth(repoknowledgeObject.getMinimalWidth());
		knowledgeObject.setPreferredLocation(repoknowledgeObject.getPreferredLocation());
		knowledgeObject.setRecommendedAge(repoknowledgeObject.getRecommendedAge());
		knowledgeObject.setRecommendedHeight(repoknowledgeObject.getRecommendedHeight());
		knowledgeObject.setRecommendedWidth(repoknowledgeObject.getRecommendedWidth());
		knowledgeObject.setSubtitles(repoknowledgeObject.getSubtitles());
		knowledgeObject.setSuitableForBlind(repoknowledgeObject.isSuitableForBlind());
		knowledgeObject.setSuitableForDeaf(repoknowledgeObject.isSuitableForDeaf());
		knowledgeObject.setSuitableForMute(repoknowledgeObject.isSuitableForMute());
		
		return knowledgeObject;
	}
	
	/**
	 * Converts on the first call only. Later calls return the cached SLOM. If the conversion
	 * throws, the field is null again, so the next call tries the whole conversion anew.
	 */
	public SLOM getAdaptedSLOM(){
		if(this.adaptedSLOM == null)
			addSLOMData();
		return this.adaptedSLOM;
	}
}
