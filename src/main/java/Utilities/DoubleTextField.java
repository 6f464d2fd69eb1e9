/*
 * Text field that rejects keystrokes that cannot lead to a double. createDefaultModel installs a
 * filtering document. insertString checks each insertion against the text it would produce, so the
 * field only ever holds text that parses once a trailing "0" is added.
 */
package Utilities;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field that only accepts input forming a double.
 *
 */
class DoubleTextField extends JTextField {
	
	private static final long serialVersionUID = 3940238888948912736L;
	
	public DoubleTextField(double value) {
		super(Double.toString(value));
	}
	
	class DoubleTextDocument extends PlainDocument {
		private static final long serialVersionUID = 7302306111107467884L;

		@Override
		public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException	{
			boolean isValid = true;
			if (str == null)
	            return;
	        
	        String oldString = getText(0, getLength());
	        String newString = oldString.substring(0, offset) + str + oldString.substring(offset);
	        // Remove Leading zeros from string
	        while ((newString.length() > 1 && newString.startsWith("0"))
	            || newString.startsWith("-0"))
	            if (newString.startsWith("0"))
	                newString = newString.substring(1);
	            else
	                newString = "-" + newString.substring(2);
	        
	        try
	        {
	            // Appending "0" lets partial entries pass, so "-" checks as "-0", "1." as "1.0"
	            // and "1e" as "1e0". A failed parse beeps and leaves the document unchanged.
	            Double.parseDouble(newString + "0");
	        } catch (NumberFormatException e)
	        {
	            isValid = false;
	            java.awt.Toolkit.getDefaultToolkit().beep();
	        }
	        
	        if (isValid)
	            super.insertString(offset, str, attributes);
		}
	}
	
	@Override
	protected Document createDefaultModel()	{
		return new DoubleTextDocument();
	}
	
	/**
	 * Whether the text parses as a double; Component.isValid stays Swing's layout validity.
	 */
	public boolean isValidNumber() {
        // Unlike the insert filter, this parses the text as it stands, so a lone "-" is not a
        // number.
        boolean isValid = false;
        try
        {
            Double.parseDouble(getText());
            isValid = true;
        } catch (Exception e){}
        
        return isValid;
    }
    
    /** Returns the value in the text field */
    public double getValue()
    {
        // Throws NumberFormatException for partial text such as "-"; call isValidNumber first.
        return Double.parseDouble(getText());
    }
}
