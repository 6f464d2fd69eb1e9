/*
 * Lets the user pick a single moment. A date spinner shown as day/month/year is combined with hour
 * and minute spinners that start at the current clock time. The three values are merged into one
 * DateTime, which is used as both the start and the end of a ViewMode with steps of 1. No text is
 * parsed and no sun-angle slider is used, so getViewMode always returns a new ViewMode.
 */
package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;

import plantModel.plant.DateTime;

public class PointInTimeSpecifier implements ViewModeSpecifier
{
    private Box vBox;
    private SpinnerDateModel dateModel;
    private JSpinner date;
    private SpinnerNumberModel hourModel;
    private JSpinner hour;

    private SpinnerNumberModel minuteModel;
    private JSpinner minute;


    public PointInTimeSpecifier()
    {
        vBox = Box.createVerticalBox();
        vBox.add(buildDatePicker());
        vBox.add(buildTimePicker());
    }

    private Component buildDatePicker()
    {
        // A SpinnerDateModel built without arguments starts at the current date and has no lower
        // or upper bound.
        dateModel = new SpinnerDateModel();
        date = new JSpinner(dateModel);
        // The editor only changes how the date is shown. Any time of day held in the model's Date
        // is ignored later, because the hour and minute come from their own spinners.
        date.setEditor(new JSpinner.DateEditor(date, "dd/MM/yyyy"));
        SwingUtil.setd(date, new Dimension(110, 25));
        return ViewModeSpecifier.labelled("Date: ", date);
    }

    /**
     * Hours 0 to 23 and minutes 0 to 59, starting at the current time.
     */
    private Component buildTimePicker()
    {
        DateTime now = new DateTime();
        // SpinnerNumberModel throws if its initial value lies outside its bounds, so getClockHour
        // must return a value from 0 to 23 and getClockMinutes a value from 0 to 59.
        hourModel = new SpinnerNumberModel(now.getClockHour(), 0, 23, 1);
        hour = new JSpinner(hourModel);
        minuteModel = new SpinnerNumberModel(now.getClockMinutes(), 0, 59, 1);
        minute = new JSpinner(minuteModel);
        SwingUtil.setd(hour, new Dimension(50, 25));
        SwingUtil.setd(minute, new Dimension(50, 25));
        Box h = Box.createHorizontalBox();
        h.add(hour);
        h.add(new JLabel(" : "));
        h.add(minute);
        return ViewModeSpecifier.labelled("Time: ", h);
    }


    private DateTime getDateTime()
    {
        Calendar c = Calendar.getInstance();
        // Only the day, month and year are taken from this Calendar. It uses the default time zone
        // and locale.
        c.setTime(dateModel.getDate());
        // Calendar numbers months from zero.
        return new DateTime(hourModel.getNumber().intValue(), minuteModel.getNumber().intValue(),
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    @Override
    public String getName()
    {
        return "Point in time";
    }

    /**
     * Start and end are the same moment, so the view mode is instantaneous.
     */
    @Override
    public ViewMode getViewMode()
    {
        // getStartDateTime and getEndDateTime each build a separate DateTime from the same spinner
        // values.
        return new ViewMode(getName(), getStartDateTime(), getEndDateTime(), 1, 1);
    }


    private DateTime getStartDateTime()
    {
        return getDateTime();
    }

    private DateTime getEndDateTime()
    {
        return getDateTime();
    }



    @Override
    public Component getComponent()
    {
        return vBox;
    }


}
