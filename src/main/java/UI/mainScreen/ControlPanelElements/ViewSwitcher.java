/*
 * Stacks the texture picker, the view mode picker and the update/progress panel vertically with
 * fixed gaps, and links them together. The Update button calls back into updateViewConfig, which
 * combines the choices of both pickers into a ViewConfiguration for the ControlPanel. Progress
 * reported to this object is passed on to the update panel, which then shows or hides its bar.
 */
package UI.mainScreen.ControlPanelElements;

import UI.mainScreen.ControlPanel;
import UI.mainScreen.ProgressListener;
import UI.mainScreen.ViewConfiguration;

import java.awt.Component;

import javax.swing.Box;

/**
 * A panel that contains the other components responsible for changing the view on the 3D screen.
 */
public class ViewSwitcher implements ProgressListener
{
    private Component content;

    private ControlPanel parent;
    private TextureModePicker textureModePicker;
    private ViewModePicker viewModePicker;
    private UpdateProgressPanel updateProgressPanel;

    public ViewSwitcher(ControlPanel parent)
    {


        this.parent = parent;
        textureModePicker = new TextureModePicker();
        viewModePicker = new ViewModePicker();
        // Passes this so that the panel's Update button can call updateViewConfig.
        updateProgressPanel = new UpdateProgressPanel(this);


        Component tmc = textureModePicker.getComponent();
        Component vmc = viewModePicker.getComponent();
        Component upc = updateProgressPanel.getComponent();

        Box v = Box.createVerticalBox();
        v.add(tmc);
        v.add(Box.createVerticalStrut(5));
        v.add(vmc);
        v.add(Box.createVerticalStrut(20));
        v.add(upc);
        v.add(Box.createVerticalStrut(15));

        content = v;
    }

    /**
     * Builds a ViewConfiguration from the view mode and texture mode pickers and sends it to the Control Panel.
     */
    public void updateViewConfig()
    {
        // When a specifier refuses its fields it returns null, and that null view mode is put into
        // the configuration unchanged.
        ViewConfiguration vc = new ViewConfiguration(viewModePicker.getViewMode(), textureModePicker.getTextureMode());
        parent.updateViewConfig(vc);
    }

    @Override
    public void newProgress(double newVal, double min, double max)
    {
        newProgress(newVal, min, max, null);
    }

    @Override
    public void newProgress(double newVal, double min, double max, String msg)
    {
        // Forwarded as is, because the update panel itself does the conversion to a fraction and
        // the hand-off to the event thread.
        updateProgressPanel.newProgress(newVal, min, max, msg);
    }

    public Component getComponent()
    {
        return content;
    }
}
