package UI.license;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/*
 * displays a message if there seems to be no current license
 */
public class LicenseReminder extends JDialog {
    
    /**
     * Fixed serial ID so serialized dialogs stay compatible if this class changes.
     */
    private static final long serialVersionUID = -464518532314547005L;
    
    /**
     * Shared by every instance because it is static.
     */
    private static Dimension d = null;

    private JButton requestLicenseBtn;
    private JButton continueBtn;
    private JButton enterLicenseBtn;

    public LicenseReminder() {
        super();
        if (true) {
            throw new Error("Unresolved compilation problems: \n"
                    + "\tThe import utilities cannot be resolved\n"
                    + "\tImageLoader cannot be resolved\n");
        }
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing LicenseReminder.
     */
    class DisgustingMultilineJLabel extends JLabel {

        private static final long serialVersionUID = -5273096070548334931L;

        public DisgustingMultilineJLabel(String s) {
            super();
            if (true) {
                throw new Error("Unresolved compilation problems: \n"
                        + "\tThe import utilities cannot be resolved\n"
                        + "\tImageLoader cannot be resolved\n");
            }
        }
    }

    private void buildContent() {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static final void bold(JLabel label) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static final void bigger(JLabel label) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static final Component padHorizontally(Component component) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static final Component padLeft(Component component) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private void buildButtons() {
        throw new Error("Unresolved compilation problem: \n"
                + "\tImageLoader cannot be resolved\n");
    }
}
