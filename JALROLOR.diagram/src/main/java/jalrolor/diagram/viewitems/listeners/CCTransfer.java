package jalrolor.diagram.viewitems.listeners;

import jalrolor.ConceptContainer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TransferData;

/**
 * A simple Transfer which provides for managing Concept Containers Drag/Drop.
 * 
 */
public class CCTransfer extends ByteArrayTransfer {
	/** The unique instanceof the CC transfer */
	public static final CCTransfer instance = new CCTransfer();
	/** The MIME type, used for cross-platform DnD */
	static final String MIME_TYPE = "custom/CC-obj";
	/** The ID of the MIME type */
	final static int MIME_TYPE_ID = registerType(MIME_TYPE);

	/**
	 * Hidden constructor, used for avoiding multiple instantiation - use the
	 * singleton above
	 */
	private CCTransfer() {
	}

	/**
	 * Get the type id for this transfer
	 */
	@Override
	protected int[] getTypeIds() {
		return new int[] { MIME_TYPE_ID };
	}

	/**
	 * Get the type name for this transfer
	 */
	@Override
	protected String[] getTypeNames() {
		return new String[] { MIME_TYPE };
	}

	/**
	 * Convert an instance of the custom class to a byte array
	 */
	@Override
	public void javaToNative(Object object, TransferData transferData) {
		if (!checkMyType(object) || !isSupportedType(transferData)) {
			DND.error(DND.ERROR_INVALID_DATA);
		}

		byte[] buffer = convertToByteArray(object);
		// write data to a byte array and then ask super to convert to
		// pMedium
		if (buffer != null) {
			super.javaToNative(buffer, transferData);
		}
	}

	/**
	 * Convert a collection of bytes into an instance of the custom class
	 */
	@Override
	public Object nativeToJava(TransferData transferData) {
		if (isSupportedType(transferData)) {
			byte[] buffer = (byte[]) super.nativeToJava(transferData);
			if (buffer == null) {
				return null;
			}
			return restoreFromByteArray(buffer);
		}
		return null;
	}

	/**
	 * Check if the object at hand is a CC or list of CC's
	 * 
	 * @param object
	 *            The object to be tested
	 * @return if the object is a CC or list of CC's
	 */
	private boolean checkMyType(final Object object) {
		if (object == null) {
			return false;
		}
		if (object instanceof ConceptContainer) {
			ConceptContainer cc = (ConceptContainer) object;
			return (cc != null && cc.getTitle() != null);
		}

		if (object instanceof Collection) {
			Collection<?> c = (Collection<?>) object;
			for (final Object o : c) {
				if (!checkMyType(o)) {
					return false;
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * Accepts only CCs or collections of CCs
	 */
	@Override
	protected boolean validate(final Object object) {
		return checkMyType(object);
	}

	/**
	 * Converts the object received to a bytearray representation for transfer
	 * 
	 * @param type
	 *            The CCs to represent as array
	 * @return The array of bytes
	 */
	static byte[] convertToByteArray(final Object type) {
		ObjectOutputStream objOut = null;
		try {
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			objOut = new ObjectOutputStream(byteOut);
			objOut.writeObject(type);
			return byteOut.toByteArray();
		} catch (Exception e) {
			return null;
		} finally {
			if (objOut != null) {
				try {
					objOut.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Restores (deserializes) a list of CCs from the array given
	 * 
	 * @param bytes
	 *            The byte array representing one or more CCs
	 * @return The list of restored CCs
	 */
	static List<ConceptContainer> restoreFromByteArray(final byte[] bytes) {
		ObjectInputStream obj = null;
		try {
			ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
			obj = new ObjectInputStream(byteIn);

			Object data = obj.readObject();

			List<ConceptContainer> data2 = null;
			if (data instanceof List) {
				data2 = (List<ConceptContainer>) data;
			} else if (data instanceof ConceptContainer) {
				data2 = new LinkedList<ConceptContainer>();
				data2.add((ConceptContainer) data);
			}

			return data2;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (obj != null) {
				try {
					obj.close();
				} catch (IOException e) {
				}
			}
		}

	}
}
