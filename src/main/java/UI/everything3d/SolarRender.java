package UI.everything3d;

import UI.everything3d.io.ListenerModel;
import UI.mainScreen.ControllerPanel;
import UI.mainScreen.ListenerController;
import UI.mainScreen.ProgressListener;
import UI.mainScreen.ViewConfiguration;
import UI.mainScreen.ViewMode;

import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.KeyStroke;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

import plantModel.deadGrids.HeatMapBuilder;
import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.Sun;
import plantModel.plant.Tasks.Callback;
import plantModel.plant.Tasks.ModelResult;
import plantModel.plant.Tasks.Task;
import plantModel.plant.Tasks.TaskManager;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.light.AmbientLight;
import com.jme3.light.DirectionalLight;
import Utilities.ForEach;
import com.jme3.scene.Geometry;
import com.jme3.material.Material;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.ui.Picture;
import com.jme3.math.Vector3f;

public class SolarRender {

	private static final boolean DEBUG = false;
	private static final double WORLD_RADIUS = 25000;

	private TaskManager tm;

	private TextureMode texMode;
	private ViewMode viewMode;

	private Node mainScene;
	private Field field;
	private Sun sun;
	private DateTime dt;

	private DirectionalLight sunLight;
	private AmbientLight ambientLight;

	/**
	 * Hand-off slots: a caller stores a pending field, view config or callback here, and another
	 * thread picks it up later, so neither side touches the live scene state directly.
	 */
	private AtomicReference<Field> newField;
	private AtomicReference<Callback> newViewConfigCallback;
	private AtomicReference<ViewConfiguration> newViewConfig;
	private AtomicBoolean cancelTasks;
	private AtomicBoolean redrawModel;

	private SkyGeometry sky;

	private Map<Long, HeatMapBuilder> heatMapBuilders;
	private ControllerPanel controller;

	private HeliostatNode helioNode;

	private Node heatMapNode;

	private Picture legend;
	
	private ListenerController listenerController;

	private Map<KeyStroke, KeyAction> actionMap;

	/**
	 * Atomic so key handlers can press and release movement keys on one thread while another reads
	 * the flags, without extra locking.
	 */
	private AtomicBoolean forward, left, right, back;
	private boolean looking;

	private WireProcessor wp;

	private boolean heatMap;

	private JCheckBoxMenuItem heatMapMenuItem;

	public void setWireframe(boolean greyscale) {
	}

	private void resetScene() {

	}

	public SolarRender(Field field, Sun sun, ControllerPanel controller) {
	}

	/**
	 * Recreate the render for a new date/time
	 * 
	 * @param field
	 * @param dt
	 */
	public SolarRender(Field field, DateTime dt, ControllerPanel controller) {
	}

	private void build(Field field, ControllerPanel controller) {

	}

	public void destroy() {

	}

	public void simpleInitApp() {

	}

	/**
	 * Adds a new field to the system.
	 * 
	 * @param newField
	 */
	private void newField(Field newField) {
	}

	private void buildField() {

	}

	public void rebuildField() {

	}

	private void buildBucketGrid() {
	}

	private void buildRealBuckets(List<Geometry> into) {

	}

	List<Geometry> gridLines;

	private Geometry makeGridLine(double x1, double y1, double x2, double y2) {
		return null;
	}

	Node bucketGridNode;

	Mesh[] lines;
	float sum, count;

	private void buildLines() {
	}

	private void buildApp() {
	}

	// STATE BUILDING

	private void buildMaterials() {
	}

	private void buildHUD() {
	}

	public void simpleUpdate(float tpf) {

	}

	void setCamera(Vector3f loc) {

	}

	public void updateViewConfig(ViewConfiguration config) {

	}

	public void updateViewConfig(ViewConfiguration config, Callback callback) {

	}

	/**
	 * Sets new view configuration for the scene.
	 * 
	 * @param newConfig
	 */
	private void newViewConfig(ViewConfiguration newConfig,
			Callback newViewConfigCallback) {

	}

	public void cancelTasks() {

	}

	/**
	 * Sets a new field to the system.
	 * 
	 * @param newField
	 */
	public void setField(Field newField) {

	}

	/**
	 * Sets a new field to the system and assigns a new view config.
	 * 
	 * @param newField
	 */
	public void setField(Field newField, ViewConfiguration newConfig) {

	}

	public void redraw() {

	}

	private void buildSky() {

	}

	// CAMERA
	private void buildCamera() {

	}

	private void buildLights() {

	}

	private void retextureCollector() {

	}

	// FIELD

	/**
	 * Build the tower
	 * 
	 */
	private void buildTower() {

	}

