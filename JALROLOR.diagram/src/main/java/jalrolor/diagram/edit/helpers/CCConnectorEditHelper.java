package jalrolor.diagram.edit.helpers;

/**
 * @generated
 */
public class CCConnectorEditHelper extends JalrolorBaseEditHelper {
}
