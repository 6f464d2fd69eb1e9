package UI.mainScreen;

import UI.SunapseFrame;
import UI.everything3d.SolarRender;
import UI.everything3d.TextureMode;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import Output.Exporter;
import UI.FileFilters.SUNFilter;
import UI.mainScreen.DesignPanel.SunapseDesignMetricsPanel;
import UI.mainScreen.Tables.HeliostatDialog;
import Utilities.DialogFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import com.jme3.system.JmeCanvasContext;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.FieldReader;
import plantModel.plant.Tasks.Callback;
import plantModel.plant.heliostat.Heliostat;

/**
 * Contains ControlPanel and SunapseDesignPanel
 */
public class ControllerPanel extends JPanel {

    private static final long serialVersionUID = -5992927019234149297L;
    /**
     * Selects between simulation and design behaviour.
     */
    private boolean simulation;
    private SunapseFrame parentFrame = null;
    private Field field;
    private SolarRender sr;
    private ControlPanel cp;
    private SunapseDesignPanel dp;
    /**
     * The 3D view, made when it is first shown.
     */
    private RenderPanel rp;
    /**
     * The heliostat table last shown. It edits the field it was made with, so it closes when
     * that field is replaced.
     */
    private HeliostatDialog heliostatTable;
    /**
     * Stored hash of the field, to compare against later.
     */
    private int fieldHash;
    private MainScreenJMenuBar menu;

