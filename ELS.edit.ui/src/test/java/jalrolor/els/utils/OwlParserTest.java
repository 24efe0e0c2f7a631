package jalrolor.els.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class OwlParserTest {

	/**
	 * Outside OSGi nothing serves platform: URLs; this maps platform:/plugin/ELS.edit.ui/ to the module
	 * folder, the bundle's root (registered in META-INF/services).
	 */
	public static class PlatformUrls extends URLStreamHandlerProvider {
		public URLStreamHandler createURLStreamHandler(String protocol) {
			return !"platform".equals(protocol) ? null : new URLStreamHandler() {
				protected URLConnection openConnection(URL u) throws IOException {
					String bundle = "/plugin/ELS.edit.ui/";
					if (!u.getPath().startsWith(bundle))
						throw new FileNotFoundException(u.toString());
					return new File(u.getPath().substring(bundle.length())).toURI().toURL().openConnection();
				}
			};
		}
	}

	private static File workspace;

	/**
	 * Utils.getWorkspacePath() first logs the Eclipse workspace, which only the running platform has,
	 * then returns user.home + "/JalrolorEditorWorkspace"; that path is put in its cache here. The
	 * platform creates the folder (its instance location); the files of earlier runs are removed once.
	 */
	public static File workspace() throws Exception {
		if (workspace == null) {
			workspace = new File(System.getProperty("user.home"), "JalrolorEditorWorkspace");
			Field f = Utils.class.getDeclaredField("workspacePath");
			f.setAccessible(true);
			f.set(null, workspace.getPath());
			workspace.mkdirs();
			new File(workspace, "intui_PO.owl").delete();
			File[] templates = new File(workspace, "ko-templates").listFiles();
			for (File t : templates == null ? new File[0] : templates)
				t.delete();
			new File(workspace, "ko-templates").delete();
		}
		return workspace;
	}

	@Test
	public void buildsTheTypeTreesAndCaptionsFromTheShippedOntology() throws Exception {
		File owl = new File(workspace(), "intui_PO.owl");

		JalrolorTreeType knowledge = OwlParser.getKnowledgeTypeValues();
		// intui_PO_url of common.properties serves nothing: the bundled ontology is copied and read
		assertArrayEquals(Files.readAllBytes(Path.of("files/intui_PO.owl")), Files.readAllBytes(owl.toPath()));
		assertEquals("Knowledge type", knowledge.toString());
		assertEquals("[Fact, Concept, Procedure]", Arrays.toString(knowledge.getChildren()));
		JalrolorTreeType fact = (JalrolorTreeType) knowledge.getChildren()[0];
		JalrolorTreeType definition = (JalrolorTreeType) fact.getChildren()[0];
		assertEquals("#Definition", definition.key);
		assertSame(fact, definition.getParent());
		assertEquals("The meaning of a term", definition.ann.desc);
		assertEquals("Worked example", OwlParser.getKnowledgeTypeCaption("Example"));

		JalrolorTreeType media = OwlParser.getMediaTypeValues();
		assertEquals("[Text, Image, Audio, Video, Interactive content]", Arrays.toString(media.getChildren()));
		assertEquals("Simulation", OwlParser.getMediaTypeCaption("Simulation"));
		assertEquals("", OwlParser.getMediaTypeCaption("Definition"));
	}
}
