/*
 * Loads property templates from a "ko-templates" folder inside the workspace, seeding it on first
 * use by copying the files bundled with the plugin. Each ".properties" file with a non-empty
 * TemplateName becomes a TemplateItem. A workspace directory that does not exist yields an empty
 * list.
 */
package jalrolor.els.templates;

import jalrolor.els.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.FileLocator;

public class KOTemplatesHelper {
	private final static Logger log = LogManager.getLogger(KOTemplatesHelper.class);
	
	private KOTemplatesHelper(){		
	}
	public static ArrayList<TemplateItem> getTemplates() throws IOException{
		ArrayList<TemplateItem> templates = new ArrayList<TemplateItem>();
		File workspaceDirectory = new File(Utils.getWorkspacePath());
		log.info("workspaceDirectory: " + workspaceDirectory.toPath());
		if(!workspaceDirectory.exists()) return templates;
		File dirTemplates = new File(workspaceDirectory, "ko-templates");
		if(!dirTemplates.exists()){
			// Seeding happens only when the folder is missing; an existing but empty folder is not
			// refilled.
			dirTemplates.mkdir();
			
			try {
				URL urlKoTemplates = new URL("platform:/plugin/ELS.edit.ui/files/ko-templates/");
				// FileLocator.resolve turns the platform URL into a local URL so the bundled
				// directory can be listed as a File.
				for(File f: new File(FileLocator.resolve(urlKoTemplates).toURI()).listFiles()){
					Utils.copyFile(f, new File(dirTemplates, f.getName()), true);
				}
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		
		for(File f: dirTemplates.listFiles()){
			if(!f.getName().endsWith(".properties")) continue;
			try{
				Properties templ = new Properties();
				try (FileInputStream in = new FileInputStream(f)) {
					templ.load(in);
				}
				// Files with no or empty TemplateName are skipped silently, while unreadable files
				// are reported.
				String tname = templ.getProperty("TemplateName");
				if(tname != null && tname.length() > 0)
					templates.add(new TemplateItem(tname, templ));
			}			
			catch(Exception e) {
				System.err.println("Not a valid template file: " + f.getAbsolutePath());
			}
		}
		return templates;
	}
}
