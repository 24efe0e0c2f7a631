/*
 * Edits and displays a time property held as a colon-separated hours:minutes:seconds string in an
 * EMF property sheet. The label provider turns the stored string into a readable caption through
 * convertTimeToCaption. The cell editor splits the value into three two-character Text fields and
 * rebuilds a zero-padded "HH:MM:SS" string when read. Typed non-digit characters are rejected in
 * every field, and RangeVerifier resets an out-of-range field when it loses focus, so doGetValue
 * normally sees parseable numbers.
 */
package jalrolor.els.properties.types;

import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class JalrolorTimeTypePropertyDescriptor extends PropertyDescriptor{

	public JalrolorTimeTypePropertyDescriptor(Object obj,
			IItemPropertyDescriptor itemPropertyDescriptor) {
		super(obj, itemPropertyDescriptor);
	}
	
	
	/**
	 * Splits on ":" and needs at least three numeric parts; a missing part or a parse failure is
	 * logged and treated as 0, 0, 0. Seconds appear only when above zero, so "1:5:0" gives "01
	 * hour, 05 minutes" and "2:1:30" gives "02 hours, 01 minute, 30 seconds".
	 */
	public static String convertTimeToCaption(String timeKey){	
		int intH, intM, intS;
		try {
	        String[] arr = (timeKey).split(":");
	        intH = Integer.parseInt(arr[0]);
	        intM = Integer.parseInt(arr[1]);
	        intS = Integer.parseInt(arr[2]);
	    }
	    catch (Exception ex) {
	        System.err.println("Unrecognised time format: \"" + timeKey + "\"");
	        intH = intM = intS = 0;
	    }
	    // Only exactly 1 takes the singular, so zero reads "00 hours".
	    String strH = intH == 1 ? "hour" : "hours";
	    String strM = intM == 1 ? "minute" : "minutes";
	    String strS = intS == 1 ? "second" : "seconds";
	    	    
	    return (intS > 0) ? String.format("%02d %s, %02d %s, %02d %s", intH, strH, intM, strM, intS, strS)
	    					: String.format("%02d %s, %02d %s", intH, strH, intM, strM);
		
	}
	
	@Override
	public ILabelProvider getLabelProvider() {
		// Fetched once so the anonymous provider can reuse it for every image lookup.
		final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);
		return new LabelProvider(){
			@Override
			public String getText(Object object) 
			{
				//empty value - return nothing
		    	if(object == null) return "";
				// Any non-null value must be a String, otherwise the cast throws
				// ClassCastException.
				return convertTimeToCaption((String)object);
			}

			@Override
			public Image getImage(Object object) {
				return ExtendedImageRegistry.getInstance().getImage(itemLabelProvider.getImage(object));
			}
		};
	}
	@Override
	public CellEditor createPropertyEditor(Composite composite) 
	{
		return new TimeTypeCellEditor(composite);
	}
	
	/**
	 * The hh, mm and ss fields are assigned in createControl, which the CellEditor constructor
	 * runs, so they exist before doSetValue or doGetValue is called.
	 */
	class TimeTypeCellEditor extends CellEditor{
		Text hh, mm, ss;
		
		public TimeTypeCellEditor(Composite parent) {
			super(parent);		
		}

		@Override
		protected Control createControl(Composite parent) {

			Composite composite = new Composite(parent, SWT.NONE);
			
			Point parentSize = parent.getSize();
			// Adds 10 pixels to the parent's height, though the parent.pack() at the end
			// recomputes its size from its children.
			parent.setSize(parentSize.x, parentSize.y + 10);
			
			RowLayout layout = new RowLayout();
			layout.type = SWT.HORIZONTAL;
			composite.setLayout(layout);

			// Shared by all three fields. NUL, DEL and backspace pass so that deletions and
			// programmatic setText still go through; any other non-digit character is vetoed.
			final VerifyListener onlyNumbers = new VerifyListener() {
		      public void verifyText(VerifyEvent e) {
		          if (e.character == SWT.NULL || e.character == SWT.DEL
		                  || e.character == '\b')
		              return;
		          if (e.character < '0' || e.character > '9')
		              e.doit = false;
		      }
		    };
			
			hh = new Text(composite, SWT.SINGLE);
			hh.setTextLimit(2);
			hh.addVerifyListener(onlyNumbers);
			hh.addFocusListener(new RangeVerifier(0, 23));
			hh.addTraverseListener(new TraverseListener() {
				public void keyTraversed(TraverseEvent e) {
					// Escape and Return move focus to the next field instead of ending the edit,
					// and doit=false cancels the default traversal. The seconds field has no such
					// listener, so there these keys keep their default behaviour.
					if( e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN) {
						e.doit = false;
						hh.traverse(SWT.TRAVERSE_TAB_NEXT);
					}
				}
			});
			
			Label l = new Label(composite, SWT.READ_ONLY);
			l.setText(" : ");
			
			mm = new Text(composite, SWT.SINGLE);
			mm.setTextLimit(2);
			mm.addVerifyListener(onlyNumbers);
			mm.addFocusListener(new RangeVerifier(0, 59));
			mm.addTraverseListener(new TraverseListener() {
				public void keyTraversed(TraverseEvent e) {
					if( e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN) {
						e.doit = false;
						mm.traverse(SWT.TRAVERSE_TAB_NEXT);
					}
				}
			});
			
			l = new Label(composite, SWT.READ_ONLY);
			l.setText(" : ");
			
			ss = new Text(composite, SWT.SINGLE);
			ss.setTextLimit(2);
			ss.addVerifyListener(onlyNumbers);
			ss.addFocusListener(new RangeVerifier(0, 59));
						
			
			composite.pack();
			parent.pack();
			return composite;
		}

		@Override
		protected Object doGetValue() {
			String k;
			try{
			// Zero-pads each field, e.g. "7", "5", "3" becomes "07:05:03".
			k = String.format("%02d:%02d:%02d", 
					Integer.parseInt(hh.getText()),
					Integer.parseInt(mm.getText()),
					Integer.parseInt(ss.getText()));
			}
			catch(Exception e){
				// A single empty or non-numeric field resets the whole value to zero, not just
				// that field.
				k = "00:00:00";
			}
			return k;
		}

		/**
		 * Left empty, so no field receives focus when the editor activates.
		 */
		@Override
		protected void doSetFocus() {
			
		}

		@Override
		protected void doSetValue(Object value) {
			try {
		        // The parses only check for three numeric parts; the raw parts are then shown
		        // unpadded, so "7:5:3" appears as "7", "5", "3".
		        String[] arr = ((String)value).split(":");
		        int intH = Integer.parseInt(arr[0]);	        
		        int intM = Integer.parseInt(arr[1]);
		        int intS = Integer.parseInt(arr[2]);
		        
		        hh.setText(arr[0]);
		        mm.setText(arr[1]);
		        ss.setText(arr[2]);
		    }
		    catch (Exception ex) {
		        // Also reached for a null value, because split on null throws; all fields then
		        // show "00".
		        System.err.println("Unable to parse LearningTime: \"" + value + "\"");
		        hh.setText("00");
		        mm.setText("00");
		        ss.setText("00");
		    }
			
		}		
	}
	/**
	 * On focus loss, an empty, non-numeric or out-of-range field is reset to min, e.g. hours "30"
	 * becomes "0". On focus gain, the text is selected so typing replaces it.
	 */
	class RangeVerifier implements FocusListener{
		/**
		 * Inclusive bounds; min doubles as the reset value.
		 */
		private int min, max;
		RangeVerifier(int min, int max){
			this.min = min;
			this.max = max;
		}
		public void focusLost(FocusEvent e) {
			Text t = (Text)e.widget;
			
			try {
				int v = Integer.parseInt(t.getText());
				if(v < min || v > max) t.setText(String.valueOf(min));
			}
			catch (Exception ex) {
				t.setText(String.valueOf(min));
			}
		}

		public void focusGained(FocusEvent e) {
			((Text)e.widget).selectAll();
		}
		
	}
}
