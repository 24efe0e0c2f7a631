package jalrolor.diagram.edit.helpers;

/**
 * @generated
 */
public class ConceptContainerEditHelper extends JalrolorBaseEditHelper {
}
