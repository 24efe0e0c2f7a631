/*
 * Provides stream-to-file and file-to-file copying, plus a cached path to the per-user directory
 * where the editor keeps its files, such as the downloaded ontology.
 */
package jalrolor.els.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;

public class Utils {

  private Utils() {
  }
  private final static Logger log = LogManager.getLogger(Utils.class);

  public static void copyFile(File fileSrc, File fileDst, boolean override) throws IOException {
    // The stream overload closes the FileInputStream opened here once copying ends.
    copyFile(new FileInputStream(fileSrc), fileDst, override);
  }
  /**
   * Copies in 1024-byte chunks until read returns -1, then closes both streams. FileOutputStream
   * truncates an existing file, so its contents are replaced even when override is false; override
   * only adds an explicit delete first.
   */
  public static void copyFile(InputStream is, File fileDest, boolean override) throws IOException {
    BufferedInputStream bis = null;
    BufferedOutputStream bos = null;
    if (override && fileDest.exists()) {
      fileDest.delete();
    }
    try {
      bis = new BufferedInputStream(is);
      bos = new BufferedOutputStream(new FileOutputStream(fileDest));
      byte[] b = new byte[1024];
      int count;
      while ((count = bis.read(b, 0, 1024)) > 0) {
        bos.write(b, 0, count);
      }
      bos.flush();
    } finally {
      // Close errors are swallowed so that one failing close does not skip the other.
      if (bis != null) {
        try {
          bis.close();
        } catch (Exception ex) {}
      }
      if (bos != null) {
        try {
          bos.close();
        } catch (Exception ex) {}
      }
    }

  }
  private static String workspacePath = null;

  /**
   * Returns path of project workspace
   */
  public static String getWorkspacePath() {
    // Computed once and cached. The Eclipse workspace location is only logged; the result is
    // JalrolorEditorWorkspace under user.home with backslashes turned into slashes, so
    // C:\Users\Public gives C:/Users/Public/JalrolorEditorWorkspace.
    if (workspacePath == null) {
      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      File workspaceDirectory = workspace.getRoot().getLocation().toFile();
      log.debug(new StringBuilder("Eclipse workspace directory: ").append(workspaceDirectory.toPath()).toString());
      String userDir = new StringBuilder(System.getProperty("user.home").replace("\\", "/")).append("/").toString();
      workspacePath = new StringBuilder(userDir).append("JalrolorEditorWorkspace").toString();
      log.debug(new StringBuilder("Project workspace directory: ").append(workspacePath).toString());
    }
    return workspacePath;
  }

}
