/*
 * Moves knowledge objects through SWT drag-and-drop or clipboard transfers by Java-serializing
 * them into a byte array under one custom type name. Outgoing data must first pass checkMyType.
 * convertToByteArray then writes it with an ObjectOutputStream, and the base class hands the bytes
 * to the native layer. Incoming bytes go the other way through restoreFromByteArray, which yields
 * a list or null. The private constructor leaves the shared instance as the only one.
 */
package jalrolor.diagram.viewitems.listeners;

import jalrolor.KnowledgeObject;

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

public class KOTransfer extends ByteArrayTransfer {

	/**
	 * Sole instance, because the constructor is private.
	 */
	public static final KOTransfer instance = new KOTransfer();
	static final String MIME_TYPE = "custom/KO-obj";
	/**
	 * Registered with SWT once, when the singleton is built. The returned id pairs with MIME_TYPE
	 * in getTypeIds and getTypeNames, and both arrays must keep the same order.
	 */
	final int MIME_TYPE_ID = registerType(MIME_TYPE);
	
	private KOTransfer() {
		
	}
	
	@Override
	protected int[] getTypeIds() { return new int[] { MIME_TYPE_ID }; }
	
	@Override
	protected String[] getTypeNames() { return new String[] { MIME_TYPE }; }
	
	@Override
	public void javaToNative(Object object, TransferData transferData) {

		// DND.error throws, so an unsupported format or an object that fails the check stops here
		// and is never serialized.
		if (!checkMyType(object) || !isSupportedType(transferData)) DND.error(DND.ERROR_INVALID_DATA);
		byte[] bytes = convertToByteArray(object);
		// A null array means writing failed with an IOException, and the transfer is then left
		// without data.
		if(bytes != null) super.javaToNative(bytes, transferData);
		
	}
	
	@Override
	public Object nativeToJava(TransferData transferData) {
		if (!isSupportedType(transferData)) return null;
		// The base class delivers the raw bytes that javaToNative wrote.
		byte[] bytes = (byte[])super.nativeToJava(transferData);
		if (bytes == null) return null;
		return restoreFromByteArray(bytes);
	}
	
	/**
	 * Accepts a knowledge object with a non-null title, or a collection, nested to any depth,
	 * whose every element passes the same test. An empty collection passes, while null and any
	 * other type fail. For example, a list of two objects where the second has no title is
	 * rejected.
	 */
	boolean checkMyType(Object object) {

		if (object == null) return false;
		if (object instanceof KnowledgeObject) {
			KnowledgeObject myType = (KnowledgeObject) object;
			if (myType == null || myType.getTitle() == null) return false;
			return true;
		} else if( object instanceof Collection<?>){
			Collection<?> myType = (Collection<?>)object;
			for(Object o:myType){
				if (!checkMyType(o)) return false;
			}
			return true;
		} else return false;
	}
	
	protected boolean validate(Object object) { return checkMyType(object); }
	
	static byte[] convertToByteArray(Object type) {

		ObjectOutputStream objOut = null;
		try {
			ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
			objOut = new ObjectOutputStream(byteOutStream);
			objOut.writeObject(type);
			return byteOutStream.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			if (objOut != null) {
				try { objOut.close(); } catch (IOException e) {}
			}
		}
	}
	
	static List<KnowledgeObject> restoreFromByteArray(byte[] bytes) {

		ObjectInputStream dataInStream = null;
		try {
			ByteArrayInputStream byteInStream = new ByteArrayInputStream(bytes);
			dataInStream = new ObjectInputStream(byteInStream);
			Object readObject = dataInStream.readObject();
			List<KnowledgeObject> result = null;
			// A serialized list is returned as read, and a lone object is wrapped in a one-element
			// list. Any other type, such as a serialized set, gives null.
			if (readObject instanceof List<?>) result = (List<KnowledgeObject>)readObject;
			else if (readObject instanceof KnowledgeObject) {
				result = new LinkedList<KnowledgeObject>();
				result.add((KnowledgeObject)readObject);
			}
			return result;
		} catch (IOException e) {
			return null;
		} catch (ClassNotFoundException e) {
			return null;
		} finally {
			if (dataInStream != null) {
				try { dataInStream.close(); } catch (IOException e) {}
			}
		}
	}
}
