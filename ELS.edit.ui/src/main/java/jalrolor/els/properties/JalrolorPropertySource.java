/*
 * Builds property sheet descriptors, picking a custom one from the data type of each attribute and
 * falling back to the EMF default for references and all other types. Learning time, knowledge
 * type, media type, read-only string and language attributes each get their own descriptor class.
 */
package jalrolor.els.properties;

import jalrolor.JalrolorPackage;
import jalrolor.els.properties.types.JalrolorKnowledgeType;
import jalrolor.els.properties.types.JalrolorLanguageType;
import jalrolor.els.properties.types.JalrolorMediaType;
import jalrolor.els.properties.types.JalrolorStringReadOnlyType;
import jalrolor.els.properties.types.JalrolorTimeTypePropertyDescriptor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class JalrolorPropertySource extends PropertySource
{
  public JalrolorPropertySource(Object object, IItemPropertySource itemPropertySource)
  {
    super(object, itemPropertySource);
  }

  @Override
  protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor)
  {
    // Only attributes are checked; any other feature, such as a reference, goes straight to the
    // default descriptor.
    Object feature = itemPropertyDescriptor.getFeature(object);

    if (feature instanceof EAttribute)
    {
      JalrolorPackage pkg = JalrolorPackage.eINSTANCE;
      EAttribute a = (EAttribute) feature;

      // Data types are compared by name, not identity, so a data type with the same name from any
      // package also matches.
      if (a.getEAttributeType().getName().equals(pkg.getLearningTime().getName()))
        return new JalrolorTimeTypePropertyDescriptor(object, itemPropertyDescriptor);

      if (a.getEAttributeType().getName().equals(pkg.getKnowledgeType().getName()))
        return new JalrolorKnowledgeType(object, itemPropertyDescriptor);

      if (a.getEAttributeType().getName().equals(pkg.getMediaType().getName()))
        return new JalrolorMediaType(object, itemPropertyDescriptor);

      if (a.getEAttributeType().getName().equals(pkg.getStringReadOnly().getName()))
        return new JalrolorStringReadOnlyType(object, itemPropertyDescriptor);

      if (a.getEAttributeType().getName().equals(pkg.getLanguageType().getName()))
        return new JalrolorLanguageType(object, itemPropertyDescriptor);

    }

    return super.createPropertyDescriptor(itemPropertyDescriptor);
  }
}
