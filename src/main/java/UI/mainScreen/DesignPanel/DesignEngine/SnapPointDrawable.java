/*
 * Draws a green marker at the screen position of the snap point last set, its shape chosen by snap
 * type: a square for END, a triangle for MID, a cross for ON_LINE and a circle for CENTRE. The
 * world point is converted through the parent panel on each draw, so the marker follows pans and
 * zooms. A null snap point, or one with no world point, draws nothing.
 */
package UI.mainScreen.DesignPanel.DesignEngine;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.Collection;

import javax.vecmath.Point2d;

public class SnapPointDrawable extends Drawable {

	/**
	 * Half the marker size in pixels, so squares and circles span 14 pixels centred on the point.
	 */
	private static final int STROKE_RADIUS = 7;

	private static final int WIDTHHEIGHT = 15;
	private static final int THICKNESS = 2;

	private DesignPanel parent;
	private SnapPoint snapPoint;

	public SnapPointDrawable(DesignPanel parent) {
		this.parent = parent;
	}

	public void setSnapPoint(SnapPoint sp) {
		snapPoint = sp;
	}

	@Override
	public void draw(Graphics2D g) {
		if(snapPoint != null && snapPoint.getPointInWorld() != null) {
			Point2d snapPointScreen = parent.worldToScreen(snapPoint.getPointInWorld());
			
			g.setColor(Color.green);
			Stroke old = g.getStroke();
			g.setStroke(new BasicStroke(THICKNESS));
			int x = (int) Math.round(snapPointScreen.x);
			int y = (int) Math.round(snapPointScreen.y);
			switch(snapPoint.getType()) {
				case END:
					g.drawRect(x - STROKE_RADIUS, y - STROKE_RADIUS, STROKE_RADIUS * 2, STROKE_RADIUS * 2);
					break;
				case MID:
					// The apex sits 7 pixels above the point and the base 7 pixels below it.
					drawTriangle(g, x - STROKE_RADIUS, y + STROKE_RADIUS, x, y - STROKE_RADIUS, x + STROKE_RADIUS, y + STROKE_RADIUS);
					break;
				case ON_LINE:
					// Integer division in drawCross halves the radius to 3, so the cross reaches
					// only 3 pixels each way.
					drawCross(g, x, y, STROKE_RADIUS, STROKE_RADIUS);
					break;
				case CENTRE:
					g.drawOval(x - STROKE_RADIUS, y - STROKE_RADIUS, STROKE_RADIUS * 2, STROKE_RADIUS * 2);
					break;
			}
			// Restores the caller's stroke so later drawing does not use the marker thickness.
			g.setStroke(old);
		}
	}

	private void drawCross(Graphics g, int x, int y, int width, int height) {
		g.drawLine(x - width/2, y - height/2, x + width/2, y + height/2);
		g.drawLine(x - width/2, y + height/2, x + width/2, y - height/2);
	}

	private void drawTriangle(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3) {
		int[] xPoints = {x1, x2, x3};
		int[] yPoints = {y1, y2, y3};
		g.drawPolygon(xPoints, yPoints, 3);
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		return null;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		return null;
	}

}
