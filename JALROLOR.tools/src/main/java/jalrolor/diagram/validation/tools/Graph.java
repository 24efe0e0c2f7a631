/*
 * Empty class with no fields or methods.
 */
package jalrolor.diagram.validation.tools;

public class Graph {

}
