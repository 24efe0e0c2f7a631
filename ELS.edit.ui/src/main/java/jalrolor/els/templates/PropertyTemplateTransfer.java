/*
 * Carries a java.util.Properties across SWT drag and drop under a custom registered type name.
 * javaToNative serialises it in properties-file text form with store, and nativeToJava rebuilds it
 * with load, so keys and values survive but the header comments do not.
 */
package jalrolor.els.templates;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TransferData;

public class PropertyTemplateTransfer extends ByteArrayTransfer
{

    static final String MIME_TYPE = "jalrolor/CC-property-template";
    /**
     * Registered once when the class loads; every instance shares this id.
     */
    static final int MIME_TYPE_ID = registerType(MIME_TYPE);
    
    @Override
    protected int[] getTypeIds()
    {
      return new int[] {MIME_TYPE_ID};
    }

    @Override
    protected String[] getTypeNames()
    {
      return new String[] { MIME_TYPE };
    }

    @Override
    public void javaToNative(Object object, TransferData transferData)
    {
      // A non-Properties object or an unsupported transfer type makes DND.error throw an
      // SWTException.
      if (checkMyType(object) && isSupportedType(transferData))
      {
        Properties prop = (Properties)object;
        byte[] bytes = PropertyTemplateTransfer.propertyToByteArray(prop);
        // If serialisation failed, nothing is written and no error is raised.
        if (bytes != null)
        {
          super.javaToNative(bytes, transferData);
        }
      }
      else
      {
        DND.error(DND.ERROR_INVALID_DATA);
      }
    }

    @Override
    public Object nativeToJava(TransferData transferData)
    {
      if (!isSupportedType(transferData))
      {
        return null;
      }
      // The superclass returns null when no data is available, which passes straight through.
      byte[] bytes = (byte[])super.nativeToJava(transferData);
      return bytes == null ? null : PropertyTemplateTransfer.byteArrayToProperty(bytes);
    }    

    boolean checkMyType(Object object)
    {
      return object instanceof Properties;
    }

    @Override
    protected boolean validate(Object object)
    {
      return checkMyType(object);
    }
	
	  
	  private final static byte[] propertyToByteArray(Properties prop) 
	  {
	    ObjectOutputStream objOut = null;
	    try
	    {
	      ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
	      // store writes a comment line and a date line before the entries; load skips both.
	      prop.store(byteOutStream, "");
	      return byteOutStream.toByteArray();
	    }
	    catch (IOException ex)
	    {
	      //ignore
	    }
	    finally
	    {
	      if (objOut != null)
	      {
	        try
	        {
	          objOut.close();
	        }
	        catch (IOException ex1)
	        {
	          // ignore
	        }
	      }
	    }
	    return null;
	  }

	  private final static Properties byteArrayToProperty( byte[] bytes) 
	  {
	    ByteArrayInputStream byteInStream = null;
	      byteInStream = new ByteArrayInputStream(bytes);
	      Properties prop = new Properties();
	      try {
			// load reads the bytes as ISO 8859-1 and decodes the escapes that store wrote, so
			// non-Latin characters round-trip.
			prop.load(byteInStream);
			return prop;
		} catch (IOException e) {
			e.printStackTrace();
		}
	      return null;
	  }    
}
