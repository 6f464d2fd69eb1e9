/*
 * Draws a heliostat field in a jMonkeyEngine scene: mirrors, tower and receiver, a sky, lights
 * that follow the Sun, and an optional heat map built from modelled losses. Swing and controller
 * calls leave new fields, view configurations and key states in atomic slots. A daemon
 * "FieldCalculator" thread takes configurations from their slot and runs their tasks on the
 * TaskManager, and the render thread's simpleUpdate picks up new fields and redraw requests.
 * simpleInitApp builds the scene in a fixed order, because later steps use what earlier ones
 * create (the scene node, materials, the sky, the field). Positions pass between the model's z-up
 * frame and jME's y-up frame through lukeToJME and JMEtoLuke.
 */
package UI.everything3d;

import UI.everything3d.io.ListenerModel;
import UI.mainScreen.ControllerPanel;
import UI.mainScreen.ListenerController;
import UI.mainScreen.ProgressListener;
import UI.mainScreen.ViewConfiguration;
import UI.mainScreen.ViewMode;
import UI.everything3d.FieldMeshes.FrontGeometry;
import UI.everything3d.FieldMeshes.HeatMapGeometryBuilder;
import UI.mainScreen.ModelBaseListener;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

import plantModel.deadGrids.HeatMapBuilder;
import plantModel.plant.Collector;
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
import com.jme3.app.SimpleApplication;
import com.jme3.collision.CollisionResult;
import com.jme3.collision.CollisionResults;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Ray;
import com.jme3.math.Vector2f;
import com.jme3.renderer.Camera;
import com.jme3.scene.Spatial;
import com.jme3.scene.shape.Box;
import com.jme3.scene.shape.Quad;
import com.jme3.system.JmeCanvasContext;
import com.jme3.texture.Texture2D;

public class SolarRender extends SimpleApplication {

	private static final boolean DEBUG = false;
	/**
	 * Radius of the sky and, doubled, the camera's far plane, so anything up to 50000 units away
	 * is drawn.
	 */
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
	 * Slots written by other threads and emptied with getAndSet(null), so each value is handed
	 * over once; a second write before pickup replaces the first.
	 */
	private AtomicReference<Field> newField;
	private AtomicReference<Callback> newViewConfigCallback;
	private AtomicReference<ViewConfiguration> newViewConfig;
	private AtomicBoolean cancelTasks;
	/**
	 * Set by redraw and at the end of each calculation; simpleUpdate clears it and rebuilds once,
	 * however many requests arrived in between.
	 */
	private AtomicBoolean redrawModel;
	/**
	 * The thread that takes view configurations from their slot and calculates them, null when
	 * none is going.
	 */
	private Thread calculator;

	private SkyGeometry sky;

	/**
	 * Keyed by heliostat ID; concurrent because the calculation thread fills it, the render thread
	 * reads it in buildHeatMap and setField clears it.
	 */
	private Map<Long, HeatMapBuilder> heatMapBuilders;
	private ControllerPanel controller;

	private HeliostatNode helioNode;

	private Node heatMapNode;

	private Picture legend;
	
	private ListenerController listenerController;

	private Map<KeyStroke, KeyAction> actionMap;

	/**
	 * Written from key actions and read every frame by simpleUpdate.
	 */
	private AtomicBoolean forward, left, right, back;
	private boolean looking;

	private WireProcessor wp;

	private boolean heatMap;

	private JCheckBoxMenuItem heatMapMenuItem;

	private Geometry receiver;

	public void setWireframe(boolean greyscale) {
	}

	/**
	 * Only mainScene is emptied; the sky and lights on rootNode and the legend on guiNode stay.
	 * The camera is placed again to fit the new field.
	 */
	private void resetScene() {
		mainScene.detachAllChildren();
		buildField();
		buildTower();
		buildCamera();
	}

