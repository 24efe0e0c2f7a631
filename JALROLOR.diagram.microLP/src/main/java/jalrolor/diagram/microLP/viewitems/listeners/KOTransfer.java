package jalrolor.diagram.microLP.viewitems.listeners;

import jalrolor.KnowledgeObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TransferData;

public class KOTransfer extends ByteArrayTransfer {

	/**
	 * This is a shared instance. The constructor is private, so drag sources and drop targets all
	 * use this one object.
	 */
	public static final KOTransfer instance = new KOTransfer();

	static final String MIME_TYPE = "custom/KO-obj";// arbitrary but must be the same in getTypeNames()

	/**
	 * These are the allowed class-name prefixes for deserialization. The trailing dot keeps
	 * lookalike package names from matching.
	 */
	private static final String[] TRANSFER_PACKAGES = { "jalrolor.", "java.lang.", "java.util.", "org.eclipse.emf." };
	final int MIME_TYPE_ID = registerType(MIME_TYPE);

	private KOTransfer() {
	}

	/**
	 * @see Transfer#getTypeIds()
	 */
	protected int[] getTypeIds() {
		return new int[] { MIME_TYPE_ID };
	}

	/**
	 * @see Transfer#getTypeNames()
	 */
	protected String[] getTypeNames() {
		return new String[] { MIME_TYPE };
	}

	/**
	 * @see Transfer#javaToNative(Object, TransferData)
	 */
	@Override
	public void javaToNative(Object object, TransferData transferData) {
		// DND.error throws, so invalid data never reaches serialization.
		if (!checkMyType(object) || !isSupportedType(transferData)) {
			DND.error(DND.ERROR_INVALID_DATA);
		}

		byte[] bytes = convertToByteArray(object);

		// A null array means serialization failed, and nothing is placed on the transfer then.
		if (bytes != null) {
			super.javaToNative(bytes, transferData);
		}
	}

	/**
	 * @see Transfer#nativeToJava(TransferData)
	 */
	@Override
	public Object nativeToJava(TransferData transferData) {

		if (!isSupportedType(transferData)) {
			return null;
		}

		byte[] bytes = (byte[]) super.nativeToJava(transferData);

		return (bytes == null ? null : restoreFromByteArray(bytes));
	}

	/**
	 * This method checks if the transferred object is of the correct type, which is a KnowledgeObject
	 * with a title or a collection of such objects
	 */
	boolean checkMyType(Object object) {
		if (object == null) {
			return false;
		}
		if (object instanceof KnowledgeObject) {
			KnowledgeObject myType = (KnowledgeObject) object;
			if (myType == null || myType.getTitle() == null) {
				return false;
			}
			return true;
		} else if (object instanceof Collection) {
			Collection myType = (Collection) object;

			// Items are checked recursively, so nested collections must also hold only titled
			// knowledge objects. An empty collection passes.
			for (Object item : myType) {
				if (!checkMyType(item)) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method checks that the data are of the valid type.
	 */
	@Override
	protected boolean validate(Object object) {
		return checkMyType(object);
	}

	/*
	 * Method which converts a Java Object to an array of bytes
	 * 
	 * @param arg
	 * 				the Java object to convert
	 * @return the byte[] array obtained
	 */
	static byte[] convertToByteArray(Object arg) {
		ObjectOutputStream objOut = null;
		try {
			ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
			objOut = new ObjectOutputStream(byteOutStream);
			objOut.writeObject(arg);
			return byteOutStream.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			if (objOut != null) {
				try {
					objOut.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/*
	 * Method which converts an array of bytes to the original Java Object
	 * 
	 * @param bytes
	 * 				the byte[] array to convert
	 * @return the Java Object obtained
	 */
	static List<KnowledgeObject> restoreFromByteArray(byte[] bytes) {
		ObjectInputStream dataInStream = null;
		try {
			ByteArrayInputStream byteInStream = new ByteArrayInputStream(bytes);
			dataInStream = new ObjectInputStream(byteInStream) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Every class named in the stream is checked before it is loaded. Data naming
					// a class outside TRANSFER_PACKAGES fails with InvalidClassException and
					// yields null.
					if (!isTransferClass(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "Unexpected class in KO transfer data");
					}
					return super.resolveClass(desc);
				}
			};
			Object readObject = dataInStream.readObject();
			List<KnowledgeObject> result = null;
			// A list is returned unchanged, and a single knowledge object is wrapped in a
			// one-element list. Any other top-level type gives null.
			if (readObject instanceof List) {
				result = (List<KnowledgeObject>) readObject;
			} else if (readObject instanceof KnowledgeObject) {
				result = new LinkedList<KnowledgeObject>();
				result.add((KnowledgeObject) readObject);
			}

			return result;
		} catch (IOException e) {
			return null;
		} catch (ClassNotFoundException e) {
			return null;
		} finally {
			if (dataInStream != null) {
				try {
					dataInStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/*
	 * Checks whether a class named in the transfer data belongs to the model or to the
	 * JDK / EMF classes its objects are built from
	 */
	private static boolean isTransferClass(String name) {
		String elementName = name;
		// Array names are unwrapped to their element type, so "[[Lintuitel.KnowledgeObject;"
		// becomes "jalrolor.KnowledgeObject".
		if (elementName.startsWith("[")) {
			while (elementName.startsWith("[")) {
				elementName = elementName.substring(1);
			}
			// A one-character remainder is a primitive code such as "I" from "[I", and it is
			// accepted without a prefix check.
			if (elementName.length() == 1) {
				return true;
			}
			if (elementName.startsWith("L") && elementName.endsWith(";")) {
				elementName = elementName.substring(1, elementName.length() - 1);
			}
		}
		for (String prefix : TRANSFER_PACKAGES) {
			if (elementName.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

}
