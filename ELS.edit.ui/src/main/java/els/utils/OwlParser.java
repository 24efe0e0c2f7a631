/*
 * Reads a bundled OWL/XML ontology and turns the class hierarchies under #KnowledgeType and
 * #MediaType into JalrolorTreeType trees for selection dialogs and caption lookups. On first use
 * each tree getter copies the ontology from the plugin into the workspace, parses it with dom4j,
 * and walks SubClassOf assertions downward from the root. Each tree is cached in a static field
 * once it loads. While a tree is built, each node's key without its leading '#' is mapped to its
 * title, and the caption methods answer from these maps, loading the tree first if their map is
 * empty.
 */
package els.utils;

import jalrolor.els.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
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

public class OwlParser {

  private final static Logger log = LogManager.getLogger(OwlParser.class);

  private OwlParser() {
  }

  /**
   * Media type key without '#' to display title; filled only as a side effect of building the
   * media tree.
   */
  private static HashMap<String, String> hmMediaTypes = new HashMap<>();

  private static HashMap<String, String> hmKnowledgeTypes = new HashMap<>();

  /**
   * Null until the first successful load; afterwards the ontology is not read again for knowledge
   * types.
   */
  private static JalrolorTreeType knowledgeTypeValues = null;

  /**
   * Binds the prefix 'o' used in every XPath expression here to the OWL namespace.
   */
  private static Map<String, String> namespaceUris = new HashMap<String, String>();

  private static JalrolorTreeType mediaTypeValues;

  static {
    namespaceUris.put("o", "http://www.w3.org/2002/07/owl#");
  }

  /**
   * A parse or IO failure leaves the cache null, so the next call tries the whole load again.
   */
  public static JalrolorTreeType getKnowledgeTypeValues() throws DocumentException, IOException {
    if (knowledgeTypeValues == null)
      knowledgeTypeValues = extractKnowledgeTypeValues(getOwlFileStream());
    return (knowledgeTypeValues);
  }

  public static JalrolorTreeType getMediaTypeValues() throws DocumentException, IOException {
    if (mediaTypeValues == null)
      mediaTypeValues = extractMediaTypeValues(getOwlFileStream());
    return (mediaTypeValues);
  }

  /**
   * Returns a BufferedReader to the owl file
   * 
   * @return
   * @throws IOException
   */
  private static BufferedReader getOwlFileStream() throws IOException {
    // copies the intui_PO.owl file from the els plugin to the workspace
    // directory and then creates a FileReader out of it.
    BufferedReader br;
    try {
      File owlFile = getOwlFile();
      br = new BufferedReader(new FileReader(owlFile));
    } catch (IOException ex) {
      // Prints a hint and rethrows, so callers still see the failure.
      System.err.println("CHECK THE PATH: name of the plugin!!!");
      throw ex;
    }
    return br;
  }

  /**
   * gets the owl file from the installation dir and save it to the ELS
   * the plugin-workspace directory
   * 
   * @return a File object of the owl file in the workspace directory
   * @throws IOException
   */
  private static File getOwlFile() throws IOException {
    // create the workspace directory of the els plugin
    File workspaceDirectory = new File(Utils.getWorkspacePath());
    log.info("workspaceDirectory: " + workspaceDirectory.toPath());

    // copy the owl file to the workspace directory
    BufferedInputStream bis = null;
    BufferedOutputStream bos = null;
    // The file is copied again on each call, overwriting any existing workspace copy.
    String fileName = "intui_PO.owl";
    File outFile = new File(workspaceDirectory, fileName);
    try {
      // A platform:/plugin URL resolves to a resource inside the installed ELS.edit.ui bundle,
      // here its files folder.
      String platformURI = "platform:/plugin/ELS.edit.ui/files/" + fileName;
      URL url = new URL(platformURI);
      bis = new BufferedInputStream(url.openConnection().getInputStream());
      bos = new BufferedOutputStream(new FileOutputStream(outFile));
      int count;
      byte b[] = new byte[256];
      // read returns -1 at end of stream, which ends the loop; the 256-byte buffer is reused for
      // each chunk.
      while ((count = bis.read(b, 0, 256)) > 0) {
        bos.write(b, 0, count);
      }
      bos.flush();

    } catch (MalformedURLException ex) {
      ex.printStackTrace();
    } catch (IOException ex) {
      System.err.println("CHECK THE PATH: name of the plugin!!!");
      ex.printStackTrace();
      throw ex;
    } finally {
      // Both streams are closed whether the copy succeeded or not; errors while closing are
      // ignored.
      if (bis != null)
        try {
          bis.close();
        } catch (Exception e) {
        }
      if (bos != null)
        try {
          bos.close();
        } catch (Exception e) {
        }
    }

    // return the file object
    return outFile;
  }

