/*
 * Runs JalrolorEditorRepository against an in-process MongoDB server and an HTTP LMS server. Both
 * are started once on free local ports with the user tester and password secret, and the LMS
 * serves the course folder under ../stubs/servers/courses. The tests cover reading LMS courses and
 * adapting them to the editor model, refusing bad credentials, saving a course with its diagram
 * texts and reading it back, working out which micro LPs have been removed, keeping LMS records,
 * and timing out on a dead port. The servers and the repository are static, so every test works on
 * the same database; state that one test saves stays visible to the others.
 */
package jalrolor.repository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.MicroLP;
import jalrolor.SLOM;
import jalrolor.SLOMAdapter;
import jalrolor.SLOMRepoAdapter;
import jalrolor.repository.Asset;
import jalrolor.repository.AssetBuilderFactory;
import jalrolor.repository.AssetNotFoundException;
import jalrolor.repository.LMSAuthenticationException;
import jalrolor.repository.model.SLOMRepo;
import jalrolor.servers.Servers;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mongodb.MongoTimeoutException;
import com.sun.net.httpserver.HttpServer;

import de.bwaldvogel.mongo.MongoServer;

/**
 * The editor repository against the stand-in servers of stubs/servers, started here on free
 * ports of 127.0.0.1; the LMS serves the sample course shipped there.
 */
public class JalrolorEditorRepositoryTest {

	/**
	 * These are set once in startServers and released in stopServers; each test reads them without
	 * creating its own.
	 */
	private static MongoServer mongo;
	private static HttpServer lms;
	private static String lmsUrl;
	private static JalrolorEditorRepository repository;

	@BeforeAll
	static void startServers() throws Exception {
		// Port 0 lets the system pick a free port, and the real port is read back from
		// getLocalAddress when the settings are built.
		mongo = Servers.startMongo(0, "tester", "secret");
		// The relative path resolves against the working directory, so the tests must run from the
		// JALROLOR module folder.
		lms = Servers.startLMS(0, new File("../stubs/servers/courses"), "tester", "secret");
		// The trailing slash is part of the URL the repository receives, and the listed courses
		// report this exact string as their repository.
		lmsUrl = "http://127.0.0.1:" + lms.getAddress().getPort() + "/";
		repository = new JalrolorEditorRepository(settings(mongo.getLocalAddress().getPort()));
	}

	@AfterAll
	static void stopServers() {
		lms.stop(0);
		mongo.shutdownNow();
	}

	/**
	 * These are the slomrepository.* keys the repository constructor reads; the port is passed as
	 * text.
	 */
	private static Map<String, String> settings(int port) {
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("slomrepository.host", "127.0.0.1");
		settings.put("slomrepository.port", "" + port);
		settings.put("slomrepository.databasename", "jalrolor");
		settings.put("slomrepository.user", "tester");
		settings.put("slomrepository.password", "secret");
		return settings;
	}

	/**
	 * It is called separately for each copy a test needs, since one test changes its copy.
	 */
	private static SLOMRepo sampleFromLMS() throws Exception {
		return repository.getCourseFromLMSRepository(lmsUrl, "tester", "secret", "sample-course");
	}

	@Test
	void lmsCoursesListedAndOneAdapted() throws Exception {
		List<JalrolorCourseAsset> courses = repository.getCoursesFromLMSRepository(lmsUrl, "tester", "secret");
		assertEquals(1, courses.size());
		assertEquals("sample-course", courses.get(0).getUniqueId());
		assertEquals(lmsUrl, courses.get(0).getRepository());
		// SLOMRepoAdapter turns the stored repository form into the editor's SLOM model, whose
		// counts and connector ends are checked next.
		SLOM slom = new SLOMRepoAdapter(sampleFromLMS()).getAdaptedSLOM();
		assertEquals("Introduction to Databases", slom.getName());
		assertEquals(4, slom.getKnowledgeObjects().size());
		assertEquals(2, slom.getConceptContainers().size());
		MicroLP micro = slom.getConceptContainers().get(0).getMicroLPs().get(0);
		assertEquals(2, micro.getKnowledgeObjects().size());
		assertEquals("ko-tables", micro.getKoConnectors().get(0).getPredecessor().get(0).getId());
		assertEquals("cc-queries", slom.getMacroLP().get(0).getCconnectors().get(0).getSuccessor().get(0).getId());
	}

	@Test
	void wrongLMSPasswordIsRefused() {
		// The LMS server checks the credentials, and a wrong password surfaces as
		// LMSAuthenticationException, not as an empty list.
		assertThrows(LMSAuthenticationException.class, () -> repository.getCoursesFromLMSRepository(lmsUrl, "tester", "wrong"));
	}

