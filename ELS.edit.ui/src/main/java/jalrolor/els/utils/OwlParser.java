/*
 * Builds two taxonomy trees, rooted at #KnowledgeType and #MediaType, from an OWL/XML ontology
 * file kept in the editor workspace, and fills key-to-title maps used for captions. On the first
 * tree request, updateFile tries to download the file from the URL held in ELSProperties. It falls
 * back to the copy bundled in the plugin only when the download failed and no workspace copy
 * exists. Each extract method parses the file with dom4j, then getSubClasses follows SubClassOf
 * axioms down from the root and getAnnotation supplies each node's title and description. Trees
 * and maps are cached in static fields for the life of the class.
 */
package jalrolor.els.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Parser of the OWL file
 * 
 */
public class OwlParser {

  private OwlParser() {}
  private static final Logger log = LogManager.getLogger(OwlParser.class);


  /**
   * Both maps take a class key without its leading '#' to its display title; they are filled as a
   * side effect of building the matching tree and read by the caption methods.
   */
  private static HashMap<String, String> hmMediaTypes = new HashMap<String, String>();
  private static HashMap<String, String> hmKnowledgeTypes = new HashMap<String, String>();
  private static JalrolorTreeType knowledgeTypeValues = null;
  /**
   * Binds prefix o to the OWL namespace so the XPath expressions below match elements of the
   * OWL/XML document.
   */
  private static Map<String, String> namespaceUris = new HashMap<String, String>();
  static {
    namespaceUris.put("o", "http://www.w3.org/2002/07/owl#");
  }
  private static JalrolorTreeType mediaTypeValues;
  /**
   * Set before the download is attempted, so the update runs at most once per class load even when
   * it fails.
   */
  private static boolean isUpdated = false;
  static String workspaceDirectory;
  
  /**
   * Workspace copy of the ontology: every parse reads it, and updateFile overwrites or seeds it.
   */
  static File fileDst; 
  static {
    workspaceDirectory = Utils.getWorkspacePath();
    fileDst = new File(workspaceDirectory, "intui_PO.owl");
  }
  
	/**
	 * The field stays null if parsing throws, so a later call parses again, though updateFile will
	 * not retry the download.
	 */
	public static JalrolorTreeType getKnowledgeTypeValues() throws DocumentException, IOException{
		if (knowledgeTypeValues==null)
		  knowledgeTypeValues = extractKnowledgeTypeValues(getFileStream());
		return knowledgeTypeValues;
	}

    public static JalrolorTreeType getMediaTypeValues() throws DocumentException, IOException{
        if (mediaTypeValues==null)
         mediaTypeValues = extractMediaTypeValues(getFileStream());
      return mediaTypeValues;
    }

    /**
     * The caller owns the returned reader; the extract methods close it after parsing.
     */
    private static BufferedReader getFileStream() throws IOException {
      updateFile();
      return new BufferedReader(new FileReader(fileDst));
    }
    
    private static void updateFile() {
      if (isUpdated == false) {
        isUpdated = true;
        boolean isDownloaded = false;
        HttpURLConnection conn = null;
        // If the property is missing, strUrl is null and new URL(null) throws
        // MalformedURLException, which is logged below.
        String strUrl = ELSProperties.getInstance().getProperty(ELSProperties.INTUI_PO_URL);
        try {
          URL url = new URL(strUrl);
          conn =   (HttpURLConnection) url.openConnection();
          conn.connect();
          int code = conn.getResponseCode();
          // Only a 200 response replaces the workspace file; copyFile with override true deletes
          // the old copy first.
          if (code == HttpURLConnection.HTTP_OK) {
            Utils.copyFile(conn.getInputStream(), fileDst, true);
            isDownloaded = true;
          }
          else {
            System.err.println(new StringBuilder("Unable to download teh OWL file from \"").append(url.toString()).append(
                "\" response code: ").append(code).toString());
          }
        } catch (MalformedURLException e) {
          log.error(new StringBuilder("Malformed URL: \"").append(strUrl).append("\"").toString(), e);
          e.printStackTrace();
        } catch (IOException e) {
          log.error(new StringBuilder("Unable to open connection to: \"").append(strUrl).append("\"").toString(), e);
          e.printStackTrace();
        }
        finally {
        	if (conn!=null) {
        		try { conn.disconnect(); } catch (Exception ex) {}
        	}
        }
        
        // An existing workspace copy is preferred over the bundled one, so a failed download keeps
        // the last downloaded version.
        if (!isDownloaded && !fileDst.exists()) {
          try { // Download from default location (inside the plugin)
            URL url = new URL("platform:/plugin/ELS.edit.ui/files/intui_PO.owl");
            InputStream inputStream = url.openConnection().getInputStream();
            Utils.copyFile(inputStream, fileDst, false);
          } catch (MalformedURLException e) {
            log.error(new StringBuilder("Malformed URL: \"").append(strUrl).append("\"").toString(), e);
          } catch (IOException e) {
            log.error(new StringBuilder("Unable to open connection to: \"").append(strUrl).append(
                "\": + CHECK THE PATH: name of the plugin!!!").toString(), e);
            System.err.println("CHECK THE PATH: name of the plugin!!!");
            e.printStackTrace();
          }
        }

      }
    }

