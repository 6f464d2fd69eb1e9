package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import java.awt.Component;

import javax.swing.JTextField;

import plantModel.plant.DateTime;

/**
 * This class builds the viewspecifier for yearly views.
 */
public class YearlySpecifier implements ViewModeSpecifier
{
    private Component content;
    private JTextField daySelector, timeSelector;
    /**
     * Slider giving the daily sunlight range used with the day and time intervals.
     */
    private SolarRangeSlider solarRangeSlider;

    public YearlySpecifier()
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    private JTextField buildDaySelector()
    {
        throw new Error("Unresolved compilation problem: \n\tSwingUtil cannot be resolved\n");
    }

    private JTextField buildTimeSelector()
    {
        throw new Error("Unresolved compilation problem: \n\tSwingUtil cannot be resolved\n");
    }

    @Override
    public String getName()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public ViewMode getViewMode()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    private int getDayInterval()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    private double getHourInterval()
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
