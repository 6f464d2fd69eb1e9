package UI.license;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * This class is used to display an arbitrary message.
 * 
 */
public class MessageDialog extends JDialog {
    
    private static final long serialVersionUID = 1L;

    /**
     * Builds, shows and sizes the dialog in one step; the caller only passes the text, which is
     * shown unchanged on one label.
     */
    public MessageDialog(String s) {

        Dimension size = new Dimension(320, 200);

        setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

        JButton okButton;
        JLabel message;

        okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Releases the dialog's native resources rather than just hiding it.
                MessageDialog.this.dispose();
            }
        });
        message = new JLabel(s);
        add(message);
        // Glue above and below the button splits any spare vertical space evenly, keeping the
        // button roughly centred under the message.
        add(Box.createVerticalGlue());
        add(okButton);
        add(Box.createVerticalGlue());

        // Minimum, maximum and preferred sizes are all 320x200, so the layout has no room to
        // resize the dialog. It is sized before it is centred and shown.
        setMinimumSize(size);
        setMaximumSize(size);
        setPreferredSize(size);
        pack();

        setLocationRelativeTo(null);
        setVisible(true);
    }

}
