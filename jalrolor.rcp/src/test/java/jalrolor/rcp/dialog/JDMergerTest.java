/*
 * Drives JDMerger's transformation without a user. A small SCORM zip is turned into SLOM, and the
 * SLOM is turned back into SCORM and IMS LD; the titles read back through the merger's own
 * serializers must match. The test then checks that a non-zip input and an unwritable output both
 * end in a failure message. doTransform finishes by showing a message, so the transform helper
 * arms a display timer that closes that message and keeps its title. All files live in a JUnit
 * temporary folder.
 */
package jalrolor.rcp.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.jalrolor.merger.SerializerFactory;
import org.jalrolor.slom.SLOM;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JDMergerTest {

	@TempDir
	Path dir;

	/** Runs the dialog's transformation and answers its closing message; returns that message's title. */
	private static String transform(JDMerger merger, String inputFormat, File input, String outputFormat, File output) {
		Display display = merger.getShell().getDisplay();
		// A one-element array lets the anonymous Runnable hand its result back, because captured
		// locals must be effectively final.
		String[] title = new String[1];
		Runnable answer = new Runnable() {
			public void run() {
				// Any child shell of the merger's shell is taken to be the closing message; its
				// title is kept and the shell is closed so doTransform can return.
				for (Shell shell : merger.getShell().getShells()) {
					title[0] = shell.getText();
					shell.close();
				}
				// When no message is open yet, the timer re-arms itself every 50 ms until one
				// appears.
				if (title[0] == null) {
					display.timerExec(50, this);
				}
			}
		};
		display.timerExec(50, answer);
		// This returns only after the message has been closed, so the title is set by then.
		merger.doTransform(inputFormat, input.getPath(), outputFormat, output.getPath());
		return title[0];
	}

	private static List<String> titles(String format, File file) throws Exception {
		// The file is read back through the merger's serializer for the format: the course title
		// first, then each item's title in order, matching the expected list.
		SLOM slom = SerializerFactory.getSerializer(format).unmarshall(Collections.singleton(file));
		List<String> titles = new ArrayList<String>();
		titles.add(slom.getTitle());
		for (SLOM.Item item : slom.getItems()) {
			titles.add(item.getTitle());
		}
		return titles;
	}

	@Test
	void scormTurnsIntoSlomAndBackIntoScormAndImsld() throws Exception {
		// SWT needs an X display, so the test is skipped when DISPLAY is unset.
		assumeTrue(System.getenv("DISPLAY") != null, "SWT needs an X display (run under xvfb-run)");
		File scorm = dir.resolve("course.zip").toFile();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(scorm))) {
			zip.putNextEntry(new ZipEntry("imsmanifest.xml"));
			// This is a minimal IMS content package manifest: one organization, Databases, with
			// the items Tables and Queries, the same three titles expected after each conversion.
			zip.write(("<manifest xmlns=\"http://www.imsglobal.org/xsd/imscp_v1p1\" identifier=\"m\"><organizations>"
					+ "<organization identifier=\"o\"><title>Databases</title>"
					+ "<item identifier=\"i1\"><title>Tables</title></item><item identifier=\"i2\"><title>Queries</title></item>"
					+ "</organization></organizations></manifest>").getBytes(StandardCharsets.UTF_8));
		}
		File notZip = dir.resolve("notes.zip").toFile();
		// The file has a .zip name but plain text content, so reading it as SCORM must fail.
		Files.writeString(notZip.toPath(), "not a zip");
		Display display = Display.getDefault();
		Shell parent = new Shell(display);
		try {
			JDMerger merger = new JDMerger(parent, SWT.NONE);
			File slom = dir.resolve("slom.zip").toFile();
			assertEquals("Transformation Finished", transform(merger, "SCORM", scorm, "SLOM", slom));
			try (ZipFile zip = new ZipFile(slom)) {
				// The SLOM output must be a zip holding exactly these two OWL entries, in this
				// order.
				assertEquals(List.of("jalrolor/intui_CM.owl", "jalrolor/intui_CCM.owl"),
						Collections.list(zip.entries()).stream().map(ZipEntry::getName).toList());
			}
			List<String> expected = List.of("Databases", "Tables", "Queries");
			File scormAgain = dir.resolve("scorm-again.zip").toFile();
			assertEquals("Transformation Finished", transform(merger, "SLOM", slom, "SCORM", scormAgain));
			assertEquals(expected, titles("scorm", scormAgain));
			File imsld = dir.resolve("imsld.zip").toFile();
			assertEquals("Transformation Finished", transform(merger, "SLOM", slom, "IMSLD", imsld));
			assertEquals(expected, titles("imsld", imsld));

			// A bad input is reported through the message title, not by an exception escaping
			// doTransform.
			assertEquals("Transformation Failed", transform(merger, "SCORM", notZip, "SLOM", dir.resolve("out.zip").toFile()));
			// an output file that cannot be written
			File noFolder = dir.resolve("missing/out.zip").toFile();
			// The folder does not exist, so both output formats must report failure for this path.
			assertEquals("Transformation Failed", transform(merger, "SLOM", slom, "SCORM", noFolder));
			assertEquals("Transformation Failed", transform(merger, "SLOM", slom, "IMSLD", noFolder));
		} finally {
			// Disposing the parent also disposes the merger's shell; the default Display is left
			// open.
			parent.dispose();
		}
	}
}
