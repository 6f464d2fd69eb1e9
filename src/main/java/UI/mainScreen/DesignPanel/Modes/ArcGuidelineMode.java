/*
 * Builds an arc guideline over three mouse releases. The first release fixes the centre and starts
 * the base angle tracker, the second fixes the base point and starts the extension tracker, and
 * the third adds the arc to the panel and clears centre and base for the next arc. Between
 * releases, draw previews a circle, then a radius ray and arc, and getDataModel reports centre,
 * radius and angles. Every mouse event asks the display updater to refresh that table, and Escape
 * leaves the mode.
 */
package UI.mainScreen.DesignPanel.Modes;

import UI.everything3d.io.ListenerModel;
import UI.mainScreen.DesignPanel.AngleTracker;
import UI.mainScreen.DesignPanel.ArcGuideline;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.DesignEngine.SnapType;
import UI.mainScreen.DesignPanel.Guideline;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.KeyStroke;
import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

public class ArcGuidelineMode extends Mode {
	
	/**
	 * World coordinates: a null centre means no arc is started, and a null base means the radius
	 * is not yet fixed.
	 */
	private Point2d centre, base;

	/**
	 * Angles in radians: the direction from centre to base, and the sweep from base to mouse.
	 */
	private AngleTracker baseAngle = null, extAngle = null;
	
	private SunapseDesignPanel panel;
	
	/**
	 * Set by getDataModel; the listener checks for null because events can arrive before that.
	 */
	private DisplayUpdater updater;
	
	private ArcGuidelineModeListener agml = new ArcGuidelineModeListener();

	public ArcGuidelineMode(SunapseDesignPanel parent) {
		panel = parent;
	}

	@Override
	public void draw(Graphics2D g) {
		// Screen coordinates, compared below with the centre converted to screen.
		Point2d mousePos = panel.getMouseCoordsSnapLockShiftLock(centre);
		if(centre != null && base == null) {
			Point2d centreScreen = panel.worldToScreen(centre);
			g.setColor(Color.LIGHT_GRAY);
			// Pixel distance from the centre, so the preview circle passes under the cursor.
			int r = (int) Math.round(mousePos.distance(centreScreen));
			int xCenRnd = (int) Math.round(centreScreen.x), yCenRnd = (int) Math.round(centreScreen.y);
			g.drawOval(xCenRnd - r, yCenRnd - r, 2*r, 2*r);
			int xPosRnd = (int) Math.round(mousePos.x), yPosRnd = (int) Math.round(mousePos.y);
			g.drawLine(xCenRnd, yCenRnd, xPosRnd, yPosRnd);
			updateAngles();
		}
		else if(centre != null && base != null) {
			double radius = centre.distance(base);
			double screenR = panel.worldToScreen(radius);
			Point2d centreScreen = panel.worldToScreen(centre);
			int xCenRnd = (int) Math.round(centreScreen.x), yCenRnd = (int) Math.round(centreScreen.y);
			// Points the ray towards the mouse but cuts it at the fixed radius: with centre
			// (100,100), screenR 50 and mouse (100,200), the vector (0,100) becomes (0,50), ending
			// at (100,150).
			Vector2d posV = new Vector2d(mousePos.x - centreScreen.x, mousePos.y - centreScreen.y);
			posV.normalize();
			posV.scale(screenR);
			int xPosRnd = (int) Math.round(posV.x + centreScreen.x);
			int yPosRnd = (int) Math.round(posV.y + centreScreen.y);
			g.setColor(Color.LIGHT_GRAY);
			g.drawLine(xCenRnd, yCenRnd, xPosRnd, yPosRnd);
			// Bounding box of the full circle, which drawArc needs.
			int cX = (int) Math.round(centreScreen.x - screenR);
			int cY = (int) Math.round(centreScreen.y - screenR);
			int r2 = (int) Math.round(2*screenR);
			updateAngles();
			// drawArc takes whole degrees, so the preview rounds both angles.
			int baseDeg = (int) Math.round(Math.toDegrees(baseAngle.getAngle())), extDeg = (int) Math.round(Math.toDegrees(extAngle.getAngle()));
			g.drawArc(cX, cY, r2, r2, baseDeg, extDeg);
		}
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		// Once the base is fixed, it is offered as an END snap point so the cursor can lock back
		// onto it; its press, drag and release handlers do nothing.
		if(base != null) {
			Collection<SnapPoint> snap = new ArrayList<SnapPoint>();
			snap.add(new SnapPoint(SnapType.END) {
				
				@Override
				public Point2d getPointInWorld() {
					return base;
				}
				
				@Override
				public void onRelease() {
					
				}
				
				@Override
				public void onPress() {
					
				}
				
				@Override
				public void onDrag() {
					
				}
			});
			return snap;
		}
		return null;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		return null;
	}
	
	/**
	 * Does nothing before a centre exists. Before the base is set, the base angle follows the
	 * mouse; afterwards it stays on the base and the extension is the mouse angle minus it, for
	 * example 1.2 - 0.5 = 0.7 radians.
	 */
	private void updateAngles() {
		if(baseAngle != null) {
			Point2d posW = panel.getMouseCoordsSnapLockShiftLockWorld(centre);
			double baseRot;
			if(base != null) {
				baseRot = Math.atan2(base.y - centre.y, base.x - centre.x);
			} else {
				baseRot = Math.atan2(posW.y - centre.y, posW.x - centre.x);
			}
			if(extAngle != null) {
				double extRot = Math.atan2(posW.y - centre.y, posW.x - centre.x);
				extAngle.updateAngle(extRot - baseRot);
			}
			baseAngle.updateAngle(baseRot);
		}
	}

