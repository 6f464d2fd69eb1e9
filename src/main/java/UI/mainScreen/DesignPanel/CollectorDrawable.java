package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.DesignEngine.SnapType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.vecmath.Point2d;

import plantModel.plant.Collector;
import plantModel.plant.Field;

/**
 * Drawable to represent the collector's visual representation. 
 * <p> Doesn't take actual m scaling into account yet... 
 */
public class CollectorDrawable extends Drawable {

	/** Really just a random value that seems good for displaying */
	private static final double ARBITRARY_COLLECTOR_DRAW_RADIUS = 2;
	/** If the collector is being hovered by a mouse */
	private AtomicBoolean collectorHovered = new AtomicBoolean(false);
	
	/**
	 * Field whose collector is drawn and selected.
	 */
	private Field f;
	private SunapseDesignPanel parent;
	private Collection<Selectable> selects = new ArrayList<Selectable>();
	private Collection<SnapPoint> snaps = new ArrayList<SnapPoint>();
	/**
	 * Position saved at construction. Hit testing and the snap point use this, while draw reads
	 * the live collector position.
	 */
	private Point2d center;
	
	public CollectorDrawable(SunapseDesignPanel parent, Field f) {
		this.parent = parent;
		this.f = f;
		buildSelects();
		buildSnaps();
		Collector c = f.getCollector();
		// Copied so that later edits to the collector's point do not move this stored centre.
		center = new Point2d(c.getCentrePoint().x, c.getCentrePoint().y);
	}
	
	@Override
	public void draw(Graphics2D g) {
		Collector c = f.getCollector();
		Point2d cent = new Point2d(c.getCentrePoint().x, c.getCentrePoint().y);
		//Transform to screen coords
		cent = parent.worldToScreen(cent);
		//Scale based on the viewport
		int x = (int) Math.round(cent.x);
		int y = (int) Math.round(cent.y);
		// Uses a fixed radius in world units, converted to pixels, so the circle scales with zoom.
		int r = (int) Math.round(parent.worldToScreen(ARBITRARY_COLLECTOR_DRAW_RADIUS));
		if(collectorHovered.get()) g.setColor(Selectable.getHoverColor());
		else g.setColor(Color.DARK_GRAY);
		// The oval is 2r pixels wide, centred on the point, as hit testing takes r as the radius.
		g.drawOval(x-r, y-r, 2*r, 2*r);
	}
	
	private void buildSelects() {
		selects = new ArrayList<Selectable>();
		selects.add(new Selectable(parent, this) {

			@Override
			public void onHoverOn() {
				collectorHovered.set(true);
			}

			@Override
			public void onHoverOff() {
				collectorHovered.set(false);
			}

			@Override
			public void onSelect() {
				CollectorDrawable.this.parent.getSunapseDesignMetricsPanel().setDataModel(f.getCollector());
			}

			@Override
			public void onDelete() {
				collectorHovered.set(false);
			}

			@Override
			public double minimumDistanceTo(Point2d worldPoint) {
				//Minimum distance between a point and collector is just distance to center
				return worldPoint.distance(center);
			}

			@Override
			public boolean intersectsBox(double worldX, double worldY, double worldW, double worldH) {
				// Selection box tests use the same world radius as drawing, but against the saved
				// centre.
				return circleRectangleIntersection(center, ARBITRARY_COLLECTOR_DRAW_RADIUS, worldX, worldY, worldW, worldH);
			}

			@Override
			public void move(double deltaX, double deltaY) {
				// The collector cannot be moved, so move does nothing.
				return; //Collector can't move -> don't allow it
			}

			@Override
			public Collection<Selectable> copy(double deltaX, double deltaY) {
				// Returns null instead of an empty collection, so callers must handle null.
				return null; //Collector can't be copied either -> don't allow it
			}
			
		});
		
	}
	
	private void buildSnaps() {
		// A single centre snap with no drag behaviour, so other shapes can snap to the collector
		// but cannot move it.
		snaps.add(new SnapPoint(SnapType.CENTRE) {

			@Override
			public Point2d getPointInWorld() {
				return center;
			}

			@Override
			public void onPress() {}

			@Override
			public void onDrag() {}

			@Override
			public void onRelease() {}
			
		});
	}
	
	@Override
	public Collection<SnapPoint> getSnapPoints() {
		return snaps;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		return selects;
	}

}
