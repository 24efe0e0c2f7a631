/*
 * Loads a properties file bundled in the ELS.edit.ui plugin into one shared instance, created
 * lazily on first use. Load errors are only printed, so the instance keeps whatever was read,
 * possibly nothing.
 */
package jalrolor.els.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class ELSProperties extends Properties {
	
	private static ELSProperties instance;
	
	public final static String INTUI_PO_URL = "intui_PO_url";
	
	private ELSProperties(){
	  try { 
		  URL url = new URL("platform:/plugin/ELS.edit.ui/files/common.properties");
		  try (InputStream in = url.openConnection().getInputStream()) {
			  this.load(in);
		  }
	  } catch (MalformedURLException e) {
			e.printStackTrace();
	  } catch (IOException e) {
			e.printStackTrace();
	  }

	}
	/**
	 * The first call constructs and loads the instance; every later call returns that same object.
	 */
	public static ELSProperties getInstance(){
		if (instance==null)
			instance = new ELSProperties();
		return instance;
	}

}
