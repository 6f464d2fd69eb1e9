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
import java.util.concurrent.ConcurrentHashMap;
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
import plantModel.plant.Tasks.CumulativeTask;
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
	/**
	 * The thread that takes view configurations from their slot and calculates them, null when
	 * none is going.
	 */
	private Thread calculator;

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
		this.sun = sun;
		dt = sun.getDateTime();
		build(field, controller);
	}

	/**
	 * Recreate the render for a new date/time
	 * 
	 * @param field
	 * @param dt
	 */
	public SolarRender(Field field, DateTime dt, ControllerPanel controller) {
		this(field, new Sun(dt, field), controller);
	}

	private void build(Field field, ControllerPanel controller) {
		this.field = field;
		this.controller = controller;
		tm = new TaskManager();
		newField = new AtomicReference<Field>();
		newViewConfigCallback = new AtomicReference<Callback>();
		newViewConfig = new AtomicReference<ViewConfiguration>();
		cancelTasks = new AtomicBoolean();
		redrawModel = new AtomicBoolean();
		heatMapBuilders = new ConcurrentHashMap<Long, HeatMapBuilder>();
		forward = new AtomicBoolean();
		left = new AtomicBoolean();
		right = new AtomicBoolean();
		back = new AtomicBoolean();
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
		updateViewConfig(config, null);
	}

	/**
	 * Cancels the run going on and leaves the configuration in its slot for the calculation thread,
	 * started here when none is going. A configuration still waiting is replaced, and its callback
	 * told that it did not complete.
	 */
	public synchronized void updateViewConfig(ViewConfiguration config, Callback callback) {
		cancelTasks();
		Callback replaced = newViewConfigCallback.getAndSet(callback);
		if (newViewConfig.getAndSet(config) != null && replaced != null)
			replaced.onCallback(false);
		if (calculator == null) {
			calculator = new Thread(new Runnable() {
				@Override
				public void run() {
					ViewConfiguration config;
					Callback callback;
					while (true) {
						synchronized (SolarRender.this) {
							config = newViewConfig.getAndSet(null);
							callback = newViewConfigCallback.getAndSet(null);
							if (config == null) {
								calculator = null;
								return;
							}
						}
						newViewConfig(config, callback);
					}
				}
			}, "FieldCalculator");
			calculator.setDaemon(true);
			calculator.start();
		}
	}

	/**
	 * Sets new view configuration for the scene.
	 * 
	 * @param newConfig
	 */
	private void newViewConfig(ViewConfiguration newConfig,
			Callback newViewConfigCallback) {
		viewMode = newConfig.getViewMode();
		texMode = newConfig.getTextureMode();
		if (viewMode.isInstantaneous())
			setDateTime(viewMode.getStartDateTime());
		calculateFieldLosses(newViewConfigCallback);
	}

	public void cancelTasks() {
		tm.cancelTasks();
	}

	/**
	 * Sets a new field to the system.
	 * 
	 * @param newField
	 */
	public void setField(Field newField) {
		cancelTasks();
		field = newField;
		heatMapBuilders.clear();
		this.newField.set(newField);
	}

	/**
	 * Sets a new field to the system and assigns a new view config.
	 * 
	 * @param newField
	 */
	public void setField(Field newField, ViewConfiguration newConfig) {
		setField(newField);
		updateViewConfig(newConfig);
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
		dt = newDateTime;
		sun = new Sun(newDateTime, field);
	}

	/**
	 * Runs on the calculation thread.
	 */
	private void calculateFieldLosses(Callback callback) {
		new FieldCalculator(callback).run();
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
			this.cs = cs;
			// Each modelled time slice adds every heliostat's combined dead grid to its heat map.
			heatMapCumulator = new ForEach<ModelResult>() {
				@Override
				public void pleaseDo(ModelResult mr) {
					if (!mr.isModelled())
						return;
					for (Heliostat h : mr.getField()) {
						HeatMapBuilder hmb = heatMapBuilders.get(h.getHelioID());
						if (hmb == null) {
							hmb = new HeatMapBuilder(h.getWidth(), h.getHeight());
							heatMapBuilders.put(h.getHelioID(), hmb);
						}
						hmb.addDeadGrid(h.getCombinedGrid());
					}
				}
			};
		}

		@Override
		public void run() {
			Field f = field;
			if (viewMode.isInstantaneous()) {
				f.aimHeliostats(sun);
				tm.addAllTasks(f.getEfficiencyCalculations(dt, sun, null));
			} else {
				// Layers left from an earlier run would skew the means.
				f.getMetricsAggregator().clear();
				heatMapBuilders.clear();
				tm.addTask(new CumulativeTask(f, viewMode, heatMapCumulator));
			}
			tm.runTasks();
			redrawModel.set(true);
			boolean completed = !tm.isCancelled();
			for (Callback each : cs) {
				if (each != null)
					each.onCallback(completed);
			}
		}
	}

	private void retextureHeliostats() {

	}

	public Sun getSun() {
		return sun;
	}

	/**
	 * The listener hears the calculation's progress, on the calculation thread.
	 */
	public void addProgressListener(ProgressListener listener) {
		tm.addProgressListeners(listener);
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
