/*
 * Static helpers that read and write java.util.Properties files. Each method first calls
 * checkFile, which creates any missing parent directories and an empty file, so reading a missing
 * path gives no entries and does not fail. Even the read methods can write: readPropertyValue
 * stores an empty entry for an unknown key, and readPropertyValues stores defaults for missing
 * keys. Every write rewrites the whole file with Properties.store, so entries already loaded are
 * kept, but any comments from the original file are not.
 */
package jalrolor.rcp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FilePropertyManager {

	public FilePropertyManager() {
	}

	// Function to read all properties from a property file
	public static Map<String, String> getProperties(String filePath)
			throws Exception {
		FileOutputStream fout = null;
		FileInputStream fin = null;
		// Entries are copied into a new HashMap as strings, so a freshly created empty file yields
		// an empty map.
		Map<String, String> map = new HashMap<String, String>();
		try {
			Properties properties = new Properties();
			File f = checkFile(filePath);
			fin = new FileInputStream(f);
			properties.load(fin);
			for (Map.Entry<Object, Object> entry : properties.entrySet()) {
				String key = entry.getKey().toString();
				String value = entry.getValue().toString();
				map.put(key, value);
			}
			fin.close();
			return map;
		} catch (Exception exception) {
			if (fin != null) {
				fin.close();
			}
			if (fout != null) {
				fout.close();
			}
			throw exception;
		}
	}

	// Function to read a property from a property file
	public static String readPropertyValue(String filePath, String key)
			throws Exception {
		String value = "";
		FileOutputStream fout = null;
		FileInputStream fin = null;
		try {
			Properties properties = new Properties();
			File f = checkFile(filePath);
			fin = new FileInputStream(f);
			properties.load(fin);
			// An unknown key is added to the file with an empty value, so the method returns ""
			// for it rather than null.
			if (properties.getProperty(key) == null) {
				properties.setProperty(key, "");
				fout = new FileOutputStream(f);
				properties.store(fout, null);
				fout.close();
			}
			value = properties.getProperty(key);
			fin.close();
			return value;
		} catch (Exception exception) {
			if (fin != null) {
				fin.close();
			}
			if (fout != null) {
				fout.close();
			}
			throw exception;
		}
	}

	// Fills the map with the non-empty values from the property file and
	// writes the map's values for keys missing from the file
	public static void readPropertyValues(String filePath, Map<String, String> map)
			throws Exception {
		FileOutputStream fout = null;
		FileInputStream fin = null;
		boolean isModified = false;
		try {
			Properties properties = new Properties();
			File f = checkFile(filePath);
			fin = new FileInputStream(f);
			properties.load(fin);
			Iterator it = map.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				// For a key absent from the file, the map's value is written out. For example,
				// with port=27017 in the map and no port line, the file gains port=27017 and
				// isModified becomes true.
				if (properties.getProperty(key) == null) {
					properties.setProperty(key, map.get(key));
					isModified = true;
				}
				else{
					// An empty value in the file leaves the map's default in place, while
					// "port=28000" would replace 27017 in the map.
					if(!properties.getProperty(key).equals("")){
						String value = properties.getProperty(key);
						map.put(key,value);
					}
				}
			}
			// The file is only rewritten when at least one key was added.
			if(isModified){
				fout = new FileOutputStream(f);
				properties.store(fout, null);
				fout.close();
			}
			fin.close();
		} catch (Exception exception) {
			if (fin != null) {
				fin.close();
			}
			if (fout != null) {
				fout.close();
			}
			throw exception;
		}
	}

	// Function to write a property to a property file
	public static void changePropertyValue(String FilePath, String key,
			String value) throws Exception {
		FileOutputStream fout = null;
		FileInputStream fin = null;
		try {
			Properties properties = new Properties();
			File f = checkFile(FilePath);
			fin = new FileInputStream(f);
			properties.load(fin);
			if (properties.getProperty(key) == null)
				properties.setProperty(key, "");
			properties.setProperty(key, value);
			// Opening the output stream truncates the file, which is safe here only because all
			// entries were loaded into properties first.
			fout = new FileOutputStream(f);
			properties.store(fout, null);
			fin.close();
			fout.close();
		} catch (Exception ex) {
			throw ex;
		} finally {
			if (fin != null) {
				fin.close();
			}
			if (fout != null) {
				fout.close();
			}
		}
	}

	// Function to write several properties to a property file
	public static void changePropertyValues(String FilePath,
			Map<String, String> map) throws FileNotFoundException, IOException,
			Exception {
		String key = "";
		String value = "";
		FileOutputStream fout = null;
		FileInputStream fin = null;
		try {
			Properties properties = new Properties();
			File f = checkFile(FilePath);
			fin = new FileInputStream(f);
			properties.load(fin);
			Iterator it = map.keySet().iterator();
			while (it.hasNext()) {
				key = (String) it.next();
				// A null value in the map throws NullPointerException here, and it propagates to
				// the caller with the file left unchanged.
				value = map.get(key).toString();
				if (properties.getProperty(key) == null)
					properties.setProperty(key, "");
				properties.setProperty(key, value);
			}
			// Entries already in the file and not in the map survive, because the loaded
			// properties are stored back together with the new values.
			fout = new FileOutputStream(f);
			properties.store(fout, null);
			fin.close();
			fout.close();
		} catch (Exception ex) {
			throw ex;
		} finally {
			if (fin != null) {
				fin.close();
			}
			if (fout != null) {
				fout.close();
			}
		}
	}

	// Creates the property file and its directories if they are missing
	private static File checkFile(String filePath) throws Exception {
		File f;
		String path = "";
		String file = "";
		// Backslashes are normalised so Windows paths split on the last separator, and
		// "C:\a\b.properties" gives the directory "C:/a".
		filePath = filePath.replace("\\", "/");
		try {
			// A path without a separator is resolved against the working directory, and no
			// directories are created for it.
			if (filePath.lastIndexOf("/") >= 0) {
				file = filePath.substring(filePath.lastIndexOf("/") + 1,
						filePath.length());
				path = filePath.substring(0, filePath.lastIndexOf("/"));
				File dir = new File(path);
				if (!dir.exists()) {
					// mkdirs returns false when it cannot create the directories, and the failure
					// is logged and thrown to the caller.
					if (dir.mkdirs() == false) {
						Exception ex = new Exception("File_Creation_Failed");
						Logger.getLogger("com.cadef").log(Level.SEVERE,
								"File_Creation_Failed", ex);
						throw ex;
					}
				}
			} else {
				file = filePath;
			}
			f = new File(filePath);
			// An existing file is left untouched, and only a missing one is created empty.
			if (!f.exists()) {
				if (f.createNewFile() == false) {
					Exception ex = new Exception("File_Creation_Failed");
					Logger.getLogger("com.cadef").log(Level.SEVERE,
							"File_Creation_Failed", ex);
					throw ex;
				}
			}
		} catch (Exception exception) {
			throw exception;
		}
		return f;
	}
}
