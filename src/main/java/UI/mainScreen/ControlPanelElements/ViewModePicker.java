package UI.mainScreen.ControlPanelElements;

import UI.mainScreen.ControlPanelElements.viewSpecifiers.MeanMonthDaySpecifier;
import UI.mainScreen.ControlPanelElements.viewSpecifiers.MonthlySpecifier;
import UI.mainScreen.ControlPanelElements.viewSpecifiers.PointInTimeSpecifier;
import UI.mainScreen.ControlPanelElements.viewSpecifiers.ViewModeSpecifier;
import UI.mainScreen.ControlPanelElements.viewSpecifiers.YearlySpecifier;
import UI.mainScreen.ViewMode;
import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;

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
        specifiers = Arrays.<ViewModeSpecifier> asList(new PointInTimeSpecifier(), new MeanMonthDaySpecifier(),
                new MonthlySpecifier(), new YearlySpecifier());
        combos = new JComboBox();
        for (ViewModeSpecifier each : specifiers)
        {
            combos.addItem(each.getName());
        }
        SwingUtil.setd(combos, new Dimension(150, 25));
        combos.addItemListener(new ItemChangeListener());

        Box h = Box.createHorizontalBox();
        h.add(new JLabel("View: "));
        h.add(combos);
        contentBox = Box.createVerticalBox();
        contentBox.add(specifiers.get(0).getComponent());
        viewModePanel = Box.createVerticalBox();
        viewModePanel.add(SwingUtil.shiftLeft(h));
        viewModePanel.add(contentBox);
    }

    /**
     * ItemListener tied to the combos to decide which components to show based on which mode is picked.
     */
    class ItemChangeListener implements ItemListener
    {
        ItemChangeListener()
        {
        }



        @Override
        public void itemStateChanged(ItemEvent event)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                contentBox.removeAll();
                contentBox.add(specifiers.get(combos.getSelectedIndex()).getComponent());
                contentBox.revalidate();
                contentBox.repaint();
            }
        }
    }

    /**
     * Ask the ViewSpecifier for which the combo box was picked to build a view mode object.
     *
     * @return view mode representing the options specified by the user on the control panel.
     */
    public ViewMode getViewMode()
    {
        return specifiers.get(combos.getSelectedIndex()).getViewMode();
    }

    public Component getComponent()
    {
        return viewModePanel;
    }
}
