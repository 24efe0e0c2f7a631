package jalrolor.diagram.microLP.edit.helpers;

/**
 * @generated
 */
public class KOConnectorEditHelper extends JalrolorBaseEditHelper {

}
