package UI.mainScreen.ControlPanelElements;

import UI.everything3d.TextureMode;

import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * This panel displays a combo box to pick the mode using which the buildings will be textured when rendered on the
 * 3D canvas.
 */
public class TextureModePicker
{
    /**
     * Combo box whose selection gives the texture mode returned by getTextureMode.
     */
    private JComboBox textureModes;
    private Component content;

    public TextureModePicker()
    {
        // One name per TextureMode after UNUSED, in the enum's order.
        textureModes = new JComboBox(new String[] {"Clear", "Blocking", "Shading", "Blocking & Shading", "Cosine Loss", "Overall"});
        SwingUtil.setd(textureModes, new Dimension(150, 25));
        Box h = Box.createHorizontalBox();
        h.add(new JLabel("Texture: "));
        h.add(textureModes);
        content = SwingUtil.shiftLeft(h);
    }

    public TextureMode getTextureMode()
    {
        return TextureMode.values()[textureModes.getSelectedIndex() + 1];
    }


    public Component getComponent()
    {
        return content;
    }
}
