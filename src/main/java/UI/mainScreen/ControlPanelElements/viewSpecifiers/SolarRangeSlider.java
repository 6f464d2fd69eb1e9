package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;
import Utilities.DialogFactory;
import Utilities.RangeSlider;
import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Box;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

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
        rangeSlider = new RangeSlider(0, 180);
        rangeSlider.setValue(0);
        rangeSlider.setUpperValue(180);
        final JTextField start = ViewModeSpecifier.numberField("0");
        final JTextField end = ViewModeSpecifier.numberField("180");

        // The fields show the slider's values. A typed value moves the slider when its field
        // loses focus or Enter is pressed; a bad number is refused with a message and the fields
        // show the slider's values again.
        class Commit extends FocusAdapter implements ActionListener, ChangeListener
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                start.setText(Integer.toString(getMinValue()));
                end.setText(Integer.toString(getMaxValue()));
            }

            @Override
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    // Both are read before the slider moves, since each move rewrites the fields.
                    int min = Integer.parseInt(start.getText().trim());
                    int max = Integer.parseInt(end.getText().trim());
                    rangeSlider.setValue(0);
                    rangeSlider.setUpperValue(max);
                    rangeSlider.setValue(min);
                }
                catch (NumberFormatException ex)
                {
                    stateChanged(null);
                    DialogFactory.error(content, "Invalid value", "Sun angles must be whole numbers of degrees from 0 to 180.");
                }
                stateChanged(null);
            }

            @Override
            public void focusLost(FocusEvent e)
            {
                actionPerformed(null);
            }
        }
        Commit commit = new Commit();
        rangeSlider.addChangeListener(commit);
        for (JTextField each : new JTextField[] {start, end})
        {
            each.addActionListener(commit);
            each.addFocusListener(commit);
        }

        Box h = Box.createHorizontalBox();
        h.add(start);
        h.add(rangeSlider);
        h.add(end);
        content = SwingUtil.titledComponent(h, "Sun path: sunrise 0, sunset 180");
        content.setMaximumSize(new Dimension(Integer.MAX_VALUE, content.getPreferredSize().height));
    }


    public Component getComponent()
    {
        return content;
    }

    public int getMinValue()
    {
        return rangeSlider.getValue();
    }

    public int getMaxValue()
    {
        return rangeSlider.getUpperValue();
    }

    /**
     * Sets the sun angles of vm from the slider: the start is the sun's elevation after sunrise
     * (the minimum angle, morning) and 180 less the end its elevation before sunset (the maximum
     * angle, afternoon).
     */
    public ViewMode setSunAngles(ViewMode vm)
    {
        vm.setMinSunAngle(getMinValue());
        vm.setMaxSunAngle(180 - getMaxValue());
        return vm;
    }
}
