package UI.mainScreen.ControlPanelElements;

import UI.everything3d.TextureMode;

import java.awt.Component;

import javax.swing.JComboBox;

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
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    public TextureMode getTextureMode()
    {
        throw new Error("Unresolved compilation problem: \n");
    }


    public Component getComponent()
    {
        throw new Error("Unresolved compilation problem: \n");
    }
}
