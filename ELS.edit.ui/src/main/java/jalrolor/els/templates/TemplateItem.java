/*
 * Pairs a template's display title with its loaded properties; toString returns the title, so
 * viewers using default labels show it.
 */
package jalrolor.els.templates;

import java.util.Properties;

public class TemplateItem{
	public String title;
	public Properties prop;
	public TemplateItem(String tname, Properties templ) {
		title = tname;
		prop = templ;
	}
	public String toString(){
		return title;
	}
}
