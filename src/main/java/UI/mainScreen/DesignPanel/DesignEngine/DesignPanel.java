package UI.mainScreen.DesignPanel.DesignEngine;

import UI.KeyManager;
import UI.everything3d.io.ListenerModel;
import UI.mainScreen.ListenerController;

import com.google.common.util.concurrent.AtomicDouble;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.vecmath.Point2d;

public abstract class DesignPanel extends JPanel {
	private static final long serialVersionUID = 7304549651331144355L;
	
	private AtomicDouble camX = new AtomicDouble(0);			//in world units
	private AtomicDouble camY = new AtomicDouble(0);			//in world units
	private AtomicDouble screenScale = new AtomicDouble(0.1);	//world units per screen pixel
	private AtomicBoolean zoomIn = new AtomicBoolean();
	private AtomicBoolean zoomOut = new AtomicBoolean();
	private AtomicBoolean panLeft = new AtomicBoolean();
	private AtomicBoolean panRight = new AtomicBoolean();
	private RootNode userRootNode = new RootNode(this);
	private RootNode engineRootNode = new RootNode(this);
	private ListenerController controller = new ListenerController();
	private ShiftLockListenerModel shiftLock = new ShiftLockListenerModel();
	
	private SelectionManager selectManager = new SelectionManager(this);
	
	private Point2d minCullPoint;
	private Point2d maxCullPoint;
	
	private static final int SELECTABLE_RADIUS = 5;
	
	private Point2d mouseCoords = new Point2d();
	
	private Timer timer;
	
	/**
	 * Get the ListenerController for this DesignPanel. This is the
	 * manager of EngineListenerModels and BaseListenerModels.
	 * 
	 * @return the ListenerController of this DesignPanel
	 */
	public ListenerController getListenerController () {
		return controller;
	}
	
	/**
	 * Necessary to initialize internal processes. Must be called
	 * only in subclass constructors.
	 */
	public DesignPanel () {
		this.setLayout(new BorderLayout());
		controller.addBaseListener(shiftLock);
		controller.addBaseListener(new CameraListenerModel());
		controller.addBaseListener(new SnapPointBaseListenerModel());
		controller.addListener(new SnapPointInteractionListenerModel());
		controller.addListener(selectManager);
		engineRootNode.attachChild(selectManager);
		addMouseListener(controller);
		addMouseMotionListener(controller);
	}
	
	/**
	 * Get the Point2d in world coordinates of a screen point
	 * 
	 * @param screen Point in screen coordinates
	 * @return World coordinates of screen coordinates
	 */
	private Point2d screenToWorld(Point2d screen) {
		int w = this.getBounds().width;
		int h = this.getBounds().height;
		double scale = screenScale.get();
		double cX = camX.get();
		double cY = camY.get();
		// Screen y grows downward while world y grows upward, so y is flipped via h-screen.y. The
		// camera offset is subtracted, so a positive camX moves the world right on screen.
		// Example: w=800, scale=0.1, camX=0, screen.x=500 gives (500-400)*0.1 = 10 world units.
		return new Point2d(((screen.x-w/2.0)*scale-cX),
						  ((h-screen.y-h/2.0)*scale-cY));
	}
	
	/**
	 * Get a length in world coordinates of a screen length
	 * 
	 * @param length Length in screen coordinates
	 * @return Length in world coordinates
	 */
	public double screenToWorld(double length) {
		return length*screenScale.get();
	}
	
	/**
	 * Get the screen coordinates of a world Point2d in this
	 * DesignPanel, given the scale and where the Camera
	 * is focused
	 * 
	 * @param world Point2d to convert
	 * @return Screen coordinates of point
	 */
	public Point2d worldToScreen(Point2d world) {
		int w = this.getBounds().width;
		int h = this.getBounds().height;
		double scale = screenScale.get();
		double cX = camX.get();
		double cY = camY.get();
		// Inverse of screenToWorld(Point2d): world (0,0) with the camera at (0,0) lands at (w/2,
		// h/2). With h=600, scale=0.1 and world.y=10, y = -(300-600+100) = 200, which is 100
		// pixels above the center.
		return new Point2d(((w/2.0)+(world.x+cX)/scale),
			  (-(h/2.0-h+(world.y+cY)/scale)));
	}
	
