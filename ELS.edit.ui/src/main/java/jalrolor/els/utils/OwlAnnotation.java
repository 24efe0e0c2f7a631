package jalrolor.els.utils;

/**
 * Container for Ontology Annotation
 * 
 */
public class OwlAnnotation {

	/**
	 * Each field stays null unless a matching dc:title or dc:description assertion is found.
	 */
	public String title = null;
	public String desc = null;

}
