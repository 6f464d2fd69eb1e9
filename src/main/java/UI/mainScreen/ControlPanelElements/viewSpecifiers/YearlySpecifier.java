/*
 * Describes a view covering the current year. Day and hour interval fields, with defaults of 7 and
 * 1, are combined with a sun-angle slider into a ViewMode that runs from the first day of the
 * first month to day 31 of month 12. The day interval must be a whole positive number, while the
 * hour interval may be any positive number. A bad value is shown in a dialog and null is returned.
 */
package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.JTextField;

import plantModel.plant.DateTime;

/**
 * This class builds the viewspecifier for yearly views.
 */
public class YearlySpecifier implements ViewModeSpecifier
{
    private Component content;
    private JTextField daySelector, timeSelector;
    private SolarRangeSlider solarRangeSlider;

    public YearlySpecifier()
    {
        daySelector = buildDaySelector();
        timeSelector = buildTimeSelector();
        solarRangeSlider = new SolarRangeSlider();
        Box v = Box.createVerticalBox();
        v.add(ViewModeSpecifier.labelled("Days between: ", daySelector));
        v.add(ViewModeSpecifier.labelled("Hours between: ", timeSelector));
        v.add(solarRangeSlider.getComponent());
        content = v;
    }

    private JTextField buildDaySelector()
    {
        return ViewModeSpecifier.numberField("7");
    }

    private JTextField buildTimeSelector()
    {
        return ViewModeSpecifier.numberField("1");
    }

    @Override
    public String getName()
    {
        return "Yearly";
    }

    /**
     * From the first to the last day of this year.
     */
    @Override
    public ViewMode getViewMode()
    {
        try
        {
            // The arguments are evaluated left to right, so the day interval is checked before the
            // hour interval and only the first bad field is reported.
            return solarRangeSlider.setSunAngles(new ViewMode(getName(), getStartDateTime(), getEndDateTime(),
                    getDayInterval(), getHourInterval()));
        }
        catch (NumberFormatException e)
        {
            return ViewModeSpecifier.refuse(content, e);
        }
    }

    /**
     * A whole number of days; "7.5" is refused.
     */
    private int getDayInterval()
    {
        double days = ViewModeSpecifier.positive(daySelector, "Days between");
        // Runs after positive has already refused zero, negatives and text, and it rejects
        // anything with a fraction. For example, 3.0 passes as 3.
        if (days != Math.floor(days))
        {
            throw new NumberFormatException("Days between must be a whole number, not \"" + daySelector.getText() + "\".");
        }
        // The cast is exact for whole values. A value too large for an int saturates to
        // Integer.MAX_VALUE.
        return (int) days;
    }

    private double getHourInterval()
    {
        return ViewModeSpecifier.positive(timeSelector, "Hours between");
    }


    private DateTime getStartDateTime()
    {
        // Midnight on day 1 of month 1, with the year taken from a new DateTime made at call time.
        return new DateTime(0, 0, 1, 1, new DateTime().getYear());
    }

    private DateTime getEndDateTime()
    {
        // Month 12 has 31 days in every year, so no month-length lookup is needed here, unlike in
        // MonthlySpecifier.
        return new DateTime(0, 0, 31, 12, new DateTime().getYear());
    }



    @Override
    public Component getComponent()
    {
        return content;
    }
}
