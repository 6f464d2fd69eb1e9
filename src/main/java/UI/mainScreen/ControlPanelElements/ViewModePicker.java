package UI.mainScreen.ControlPanelElements;

import UI.mainScreen.ControlPanelElements.viewSpecifiers.ViewModeSpecifier;
import UI.mainScreen.ViewMode;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComboBox;

/**
 * This component allows the user to pick the kind of view they want.
 */
public class ViewModePicker
{
    private Box viewModePanel;
    private Box contentBox;
    private JComboBox combos;
    /**
     * One specifier per selectable view mode. The one picked in the combo box builds the ViewMode.
     */
    private List<ViewModeSpecifier> specifiers;

    public ViewModePicker()
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    /**
     * ItemListener tied to the combos to decide which components to show based on which mode is picked.
     */
    class ItemChangeListener implements ItemListener
    {
        ItemChangeListener()
        {
            throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n");
        }



        @Override
        public void itemStateChanged(ItemEvent event)
        {
            throw new Error("Unresolved compilation problem: \n");
        }
    }

    /**
     * Ask the ViewSpecifier for which the combo box was picked to build a view mode object.
     *
     * @return view mode representing the options specified by the user on the control panel.
     */
    public ViewMode getViewMode()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Component getComponent()
    {
        throw new Error("Unresolved compilation problem: \n");
    }
}
