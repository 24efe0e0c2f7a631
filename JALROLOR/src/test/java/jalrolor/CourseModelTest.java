/*
 * Checks the course model against three conversions and one lookup. The conversions are the
 * SLOMAdapter to SLOMRepo to SLOMRepoAdapter round trip, the refusal of a course whose path holds
 * a knowledge object the course no longer lists, and saving and reloading as XMI. The lookup is
 * the macro LP names a container reports once the course is set on SlomProvider. Each test starts
 * from a fresh course built by course(). The round trip and XMI tests share assertCourse, which
 * finds course objects by id, so their order in the course lists is never checked.
 */
package jalrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jalrolor.impl.ConceptContainerImpl;
import jalrolor.impl.KnowledgeObjectImpl;
import jalrolor.repository.model.SLOMRepo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A course with concept containers, knowledge objects, a macro LP and a micro LP with connectors,
 * held the way the program holds it: the learning paths contain copies of the course's CCs and KOs.
 */
class CourseModelTest {

	@Test
	void courseGoesToTheRepositoryModelAndBack() {
		// Only the result rebuilt by SLOMRepoAdapter is checked, so data lost in either direction
		// fails assertCourse.
		SLOMRepo repo = new SLOMAdapter(course()).getAdaptedSLOM();
		assertCourse(new SLOMRepoAdapter(repo).getAdaptedSLOM());
	}

	@Test
	void courseThatCannotBeConvertedIsRefusedNotHalfConverted() {
		SLOM slom = course();
		// the micro LP holds ko-2, which is no longer in the course's list
		slom.getKnowledgeObjects().remove(1);
		// The same adapter is asked twice, and the test expects the second call to refuse as well
		// rather than return what the first attempt built.
		SLOMAdapter adapter = new SLOMAdapter(slom);
		assertThrows(IllegalStateException.class, adapter::getAdaptedSLOM);
		assertThrows(IllegalStateException.class, adapter::getAdaptedSLOM);
	}

	@Test
	void containerNamesItsMacroLpsWhenOneHoldsAContainerWithoutId() {
		SLOM slom = course();
		// Puts a container made without any id in front of the macro LP's copies; the test expects
		// cc-1 to still report the macro LP's name, Path.
		slom.getMacroLP().get(0).getConceptContainers().add(0, JalrolorFactory.eINSTANCE.createConceptContainer());
		// SlomProvider is set through a static call, so the finally block clears it to keep this
		// course out of other tests.
		SlomProvider.setSLOM(slom);
		try {
			assertEquals("Path", slom.getConceptContainers().get(0).getMacroLPs());
		} finally {
			SlomProvider.setSLOM(null);
		}
	}

	@Test
	void courseSavedAsXmiLoadsAgain(@TempDir Path dir) throws IOException {
		URI uri = URI.createFileURI(dir.resolve("course.xmi").toString());
		Resource resource = resourceSet().createResource(uri);
		resource.getContents().add(course());
		resource.save(null);
		// Reads through a second, fresh resource set, so the course comes back from the file and
		// not from the set that saved it.
		assertCourse((SLOM) resourceSet().getResource(uri, true).getContents().get(0));
	}

