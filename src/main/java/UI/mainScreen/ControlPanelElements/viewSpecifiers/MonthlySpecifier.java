/*
 * Builds a view of every day of one chosen month of the current year. A month combo box, an hour
 * interval field and a sun-angle slider feed a ViewMode named after the month, which runs from the
 * first to the last day of that month with a step of one day. The combo box's zero-based index
 * becomes a one-based month number at both ends. A bad interval is refused with a dialog and a
 * null result.
 */
package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import plantModel.plant.DateTime;

public class MonthlySpecifier implements ViewModeSpecifier
{
    private Component content;
    private JComboBox monthlySelector;
    private JTextField timeSelector;
    private SolarRangeSlider solarRangeSlider;

    public MonthlySpecifier()
    {
        monthlySelector = buildMonthSelector();
        timeSelector = buildTimeSelector();
        solarRangeSlider = new SolarRangeSlider();
        Box v = Box.createVerticalBox();
        v.add(ViewModeSpecifier.labelled("Month: ", monthlySelector));
        v.add(ViewModeSpecifier.labelled("Hours between: ", timeSelector));
        v.add(solarRangeSlider.getComponent());
        content = v;
    }

    private JComboBox buildMonthSelector()
    {
        JComboBox months = new JComboBox(getMonths().toArray());
        SwingUtil.setd(months, new Dimension(120, 25));
        return months;
    }

    private JTextField buildTimeSelector()
    {
        return ViewModeSpecifier.numberField("1");
    }

    private List<String> getMonths()
    {
        return Arrays.asList("January", "February", "March", "April", "May", "June", "July", "August", "September",
                "October", "November", "December");
    }

    @Override
    public String getName()
    {
        return "Monthly";
    }

    private double getHourInterval()
    {
        return ViewModeSpecifier.positive(timeSelector, "Hours between");
    }


    /**
     * Every day of the chosen month of this year.
     */
    @Override
    public ViewMode getViewMode()
    {
        try
        {
            // The arguments are evaluated left to right, so both dates are built before
            // getHourInterval reads the field. If that read throws, no ViewMode is created and the
            // slider is not consulted.
            return solarRangeSlider.setSunAngles(new ViewMode((String) monthlySelector.getSelectedItem(),
                    getStartDateTime(), getEndDateTime(), 1, getHourInterval()));
        }
        catch (NumberFormatException e)
        {
            return ViewModeSpecifier.refuse(content, e);
        }
    }

    private DateTime getStartDateTime()
    {
        // Index 0 (January) becomes month 1. The arguments run hour, minute, day, month, year, as
        // in PointInTimeSpecifier, so this is midnight on the 1st of the chosen month.
        return new DateTime(0, 0, 1, monthlySelector.getSelectedIndex() + 1, new DateTime().getYear());
    }

    private DateTime getEndDateTime()
    {
        int month = monthlySelector.getSelectedIndex() + 1;
        int year = new DateTime().getYear();
        // YearMonth gives the real length of the month, counting leap years. For example, February
        // ends on day 29 in a leap year and on day 28 otherwise, and April ends on day 30.
        return new DateTime(0, 0, YearMonth.of(year, month).lengthOfMonth(), month, year);
    }



    @Override
    public Component getComponent()
    {
        return content;
    }
}
