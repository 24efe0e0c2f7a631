/*
 * Reads and writes courses, diagram files and LMS records in a MongoDB database, and fetches
 * course lists and single courses from LMS servers over HTTP. Every database method goes through
 * getCollection, which opens one client on first use and keeps it for all later calls. Writes are
 * upserts keyed on the asset's id, and key checks that id so a null id fails before any database
 * call. LMS calls go through getFromLMS, which turns the HTTP status into null,
 * LMSAuthenticationException or IOException and parses the JSON body into a Document that
 * SLOMRepoDocument converts into a course.
 */
package jalrolor.repository.impl;

import jalrolor.repository.AssetLocationNotFoundException;
import jalrolor.repository.AssetNotFoundException;
import jalrolor.repository.LMSAuthenticationException;
import jalrolor.repository.model.ConceptContainerRepo;
import jalrolor.repository.model.KnowledgeObjectRepo;
import jalrolor.repository.model.MicroLPRepo;
import jalrolor.repository.model.SLOMRepo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bson.Document;

import com.mongodb.MongoClientSettings;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

/**
 * The course repository (a MongoDB database with the collections courses, diagrams and lms) and
 * the LMS servers of its LMS records (HTTP with basic authentication: GET url/courses lists the
 * courses, GET url/courses/id gives one, both as JSON documents).
 */
public class JalrolorEditorRepository {

	private final String host;
	private final int port;
	private final String databaseName;
	private final String user;
	private final String password;
	/**
	 * Created lazily by getCollection, then shared by every later collection access.
	 */
	private MongoClient client;

	/**
	 * Takes the settings as JDSLOMConfiguration.getSLOMRepoConfProperities() gives them. The
	 * connection is made on first use; a server that cannot be reached gives
	 * com.mongodb.MongoTimeoutException after three seconds.
	 */
	public JalrolorEditorRepository(Map<String, String> settings) {
		// A missing or non-numeric port throws here, NullPointerException from trim or
		// NumberFormatException from parseInt; the other settings are first used when the client
		// is opened.
		host = settings.get("slomrepository.host");
		port = Integer.parseInt(settings.get("slomrepository.port").trim());
		databaseName = settings.get("slomrepository.databasename");
		user = settings.get("slomrepository.user");
		password = settings.get("slomrepository.password");
	}

	private MongoCollection<Document> getCollection(String name) {
		if (client == null) {
			// The credential is checked against databaseName, which serves as both the
			// authentication database and the data database; a null password fails here with
			// NullPointerException on first access, not in the constructor.
			client = MongoClients.create(MongoClientSettings.builder()
					.applyToClusterSettings(builder -> builder.hosts(Collections.singletonList(new ServerAddress(host, port))).serverSelectionTimeout(3, TimeUnit.SECONDS))
					.credential(MongoCredential.createCredential(user, databaseName, password.toCharArray())).build());
		}
		return client.getDatabase(databaseName).getCollection(name);
	}

	public List<JalrolorLMSAsset> getJalrolorLMSRepositories() {
		List<JalrolorLMSAsset> assets = new ArrayList<JalrolorLMSAsset>();
		for (Document document : getCollection("lms").find()) {
			// Fields absent from the document become null in the asset; the _id is the unique id
			// that saveLMSRepository and removeLMSRepository match on.
			JalrolorLMSAsset asset = new JalrolorLMSAsset(document.getString("_id"));
			asset.setName(document.getString("name"));
			asset.setDescription(document.getString("description"));
			asset.setUrl(document.getString("url"));
			asset.setUser(document.getString("user"));
			asset.setPassword(document.getString("password"));
			assets.add(asset);
		}
		return assets;
	}

	/**
	 * Adds the record or replaces the one with its unique id.
	 */
	public JalrolorLMSAsset saveLMSRepository(JalrolorLMSAsset asset) throws AssetLocationNotFoundException, AssetNotFoundException {
		// key throws before the write when the id is null; with upsert a new document is inserted
		// when no _id matches, otherwise the whole document is replaced, so fields unset on the
		// asset are stored as null.
		getCollection("lms").replaceOne(Filters.eq("_id", key(asset.getUniqueId())),
				new Document("_id", asset.getUniqueId()).append("name", asset.getName()).append("description", asset.getDescription())
						.append("url", asset.getUrl()).append("user", asset.getUser()).append("password", asset.getPassword()),
				new ReplaceOptions().upsert(true));
		return asset;
	}

	public void removeLMSRepository(JalrolorLMSAsset asset) throws AssetLocationNotFoundException, AssetNotFoundException {
		// A delete count of zero means no record had this id.
		if (getCollection("lms").deleteOne(Filters.eq("_id", key(asset.getUniqueId()))).getDeletedCount() == 0) {
			throw new AssetNotFoundException("No LMS repository " + asset.getUniqueId());
		}
	}

	public List<JalrolorCourseAsset> getSLOMRepositoryCourses() {
		List<JalrolorCourseAsset> courses = new ArrayList<JalrolorCourseAsset>();
		for (Document document : getCollection("courses").find()) {
			// The repository field is read back from the stored document, so a course imported
			// from an LMS keeps that LMS url.
			courses.add(new JalrolorCourseAsset(document.getString("id"), document.getString("name"), document.getString("description"), document.getString("repository")));
		}
		return courses;
	}