	/**
	 * Get the screen coordinates of a length of the
	 * world coordinate system
	 * 
	 * @param length Length to convert
	 * @return Screen coordinate of length
	 */
	public double worldToScreen(double length) {
		return length/screenScale.get();
	}
	
	/**
	 * Get mouse coordinates in screen space
	 * 
	 * @return Screen position of mouse
	 */
	public Point2d getMouseCoordsExplicit() {
		return new Point2d(mouseCoords);
	}
	
	/**
	 * Get the screen coordinates of a SnapPoint if the mouse is
	 * inside (radius = SELECTABLE_RADIUS) of one, and the
	 * mouse coordinates otherwise.
	 * 
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in screen space, locked to a 
	 * given SnapPoint
	 */
	public Point2d getMouseCoordsSnapLock(SnapPoint... ignore) {
		SnapPoint p = userRootNode.getSnapPointAtMouse
				(selectManager.getSelectionDrawables(), ignore);
		if (p != null)
			return worldToScreen(p.getPointInWorld());
		return getMouseCoordsExplicit();
	}
	
	/**
	 * Get mouse coordinates in screen space, shift locked
	 * while the Shift key is held
	 * 
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in screen space
	 */
	public Point2d getMouseCoordsShiftLock(SnapPoint... ignore) {
		return getMouseCoordsSnapLockShiftLock(null, ignore);
	}
	
	/**
	 * Get mouse coordinates in screen space, shift locked
	 * while the Shift key is held, and the mouse coordinates
	 * otherwise
	 * 
	 * @param startPoint Forces the shift to use this point
	 * as the direction base for its shift
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in screen space
	 */
	public Point2d getMouseCoordsShiftLock(Point2d startPoint, SnapPoint... ignore) {
		Point2d explicitShift = shiftLock.shiftifyPoint(startPoint, getMouseCoordsExplicit());
		if (explicitShift != null) 
			return explicitShift;
		return getMouseCoordsExplicit();
	}
	
	/**
	 * Get mouse coordinates in screen space with snap lock
	 * and shift lock
	 * 
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in screen space with locks
	 * in action
	 */
	public Point2d getMouseCoordsSnapLockShiftLock(SnapPoint... ignore) {
		return getMouseCoordsSnapLockShiftLock(null, ignore);
	}
	
	/**
	 * Get mouse coordinates in screen space with snap lock
	 * and shift lock
	 * 
	 * @param startPoint start point to shift from, and == null
	 * uses pick point
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in screen space with locks
	 * in action
	 */
	public Point2d getMouseCoordsSnapLockShiftLock(Point2d startPoint, SnapPoint... ignore) {
		// startPoint arrives in world coordinates and is converted here, because shiftifyPoint
		// works only in screen space.
		if (startPoint != null)
			startPoint = worldToScreen(startPoint);
		SnapPoint p = userRootNode.getSnapPointAtMouse
				(selectManager.getSelectionDrawables(), ignore);
		// A snap point under the mouse wins over the raw mouse position. Shift lock then applies
		// to the snapped position, and the snapped position itself is kept if shift lock is not
		// active.
		if (p != null) {
			Point2d pOnScreen = worldToScreen(p.getPointInWorld());
			Point2d point = shiftLock.shiftifyPoint(startPoint, pOnScreen);
			if (point != null)
				return point;
			else
				return pOnScreen;
		} else {
			return getMouseCoordsShiftLock(startPoint, ignore);
		}
	}
	
	/**
	 * Get the world coordinates of a SnapPoint if the mouse is
	 * inside (radius = SELECTABLE_RADIUS) of one, and the
	 * mouse coordinates otherwise.
	 * 
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in world space, locked to a 
	 * given SnapPoint
	 */
	public Point2d getMouseCoordsSnapLockWorld(SnapPoint... ignore) {
		return screenToWorld(getMouseCoordsSnapLock(ignore));
	}
	