	@Test
	void courseSavedAndReadBackWithDiagramTexts() throws Exception {
		SLOM slom = new SLOMRepoAdapter(sampleFromLMS()).getAdaptedSLOM();
		// Setting the repository URL on the course makes the saved course report it when listed,
		// as checked below.
		slom.setRepository(lmsUrl);
		// This is a round trip: repository form to SLOM through SLOMRepoAdapter, then back through
		// SLOMAdapter before saving.
		repository.saveCourse(new SLOMAdapter(slom).getAdaptedSLOM());
		repository.saveDiagramFileContents("macro-main", "<macro diagram/>\n");
		repository.saveDiagramFileContents("micro-model", "<micro diagram/>\n");

		// get(0) assumes the sample course is the first course the repository lists.
		JalrolorCourseAsset listed = repository.getSLOMRepositoryCourses().get(0);
		assertEquals(Arrays.asList("sample-course", lmsUrl), Arrays.asList(listed.getUniqueId(), listed.getRepository()));
		SLOMRepo stored = repository.getCourseFromSLOMRepo("sample-course", "");
		// A course saved from a complete LMS copy reports no removed micro LPs.
		assertTrue(stored.getRemovedMicroLPs().isEmpty());
		SLOM loaded = new SLOMRepoAdapter(stored).getAdaptedSLOM();
		assertEquals(4, loaded.getKnowledgeObjects().size());
		assertEquals("ko-keys", loaded.getConceptContainers().stream().filter(cc -> cc.getId().equals("cc-model")).findFirst().get()
				.getMicroLPs().get(0).getKoConnectors().get(0).getSuccessor().get(0).getId());
		assertEquals(2, loaded.getMacroLP().get(0).getConceptContainers().size());
		assertEquals("<macro diagram/>\n", repository.loadDiagramFileContents("macro-main"));
		assertEquals("<micro diagram/>\n", repository.loadDiagramFileContents("micro-model"));
		// A diagram that was never saved makes the load throw AssetNotFoundException rather than
		// return null.
		assertThrows(AssetNotFoundException.class, () -> repository.loadDiagramFileContents("micro-queries"));
	}

	@Test
	void removedMicroLPsNamedFromTheLMSKnowledgeObjectIds() throws Exception {
		repository.saveCourse(sampleFromLMS());
		SLOMRepo lmsCopy = sampleFromLMS();
		// Dropping the fourth knowledge object from the LMS copy is expected to name micro-queries
		// as removed when the ids of the remaining objects are passed in.
		lmsCopy.getKnowledgeObjects().remove(3);
		assertEquals(Arrays.asList("micro-queries"), repository.getCourseFromSLOMRepo("sample-course", lmsCopy.getKnowledgeObjectsIdList()).getRemovedMicroLPs());
	}

	@Test
	void lmsRecordsSavedChangedAndRemoved() throws Exception {
		// The builder's id becomes the record's unique id, which is checked after the rename.
		AssetBuilderRepository builder = (AssetBuilderRepository) AssetBuilderFactory.getAssetBuilder("240101120000", Asset.AssetType.repository);
		builder.url(lmsUrl).user("tester").password("secret").name("Local LMS").description("Local LMS");
		JalrolorLMSAsset saved = repository.saveLMSRepository((JalrolorLMSAsset) builder.getAsset());
		saved.setName("Renamed LMS");
		// Saving the same record a second time updates it instead of adding another, so exactly
		// one record is listed.
		repository.saveLMSRepository(saved);
		List<JalrolorLMSAsset> records = repository.getJalrolorLMSRepositories();
		assertEquals(1, records.size());
		assertEquals(Arrays.asList("240101120000", "Renamed LMS", lmsUrl, "tester", "secret"), Arrays.asList(records.get(0).getUniqueId(),
				records.get(0).getName(), records.get(0).getUrl(), records.get(0).getUser(), records.get(0).getPassword()));
		repository.removeLMSRepository(records.get(0));
		assertTrue(repository.getJalrolorLMSRepositories().isEmpty());
		// Removing a record that is already gone throws AssetNotFoundException.
		assertThrows(AssetNotFoundException.class, () -> repository.removeLMSRepository(saved));
	}

	@Test
	void unreachableRepositoryTimesOut() throws Exception {
		// Binding to port 0 and closing the socket at once yields a port with no listener. The
		// constructor does not fail there; the first query times out in server selection.
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		assertThrows(MongoTimeoutException.class, () -> new JalrolorEditorRepository(settings(closedPort)).getSLOMRepositoryCourses());
	}
}
