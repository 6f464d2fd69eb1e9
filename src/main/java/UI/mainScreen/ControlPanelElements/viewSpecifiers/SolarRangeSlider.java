package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import java.awt.Component;

import Utilities.RangeSlider;

/**
 * A range slider to specify start and end point of sunlight on each day.
 */
public class SolarRangeSlider
{
    /**
     * Holds the start and end values that getMinValue and getMaxValue report.
     */
    private RangeSlider rangeSlider;
    private Component content;


    public SolarRangeSlider()
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import utilities cannot be resolved\n\tThe import utilities cannot be resolved\n\tThe import utilities cannot be resolved\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tEditableJLabel cannot be resolved to a type\n\tEditableJLabel cannot be resolved to a type\n\tEditableJLabel cannot be resolved to a type\n\tEditableJLabel cannot be resolved to a type\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tValueChangedListener cannot be resolved to a type\n\tThe method valueChanged(String, JComponent) of type new ValueChangedListener(){} must override or implement a supertype method\n\tRangeSlider cannot be resolved to a type\n\tValueChangedListener cannot be resolved to a type\n\tThe method valueChanged(String, JComponent) of type new ValueChangedListener(){} must override or implement a supertype method\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n\tRangeSlider cannot be resolved to a type\n");
    }


    public Component getComponent()
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getMinValue()
    {
        throw new Error("Unresolved compilation problem: \n\tRangeSlider cannot be resolved to a type\n");
    }

    public int getMaxValue()
    {
        throw new Error("Unresolved compilation problem: \n\tRangeSlider cannot be resolved to a type\n");
    }
}
