/*
 * Shows a dialog saying no current license was found, centred on screen as soon as it is
 * constructed. The constructor stacks a bold, enlarged title and a two-line message above a row of
 * three buttons, all inside 15-pixel margins. "Request a license" opens a web page in the system
 * browser. "Enter a license" asks for a license file, loads it through SunapseLicense and shows
 * the resulting status in a MessageDialog. "Continue" only closes this dialog.
 */
package UI.license;

import UI.FileFilters.LICFilter;
import UI.mainScreen.FileDialog;

import Utilities.DialogFactory;
import Utilities.ImageLoader;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

import licensing.SunapseLicense;

/*
 * displays a message if there seems to be no current license
 */
public class LicenseReminder extends JDialog {
    
    private static final long serialVersionUID = -464518532314547005L;
    
    /**
     * Created by the first dialog and reused by every later one; the same object is passed to both
     * setMinimumSize and setPreferredSize.
     */
    private static Dimension d = null;

    /**
     * Pixels used for the vertical gaps between rows and for the horizontal margins on each side
     * of a row.
     */
    private static final int PADDING = 15;

    private JButton requestLicenseBtn;
    private JButton continueBtn;
    private JButton enterLicenseBtn;

    public LicenseReminder() {
        super();
        setTitle("License");
        setIconImage(ImageLoader.getSunapseLogoSmall().getImage());
        // The vertical box stacks rows in the order they are added, so building the content before
        // the buttons puts the message above the button row.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        buildContent();
        buildButtons();
        if (d == null) {
            d = new Dimension(480, 240);
        }
        setMinimumSize(d);
        setPreferredSize(d);
        // Packing after the sizes are set makes the dialog open at 480x240, and centring with a
        // null component needs that size to place it in the middle of the screen.
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    /**
     * An inner (non-static) class, so each label holds a reference to the dialog that made it.
     */
    class DisgustingMultilineJLabel extends JLabel {

        private static final long serialVersionUID = -5273096070548334931L;

        /**
         * A JLabel shows one line only, so the text is wrapped in HTML with a break for each
         * newline.
         */
        public DisgustingMultilineJLabel(String s) {
            super();
            setText("<html>" + s.replace("\n", "<br>") + "</html>");
        }
    }

    private void buildContent() {
        JLabel title = new JLabel("No current license");
        bold(title);
        bigger(title);
        // The newline becomes a break, so the message shows as two lines.
        JLabel message = new DisgustingMultilineJLabel("There seems to be no current license on this computer."
                + "\nExporting is only available with a license.");
        add(Box.createVerticalStrut(PADDING));
        add(padLeft(title));
        add(Box.createVerticalStrut(PADDING));
        add(padLeft(message));
        // The glue takes any spare height, which keeps the buttons added later at the bottom of
        // the dialog.
        add(Box.createVerticalGlue());
    }

    private static final void bold(JLabel label) {
        label.setFont(label.getFont().deriveFont(Font.BOLD));
    }

    private static final void bigger(JLabel label) {
        // Scales the current size by 1.5, e.g. a 12-point font becomes 18-point.
        label.setFont(label.getFont().deriveFont(label.getFont().getSize2D() * 1.5f));
    }

    /**
     * Returns a horizontal box holding the component between two 15-pixel struts.
     */
    private static final Component padHorizontally(Component component) {
        Box box = Box.createHorizontalBox();
        box.add(Box.createHorizontalStrut(PADDING));
        box.add(component);
        box.add(Box.createHorizontalStrut(PADDING));
        return box;
    }

    /**
     * Keeps the component at the left edge; the glue takes up the rest of the width.
     */
    private static final Component padLeft(Component component) {
        Box box = Box.createHorizontalBox();
        box.add(padHorizontally(component));
        box.add(Box.createHorizontalGlue());
        return box;
    }

    private void buildButtons() {
        requestLicenseBtn = new JButton("Request a license");
        requestLicenseBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The product web page the splash screen opens.
                try {
                    // Any failure, from building the URI to a platform without desktop browsing,
                    // is caught and reported in an error dialog.
                    Desktop.getDesktop().browse(new URI("http://www.product-site.example/"));
                } catch (Exception ex) {
                    DialogFactory.error(LicenseReminder.this, "Error", "Problem opening web browser.");
                }
            }
        });
        enterLicenseBtn = new JButton("Enter a license");
        enterLicenseBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // FileDialog returns null when the user cancels or picks a file that does not
                // exist, and in either case nothing is loaded.
                String path = FileDialog.getOpenPath(LicenseReminder.this, new LICFilter());
                if (path != null) {
                    // The status message is shown whether or not the load succeeded, so the user
                    // sees why a file was rejected.
                    SunapseLicense.loadLicenseFrom(path);
                    new MessageDialog(SunapseLicense.getLicenseStatusMessage());
                }
            }
        });
        continueBtn = new JButton("Continue");
        continueBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        Box buttons = Box.createHorizontalBox();
        buttons.add(requestLicenseBtn);
        buttons.add(Box.createHorizontalStrut(PADDING));
        buttons.add(enterLicenseBtn);
        // The glue takes the spare width, pushing Continue to the right edge while the other two
        // buttons stay on the left.
        buttons.add(Box.createHorizontalGlue());
        buttons.add(continueBtn);
        add(padHorizontally(buttons));
        // Bottom margin below the button row.
        add(Box.createVerticalStrut(PADDING));
    }
}
