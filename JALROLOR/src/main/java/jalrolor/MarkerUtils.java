/*
 * Eclipse workspace helpers that go through every marker on a project and all its resources at any
 * depth. One counts the markers of error severity, the other deletes them all, and both print
 * progress to standard output.
 */
package jalrolor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class MarkerUtils {

	/**
	 * Returns how many markers of any type have error severity, or -1 if the marker lookup fails
	 * with a CoreException.
	 */
	public static int calculateCompilationErrorMarkers(IProject project) {

		int errorMarkers = 0;
		try {
			IMarker[] markers = project.findMarkers(null, true,
					IResource.DEPTH_INFINITE);
			if (markers != null) {
				for (int i = 0; i < markers.length; i++) {
					IMarker marker = markers[i];
					// markers without a severity (tasks, bookmarks) yield -1
					int severity = marker.getAttribute(IMarker.SEVERITY, -1);
					System.out.println(severity);
					if (severity==IMarker.SEVERITY_ERROR) {
						errorMarkers++;					
					}
				
				}
				return errorMarkers;
			}
		} catch (CoreException e) {
			return -1; 
		}
		return errorMarkers;
	}
	/**
	 * Deletes all the markers of all files under this project
	 */
	public static void deleteMarkers(IProject project) {
		if (project != null) {
			try {
				IMarker[] markers = project.findMarkers(null, true,
						IResource.DEPTH_INFINITE);
				if (markers != null) {
					for (int i = 0; i < markers.length; i++) {
						IMarker marker = markers[i];
						// If one delete throws, the loop stops there, the later markers stay, and
						// the exception is only printed.
						marker.delete();
					}
				}
			} catch (CoreException e) {
				System.out.println("Marker Utils Exception: "
						+ e.getMessage());
				e.printStackTrace();
			}
			System.out.println("All the markers are removed ...");
		} else {
			System.out.println("Can't remove the markers, project is null ...");
		}

	}

}
