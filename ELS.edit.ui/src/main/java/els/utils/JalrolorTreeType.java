/*
 * Node of a tree built from ontology classes, with an IRI key such as "#MediaType" and its
 * annotation; addChild links child and parent both ways.
 */
package els.utils;

import java.util.ArrayList;

public class JalrolorTreeType {

  public String key;

  public OwlAnnotation ann;

  private JalrolorTreeType parent = null;

  private ArrayList<JalrolorTreeType> children = new ArrayList<>();

  public void addChild(JalrolorTreeType c) {
    children.add(c);
    c.parent = this;
  }

  public JalrolorTreeType getParent() {
    return this.parent;
  }

  public Object[] getChildren() {
    return children.toArray();
  }

  public boolean hasChildren() {
    if (children.size() > 0)
      return true;
    return false;
  }

  /**
   * Shows the annotation title, so ann must be set first, and a node without a title shows null.
   */
  @Override
  public String toString() {
    return this.ann.title;

  }
}