    /**
     * Keys reach the view shown while this panel has the focus: after a click on the design panel
     * or the 3D canvas, or Escape or Enter (SunapseFrame), so typing in a field stays there.
     */
    private final MouseListener focusOnClick = new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent e) {
            requestFocusInWindow();
        }
    };

    public ControllerPanel(Field field, SunapseFrame parentFrame) {
        
        super();
        setLayout(new BorderLayout());
        this.parentFrame = parentFrame;
        this.field = field;
        fieldHash = field.getHash();
        DateTime now = new DateTime();
        sr = new SolarRender(field, now, this);
        cp = new ControlPanel(this);
        dp = new SunapseDesignPanel();
        SunapseDesignMetricsPanel metrics = new SunapseDesignMetricsPanel(this);
        metrics.setSunapseDesignPanel(dp);
        dp.setSunapseDesignMetricsPanel(metrics);
        // HeliostatDrawable reads both modes on every paint, before any Update has run.
        dp.setViewMode(new ViewMode("Point in time", now, now, 1, 1));
        dp.setTextureMode(TextureMode.BLANK);
        dp.setField(field);
        add(cp, BorderLayout.WEST);
        buildView();

        menu = new MainScreenJMenuBar(this, parentFrame);
        menu.addAll(dp.getMenus());
        menu.addAll(sr.getMenus());

        dp.addMouseListener(focusOnClick);
        bindKeys(dp.getKeyRequests());
        updateTitle();
    }

    /**
     * Hands each key to the view shown that asks for it: the 3D render while simulation is on,
     * else the design panel.
     */
    private void bindKeys(Collection<KeyStroke> keys) {
        for (final KeyStroke k : keys) {
            getInputMap(WHEN_FOCUSED).put(k, k);
            getActionMap().put(k, new AbstractAction() {
                private static final long serialVersionUID = 1L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (simulation && rp.getKeyRequests().contains(k))
                        rp.onKey(k);
                    else if (!simulation && dp.getKeyRequests().contains(k))
                        dp.onKey(k);
                }
            });
        }
    }

    /**
     * Shows the 2D design panel with its metrics panel in the centre (simulation is false).
     */
    private void buildView() {
        JPanel view = new JPanel(new BorderLayout());
        view.add(dp, BorderLayout.CENTER);
        view.add(dp.getSunapseDesignMetricsPanel(), BorderLayout.EAST);
        add(view, BorderLayout.CENTER);
        dp.start();
    }

    public Field getField() {
        return field;
    }
    
    public JMenuBar getMenuBar() {
        return menu;
    }

    
    /**
     * Reads the project at path and shows it; a null path (a cancelled dialog) does nothing.
     */
    public void openFieldFromPath(String path) {
        if (path == null) {
            return;
        }
        try {
            newField(FieldReader.readField(path));
        } catch (Exception e) {
            e.printStackTrace();
            DialogFactory.error(this, "Open Project", "There was an error reading that project file.");
        }
    }

    /**
     * Replaces the field once any unsaved changes have been offered for saving; false when the
     * user cancels. The stored hash follows the new field's file: a field for the same file
     * (Project Properties) stays unsaved until it is saved.
     */
    public boolean newField(Field field) {
        if (!requestSave(false)) {
            return false;
        }
        cancelTasks();
        if (field.getFilePath() == null || !field.getFilePath().equals(this.field.getFilePath())) {
            fieldHash = field.getHash();
        }
        if (heliostatTable != null)
            heliostatTable.dispose();
        this.field = field;
        sr.setField(field);
        dp.setField(field);
        cp.refresh();
        updateTitle();
        return true;
    }
    
    private void updateTitle() {
        parentFrame.setTitle(field.getName() + " - " + (field.getFilePath() == null ? "not saved" : field.getFilePath()));
    }

    public void cancelTasks() {
        sr.cancelTasks();
    }
    
    public void onDestroy() {
        cancelTasks();
        requestSave(true);
        dp.stop();
        sr.destroy();
    }

    /**
     * True when the field differs from what was last saved or opened.
     */
    boolean hasUnsavedChanges() {
        return field.getHash() != fieldHash;
    }
    
    /**
     * Offers to save unsaved changes. Returns false when the user cancels, or when the save did
     * not happen. When tellPath is set (closing), the user is told where the project went.
     */
    private boolean requestSave(boolean tellPath) {
        if (!hasUnsavedChanges()) {
            return true;
        }
        int answer = JOptionPane.showConfirmDialog(this, "Save changes to " + field.getName() + "?", "Unsaved changes",
                tellPath ? JOptionPane.YES_NO_OPTION : JOptionPane.YES_NO_CANCEL_OPTION);
        if (answer == JOptionPane.YES_OPTION) {
            save();
            if (tellPath && !hasUnsavedChanges()) {
                DialogFactory.info(this, "Saved", "The project was saved to " + field.getFilePath());
            }
            return !hasUnsavedChanges();
        }
        return answer == JOptionPane.NO_OPTION;
    }

    
    /**
     * Saves to the field's file, or asks for one (Save as) when it has none.
     */
    public void save() {
        if (field.getFilePath() == null) {
            saveAs();
        } else if (Exporter.exportToSun(field, field.getFilePath())) {
            fieldHash = field.getHash();
            updateTitle();
        } else {
            DialogFactory.error(this, "Save", "There was an error saving the project to " + field.getFilePath());
        }
    }
    
    public void saveAs() {
        String path = FileDialog.getSavePath(this, new SUNFilter());
        if (path != null) {
            field.setFilePath(path);
            save();
        }
    }

    public SolarRender getModel() {
        return sr;
    }

    public void updateViewConfig(ViewConfiguration config) {
        updateViewConfig(config, null);
    }
    
    /**
     * Hands the configuration to the model. When its run is done the views show the new results
     * (on the EDT), then the caller's callback runs.
     */
    public void updateViewConfig(final ViewConfiguration config, final Callback callback) {
        sr.updateViewConfig(config, new Callback() {
            @Override
            public void onCallback(final boolean isMainScreen) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        dp.setViewMode(config.getViewMode());
                        dp.setTextureMode(config.getTextureMode());
                        cp.refresh(config.getViewMode().isCumulative());
                        dp.repaint();
                        if (callback != null) {
                            callback.onCallback(isMainScreen);
                        }
                    }
                });
            }
        });
    }
    
    public void addProgressListener(ProgressListener pl) {
        sr.addProgressListener(pl);
    }
    
    public void newHeliostatStats(Heliostat helio) {
        cp.newHeliostatStats(helio);
    }
    
    public DateTime getDateTime() {
        return sr.getDateTime();
    }
    
    public DateTime getSolarTime() {
        return sr.getDateTime().getSolarTime(sr.getSun());
    }
    
    public double getAzimuth() {
        return sr.getSun().getAzimuth();
    }
    
    public ViewMode getViewMode() {
        return sr.getViewMode();
    }
    
    public double getElevation() {
        return sr.getSun().getElevation();
    }
    
    public TextureMode getTextureMode() {
        return sr.getTextureMode();
    }
    
    public void showHeliostatTable() {
        if (heliostatTable != null)
            heliostatTable.dispose();
        heliostatTable = new HeliostatDialog(field, this);
        heliostatTable.setLocationRelativeTo(this);
        heliostatTable.setVisible(true);
    }
    
    public void setDrawingCursors(Cursor c) {
        dp.setCursor(c);
    }

    /**
     * Shows the 3D render (true) or the design panel with its metrics panel (false) in the centre. The render panel is
     * made the first time and kept.
     */
    public void setSimulation(boolean simulation) {
        this.simulation = simulation;
        if (simulation && rp == null) {
            rp = new RenderPanel(sr);
            ((JmeCanvasContext) sr.getContext()).getCanvas().addMouseListener(focusOnClick);
            bindKeys(rp.getKeyRequests());
        }
        Component show = simulation ? rp : dp.getParent();
        Component centre = ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER);
        if (centre != null)
            remove(centre);
        add(show, BorderLayout.CENTER);
        // The keys move the 3D camera only while it is shown.
        if (simulation)
            sr.lookingAtRender();
        else
            sr.notLookingAtRender();
        revalidate();
        repaint();
    }
}