	/**
	 * Only state is set up here; the scene itself is built in simpleInitApp once jME starts.
	 */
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
		// Settings must be in place before the application is started.
		setSettings(SunapseAppSettings.getSettings());
		buildKeyActionMap();
	}

	public void destroy() {
		cancelTasks();
		super.destroy();
	}

	public void simpleInitApp() {
		buildApp();
		buildMaterials();
		buildSky();
		buildLights();
		buildField();
		buildTower();
		buildCamera();
		buildHUD();
		buildIO();
	}

	/**
	 * Adds a new field to the system.
	 * 
	 * @param newField
	 */
	private void newField(Field newField) {
		field = newField;
		resetScene();
	}

	/**
	 * The heliostat and heat map nodes are made once and reused; after resetScene has detached
	 * them they are attached again, and helioNode.build redraws the mirrors for the current view
	 * and texture modes.
	 */
	private void buildField() {
		if (helioNode == null) {
			helioNode = new HeliostatNode(assetManager, this);
			heatMapNode = new Node("HeatMap");
		}
		helioNode.build(field, viewMode, texMode, false);
		mainScene.attachChild(helioNode);
		mainScene.attachChild(heatMapNode);
		buildHeatMap();
	}

	public void rebuildField() {
		redraw();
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
		setPauseOnLostFocus(false);
		setDisplayFps(false);
		setDisplayStatView(false);
		// The view has its own navigation: keys through Swing, dragging through the listeners.
		flyCam.setEnabled(false);
		mainScene = new Node("Main");
		rootNode.attachChild(mainScene);
	}

	// STATE BUILDING

	private void buildMaterials() {
		MaterialManager.setAssetManager(assetManager);
	}

	private void buildHUD() {
		// The colour scale of the heat map, efficiency 0 at the bottom to 1 at the top.
		PaintableTexture scale = new PaintableTexture(1, 64);
		for (int y = 0; y < 64; y++)
			scale.setPixel(0, y, MaterialManager.getHeatmapColour(y / 63.0));
		legend = new Picture("Legend");
		legend.setTexture(assetManager, (Texture2D) scale.getTexture(), false);
		legend.setWidth(16);
		legend.setHeight(200);
		legend.setPosition(10, 10);
		guiNode.attachChild(legend);
	}

	/**
	 * A new field is taken before any redraw, so a redraw in the same frame already uses it.
	 */
	public void simpleUpdate(float tpf) {
		Field f = newField.getAndSet(null);
		if (f != null)
			newField(f);
		if (redrawModel.getAndSet(false))
			redrawRoutine();
		if (looking) {
			// Faster the higher the camera is.
			Vector3f move = new Vector3f();
			if (forward.get())
				move.addLocal(cam.getDirection());
			if (back.get())
				move.subtractLocal(cam.getDirection());
			if (left.get())
				move.addLocal(cam.getLeft());
			if (right.get())
				move.subtractLocal(cam.getLeft());
			// Speed is the camera height per second, but at least 20: at height 5 it moves 20
			// units a second, at height 300 it moves 300. Direction and left are unit vectors at
			// right angles, so a diagonal (forward plus left) is about 1.41 times as fast, and
			// opposite keys cancel.
			setCamera(cam.getLocation().add(move.multLocal(tpf * Math.max(20, cam.getLocation().y))));
		}
	}

	void setCamera(Vector3f loc) {
		cam.setLocation(loc);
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
		// Cancelling first lets a running calculation end, so the thread's loop comes back and
		// takes this configuration.
		cancelTasks();
		Callback replaced = newViewConfigCallback.getAndSet(callback);
		// Only a configuration that was still waiting has a callback nobody will call; one already
		// taken by the thread reports through its own run.
		if (newViewConfig.getAndSet(config) != null && replaced != null)
			replaced.onCallback(false);
		// Because this method is synchronized on the render object, checking calculator here and
		// clearing it in the thread's exit cannot interleave, so a configuration never sits in the
		// slot with no thread to take it.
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
						// Runs outside the lock, so updateViewConfig can cancel it and queue the
						// next configuration meanwhile.
						newViewConfig(config, callback);
					}
				}
			}, "FieldCalculator");
			// A daemon thread does not keep the JVM alive on exit.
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
		// Runs on the calculation thread. Point-in-time modes move the date and Sun to the mode's
		// start time before the losses are worked out.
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
		// The field is set at once for the next calculation, heat maps keyed to the old field's
		// heliostats are dropped, and the slot lets the render thread rebuild the scene.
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
		// The field is set first, so the calculation started next runs against it.
		setField(newField);
		updateViewConfig(newConfig);
	}

	public void redraw() {
		redrawModel.set(true);
	}

	private void buildSky() {
		sky = new SkyGeometry(assetManager, (float) WORLD_RADIUS);
		rootNode.attachChild(sky);
	}

	// CAMERA
	private void buildCamera() {
		// From the south, as far out as the field reaches, looking at the foot of the tower.
		double reach = field.getCollector().getElevation();
		for (Heliostat h : field)
			reach = Math.max(reach, Math.hypot(h.getEast(), h.getNorth()));
		cam.setFrustumPerspective(45f, (float) cam.getWidth() / cam.getHeight(), 1f, (float) WORLD_RADIUS * 2);
		setCamera(lukeToJME(new Vector3d(0.5 * reach, -1.6 * reach, 0.6 * reach)));
		cam.lookAt(lukeToJME(new Vector3d(0, 0, field.getCollector().getElevation() / 3)), Vector3f.UNIT_Y);
	}

	private void buildLights() {
		// Lights are made and added once; later calls, as from redrawRoutine, only change their
		// direction and colour.
		if (sunLight == null) {
			sunLight = new DirectionalLight();
			ambientLight = new AmbientLight();
			rootNode.addLight(sunLight);
			rootNode.addLight(ambientLight);
		}
		if (sun == null)
			return;
		// The light follows the Sun; at night only a dim light is left.
		Vector3f light = lukeToJME(sun.getDirectionTo()).negateLocal();
		float strength = sun.isInSky() ? 1f : 0.1f;
		sunLight.setDirection(light);
		sunLight.setColor(ColorRGBA.White.mult(strength));
		// Ambient is 0.5 by day and 0.23 at night.
		ambientLight.setColor(ColorRGBA.White.mult(0.2f + 0.3f * strength));
		sky.setSunDirection(light);
	}

	private void retextureCollector() {
		receiver.setMaterial(MaterialManager.getUnshaded(new Color(255, 240, 200)));
	}

	// FIELD

	/**
	 * Build the tower
	 * 
	 */
	private void buildTower() {
		Collector c = field.getCollector();
		// The tower reaches the bottom edge of the receiver. For elevation 100 and receiver height
		// 20 the top is 90; Box takes half-extents, so the box centred at 45 spans the ground up
		// to 90. A 16 by 12 receiver gives radius 5, a tower 10 wide.
		float top = (float) (c.getElevation() - c.getHeight() / 2);
		float radius = (float) Math.hypot(c.getWidth(), c.getHeight()) / 4;
		Geometry tower = new Geometry("Tower", new Box(radius, top / 2, radius));
		tower.setLocalTranslation(0, top / 2, 0);
		tower.setMaterial(MaterialManager.getUnshaded(Color.lightGray));
		mainScene.attachChild(tower);
		receiver = new Geometry("Receiver", new Quad((float) c.getWidth(), (float) c.getHeight()));
		retextureCollector();
		HeliostatNode.placeOnMirror(receiver, c);
		mainScene.attachChild(receiver);
	}

	// INPUT/OUTPUT

	private void buildIO() {
		// setListenerController must have been called before the application initialises.
		listenerController.addBaseListener(new HelioClicker());
		listenerController.addBaseListener(new ModelBaseListener(this));
	}

	private void checkAlignHeliostatOverride() {
	}

	// HELPERS

	private double manhattanDistance(Vector3d campos, Vector3d eye) {
		return 0;
	}

	/**
	 * The Sun is rebuilt for the current field at the new time.
	 */
	private void setDateTime(DateTime newDateTime) {
		dt = newDateTime;
		sun = new Sun(newDateTime, field);
	}

	/**
	 * Runs on the calculation thread.
	 */
	private void calculateFieldLosses(Callback callback) {
		// Runs to the end on the calling thread.
		new FieldCalculator(callback).run();
	}

	/**
	 * Runs on the render thread: lights first for a Sun that may have changed, then the field and
	 * its heat map.
	 */
	private void redrawRoutine() {
		buildLights();
		buildField();
	}

	// HEAT MAP

	private void buildHeatMap() {
		// Emptied every time, so turning the heat map off removes it at the next redraw.
		heatMapNode.detachAllChildren();
		if (heatMap && heatMapBuilders != null) {
			for (Spatial each : HeatMapGeometryBuilder.buildGeometries(assetManager, field, heatMapBuilders))
				heatMapNode.attachChild(each);
		}
	}

	/**
	 * Built with a single callback that may be null, so cs holds one element, and null elements
	 * are skipped.
	 */
	private class FieldCalculator implements Runnable {

		Callback[] cs;
		ForEach<ModelResult> heatMapCumulator;

		public FieldCalculator(Callback... cs) {
			this.cs = cs;
			// Each modelled time slice adds every heliostat's combined dead grid to its heat map.
			heatMapCumulator = new ForEach<ModelResult>() {
				@Override
				public void pleaseDo(ModelResult mr) {
					// Time slices that were not modelled add nothing.
					if (!mr.isModelled())
						return;
					for (Heliostat h : mr.getField()) {
						// A builder is made on a heliostat's first result, sized to its mirror.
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
			// Taken once so the whole run uses one field even if setField replaces it meanwhile.
			Field f = field;
			// The heat map shows this run's results only; a point-in-time run has none.
			heatMapBuilders.clear();
			if (viewMode.isInstantaneous()) {
				// Mirrors are aimed at the current Sun before the efficiency tasks for that moment
				// are queued.
				f.aimHeliostats(sun);
				tm.addAllTasks(f.getEfficiencyCalculations(dt, sun, null));
			} else {
				// Layers left from an earlier run would skew the means.
				f.getMetricsAggregator().clear();
				tm.addTask(new CumulativeTask(f, viewMode, heatMapCumulator));
			}
			tm.runTasks();
			// A redraw is asked for even after a cancel, and each callback hears whether the run
			// ended without one.
			redrawModel.set(true);
			boolean completed = !tm.isCancelled();
			for (Callback each : cs) {
				if (each != null)
					each.onCallback(completed);
			}
		}
	}

	/**
	 * Recolours the heliostats on the render thread, once the calculation has finished.
	 */
	private void retextureHeliostats() {
		redraw();
	}

	public Sun getSun() {
		return sun;
	}

	/**
	 * The listener hears the calculation's progress, on the calculation thread.
	 */
	public void addProgressListener(ProgressListener listener) {
		// Called on the calculation thread.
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

	/**
	 * The model is z-up (x east, y north, z elevation); jME is y-up, so north runs along -z.
	 */
	public static Vector3f lukeToJME(Tuple3d in) {
		// Swaps axes: east 10, north 20, up 5 becomes (10, 5, -20). JMEtoLuke below undoes it.
		return new Vector3f((float) in.x, (float) in.z, (float) -in.y);
	}

	public static Vector3d JMEtoLuke(Vector3f in) {
		return new Vector3d(in.x, -in.z, in.y);
	}

	private void buildKeyActionMap() {
		actionMap = new HashMap<KeyStroke, KeyAction>();
		// Each key gets a pressed and a released stroke: pressed sets the direction's flag,
		// released clears it. Both keys for a direction share one flag, so releasing one while the
		// other is held stops the motion.
		for (final boolean pressed : new boolean[] { true, false }) {
			String how = pressed ? "pressed " : "released ";
			for (String key : new String[] { "W", "UP" })
				actionMap.put(KeyStroke.getKeyStroke(how + key), () -> setForward(pressed));
			for (String key : new String[] { "A", "LEFT" })
				actionMap.put(KeyStroke.getKeyStroke(how + key), () -> setLeft(pressed));
			for (String key : new String[] { "S", "DOWN" })
				actionMap.put(KeyStroke.getKeyStroke(how + key), () -> setBack(pressed));
			for (String key : new String[] { "D", "RIGHT" })
				actionMap.put(KeyStroke.getKeyStroke(how + key), () -> setRight(pressed));
		}
	}

	public KeyAction getKeyAction(KeyStroke key) {
		return actionMap.get(key);
	}

	public Collection<KeyStroke> getKeyInputRequests() {
		return actionMap.keySet();
	}

	/**
	 * The heliostat whose mirror is first under a screen point (jME's, y up), or null: the ray of
	 * the point through the field's front geometries.
	 */
	static Heliostat pickHeliostat(Camera cam, Node node, Vector2f screen) {
		// Unprojecting at depth 0 and 1 gives points on the near and far planes; the ray runs from
		// the first towards the second.
		Vector3f near = cam.getWorldCoordinates(screen, 0);
		Vector3f far = cam.getWorldCoordinates(screen, 1);
		CollisionResults results = new CollisionResults();
		node.collideWith(new Ray(near, far.subtractLocal(near).normalizeLocal()), results);
		// The first FrontGeometry in the results' order is used, and its triangle index picks the
		// heliostat.
		for (CollisionResult each : results) {
			if (each.getGeometry() instanceof FrontGeometry)
				return ((FrontGeometry) each.getGeometry()).getHeliostat(each.getTriangleIndex());
		}
		return null;
	}

	class HelioClicker implements ListenerModel {

		Heliostat old;
		List<Geometry> cBuckets;
		List<Geometry> gHighlights, bHighlights;
		/**
		 * Where the button went down: only a release close by is a click, not the end of a drag.
		 */
		private java.awt.Point pushed;

		HelioClicker() {

		}

		@Override
		public void cleanUp() {
			// Sent to the render thread, since it changes the scene.
			enqueue(() -> helioNode.unDetailAll());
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
			pushed = e.getPoint();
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
			// A release with no push, or more than 3 pixels from it, is ignored: push at (100,
			// 100) and release at (102, 102) is 2.83 away, so it counts.
			if (pushed == null || pushed.distance(e.getPoint()) > 3)
				return false;
			// AWT counts y down from the top, jME up from the bottom: on a 600-high canvas, y 100
			// becomes 500.
			final Vector2f screen = new Vector2f(e.getX(), canvasHeight() - e.getY());
			// Picking and detailing touch the scene, so they run on the render thread; the
			// statistics go back to Swing through invokeLater.
			enqueue(() -> {
				Heliostat h = pickHeliostat(cam, helioNode, screen);
				if (h != null) {
					old = h;
					helioNode.detailHeliostat(h, viewMode, texMode, false);
					// A render without a main screen (tests) has no statistics to fill.
					if (controller != null)
						SwingUtilities.invokeLater(() -> controller.newHeliostatStats(h));
				}
				return null;
			});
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
			return ((JmeCanvasContext) getContext()).getCanvas().getHeight();
		}
	}

	public void setListenerController(ListenerController listenerController) {
		this.listenerController = listenerController;
	}

	public ListenerController getListenerController() {
		return listenerController;
	}

	class RetextureTask extends Task {

		@Override
		public boolean doTask() {
			retextureHeliostats();
			return true;
		}
	}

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

	/**
	 * While not looking, key flags are still kept but the camera does not move.
	 */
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
	 * Flips the flag, and the menu checkbox with it.
	 */
	public void swapHeatmap() {
		// setHeatMap also updates the checkbox when the menu exists.
		setHeatMap(!heatMap);
	}

	/**
	 * The View menu: the switch between the design panel and this view, and the heat map.
	 */
	public Collection<JMenu> getMenus() {
		JMenu view = new JMenu("View");
		JMenuItem design = new JMenuItem("Design");
		// Needs a controller; a render built without one would fail here.
		design.addActionListener(e -> controller.setSimulation(false));
		JMenuItem render = new JMenuItem("3D View");
		render.addActionListener(e -> controller.setSimulation(true));
		heatMapMenuItem = new JCheckBoxMenuItem("Heat Map", heatMap);
		// The checkbox has already toggled itself when this runs; swapHeatmap flips the flag to
		// match, and redraw builds or removes the heat map.
		heatMapMenuItem.addActionListener(e -> {
			swapHeatmap();
			redraw();
		});
		view.add(design);
		view.add(render);
		view.addSeparator();
		view.add(heatMapMenuItem);
		List<JMenu> menus = new ArrayList<JMenu>();
		menus.add(view);
		return menus;
	}

	public void setHeatMap(boolean heatMap) {
		this.heatMap = heatMap;
		// The menu item is null until getMenus has been called.
		if (heatMapMenuItem != null)
			heatMapMenuItem.setSelected(heatMap);
	}

}