	@Override
	public DataModel getDataModel(DisplayUpdater du) {
		// Stored so later mouse events can ask for a refresh; onChange is empty, so edits to the
		// table change nothing.
		updater = du;
		DataModel dm = new DataModel() {
			private static final long serialVersionUID = 3077991602795564611L;

			@Override
			public void onChange(String title, String field, String newValue) {
				
			}
		};
		Point2d mousePos = panel.getMouseCoordsSnapLockShiftLock(centre);
		Table t1 = new Table();
		//row 0
		t1.add(new Row("Type", "Arc"));
		t1.add(new Row("Heliostats", ""));
		dm.put("Guideline", t1);
		
		Table t2 = new Table();
		if(centre != null) {
			t2.add(new Row("x", round(centre.x)+""));
			t2.add(new Row("y", round(centre.y)+""));
		} else if(mousePos.x >= 0 && mousePos.x <= panel.getBounds().width && mousePos.y >= 0 && mousePos.y <= panel.getBounds().height) {
			mousePos = panel.getMouseCoordsExplicitWorld();
			t2.add(new Row("x", round(mousePos.x)+""));
			t2.add(new Row("y", round(mousePos.y)+""));
		} else {
			t2.add(new Row("x", ""));
			t2.add(new Row("y", ""));
		}
		dm.put("Centre", t2);
		
		Table t3 = new Table();
		if(centre == null) {
			t3.add(new Row("Radius", ""));
			t3.add(new Row("Start Angle", "")); 
			t3.add(new Row("Arc Angle", ""));
		} else {
			if(base != null) {
				t3.add(new Row("Radius", round(centre.distance(base))+""));
			} else if(mousePos != null){
				// Until the base is set, the radius follows the world mouse position.
				mousePos = panel.getMouseCoordsExplicitWorld();
				double radius = centre.distance(mousePos);
				t3.add(new Row("Radius", round(radius)+""));
			}
			if(baseAngle != null) {
				t3.add(new Row("Start Angle", round(Math.toDegrees(getBaseAngle()))+"")); 
			} else {
				t3.add(new Row("Start Angle", ""));
			}
			if(extAngle != null) {
				t3.add(new Row("Arc Angle", round(Math.toDegrees(getExtensionAngle()))+""));
			} else {
				t3.add(new Row("Arc Angle", ""));
			}
		}
		dm.put("Size", t3);
		
		return dm;
		
	}
	
	private double getBaseAngle() {
		// Displays π/2 minus the tracked angle: a tracked 0 shows as 90 degrees, and π/2 shows as
		// 0.
		return -(baseAngle.getAngle() - Math.PI/2.0);
	}
	
	private double getExtensionAngle() {
		// Negated for display, so a tracked extension of π/4 shows as -45 degrees.
		return - extAngle.getAngle();
	}

	@Override
	protected ListenerModel getListenerModel() {
		return agml;
	}
	
	/**
	 * Every mouse event except release only triggers a table refresh and returns false; onKey
	 * returns true only for Escape.
	 */
	class ArcGuidelineModeListener implements ListenerModel {

		@Override
		public void cleanUp() {
			if(updater != null) updater.finished(ArcGuidelineMode.this);
		}

		@Override
		public boolean onRelease(MouseEvent e) {
			Point2d mousePos = panel.getMouseCoordsSnapLockShiftLockWorld(centre);
			if(centre == null) {
				centre = mousePos;
				baseAngle = new AngleTracker(0.0);
			} else if(base == null) {
				base = mousePos;
				extAngle = new AngleTracker(0.0);
			} else {
				// Refreshes the angles first so the arc uses the final mouse position.
				updateAngles();
				
				panel.addGuideline(getGuideline());
				
				// Clearing both points starts the next arc; the trackers are replaced on the next
				// two releases.
				centre = null;
				base = null;
			}
			return false;
		}

		@Override
		public boolean onEnterFrame(MouseEvent e) {
			if(updater != null) updater.dataUpdated(ArcGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onExitFrame(MouseEvent e) {
			if(updater != null) updater.dataUpdated(ArcGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onPush(MouseEvent e) {
			if(updater != null) updater.dataUpdated(ArcGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onMoved(MouseEvent e) {
			if(updater != null) updater.dataUpdated(ArcGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onDragged(MouseEvent e) {
			if(updater != null) updater.dataUpdated(ArcGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onKey(KeyStroke k) {
			// Identity comparison works because KeyStroke.getKeyStroke hands out cached instances.
			if(k == KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)) {
				panel.setMode(null);
				return true;
			}
			return false;
		}
		
	}

	@Override
	public String getName() {
		return "Arc Guideline Tool";
	}

	@Override
	public Guideline getGuideline() {
		if(centre != null && base != null) {
			double radius = centre.distance(base);
			// The tracked extension is the swept angle, negative when swept clockwise; the arc
			// runs counter-clockwise from its start to its end.
			double start = baseAngle.getAngle() + Math.min(0, extAngle.getAngle());
			// For example, a base angle of 1.0 with an extension of -0.5 gives start 0.5 and end
			// 1.0, and with +0.5 gives start 1.0 and end 1.5.
			return new ArcGuideline(panel.getField(), centre, radius, start, start + Math.abs(extAngle.getAngle()));
		} else
			return null;
	}

}
