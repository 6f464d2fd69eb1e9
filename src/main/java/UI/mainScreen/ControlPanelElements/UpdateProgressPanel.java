package UI.mainScreen.ControlPanelElements;

import UI.mainScreen.ProgressListener;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.JProgressBar;

/**
 * This displays an update panel and should switch to a progress bar while updating persists.
 */
public class UpdateProgressPanel implements ProgressListener
{
    private JProgressBar progressBar;
    private Component progressPanel;
    private Component updatePanel;
    private Box content;
    /**
     * The switcher that owns this panel, passed in through the constructor.
     */
    private ViewSwitcher parent;
    /**
     * Package-private flag for whether the progress bar or the update panel is showing.
     */
    boolean showProgress;

    public UpdateProgressPanel(ViewSwitcher switcher)
    {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
    }

    @Override
    public void newProgress(double newVal, double min, double max)
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public void newProgress(double newVal, double min, double max, String msg)
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void updateProgress(double progress, String message)
    {
        throw new Error("Unresolved compilation problem: \n");
    }

    private Component buildProgressPanel()
    {
        throw new Error("Unresolved compilation problem: \n\tSwingUtil cannot be resolved\n");
    }

    private Component buildUpdatePanel()
    {
        throw new Error("Unresolved compilation problem: \n\tSwingUtil cannot be resolved\n");
    }

    public Component getComponent()
    {
        throw new Error("Unresolved compilation problem: \n");
    }
}
