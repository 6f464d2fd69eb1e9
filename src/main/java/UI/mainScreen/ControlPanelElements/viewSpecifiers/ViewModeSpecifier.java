package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import Utilities.DialogFactory;
import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A ViewSpecifier specifies the bits of information needed to create an object inheriting from ViewMode.
 */
public interface ViewModeSpecifier
{
    String getName();

    ViewMode getViewMode();

    Component getComponent();

    /**
     * A short text field for a specifier's number, holding text to start with.
     */
    static JTextField numberField(String text)
    {
        JTextField field = new JTextField(text);
        SwingUtil.setd(field, new Dimension(60, 25));
        return field;
    }

    /**
     * The name on the left of c, the row pushed to the left.
     */
    static Component labelled(String name, Component c)
    {
        Box h = Box.createHorizontalBox();
        h.add(new JLabel(name));
        h.add(c);
        return SwingUtil.shiftLeft(h);
    }

    /**
     * Reads a number above zero from a field. Anything else throws a NumberFormatException whose
     * message names the field, for the specifier to show.
     */
    static double positive(JTextField field, String name)
    {
        try
        {
            double value = Double.parseDouble(field.getText().trim());
            if (value > 0)
            {
                return value;
            }
        }
        catch (NumberFormatException e)
        {
        }
        throw new NumberFormatException(name + " must be a number above 0, not \"" + field.getText() + "\".");
    }

    /**
     * Shows why a specifier refused its fields; the specifier then gives no view mode.
     */
    static ViewMode refuse(Component parent, NumberFormatException e)
    {
        DialogFactory.error(parent, "Invalid value", e.getMessage());
        return null;
    }
}
