/*
 * Tests FilePropertyManager on properties files. readPropertyValues fills a map from a file, keeps
 * the map's value where the file's value is absent or empty, and writes missing keys back,
 * creating the file and its folder if needed. changePropertyValues updates only the keys given.
 * The second test checks that JDSLOMConfiguration reads its repository settings from the workspace
 * file.
 */
package jalrolor.rcp.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import jalrolor.rcp.dialog.JDSLOMConfiguration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilePropertyManagerTest {

	@TempDir
	Path dir;

	/**
	 * The file is reloaded on every call, so each assertion sees what is on disk at that moment.
	 */
	private static Properties load(Path file) throws Exception {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(file.toFile())) {
			properties.load(in);
		}
		return properties;
	}

	@Test
	void readingTakesFileValuesKeepsDefaultsForEmptyOnesAndWritesMissingKeys() throws Exception {
		Path file = dir.resolve("settings/app.properties");
		Map<String, String> map = new HashMap<String, String>();
		map.put("a", "default-a");
		// The settings folder does not exist yet inside the temporary folder, so this call must
		// create it along with the file.
		FilePropertyManager.readPropertyValues(file.toString(), map);
		assertEquals("default-a", load(file).getProperty("a"), "a missing file is created with the defaults");

		Properties written = new Properties();
		written.setProperty("a", "");
		written.setProperty("b", "from-file");
		try (FileOutputStream out = new FileOutputStream(file.toFile())) {
			written.store(out, null);
		}
		map.put("b", "default-b");
		map.put("c", "default-c");
		// Key a is empty in the file, b has a value, and c is absent, which covers the three
		// cases.
		FilePropertyManager.readPropertyValues(file.toString(), map);
		assertEquals("default-a", map.get("a"), "an empty value keeps the default");
		assertEquals("from-file", map.get("b"));
		assertEquals("default-c", load(file).getProperty("c"), "missing keys are written");
		// The default is only used in the map; the empty value in the file is left as it was.
		assertEquals("", load(file).getProperty("a"));

		// The map now holds only b, so c surviving in the file shows that the change merges into
		// the file instead of replacing it.
		map.clear();
		map.put("b", "changed");
		FilePropertyManager.changePropertyValues(file.toString(), map);
		assertEquals("changed", load(file).getProperty("b"));
		assertEquals("default-c", load(file).getProperty("c"), "keys not changed stay in the file");
	}

	@Test
	void repositorySettingsComeFromTheWorkspaceFile() throws Exception {
		// This is the same home-folder workspace that Application uses, so the test writes to the
		// real user settings file.
		Path file = Path.of(System.getProperty("user.home"), "JalrolorEditorWorkspace", "slomrepository.properties");
		Map<String, String> map = new HashMap<String, String>();
		map.put("slomrepository.host", "127.0.0.1");
		map.put("slomrepository.port", "27018");
		FilePropertyManager.changePropertyValues(file.toString(), map);

		Map<String, String> settings = JDSLOMConfiguration.getSLOMRepoConfProperities();
		assertEquals("127.0.0.1", settings.get("slomrepository.host"));
		assertEquals("27018", settings.get("slomrepository.port"));
		assertEquals("jalrolor", settings.get("slomrepository.databasename"), "a key missing from the file takes its default");
		assertTrue(load(file).containsKey("slomrepository.user"), "and is written to the file");
	}
}
