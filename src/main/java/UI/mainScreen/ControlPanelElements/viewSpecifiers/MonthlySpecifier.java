package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import java.awt.Component;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import plantModel.plant.DateTime;

public class MonthlySpecifier implements ViewModeSpecifier
{
    private Component content;
    private JComboBox monthlySelector;
    private JTextField timeSelector;
    /**
     * Slider giving the daily sunlight range used with the month and time selections.
     */
    private SolarRangeSlider solarRangeSlider;

    public MonthlySpecifier()
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    private JComboBox buildMonthSelector()
    {
        throw new Error("Unresolved compilation problem: \n\tSwingUtil cannot be resolved\n");
    }

    private JTextField buildTimeSelector()
    {
        throw new Error("Unresolved compilation problem: \n\tSwingUtil cannot be resolved\n");
    }

    private List<String> getMonths()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public String getName()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    private double getHourInterval()
    {
        throw new Error("Unresolved compilation problem: \n");
    }


    @Override
    public ViewMode getViewMode()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    private DateTime getStartDateTime()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    private DateTime getEndDateTime()
    {
        throw new Error("Unresolved compilation problem: \n");
    }



    @Override
    public Component getComponent()
    {
        throw new Error("Unresolved compilation problem: \n");
    }
}
