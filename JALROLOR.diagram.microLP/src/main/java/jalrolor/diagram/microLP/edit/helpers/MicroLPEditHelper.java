package jalrolor.diagram.microLP.edit.helpers;

/**
 * @generated
 */
public class MicroLPEditHelper extends JalrolorBaseEditHelper {

}
