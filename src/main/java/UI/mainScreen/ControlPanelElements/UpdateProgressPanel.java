/*
 * Shows an Update button that asks the owning ViewSwitcher to rebuild the view configuration, and
 * swaps it for a percentage progress bar while reported progress stays below 1. Progress reported
 * in any min-to-max range is turned into a fraction, and the change is then made on the event
 * thread. The single content box holds one of the two prebuilt panels at a time: the constructor
 * adds the Update panel, and each swap removes everything before adding the other.
 */
package UI.mainScreen.ControlPanelElements;

import UI.mainScreen.ProgressListener;

import Utilities.SwingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * This displays an update panel and should switch to a progress bar while updating persists.
 */
public class UpdateProgressPanel implements ProgressListener
{
    private JProgressBar progressBar;
    private Component progressPanel;
    private Component updatePanel;
    private Box content;
    private ViewSwitcher parent;
    /**
     * True while the progress panel is the one shown. It starts false to match the Update panel
     * added in the constructor, so only a change in whether progress is below 1 causes a swap.
     */
    boolean showProgress;

    public UpdateProgressPanel(ViewSwitcher switcher)
    {
        parent = switcher;
        progressPanel = buildProgressPanel();
        updatePanel = buildUpdatePanel();
        content = Box.createVerticalBox();
        content.add(updatePanel);
    }

    @Override
    public void newProgress(double newVal, double min, double max)
    {
        newProgress(newVal, min, max, null);
    }

    @Override
    public void newProgress(double newVal, double min, double max, String msg)
    {
        // Turns the value into a fraction of its range. For example, newVal 30 with min 0 and max
        // 120 gives 0.25, which the bar shows as 25.
        updateProgress((newVal - min) / (max - min), msg);
    }

    /**
     * Shows the progress bar while progress is below 1, then the Update button again. Progress
     * arrives on the calculating thread, so the change is made on the EDT.
     */
    public void updateProgress(final double progress, final String message)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                // Panels swap only when the wanted state differs from the shown one. Repeated
                // reports below 1 just move the bar, and a report of 1 or more brings the Update
                // button back.
                if (showProgress != progress < 1)
                {
                    showProgress = progress < 1;
                    content.removeAll();
                    content.add(showProgress ? progressPanel : updatePanel);
                    content.revalidate();
                    content.repaint();
                }
                // The bar is set even while it is hidden, and the cast truncates, so 0.257 becomes
                // 25. A null message from the three-argument overload makes the painted string
                // fall back to the bar's own percent text.
                progressBar.setValue((int) (progress * 100));
                progressBar.setString(message);
            }
        });
    }

    private Component buildProgressPanel()
    {
        progressBar = new JProgressBar(0, 100);
        progressBar.setStringPainted(true);
        SwingUtil.setd(progressBar, new Dimension(200, 25));
        return SwingUtil.center(progressBar);
    }

    private Component buildUpdatePanel()
    {
        JButton update = new JButton("Update");
        update.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The button only asks for a new configuration. The switch to the bar happens
                // later, when progress arrives through newProgress.
                parent.updateViewConfig();
            }
        });
        return SwingUtil.center(update);
    }

    public Component getComponent()
    {
        return content;
    }
}
