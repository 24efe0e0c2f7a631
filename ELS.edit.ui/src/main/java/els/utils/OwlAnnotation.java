/*
 * Title and description read from one ontology class's annotations; either stays null if absent.
 */
package els.utils;

public class OwlAnnotation {

  public String title = null;

  public String desc = null;

}
