/*
 * Feeds a JFace tree viewer with JalrolorTreeType nodes by delegating children, parent and
 * hasChildren to the node itself. The viewer input acts as a hidden root whose children become the
 * top-level items.
 */
package jalrolor.els.properties.types;

import jalrolor.els.utils.JalrolorTreeType;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content for JalrolorTreeType nodes. Any other element type makes the casts throw
 * ClassCastException.
 */
public class JalrolorTreeTypeContentProvider implements ITreeContentProvider  
{
		/**
     * @see org.eclipse.jface.viewers.IContentProvider#dispose
     */
    public void dispose()
    {
    }
    
		/**
	* @see org.eclipse.jface.viewers.IContentProvider#inputChanged
	*
	* Stub implementation.
	*/
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
		{

		}
		
		/**
	* @see org.eclipse.jface.viewers.ITreeContentProvider#getElements
	*/
		public Object[] getElements(Object element) 
		{
		JalrolorTreeType root = (JalrolorTreeType)element;
		return root.getChildren();
		}
		
		public Object[] getChildren(Object parentElement) 
		{
		JalrolorTreeType n = (JalrolorTreeType)parentElement;
		return n.getChildren();
		}
		
		public Object getParent(Object element) 
		{
			// A null element yields null instead of being dereferenced.
			if(element == null) return null;
			JalrolorTreeType n = (JalrolorTreeType)element;
			return n.getParent();
		}
		
		public boolean hasChildren(Object element) 
		{
			JalrolorTreeType n = (JalrolorTreeType)element;
			return n.hasChildren();
		}
}