	private static ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		// The "*" key maps every file extension to the XMI factory, so the .xmi file needs no
		// other registration.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return set;
	}

	private static SLOM course() {
		JalrolorFactory f = JalrolorFactory.eINSTANCE;
		SLOM slom = f.createSLOM();
		slom.setId("course-1");
		slom.setName("Mathematics");
		KnowledgeObject ko1 = ko("ko-1", "Sets", DifficultyLevel.ADVANCED, EqfLevel.LEVEL_5);
		KnowledgeObject ko2 = ko("ko-2", "Maps", DifficultyLevel.INTERMEDIATE, EqfLevel.LEVEL_8);
		slom.getKnowledgeObjects().add(ko1);
		slom.getKnowledgeObjects().add(ko2);
		ConceptContainer cc1 = cc("cc-1", "Algebra");
		ConceptContainer cc2 = cc("cc-2", "Analysis");
		slom.getConceptContainers().add(cc1);
		slom.getConceptContainers().add(cc2);

		// The micro LP and its connector hold copies made from ko1 and ko2, not those objects
		// themselves. assertCourse still expects the rebuilt connector ends to carry the course
		// object's data, such as ADVANCED for ko-1.
		MicroLP micro = f.createMicroLP();
		micro.setId("micro-1");
		micro.setName("Basics");
		// The micro path ends in a slash and the macro path does not, so assertCourse can tell the
		// two values apart if they are swapped.
		micro.setPathToDiagramFile("diagrams/");
		KnowledgeObject k1 = new KnowledgeObjectImpl(ko1);
		KnowledgeObject k2 = new KnowledgeObjectImpl(ko2);
		micro.getKnowledgeObjects().add(k1);
		micro.getKnowledgeObjects().add(k2);
		KOConnector koc = f.createKOConnector();
		koc.getPredecessor().add(k1);
		koc.getSuccessor().add(k2);
		micro.getKoConnectors().add(koc);
		cc1.getMicroLPs().add(micro);

		MacroLP macro = f.createMacroLP();
		macro.setId("macro-1");
		macro.setName("Path");
		macro.setPathToDiagramFile("diagrams");
		ConceptContainer c1 = new ConceptContainerImpl(cc1);
		ConceptContainer c2 = new ConceptContainerImpl(cc2);
		macro.getConceptContainers().add(c1);
		macro.getConceptContainers().add(c2);
		CCConnector ccc = f.createCCConnector();
		ccc.getPredecessor().add(c1);
		ccc.getSuccessor().add(c2);
		macro.getCconnectors().add(ccc);
		slom.getMacroLP().add(macro);
		return slom;
	}

	private static KnowledgeObject ko(String id, String title, DifficultyLevel difficulty, EqfLevel eqf) {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		ko.setId(id);
		ko.setTitle(title);
		ko.setDifficultyLevel(difficulty);
		ko.setEqfLevel(eqf);
		ko.setSize(12);
		// Every knowledge object gets size 12, which assertCourse checks for ko-2.
		return ko;
	}

	private static ConceptContainer cc(String id, String title) {
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		cc.setId(id);
		cc.setTitle(title);
		return cc;
	}

	private static void assertCourse(SLOM slom) {
		assertEquals("course-1", slom.getId());
		assertEquals("Mathematics", slom.getName());
		Map<String, KnowledgeObject> kos = new HashMap<String, KnowledgeObject>();
		for (KnowledgeObject ko : slom.getKnowledgeObjects()) {
			kos.put(ko.getId(), ko);
		}
		assertEquals("Sets", kos.get("ko-1").getTitle());
		assertEquals(DifficultyLevel.ADVANCED, kos.get("ko-1").getDifficultyLevel());
		assertEquals(EqfLevel.LEVEL_5, kos.get("ko-1").getEqfLevel());
		assertEquals(DifficultyLevel.INTERMEDIATE, kos.get("ko-2").getDifficultyLevel());
		assertEquals(EqfLevel.LEVEL_8, kos.get("ko-2").getEqfLevel());
		assertEquals(Integer.valueOf(12), kos.get("ko-2").getSize());

		Map<String, ConceptContainer> ccs = new HashMap<String, ConceptContainer>();
		for (ConceptContainer cc : slom.getConceptContainers()) {
			ccs.put(cc.getId(), cc);
		}
		assertEquals("Analysis", ccs.get("cc-2").getTitle());
		assertEquals(1, ccs.get("cc-1").getMicroLPs().size());
		MicroLP micro = ccs.get("cc-1").getMicroLPs().get(0);
		assertEquals(List.of("micro-1", "Basics", "diagrams/"), List.of(micro.getId(), micro.getName(), micro.getPathToDiagramFile()));
		assertEquals(List.of("ko-1", "ko-2"), koIds(micro.getKnowledgeObjects()));
		assertEquals(1, micro.getKoConnectors().size());
		assertEquals(List.of("ko-1"), koIds(micro.getKoConnectors().get(0).getPredecessor()));
		assertEquals(List.of("ko-2"), koIds(micro.getKoConnectors().get(0).getSuccessor()));
		// The connector's end must carry the knowledge object's data, not just its id.
		assertEquals(DifficultyLevel.ADVANCED, micro.getKoConnectors().get(0).getPredecessor().get(0).getDifficultyLevel());

		assertEquals(1, slom.getMacroLP().size());
		MacroLP macro = slom.getMacroLP().get(0);
		assertEquals(List.of("macro-1", "Path", "diagrams"), List.of(macro.getId(), macro.getName(), macro.getPathToDiagramFile()));
		// Sorted before comparing, so this check does not depend on the order the macro LP's
		// containers come back in. The connector ends below hold one element each and need no
		// sorting.
		List<String> macroCCs = ccIds(macro.getConceptContainers());
		macroCCs.sort(null);
		assertEquals(List.of("cc-1", "cc-2"), macroCCs);
		assertEquals(1, macro.getCconnectors().size());
		assertEquals(List.of("cc-1"), ccIds(macro.getCconnectors().get(0).getPredecessor()));
		assertEquals(List.of("cc-2"), ccIds(macro.getCconnectors().get(0).getSuccessor()));
		assertEquals("Algebra", macro.getCconnectors().get(0).getPredecessor().get(0).getTitle());
	}

	/**
	 * Keeps list order, so the comparisons that use it check order as well as content.
	 */
	private static List<String> koIds(List<KnowledgeObject> kos) {
		List<String> ids = new ArrayList<String>();
		for (KnowledgeObject ko : kos) {
			ids.add(ko.getId());
		}
		return ids;
	}

	private static List<String> ccIds(List<ConceptContainer> ccs) {
		List<String> ids = new ArrayList<String>();
		for (ConceptContainer cc : ccs) {
			ids.add(cc.getId());
		}
		return ids;
	}
}