	/**
	 * The stored course, or null. Its removed micro LPs are those holding a knowledge object whose
	 * id is not in knowledgeObjectIdList (the LMS copy's ids joined by ','; empty: none removed).
	 */
	public SLOMRepo getCourseFromSLOMRepo(String courseId, String knowledgeObjectIdList) {
		Document document = getCollection("courses").find(Filters.eq("_id", courseId)).first();
		if (document == null) {
			return null;
		}
		SLOMRepo course = SLOMRepoDocument.toSLOMRepo(document);
		if (knowledgeObjectIdList != null && !knowledgeObjectIdList.isEmpty()) {
			// Ids are matched exactly, with no trimming: for the list "a,b", a micro LP holding
			// objects a and c is added once because c is missing, and the break keeps it from
			// being added again for further missing objects.
			List<String> ids = Arrays.asList(knowledgeObjectIdList.split(","));
			for (ConceptContainerRepo cc : course.getConceptContainers()) {
				for (MicroLPRepo microLP : cc.getMicroLPs()) {
					for (KnowledgeObjectRepo ko : microLP.getKnowledgeObjects()) {
						if (!ids.contains(ko.getId())) {
							course.getRemovedMicroLPs().add(microLP.getId());
							break;
						}
					}
				}
			}
		}
		return course;
	}

	public void saveCourse(SLOMRepo course) throws AssetLocationNotFoundException, AssetNotFoundException {
		// The _id is set to the course id, the same key that getCourseFromSLOMRepo looks up.
		getCollection("courses").replaceOne(Filters.eq("_id", key(course.getId())), SLOMRepoDocument.toDocument(course).append("_id", course.getId()),
				new ReplaceOptions().upsert(true));
	}

	public String loadDiagramFileContents(String id) throws AssetLocationNotFoundException, AssetNotFoundException {
		Document document = getCollection("diagrams").find(Filters.eq("_id", key(id))).first();
		if (document == null) {
			throw new AssetNotFoundException("No diagram file for " + id);
		}
		// A stored diagram without a contents field yields null rather than an exception.
		return document.getString("contents");
	}

	public void saveDiagramFileContents(String id, String contents) throws AssetLocationNotFoundException, AssetNotFoundException {
		getCollection("diagrams").replaceOne(Filters.eq("_id", key(id)), new Document("_id", id).append("contents", contents), new ReplaceOptions().upsert(true));
	}

	/**
	 * Shared check for every keyed write and keyed lookup: a null id becomes
	 * AssetLocationNotFoundException, and any other id is used unchanged.
	 */
	private static String key(String id) throws AssetLocationNotFoundException {
		if (id == null) {
			throw new AssetLocationNotFoundException("The asset has no id");
		}
		return id;
	}

	public List<JalrolorCourseAsset> getCoursesFromLMSRepository(String url, String user, String password) throws LMSAuthenticationException, IOException {
		Document list = getFromLMS(url, user, password, "/courses");
		// getFromLMS gives null on a 404, so a missing course list becomes an IOException here.
		if (list == null) {
			throw new IOException("No course list at " + url);
		}
		List<JalrolorCourseAsset> courses = new ArrayList<JalrolorCourseAsset>();
		for (Document document : list.getList("courses", Document.class)) {
			// Each course keeps the LMS url it came from as its repository.
			courses.add(new JalrolorCourseAsset(document.getString("id"), document.getString("name"), document.getString("description"), url));
		}
		return courses;
	}

	/**
	 * The course, or null when the LMS has no course with that id.
	 */
	public SLOMRepo getCourseFromLMSRepository(String url, String user, String password, String courseId) throws LMSAuthenticationException, IOException {
		// The id is form-encoded, so an id such as "a b/c" is sent as "a+b%2Fc".
		Document document = getFromLMS(url, user, password, "/courses/" + URLEncoder.encode(courseId, StandardCharsets.UTF_8));
		return document == null ? null : SLOMRepoDocument.toSLOMRepo(document);
	}

	private static Document getFromLMS(String url, String user, String password, String path) throws LMSAuthenticationException, IOException {
		String base = url.trim();
		HttpURLConnection connection = (HttpURLConnection) URI.create(base.endsWith("/") ? base.substring(0, base.length() - 1) + path : base + path).toURL().openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(30000);
		// Basic authentication sends the Base64 of user:password in UTF-8 with every request; the
		// status checked below decides the outcome.
		connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
		try {
			// getResponseCode sends the request; connection failures surface as IOException, and
			// the 5 s connect and 30 s read timeouts bound the wait.
			int status = connection.getResponseCode();
			// 401 throws LMSAuthenticationException, 404 returns null so callers can tell a
			// missing course from a failure, and any other status besides 200 throws IOException.
			if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
				throw new LMSAuthenticationException("The LMS " + url + " refused the user " + user);
			}
			if (status == HttpURLConnection.HTTP_NOT_FOUND) {
				return null;
			}
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("The LMS " + url + " answered " + status);
			}
			InputStream in = connection.getInputStream();
			try {
				// The whole body is read into memory and parsed as one JSON object; malformed JSON
				// throws from Document.parse.
				return Document.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} finally {
				in.close();
			}
		} finally {
			// Runs on every exit path, including the exceptions thrown above.
			connection.disconnect();
		}
	}
}
