package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import java.awt.Component;

import javax.swing.JTextField;

public class MeanMonthDaySpecifier implements ViewModeSpecifier
{
    private Component content;
    private JTextField timeSelector;
    /**
     * Shared slider type that gives the daily start and end bounds of sunlight.
     */
    private SolarRangeSlider solarRangeSlider;

    public MeanMonthDaySpecifier()
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }


    private Component buildFYI()
    {
        throw new Error("Unresolved compilation problems: \n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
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

    private double getHourInterval()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public Component getComponent()
    {
        throw new Error("Unresolved compilation problem: \n");
    }
}
