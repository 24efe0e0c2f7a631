package jalrolor.diagram.microLP.edit.helpers;

/**
 * @generated
 */
public class KnowledgeObjectEditHelper extends JalrolorBaseEditHelper {

}
