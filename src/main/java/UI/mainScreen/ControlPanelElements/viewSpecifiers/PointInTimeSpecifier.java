package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;

import plantModel.plant.DateTime;

public class PointInTimeSpecifier implements ViewModeSpecifier
{
    private Box vBox;
    /**
     * Separate models for date, hour and minute, combined into a single DateTime.
     */
    private SpinnerDateModel dateModel;
    private JSpinner date;
    private SpinnerNumberModel hourModel;
    private JSpinner hour;

    private SpinnerNumberModel minuteModel;
    private JSpinner minute;


    public PointInTimeSpecifier()
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    private Component buildDatePicker()
    {
        throw new Error("Unresolved compilation problems: \n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    private Component buildTimePicker()
    {
        throw new Error("Unresolved compilation problems: \n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }


    private DateTime getDateTime()
    {
        throw new Error("Unresolved compilation problem: \n");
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