	/**
	 * Get mouse coordinates in world space
	 * 
	 * @return the mouse coordinates in world space
	 */
	public Point2d getMouseCoordsExplicitWorld() {
		return screenToWorld(getMouseCoordsExplicit());
	}
	
	/**
	 * Get mouse coordinates in world units, shift
	 * locked while the Shift key is held.
	 * 
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in world space
	 */
	public Point2d getMouseCoordsShiftLockWorld(SnapPoint... ignore) {
		return getMouseCoordsShiftLockWorld(null, ignore);
	}
	
	/**
	 * Get mouse coordinates in world units, shift
	 * locked while the Shift key is held.
	 * 
	 * @param startPoint shift lock point
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in world space
	 */
	public Point2d getMouseCoordsShiftLockWorld(Point2d startPoint, SnapPoint... ignore) {
		return screenToWorld(getMouseCoordsShiftLock(startPoint, ignore));
	}
	
	/**
	 * Get mouse coordinates in world units with snap 
	 * lock and shift lock 
	 * 
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in world space
	 */
	public Point2d getMouseCoordsSnapLockShiftLockWorld(SnapPoint... ignore) {
		return getMouseCoordsSnapLockShiftLockWorld(null, ignore);
	}
	
	/**
	 * Get mouse coordinates in world space with
	 * snap lock and shift lock 
	 * 
	 * @param startPoint shift lock point
	 * @param ignore SnapPoints to ignore
	 * @return mouse coordinates in world space
	 */
	public Point2d getMouseCoordsSnapLockShiftLockWorld(Point2d startPoint, SnapPoint... ignore) {
		return screenToWorld(getMouseCoordsSnapLockShiftLock(startPoint, ignore));
	}
	
	
	/**
	 * Start the DesignPanel rendering
	 */
	public void start() {
		if (timer == null) {
			// 16 ms gives about 60 updates per second. The null check stops a second start() from
			// creating a second timer that would double the zoom and pan speed.
			timer = new Timer(16, new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent event) {
					update();		
				}
			});
			timer.start();
		}
	}
	
	/**
	 * Stop the DesignPanel rendering
	 */
	public void stop() {
		if (timer != null)
			timer.stop();
		// Clearing the timer lets a later start() create and start a new one.
		timer = null;
	}
	
	/**
	 * Get the camera position relative to the origin
	 * 
	 * @return Camera position, relative to the origin, in
	 * world coordinates
	 */
	public Point2d getCameraPosition() {
		return new Point2d(camX.get(), camY.get());
	}
	
	/**
	 * Get the root node for this DesignPanel
	 * 
	 * @return the user RootNode for this DesignPanel
	 */
	public RootNode getRootNode () {
		return userRootNode;
	}
	
	/**
	 * The update routine for this DesignPanel. All processing for the
	 * graphical screen environment is handled here.
	 */
	private void update() {
		// The mouse position is polled from the pointer each tick instead of taken from events, so
		// it stays current during keyboard pans and zooms when no mouse event fires.
		Point pos = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(pos, this);
		mouseCoords.set(pos.x, pos.y);
		if (zoomIn.get()) {
			// Each 16 ms tick while zooming in shrinks the world units per pixel by 3%, so about
			// 60 ticks per second compound to roughly 0.16x per second. Zoom out uses the exact
			// reciprocal, so equal hold times cancel. The scale only stays positive because it
			// starts positive and is only ever multiplied.
			screenScale.set(screenScale.get()*.97);
		}
		if (zoomOut.get()) {
			screenScale.set(screenScale.get()*(1.0/.97));
		}
		if (panLeft.get()) {
			// The pan step is 10 screen pixels converted to world units, so panning feels the same
			// at every zoom level. Adding to camX moves the view toward negative world x.
			camX.set(camX.get()+screenToWorld(10));
		}
		if (panRight.get()) {
			camX.set(camX.get()-screenToWorld(10));
		}
		appUpdate();
		revalidate();
		repaint();	
	}
	
	/**
	 * Implemented in order to allow for user defined
	 * updates in update().
	 */
	public abstract void appUpdate();
	
	/**
	 * The paintComponent method is automatically called
	 * when this JPanel needs to be redrawn. This DesignPanel
	 * is drawn here.
	 */
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The cull bounds must be recomputed before any node draws, because isCulled reads them
		// and both camera and size may have changed since the last paint.
		updateCullPoints();
		Graphics2D canvasGraphics = (Graphics2D) g;
		Map<RenderingHints.Key,Object> hints = new HashMap<RenderingHints.Key,Object>();
		hints.put(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
		hints.put(RenderingHints.KEY_COLOR_RENDERING,RenderingHints.VALUE_COLOR_RENDER_SPEED);
		hints.put(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_DISABLE);
		hints.put(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_SPEED);
		canvasGraphics.addRenderingHints(hints);
		drawAxes(canvasGraphics);
		// Engine nodes such as the selection and snap highlight draw after user nodes so they
		// appear on top.
		userRootNode.draw(canvasGraphics);
		engineRootNode.draw(canvasGraphics);
		drawMouseCoords(canvasGraphics);
	}
	
	/**
	 * Update the points for what should be culled based on the view
	 */
	private void updateCullPoints() {
		Point2d p1 = screenToWorld(new Point2d(0,0));
		Point2d p2 = screenToWorld(new Point2d(this.getBounds().width, this.getBounds().height));
		// Min and max are taken per axis because the y flip makes screen (0,0) the top-left, which
		// is the largest world y, not the smallest.
		minCullPoint = new Point2d(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y));
		maxCullPoint = new Point2d(Math.max(p1.x, p2.x), Math.max(p1.y, p2.y));
	}
	
	/**
	 * A cheap way of avoiding useless drawing,
	 * gets points to cull if they are not on screen
	 * 
	 * @param p Point to cull
	 * @return If the point should be culled
	 */
	public boolean isCulled(Point2d p) {
		// Before the first paint the bounds are null, and nothing is culled.
		if (minCullPoint != null && maxCullPoint != null)
			if (p.x < minCullPoint.x || p.x > maxCullPoint.x ||
					p.y < minCullPoint.y || p.y > maxCullPoint.y)
				return true;
		return false;
	}
	
	/**
	 * Draw the axes if they are on screen
	 * 
	 * @param g Graphics2D object to draw with
	 */
	private void drawAxes(Graphics2D g) {
		Point2d p = getMouseCoordsSnapLockShiftLock();
		// This is the same on-screen test drawMouseCoords uses to decide whether to draw the
		// coordinate bar. If the two tests diverge, the S label will overlap the bar or float
		// above a bar that is not there.
		boolean mouseOnScreen = (p != null && p.x >= 0 && p.x <= this.getBounds().width &&
				p.y >= 0 && p.y <= this.getBounds().height);
		Point2d origin = worldToScreen(new Point2d(0,0));
		Point2d yBottom = new Point2d(origin.x, this.getBounds().height);
		Point2d yTop = new Point2d(origin.x, 0);
		Point2d xLeft = new Point2d(0, origin.y);
		Point2d xRight = new Point2d(this.getBounds().width, origin.y);
		g.setColor(Color.green.darker().darker());
		g.drawLine(toInt(yBottom.x), toInt(yBottom.y), toInt(yTop.x), toInt(yTop.y));
		String nStr = "N";
		String sStr = "S";
		int strW = (int) g.getFontMetrics().getStringBounds(nStr, g).getWidth();
		int strH = (int) g.getFontMetrics().getStringBounds(nStr, g).getHeight();
		g.drawString(nStr, toInt(origin.x)+strW, strH); 
		// keep the S label above the mouse coordinate bar while it is shown
		g.drawString(sStr, toInt(origin.x)-strW, 
				this.getBounds().height-toInt((mouseOnScreen ? 2.5 : 0.5)*strH));
		g.setColor(Color.red.darker().darker());
		g.drawLine(toInt(xLeft.x), toInt(xLeft.y), toInt(xRight.x), toInt(xRight.y));
		String eStr = "E";
		String wStr = "W";
		g.drawString(eStr, this.getBounds().width-2*strW, toInt(origin.y)+strH);
		g.drawString(wStr, strW, toInt(origin.y)-toInt(.5*strH));
	}
	
	/**
	 * Convert a Double to an int
	 * 
	 * @param d Double to convert to an int
	 * @return the int rounded from Double
	 */
	private static final int toInt(Double d) {
		// The Double is auto-unboxed, so passing null throws.
		return (int)Math.round(d);
	}
	
	/**
	 * Draw the mouse coordinates at the bottom of the screen
	 * 
	 * @param g Graphics2D object
	 */
	private void drawMouseCoords(Graphics2D g) {
		int w = this.getBounds().width;
		int h = this.getBounds().height;
		Point2d p = getMouseCoordsSnapLockShiftLock();
		if (p!= null && p.x >= 0 && p.x <= w &&
				p.y >= 0 && p.y <= h) {
			p = screenToWorld(p);
			final String xLocStr = round3(p.x) + "";
			final String midStr = "   x   ";
			final String yLocStr = round3(p.y) + "";
			int xStrW = (int) g.getFontMetrics().getStringBounds(xLocStr, g).getWidth();
			int mStrW = (int) g.getFontMetrics().getStringBounds(midStr, g).getWidth();
			int xStrH = (int) g.getFontMetrics().getStringBounds(xLocStr, g).getHeight();
			g.setColor(Color.DARK_GRAY);
			// The bar is two text heights tall and spans the full width, so a height of h runs
			// past the bottom edge and is clipped.
			g.fillRect(0, h-xStrH*2, w, h);
			g.setColor(Color.black);
			g.drawRect(0, h-xStrH*2, w, h);
			g.setColor(Color.LIGHT_GRAY);
			// The x value ends at the left edge of the centered separator, and the y value starts
			// at its right edge.
			g.drawString(xLocStr, w/2-mStrW/2-xStrW, (int) (h-xStrH*.75));
			g.drawString(midStr, w/2-mStrW/2, (int) (h-xStrH*.75));
			g.drawString(yLocStr, w/2+mStrW/2, (int) (h-xStrH*.75));
		}
	}
	
	public void onEmptySelection() {}
	
	/**
	 * Get a rounded version to 3 places of a double
	 * 
	 * @param d double to round
	 * @return rounded double with 3 places
	 */
	private static final double round3(double d) {
		// Rounds half up to three places: 1.23456 becomes 1.235. Float representation can still
		// print extra digits.
		return Math.round(d*1000)/1000.0;
	}
	
	/**
	 * The method to respond to the user keys when
	 * requested.
	 * 
	 * NOTE: Request keys with getKeyRequests() method
	 * 
	 * @param k KeyStroke of the key that is sent
	 * to this DesignPanel by the UI
	 */
	public void onKey(KeyStroke k) {
		if (k != null) {
			controller.onKey(k);
		}
	}
	
	/**
	 * This is the set of keystrokes the surrounding UI should route to onKey. A key missing from
	 * it never reaches the listeners, so any new key binding has to be added here too.
	 */
	public Collection<KeyStroke> getKeyRequests() {
		Set<KeyStroke> keySet = new HashSet<KeyStroke>();
		keySet.add(KeyStroke.getKeyStroke("pressed UP"));
		keySet.add(KeyStroke.getKeyStroke("released UP"));
		keySet.add(KeyStroke.getKeyStroke("pressed DOWN"));
		keySet.add(KeyStroke.getKeyStroke("released DOWN"));
		keySet.add(KeyStroke.getKeyStroke("pressed LEFT"));
		keySet.add(KeyStroke.getKeyStroke("released LEFT"));
		keySet.add(KeyStroke.getKeyStroke("pressed RIGHT"));
		keySet.add(KeyStroke.getKeyStroke("released RIGHT"));
		keySet.add(KeyStroke.getKeyStroke("pressed W"));
		keySet.add(KeyStroke.getKeyStroke("released W"));
		keySet.add(KeyStroke.getKeyStroke("pressed A"));
		keySet.add(KeyStroke.getKeyStroke("released A"));
		keySet.add(KeyStroke.getKeyStroke("pressed S"));
		keySet.add(KeyStroke.getKeyStroke("released S"));
		keySet.add(KeyStroke.getKeyStroke("pressed D"));
		keySet.add(KeyStroke.getKeyStroke("released D"));
		// Backspace and Delete are requested for the other listeners. The camera model does not
		// handle them.
		keySet.add(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
		keySet.add(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
		return keySet;
	}
	
	/**
	 * Checks to see if world point is in a particular radius of 
	 * the mouse in screen coordinates
	 * 
	 * @param worldP SnapPoint in world coordinates
	 * @return if the point is in the radius from the mouse 
	 */
	public boolean inMouseRadiusExplicit(Point2d worldP) {
		Point2d screenMousePoint = getMouseCoordsExplicit();
		Point2d screenP = worldToScreen(worldP);
		// This is a square test, not a circle. Both axes must be within SELECTABLE_RADIUS pixels,
		// so the corners reach about 7 pixels away.
		if (Math.abs(screenMousePoint.x-screenP.x) <= SELECTABLE_RADIUS &&
			Math.abs(screenMousePoint.y-screenP.y) <= SELECTABLE_RADIUS)
			return true;
		return false;
	}
	
	/**
	 * Checks to see if a world distance is within a particular
	 * radius of the mouse in screen coordinates
	 * 
	 * @param distFromMouse distance from mouse
	 * @return if the point is in the radius from the mouse 
	 */
	public boolean inMouseRadiusExplicit(double distFromMouse) {
		// The world distance is scaled to pixels at the current zoom. With scale=0.1, a world
		// distance of 0.4 is 4 pixels and counts as inside.
		double length = worldToScreen(distFromMouse);
		if (Math.abs(length) <= SELECTABLE_RADIUS &&
			Math.abs(length) <= SELECTABLE_RADIUS)
			return true;
		return false;
	}
	
	/**
	 * Gets the SelectionManager for the design panel. From this,
	 * the selection drawables can be obtained.
	 * 
	 * @return SelectionManager for the DesignPanel
	 */
	public SelectionManager getSelectionManager () {
		return selectManager;
	}
	
	/**
	 * Tracks the pick point used for the shift lock
	 */
	class ShiftLockListenerModel implements ListenerModel {
		Point2d pickPoint;

		@Override
		public void cleanUp() {}
		
		@Override
		public boolean onEnterFrame(MouseEvent e) {return false;}

		@Override
		public boolean onExitFrame(MouseEvent e) {return false;}

		@Override
		public boolean onPush(MouseEvent e) {
			SnapPoint p = userRootNode.getSnapPointAtMouse(selectManager.getSelectionDrawables());
			if (p != null)
				pickPoint = worldToScreen(p.getPointInWorld());
			else
				pickPoint = getMouseCoordsExplicit();
			return false;
		}

		@Override
		public boolean onRelease(MouseEvent e) {
			pickPoint = null;
			return false;
		}

		@Override
		public boolean onMoved(MouseEvent e) {return false;}

		@Override
		public boolean onDragged(MouseEvent e) {return false;}
		
		@Override
		public boolean onKey (KeyStroke k) {return false;}
		
		/**
		 * 'Shiftify' a screen point to the pick point if the user
		 * is holding the Shift key.
		 * 
		 * @param point Screen point to 'shiftify'
		 * @return The 'shiftified' point, or null if not shift locked
		 */
		public Point2d shiftifyPoint(Point2d point) {
			return shiftifyPoint(null, point);
		}
		
		/**
		 * 'Shiftify' a screen point to the pick point if the user
		 * is holding the Shift key.
		 * 
		 * @param startPoint Specify a specific shift location to use as
		 * the shift lock. Null implies the original pick point
		 * @param point Screen point to 'shiftify'
		 * @return The 'shiftified' point, or null if not shift locked
		 */
		public Point2d shiftifyPoint(Point2d startPoint, Point2d point) {
			// Returns null when there is no anchor, meaning no explicit start and no mouse press
			// since the last release, or when Shift is up. Callers treat null as meaning the lock
			// is not active.
			if (point != null && (startPoint != null || pickPoint != null)) {
				if (KeyManager.isShiftDown()) {
					Point2d p = new Point2d(point);
					Point2d lockPoint = startPoint == null ? pickPoint : startPoint;
					double deltaY = Math.abs(p.y-lockPoint.y);
					double deltaX = Math.abs(p.x-lockPoint.x);
					// The point is locked to whichever axis the movement is dominant on. Example:
					// an anchor at (100,100) and a point at (130,180) gives deltaY 80 > deltaX 30,
					// so x snaps to 100 and the result is (100,180). Ties lock to horizontal.
					if (deltaY > deltaX)
						p.x = lockPoint.x;
					else
						p.y = lockPoint.y;
					return p;
				}
			}
			return null;
		}
		
	}
	/**
	 * Moves and changes the scale of the camera with 
	 * mouse and keyboard as per BaseListenerModel 
	 */
	class CameraListenerModel implements ListenerModel {
		private AtomicReference<Point2d> clickPoint = new AtomicReference<Point2d>(null);
		private AtomicReference<Point2d> cameraPoint = new AtomicReference<Point2d>(null);

		@Override
		public void cleanUp() {}

		@Override
		public boolean onEnterFrame(MouseEvent e) {return false;}

		@Override
		public boolean onExitFrame(MouseEvent e) {return false;}

		@Override
		public boolean onPush(MouseEvent e) {
			// The press position and the camera are both captured so that a drag computes an
			// absolute offset from this start, rather than adding up per-event deltas.
			clickPoint.set(getMouseCoordsExplicit());
			cameraPoint.set(new Point2d(camX.get(), camY.get()));
			return false;
		}

		@Override
		public boolean onRelease(MouseEvent e) {return false;}

		@Override
		public boolean onMoved(MouseEvent e) {return false;}

		@Override
		public boolean onDragged(MouseEvent e) {
			if (SwingUtilities.isRightMouseButton(e)) {
				Point2d pos = getMouseCoordsExplicit();
				Point2d clickP = new Point2d (clickPoint.get());
				// Both points go through the current transform, so the camera shift makes the
				// world point grabbed at press time follow the cursor.
				pos = screenToWorld(pos);
				clickP = screenToWorld(clickP);
				Point2d delta = new Point2d (pos.x-clickP.x, pos.y-clickP.y);
				camX.set(cameraPoint.get().x+delta.x);
				camY.set(cameraPoint.get().y+delta.y);
			}
			return false;
		}

		@Override
		public boolean onKey(KeyStroke k) {
			// This compares by identity, which relies on KeyStroke.getKeyStroke returning shared
			// cached instances. A KeyStroke built another way that does not match by reference
			// would be ignored.
			if (k == KeyStroke.getKeyStroke("pressed UP"))
				zoomIn.set(true);
			else if (k == KeyStroke.getKeyStroke("released UP"))
				zoomIn.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed DOWN"))
				zoomOut.set(true);
			else if (k == KeyStroke.getKeyStroke("released DOWN"))
				zoomOut.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed LEFT"))
				panLeft.set(true);
			else if (k == KeyStroke.getKeyStroke("released LEFT"))
				panLeft.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed RIGHT"))
				panRight.set(true);
			else if (k == KeyStroke.getKeyStroke("released RIGHT"))
				panRight.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed W"))
				zoomIn.set(true);
			else if (k == KeyStroke.getKeyStroke("released W"))
				zoomIn.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed S"))
				zoomOut.set(true);
			else if (k == KeyStroke.getKeyStroke("released S"))
				zoomOut.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed A"))
				panLeft.set(true);
			else if (k == KeyStroke.getKeyStroke("released A"))
				panLeft.set(false);
			else if (k == KeyStroke.getKeyStroke("pressed D"))
				panRight.set(true);
			else if (k == KeyStroke.getKeyStroke("released D"))
				panRight.set(false);
			return false;
		}
		
	}
	
	/**
	 * Keeps the SnapPointDrawable on the SnapPoint
	 * under the mouse, as a BaseListenerModel
	 */
	class SnapPointBaseListenerModel implements ListenerModel {
		private SnapPointDrawable snapPointDrawable;
		
		public SnapPointBaseListenerModel () {
			// The highlight drawable is created once per model and attached to the engine root, so
			// it is drawn above user content on every paint.
			snapPointDrawable = new SnapPointDrawable(DesignPanel.this);
			engineRootNode.attachChild(snapPointDrawable);
		}

		@Override
		public void cleanUp() {
			snapPointDrawable.setSnapPoint(null);
		}
		
		@Override
		public boolean onEnterFrame(MouseEvent e) {
			// Every mouse event refreshes the highlighted snap point, so it follows the cursor
			// during both moves and drags.
			snapPointDrawable.setSnapPoint(userRootNode.getSnapPointAtMouse
					(selectManager.getSelectionDrawables()));
			return false;	
		}

		@Override
		public boolean onExitFrame(MouseEvent e) {
			snapPointDrawable.setSnapPoint(null);
			return false;
		}

		@Override
		public boolean onPush(MouseEvent e) {
			snapPointDrawable.setSnapPoint(userRootNode.getSnapPointAtMouse
					(selectManager.getSelectionDrawables()));
			return false;
		}

		@Override
		public boolean onRelease(MouseEvent e) {
			snapPointDrawable.setSnapPoint(userRootNode.getSnapPointAtMouse
					(selectManager.getSelectionDrawables()));
			return false;
		}

		@Override
		public boolean onMoved(MouseEvent e) {
			snapPointDrawable.setSnapPoint(userRootNode.getSnapPointAtMouse
					(selectManager.getSelectionDrawables()));
			return false;
		}

		@Override
		public boolean onDragged(MouseEvent e) {
			snapPointDrawable.setSnapPoint(userRootNode.getSnapPointAtMouse
					(selectManager.getSelectionDrawables()));
			return false;
		}

		@Override
		public boolean onKey(KeyStroke k) {
			return false;
		}	
	}
	
	/**
	 * Manages interactions with SnapPoints for 
	 * EngineListenerModel
	 */
	class SnapPointInteractionListenerModel implements ListenerModel {
		private SnapPoint picked;
		private Point2d pickPoint;

		@Override
		public void cleanUp() {}
		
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
			picked = userRootNode.getSnapPointAtMouse
					(selectManager.getSelectionDrawables());
			pickPoint = getMouseCoordsSnapLock(picked);
			if (picked != null) {
				if (e.isShiftDown()) {
					Point2d p = getMouseCoordsSnapLock(picked);
					double deltaY = Math.abs(p.y-pickPoint.y);
					double deltaX = Math.abs(p.x-pickPoint.x);
					if (deltaY > deltaX)
						p.x = pickPoint.x;
					else
						p.y = pickPoint.y;
				}
				picked.onPress();
			}
			return false;
		}

		@Override
		public boolean onRelease(MouseEvent e) {
			// picked is left as found on the last push, so a release or drag is sent to the point
			// pressed most recently.
			if (picked != null)
				picked.onRelease();
			return false;
		}

		@Override
		public boolean onMoved(MouseEvent e) {
			return false;
		}

		@Override
		public boolean onDragged(MouseEvent e) {
			if (picked != null)
				picked.onDrag();
			return false;
		}

		@Override
		public boolean onKey(KeyStroke k) {
			return false;
		}	
	}
	
	public boolean snapPointSelected(SnapPoint sp) {
		// A null point is never selected.
		if (sp == null)
			return false;
		return inMouseRadiusExplicit(sp.getPointInWorld());
	}
}
