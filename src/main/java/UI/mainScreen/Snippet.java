/*
 * Holds a JDialog and a HeliostatTable field, but its constructor throws an Error as soon as it
 * runs, so no instance can be made.
 */
package UI.mainScreen;

import UI.mainScreen.Tables.HeliostatTable;
import javax.swing.JDialog;

public class Snippet {
	JDialog dialog;
	HeliostatTable helioTable;
	public Snippet() {
		throw new Error("Unresolved compilation problems: \n\tJDialog cannot be resolved to a type\n\tJDialog cannot be resolved to a type\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \"\"Heliostats\"\", delete this token\n\tHeliostatTable cannot be resolved to a type\n\tHeliostatTable cannot be resolved to a type\n\tfield cannot be resolved to a variable\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \"field\", VariableDeclaratorId expected after this token\n");
	}
}
