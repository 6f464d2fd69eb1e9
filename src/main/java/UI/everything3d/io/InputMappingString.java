package UI.everything3d.io;

/**
 * Names of the jME input mappings that IO registers. Constants, since IO switches on them.
 */
public class InputMappingString {
	/**
	 * The values must stay distinct, since each one is a separate mapping and a separate switch
	 * case.
	 */
	public static final String MOUSE1 = "MOUSE1";
	public static final String MOUSEXPLUS = "MOUSEXPLUS";
	public static final String MOUSEXMINUS = "MOUSEXMINUS";
	public static final String MOUSEYPLUS = "MOUSEYPLUS";
	public static final String MOUSEYMINUS = "MOUSEYMINUS";
}
