package jalrolor.diagram.edit.policies;

/**
 * The diagram itself offers no semantic commands: deleting it is refused.
 * 
 * @generated
 */
public class MacroLPItemSemanticEditPolicy extends JalrolorBaseItemSemanticEditPolicy {
}