	// INPUT/OUTPUT

	private void buildIO() {

	}

	private void checkAlignHeliostatOverride() {
	}

	// HELPERS

	private double manhattanDistance(Vector3d campos, Vector3d eye) {
		return 0;
	}

	private void setDateTime(DateTime newDateTime) {
	}

	private void calculateFieldLosses(Callback callback) {
	}

	private void redrawRoutine() {

	}

	// HEAT MAP

	private void buildHeatMap() {

	}

	private class FieldCalculator implements Runnable {

		Callback[] cs;
		ForEach<ModelResult> heatMapCumulator;

		public FieldCalculator(Callback... cs) {

		}

		@Override
		public void run() {

		}
	}

	private void retextureHeliostats() {

	}

	public Sun getSun() {
		return sun;
	}

	/**
	 * The listener is dropped and never notified.
	 */
	public void addProgressListener(ProgressListener listener) {
		// Do nothing!
	}

	/** HELPERS **/

	void buildSphere(double x, double y, double z, double r, Material m,
			List<Geometry> into) {

	}

	void buildRect(double x, double y, double z, double w, double h,
			Material m, List<Geometry> into) {

	}

	// ACCESSORS

	public DateTime getDateTime() {
		return dt;
	}

	public ViewMode getViewMode() {
		return viewMode;
	}

	public TextureMode getTextureMode() {
		return texMode;
	}

	public Field getField() {
		return field;
	}

	public static Vector3f lukeToJME(Tuple3d in) {
		return null;
	}

	public static Vector3d JMEtoLuke(Vector3f in) {
		return null;
	}

	private void buildKeyActionMap() {

	}

	public KeyAction getKeyAction(KeyStroke key) {
		return null;
	}

	public Collection<KeyStroke> getKeyInputRequests() {
		return null;
	}

	class HelioClicker implements ListenerModel {

		Heliostat old;
		List<Geometry> cBuckets;
		List<Geometry> gHighlights, bHighlights;

		HelioClicker() {

		}

		@Override
		public void cleanUp() {

		}

		@Override
		public boolean onEnterFrame(MouseEvent e) {
			return false;

		}

		@Override
		public boolean onExitFrame(MouseEvent e) {
			return false;

		}

		@Override
		public boolean onPush(MouseEvent e) {
			return false;

		}

		@Override
		public boolean onMoved(MouseEvent e) {

			return false;
		}

		@Override
		public boolean onDragged(MouseEvent e) {
			return false;

		}

		@Override
		public boolean onKey(KeyStroke k) {

			return false;
		}

		@Override
		public boolean onRelease(MouseEvent e) {
			return false;

		}

		private void updateCandidateBuckets(Heliostat old) {

		}

		private void greyOutShadeCandidates(Heliostat old) {

		}

		private void updateLines(Heliostat old) {

		}

		private void updateBucketHighlights(Heliostat old) {

		}

		private int canvasHeight() {
			return 0;
		}
	}

	public void setListenerController(ListenerController listenerController) {
	}

	public ListenerController getListenerController() {
		return listenerController;
	}

	class RetextureTask extends Task {

		@Override
		public boolean doTask() {
			return false;
		}
	}

	/**
	 * The movement flags must be created before any key event arrives, or these setters throw a
	 * NullPointerException.
	 */
	public void setForward(boolean pressed) {
		forward.set(pressed);
	}

	public void setLeft(boolean pressed) {
		left.set(pressed);
	}

	public void setRight(boolean pressed) {
		right.set(pressed);
	}

	public void setBack(boolean pressed) {
		back.set(pressed);
	}

	public void notLookingAtRender() {
		looking = false;
	}

	public void lookingAtRender() {
		looking = true;
	}

	// ------------------------ BLEND MENU --------------------------------

	public Map<Long, HeatMapBuilder> getHeatMapBuilders() {
		return heatMapBuilders;
	}

	/**
	 * Flips the flag only; the menu checkbox is left as it was.
	 */
	public void swapHeatmap() {
		heatMap = !heatMap;
	}

	public Collection<JMenu> getMenus() {
		return null;
	}

	/**
	 * Sets the heat-map flag and, once the menu item exists, ticks or clears it to match, so the
	 * menu shows the current state. Before the menu is built, only the flag changes.
	 */
	public void setHeatMap(boolean heatMap) {
		this.heatMap = heatMap;
		// The menu item may still be null when this is called before the menus are created; the
		// flag is already set, so only the checkbox sync is skipped.
		if (heatMapMenuItem != null)
			heatMapMenuItem.setSelected(heatMap);
	}

}
