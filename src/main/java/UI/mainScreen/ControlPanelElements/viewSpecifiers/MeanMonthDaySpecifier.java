/*
 * Describes a view of the mean day of each month. It combines an hour interval field, which
 * defaults to 1, with a sun-angle slider into a ViewMode that carries only the name and the
 * interval, with no dates. An invalid interval is reported in a dialog and gives null instead of a
 * view mode.
 */
package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import Utilities.SwingUtil;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class MeanMonthDaySpecifier implements ViewModeSpecifier
{
    private Component content;
    private JTextField timeSelector;
    private SolarRangeSlider solarRangeSlider;

    public MeanMonthDaySpecifier()
    {
        timeSelector = buildTimeSelector();
        solarRangeSlider = new SolarRangeSlider();
        Box v = Box.createVerticalBox();
        v.add(buildFYI());
        v.add(ViewModeSpecifier.labelled("Hours between: ", timeSelector));
        v.add(solarRangeSlider.getComponent());
        content = v;
    }


    private Component buildFYI()
    {
        return SwingUtil.shiftLeft(new JLabel("The mean day of each month"));
    }

    private JTextField buildTimeSelector()
    {
        return ViewModeSpecifier.numberField("1");
    }

    @Override
    public String getName()
    {
        return "Mean month day";
    }


    @Override
    public ViewMode getViewMode()
    {
        try
        {
            // The ViewMode is built first, and the slider then sets its minimum and maximum sun
            // angles on it before it is returned.
            return solarRangeSlider.setSunAngles(new ViewMode(getName(), getHourInterval()));
        }
        catch (NumberFormatException e)
        {
            // Only the NumberFormatException thrown while reading the interval is caught here. The
            // dialog is placed over this specifier's panel.
            return ViewModeSpecifier.refuse(content, e);
        }
    }

    private double getHourInterval()
    {
        return ViewModeSpecifier.positive(timeSelector, "Hours between");
    }

    @Override
    public Component getComponent()
    {
        return content;
    }
}
