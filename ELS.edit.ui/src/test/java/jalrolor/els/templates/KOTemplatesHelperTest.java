/*
 * Copies the shipped KO templates into the workspace and loads them through KOTemplatesHelper.
 * Each template's property values are checked against the ontology captions, the known languages,
 * the difficulty and EQF enums, and the h:m:s time format.
 */
package jalrolor.els.templates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.DifficultyLevel;
import jalrolor.EqfLevel;
import jalrolor.els.properties.types.JalrolorLanguageType;
import jalrolor.els.utils.OwlParser;
import jalrolor.els.utils.OwlParserTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

public class KOTemplatesHelperTest {

	@Test
	public void loadsTheShippedTemplatesWithValuesTheKOPropertiesKnow() throws Exception {
		// The first run copies the bundle's files/ko-templates here; FileLocator resolves the bundle
		// folder only in the running platform, so the copy is put in place as it would be.
		File dir = new File(OwlParserTest.workspace(), "ko-templates");
		// mkdir's result is ignored, so an existing folder is fine. REPLACE_EXISTING overwrites
		// copies left by earlier runs.
		dir.mkdir();
		for (File f : new File("files/ko-templates").listFiles())
			Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);

		TreeSet<String> titles = new TreeSet<String>();
		for (TemplateItem t : KOTemplatesHelper.getTemplates()) {
			titles.add(t.toString());
			Properties p = t.prop;
			// An empty caption means an unknown key, because the caption lookups return "" for
			// keys they do not know. The title is the failure message.
			assertNotEquals("", OwlParser.getKnowledgeTypeCaption(p.getProperty("KnowledgeType")), t.title);
			assertNotEquals("", OwlParser.getMediaTypeCaption(p.getProperty("MediaType")), t.title);
			assertTrue(JalrolorLanguageType.getLanguages().containsKey(p.getProperty("Language")), t.title);
			assertNotNull(DifficultyLevel.get(p.getProperty("DifficultyLevel")), t.title);
			assertNotNull(EqfLevel.get(p.getProperty("EqfLevel")), t.title);
			assertTrue(p.getProperty("LearningTime").matches("\\d+:\\d+:\\d+"), t.title);
		}
		// The TreeSet sorts the titles and drops duplicates, so this check does not depend on file
		// listing order.
		assertEquals("[Interactive exercise, Reading, Video lecture]", titles.toString());
	}
}
