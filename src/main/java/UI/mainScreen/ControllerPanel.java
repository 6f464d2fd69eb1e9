package UI.mainScreen;

import UI.SunapseFrame;
import UI.everything3d.SolarRender;
import UI.everything3d.TextureMode;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.awt.Cursor;

import javax.swing.JMenuBar;
import javax.swing.JPanel;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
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
     * Stored hash of the field, to compare against later.
     */
    private int fieldHash;
    private MainScreenJMenuBar menu;

    public ControllerPanel(Field field, SunapseFrame parentFrame) {
        
        super();
        if (true) {
            throw new Error("Unresolved compilation problems: \n"
                    + "\tThe import utilities cannot be resolved\n"
                    + "\tThe import utilities cannot be resolved\n"
                    + "\tThe method enqueue(new Callable<String>(){}) is undefined for the type SolarRender\n"
                    + "\tSwingUtil cannot be resolved\n"
                    + "\tSwingUtil cannot be resolved\n"
                    + "\tThe method enqueue(new Callable<Boolean>(){}) is undefined for the type SolarRender\n"
                    + "\tDialogFactory cannot be resolved\n");
        }
    }

    public Field getField() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public JMenuBar getMenuBar() {
    	throw new Error("Unresolved compilation problem: \n");
    }

    
    public void openFieldFromPath(String path) {
    	throw new Error("Unresolved compilation problem: \n"
    			+ "\tDialogFactory cannot be resolved\n");
    }

    public boolean newField(Field field) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    private void updateTitle() {
    	throw new Error("Unresolved compilation problem: \n");
    }

    public void cancelTasks() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void onDestroy() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    private boolean requestSave(boolean tellSqPath) {
    	throw new Error("Unresolved compilation problem: \n");
    }

    
    public void save() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void saveAs() {
    	throw new Error("Unresolved compilation problem: \n");
    }

    public SolarRender getModel() {
    	throw new Error("Unresolved compilation problem: \n");
    }

    public void updateViewConfig(ViewConfiguration config) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void updateViewConfig(ViewConfiguration config, Callback callback) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void addProgressListener(ProgressListener pl) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void newHeliostatStats(Heliostat helio) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public DateTime getDateTime() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public DateTime getSolarTime() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public double getAzimuth() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public ViewMode getViewMode() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public double getElevation() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public TextureMode getTextureMode() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void showHeliostatTable() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void setDrawingCursors(Cursor c) {
    	throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Shows the 3D render (true) or the design panel (false) in the centre. The render panel is
     * made the first time; its canvas keeps it afterwards.
     */
    public void setSimulation(boolean simulation) {
        this.simulation = simulation;
        java.awt.Canvas canvas = sr.getContext() == null ? null
                : ((com.jme3.system.JmeCanvasContext) sr.getContext()).getCanvas();
        java.awt.Component show = !simulation ? dp : canvas == null ? new RenderPanel(sr) : canvas.getParent();
        java.awt.BorderLayout layout = (java.awt.BorderLayout) getLayout();
        java.awt.Component centre = layout.getLayoutComponent(java.awt.BorderLayout.CENTER);
        if (centre != null)
            remove(centre);
        add(show, java.awt.BorderLayout.CENTER);
        // The keys move the 3D camera only while it is shown.
        if (simulation)
            sr.lookingAtRender();
        else
            sr.notLookingAtRender();
        revalidate();
        repaint();
    }
}
