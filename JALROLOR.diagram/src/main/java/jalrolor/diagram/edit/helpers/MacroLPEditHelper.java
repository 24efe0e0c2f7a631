package jalrolor.diagram.edit.helpers;

/**
 * @generated
 */
public class MacroLPEditHelper extends JalrolorBaseEditHelper {
}