    // keep external entities and DTDs of the downloaded file from being resolved
    private static void disableExternalEntities(SAXReader reader) {
      // A feature the parser does not support is only logged, and parsing goes on with the
      // reader's defaults.
      try {
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (SAXException e) {
        log.warn("Unable to disable external entities", e);
      }
    }
  
    private static JalrolorTreeType extractKnowledgeTypeValues(BufferedReader stream) throws DocumentException {
      SAXReader reader = new SAXReader();
      disableExternalEntities(reader);
      Document dom = reader.read(stream);
      if (stream != null) {
        try {
          stream.close(); } catch (Exception ex) {}
      }
      JalrolorTreeType root = new JalrolorTreeType();
      // Keys are IRIs of the form "#Name"; substring(1) turns "#KnowledgeType" into the map key
      // "KnowledgeType".
      root.key = "#KnowledgeType";
      root.ann = getAnnotation(dom, root.key);
      // If the ontology has no dc:title for the root, the map stores null, and
      // getKnowledgeTypeCaption returns null rather than "" for that key.
      hmKnowledgeTypes.put(root.key.substring(1), root.ann.title);
      getSubClasses(dom, root, hmKnowledgeTypes);
      return root;
    }
  
	/**
	 * Same steps as extractKnowledgeTypeValues, with root #MediaType and hmMediaTypes.
	 */
	private static JalrolorTreeType extractMediaTypeValues(BufferedReader stream) throws DocumentException {
		SAXReader reader = new SAXReader();
		disableExternalEntities(reader);

		Document dom = reader.read(stream);
	    if (stream != null) {
	      try {
	        stream.close(); } catch (Exception ex) {}
	    }
        JalrolorTreeType root = new JalrolorTreeType();
        root.key = "#MediaType";
		root.ann = getAnnotation(dom, root.key);
		hmMediaTypes.put (root.key.substring(1), root.ann.title);
		getSubClasses(dom, root, hmMediaTypes);
		return root;
	}
	
	private static void getSubClasses(Document doc, JalrolorTreeType parent, HashMap<String,String> hm) {
		// Selects the first Class IRI of every SubClassOf whose second Class has the parent's IRI,
		// i.e. its direct subclasses: SubClassOf(Class "#A", Class "#MediaType") makes "#A" a
		// child of "#MediaType".
		XPath xp = DocumentHelper.createXPath(
				new StringBuilder(
				"/o:Ontology/o:SubClassOf[o:Class[position()=2 and @IRI=\"").append(parent.key).append("\"]]/o:Class[1]/@IRI").toString());
		xp.setNamespaceURIs(namespaceUris);

		List<Attribute> l = (List)xp.selectNodes(doc);
		for (Attribute o : l) {
			JalrolorTreeType c = new JalrolorTreeType();
			c.key = o.getValue();
			c.ann = getAnnotation(doc,o.getValue());
			hm.put(c.key.substring(1), c.ann.title);

			parent.addChild(c);
			// Recurses depth-first, so the SubClassOf graph must be acyclic. A class under two
			// parents appears under each, and its map entry is written again with the same title.
			getSubClasses(doc, c, hm);
		}
	}

	/**
	 * Collects every AnnotationAssertion whose IRI element equals the given IRI; fields with no
	 * matching dc:description or dc:title stay null, and a later assertion of the same property
	 * overwrites an earlier one.
	 */
	private static OwlAnnotation getAnnotation(Document dom, String IRI) {
		XPath xP = DocumentHelper
				.createXPath(
						new StringBuilder("/o:Ontology/o:AnnotationAssertion[o:IRI=\"")
						.append(IRI).append("\"]").toString());
		xP.setNamespaceURIs(namespaceUris);
		OwlAnnotation ann = new OwlAnnotation();
		List l = xP.selectNodes(dom);
		for (Object o : l) {
			if (o instanceof Element) {
				Element e = (Element) o;
				Element ap = e.element("AnnotationProperty");
				if (ap!=null) {
					if (ap.attributeValue("abbreviatedIRI").equals("dc:description")) {
						ann.desc = e.element("Literal").getTextTrim();
					} else if (ap.attributeValue("abbreviatedIRI").equals("dc:title")) {
						ann.title = e.element("Literal").getTextTrim();
						// For example "has colour" becomes "colour" here, then "Colour" below.
						if (ann.title.startsWith("has ")) {// strip 'has ' prefix
							ann.title = ann.title.substring(4);
						}
						// capitalize first letter
						if (Character.isLowerCase(ann.title.charAt(0))) 
							ann.title = new StringBuilder(String.valueOf(Character.toUpperCase(ann.title.charAt(0)))).append(ann.title.substring(1)).toString();
					}

				}
			}
		}
		return ann;
	}
	
	/**
	 * The tree is built on demand while the map is empty, which also covers an earlier failed
	 * build; keys are given without the '#', and unknown keys yield "".
	 */
	public static String getKnowledgeTypeCaption(String knowledgeTypeKey) {
	  if (hmKnowledgeTypes.size() == 0) {
	    try {getKnowledgeTypeValues();} 
	    catch(DocumentException ex) {	ex.printStackTrace();} 
	    catch (IOException e) {	e.printStackTrace(); }
	  }
	  if(hmKnowledgeTypes.containsKey(knowledgeTypeKey))
		  return hmKnowledgeTypes.get(knowledgeTypeKey);
	  else
		  return "";
	}
	
	/**
	 * Same lazy build and lookup as getKnowledgeTypeCaption, over the media tree and hmMediaTypes.
	 */
	public static String getMediaTypeCaption(String mediaTypeKey) {
	  if (hmMediaTypes.size() == 0) {
      try {getMediaTypeValues();} 
      catch(DocumentException ex) { ex.printStackTrace();} 
      catch (IOException e) {e.printStackTrace();}
    }
    if(hmMediaTypes.containsKey(mediaTypeKey))
      return hmMediaTypes.get(mediaTypeKey);
    else
      return "";

	}
}