  private static JalrolorTreeType extractKnowledgeTypeValues(BufferedReader stream) throws DocumentException {

    SAXReader reader = new SAXReader();
    // Turns off external entity resolution; if the reader rejects a feature, the error is printed
    // and parsing goes on with the reader's defaults.
    try {
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (SAXException e) {
      e.printStackTrace();
    }
    // The whole document is in memory after read, so the reader can be closed at once.
    Document dom = reader.read(stream);
    if (stream != null)
      try {
        stream.close();
      } catch (Exception e) {
      }
    JalrolorTreeType root = new JalrolorTreeType();
    root.key = "#KnowledgeType";
    root.ann = OwlParser.getAnnotation(dom, root.key);
    // Map keys drop the '#', so "#KnowledgeType" is stored under "KnowledgeType".
    hmKnowledgeTypes.put(root.key.substring(1), root.ann.title);
    getSubClasses(dom, root, hmKnowledgeTypes);
    return (root);
  }

  /**
   * Same steps as extractKnowledgeTypeValues, but rooted at "#MediaType" and filling hmMediaTypes.
   */
  private static JalrolorTreeType extractMediaTypeValues(BufferedReader stream) throws DocumentException {

    SAXReader reader = new SAXReader();
    try {
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (SAXException e) {
      e.printStackTrace();
    }
    Document dom = reader.read(stream);
    if (stream != null)
      try {
        stream.close();
      } catch (Exception e) {
      }
    JalrolorTreeType root = new JalrolorTreeType();
    root.key = "#MediaType";
    root.ann = OwlParser.getAnnotation(dom, root.key);
    hmMediaTypes.put(root.key.substring(1), root.ann.title);
    getSubClasses(dom, root, hmMediaTypes);
    return (root);
  }

  /**
   * Depth-first walk: each subclass found is annotated, recorded in hm, attached to parent and
   * then expanded in turn, so the ontology must have no SubClassOf cycle or this recurses without
   * end.
   */
  private static void getSubClasses(Document doc, JalrolorTreeType parent, HashMap<String, String> hm) {
    // With parent.key "#MediaType" this selects every SubClassOf whose second Class has IRI
    // "#MediaType" and returns the IRI of its first Class, the subclass.
    String xPathExpr = "/o:Ontology/o:SubClassOf[o:Class[position()=2 and @IRI=\"" + parent.key + "\"]]/o:Class[1]/@IRI";

    XPath xp = DocumentHelper.createXPath(xPathExpr);

    xp.setNamespaceURIs(namespaceUris);
    List l = xp.selectNodes(doc);
    for (Object o : l) {
      JalrolorTreeType c = new JalrolorTreeType();
      // Keys keep the IRI as written; substring(1) below strips its first character, the '#'.
      c.key = ((Attribute) o).getValue();
      c.ann = OwlParser.getAnnotation(doc, ((Attribute) o).getValue());
      hm.put(c.key.substring(1), c.ann.title);
      parent.addChild(c);
      getSubClasses(doc, c, hm);
    }
  }

  /**
   * Finds every AnnotationAssertion whose IRI child equals the given IRI and keeps its
   * dc:description and dc:title literals, matched on abbreviatedIRI; if several assertions carry
   * the same property, the last one read wins.
   */
  private static OwlAnnotation getAnnotation(Document dom, String IRI) {
    String xPathString = "/o:Ontology/o:AnnotationAssertion[o:IRI=\"" + IRI + "\"]";
    XPath xP = null;
    List l;

    xP = DocumentHelper.createXPath(xPathString);

    xP.setNamespaceURIs(namespaceUris);
    OwlAnnotation ann = new OwlAnnotation();

    l = xP.selectNodes(dom);

    for (Object o : l) {
      if (o instanceof Element) {
        Element e = (Element) o;
        Element ap = e.element("AnnotationProperty");
        if (ap != null) {
          if (ap.attributeValue("abbreviatedIRI").equals("dc:description")) {
            ann.desc = e.element("Literal").getTextTrim();
          } else if (ap.attributeValue("abbreviatedIRI").equals("dc:title")) {
            ann.title = e.element("Literal").getTextTrim();
            // Titles drop a leading "has " and get a capital first letter. For example, "has
            // video" becomes "Video".
            if (ann.title.startsWith("has "))
              ann.title = ann.title.substring(4);
            if (Character.isLowerCase(ann.title.charAt(0)))
              ann.title = Character.toUpperCase(ann.title.charAt(0)) + ann.title.substring(1);
          }
        }
      }
    }
    // Never null, but title and desc stay null when the ontology has no matching assertion.
    return (ann);
  }

  /**
   * An empty map triggers a load whose errors are only printed, so a failed load is retried on the
   * next call. An unknown key, or any key after a failed load, gives an empty string and a message
   * on standard error, while a key whose title was missing returns null.
   */
  public static String getKnowledgeTypeCaption(String knowledgeTypeKey) {

    if (hmKnowledgeTypes.size() == 0) {
      try {
        getKnowledgeTypeValues();
      } catch (DocumentException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (hmKnowledgeTypes.containsKey(knowledgeTypeKey))
      return (hmKnowledgeTypes.get(knowledgeTypeKey));
    else
      System.err.println("knowledgeTypeKey \"" + knowledgeTypeKey + "\" not found.");
    return ("");
  }

  /**
   * Same lookup as getKnowledgeTypeCaption, but against hmMediaTypes and the media type tree.
   */
  public static String getMediaTypeCaption(String mediaTypeKey) {

    if (hmMediaTypes.size() == 0) {
      try {
        getMediaTypeValues();
      } catch (DocumentException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (hmMediaTypes.containsKey(mediaTypeKey))
      return (hmMediaTypes.get(mediaTypeKey));
    else
      System.err.println("mediaTypeKey \"" + mediaTypeKey + "\" not found.");
    return ("");
  }
}
