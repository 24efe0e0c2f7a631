// Stand-in for EMF common.ui's URIEditorInput: written from this project's callers, only the members they use.
package org.eclipse.emf.common.ui;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * An editor input naming a resource by its EMF URI.
 */
public class URIEditorInput implements IEditorInput
{
	protected URI uri;

	public URIEditorInput(URI uri)
	{
		this.uri = uri;
	}

	public URI getURI()
	{
		return uri;
	}

	public boolean exists()
	{
		return false;
	}

	public ImageDescriptor getImageDescriptor()
	{
		return null;
	}

	public String getName()
	{
		return uri.lastSegment() == null ? uri.toString() : URI.decode(uri.lastSegment());
	}

	public IPersistableElement getPersistable()
	{
		return null;
	}

	public String getToolTipText()
	{
		return uri.toString();
	}

	public <T> T getAdapter(Class<T> adapter)
	{
		return null;
	}

	// The workbench finds an open editor for the same resource by equal inputs.
	@Override
	public boolean equals(Object o)
	{
		return o instanceof URIEditorInput && uri.equals(((URIEditorInput)o).uri);
	}

	@Override
	public int hashCode()
	{
		return uri.hashCode();
	}
}
