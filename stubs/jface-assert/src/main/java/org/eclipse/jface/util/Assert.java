// Stand-in for JFace's old org.eclipse.jface.util.Assert (removed from JFace, still called by GEF 3.2):
// written from GEF's calls, only the members it uses.
package org.eclipse.jface.util;

import org.eclipse.core.runtime.AssertionFailedException;

public final class Assert {

	private Assert() {
	}

	public static boolean isLegal(boolean expression) {
		return isLegal(expression, ""); //$NON-NLS-1$
	}

	public static boolean isLegal(boolean expression, String message) {
		if (!expression) {
			throw new IllegalArgumentException(message);
		}
		return expression;
	}

	public static void isNotNull(Object object) {
		isNotNull(object, ""); //$NON-NLS-1$
	}

	public static void isNotNull(Object object, String message) {
		if (object == null) {
			throw new AssertionFailedException("null argument:" + message); //$NON-NLS-1$
		}
	}

	public static boolean isTrue(boolean expression) {
		return isTrue(expression, ""); //$NON-NLS-1$
	}

	public static boolean isTrue(boolean expression, String message) {
		if (!expression) {
			throw new AssertionFailedException("assertion failed: " + message); //$NON-NLS-1$
		}
		return expression;
	}
}
