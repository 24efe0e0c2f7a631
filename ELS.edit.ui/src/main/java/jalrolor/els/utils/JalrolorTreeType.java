/*
 * Node of a tree whose parent link is set by addChild, so nodes added that way can be walked both
 * up and down. toString shows the annotation title, so ann must be set before a node is displayed.
 */
package jalrolor.els.utils;

import java.util.ArrayList;

/**
 * Tree node of the Media / Knowledge taxonomy
 *
 */
public class JalrolorTreeType {

  public String key;
  public OwlAnnotation ann;
  private JalrolorTreeType parent = null;
  
  private ArrayList<JalrolorTreeType> children = new ArrayList<JalrolorTreeType>();
  
  public void addChild(JalrolorTreeType c) {
    this.children.add(c);
    c.parent=this;
  }
  public JalrolorTreeType getParent() {
    return parent;
  }
  /**
   * Returns a new array, so changing it does not alter the children list.
   */
  public Object[] getChildren() {
    return this.children.toArray();
  }
  public boolean hasChildren() {
    
    if (this.children.size() > 0) {
      return true;
    } else {
      return false;
    }
  }
  
  @Override
  public String toString() {
    return this.ann.title;
  }
}
