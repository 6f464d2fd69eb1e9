/*
 * Draws a guideline on the design panel and makes it selectable: its heliostats, a look line per
 * heliostat, and the guideline itself as a polyline of sampleAt points. At construction,
 * buildSelectables asks each heliostat currently on the guideline for its own drawable. It caches
 * these by ID and gathers their selectables after the guideline's own one. Subclasses set the
 * sample count and an optional drag line, which is drawn the same way. The guideline's selectable
 * sets the shared hover flag, and drawing reads it to turn the lines red.
 */
package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.vecmath.Point2d;

import plantModel.plant.heliostat.Heliostat;

import Utilities.ForEach;

public abstract class GuidelineDrawable extends Drawable {
	
	private Guideline guideline, dragLine;
	private SunapseDesignPanel panel;
	
	private int numSamples;
	
	/**
	 * This is filled only at construction, for the heliostats present then. draw looks up every ID
	 * of the guideline here, so a changed list needs a new drawable.
	 */
	private Map<Long, Drawable> heliostatDrawables;
	
	public GuidelineDrawable(SunapseDesignPanel panel, Guideline guideline){
		super();
		
		this.guideline = guideline;
		this.panel = panel;
		// This must exist before buildSelectables runs, because that method fills it.
		heliostatDrawables = new HashMap<Long, Drawable>();
		this.selectables = this.buildSelectables();
		this.hovered = new AtomicBoolean();
	}
	
	private List<Selectable> selectables;
	
	@Override
	public Collection<Selectable> getSelectables() {
		return selectables;
	}
	
	public void onDelete() {
		for(Long id : heliostatDrawables.keySet()){
			panel.removeHeliostat(guideline.getField().lookup(id));
		}
	}
	
	/**
	 * With 0, the default, the line is neither drawn nor pickable: the distance stays
	 * Double.MAX_VALUE and no box hits it.
	 */
	protected void setNumberOfSamples(int numberOfSamples) {
		this.numSamples = numberOfSamples;
	}
	
	protected void setDragLine(Guideline dragLine) {
		this.dragLine = dragLine;
	}
	
	private AtomicBoolean hovered;
	
	@Override
	public void draw(Graphics2D graphics) {
		//iterate and draw helio's
		
		for(Long l : guideline){
			heliostatDrawables.get(l).draw(graphics);
		}
		
		// Linear guidelines are drawn under their drag line. Other kinds draw the drag line first,
		// so the guideline ends up on top.
		if(guideline instanceof LinearGuideline){
			drawGuideline(graphics, guideline);
			drawGuideline(graphics, dragLine);
		}
		else{
			drawGuideline(graphics, dragLine);
			drawGuideline(graphics, guideline);
		}
	}
	private void drawGuideline(Graphics g, Guideline theGuideline){
		if(theGuideline == null)
			return;
		
		g.setColor(hovered.get() ? Color.RED : Color.MAGENTA);
		
		for(Long l : theGuideline){
			Heliostat h = theGuideline.getField().lookup(l);
			if(h == null)
				continue;
	
			// The stroke is restored after each line so that later drawing keeps the panel's
			// stroke.
			Stroke oldStroke = ((Graphics2D)g).getStroke();
			
			((Graphics2D)g).setStroke(new BasicStroke(5));
			
			// The look line, one world unit long, starts a quarter of its length behind the centre
			// and ends three quarters ahead.
			Point2d start = panel.worldToScreen(new Point2d(h.getCentrePoint().x - h.getDirection().x * 0.25,
					h.getCentrePoint().y - h.getDirection().y * 0.25));
			Point2d end = panel.worldToScreen(new Point2d(h.getCentrePoint().x + h.getDirection().x * 0.75,
					h.getCentrePoint().y + h.getDirection().y * 0.75));
			
			g.drawLine((int)start.x, (int)start.y, (int)end.x, (int)end.y);
			
			((Graphics2D)g).setStroke(oldStroke);
		}
		
		//draw the guideline, numSamples steps from its start to its end
		if(numSamples != 0){
			// numSamples segments need numSamples + 1 points. With 4, the points sit at 0, 0.25,
			// 0.5, 0.75 and 1.
			int[] xPoints = new int[numSamples + 1];
			int[] yPoints = new int[numSamples + 1];
			
			for(int i = 0; i < xPoints.length; i++){
				Point2d sample = sample(theGuideline, i);
				
				Point2d onScreen = panel.worldToScreen(sample);
				xPoints[i] = (int)onScreen.x;
				yPoints[i] = (int)onScreen.y;
			}
						
			Stroke oldStroke = ((Graphics2D)g).getStroke();
			
			((Graphics2D)g).setStroke(new BasicStroke(3));
			g.drawPolyline(xPoints, yPoints, xPoints.length);
			
			((Graphics2D)g).setStroke(oldStroke);
		}
	}
	
	private Point2d sample(Guideline theGuideline, int i){
		// The double cast avoids integer division, which would give 0 for every i below
		// numSamples.
		return theGuideline.sampleAt(i/(double)numSamples);
	}
	
	private List<Selectable> buildSelectables() {
		final List<Selectable> ret = new ArrayList<Selectable>();
		
		// The guideline itself is picked on its drawn line.
		ret.add(new Selectable(panel, this){
			
			@Override
			public double minimumDistanceTo(Point2d d) {
				double min = Double.MAX_VALUE;
				for(int i = 0; i < numSamples; i++)
					min = Math.min(min, perpendicularDistance(sample(guideline, i), sample(guideline, i + 1), d));
				return min;
			}
			
			@Override
			public boolean intersectsBox(double x, double y, double width, double height) {
				for(int i = 0; i < numSamples; i++)
					if(lineRectangleIntersection(sample(guideline, i), sample(guideline, i + 1), x, y, width, height))
						return true;
				return false;
			}
			
			@Override
			public void onHoverOn() {
				hovered.set(true);
			}
			
			@Override
			public void onHoverOff() {
				hovered.set(false);
			}
			
			@Override
			public void onSelect() {
				panel.getSunapseDesignMetricsPanel().setDataModel(guideline);
			}
			
			// The guideline takes its heliostats with it.
			@Override
			public void onDelete() {
				// The drawable removes the heliostats from the panel first. Then the guideline
				// clears its IDs and the panel drops it.
				GuidelineDrawable.this.onDelete();
				guideline.onDelete();
				panel.removeGuideline(guideline);
			}
			
			@Override
			public void move(double dx, double dy) {
				guideline.move(dx, dy);
			}
			
			@Override
			public Collection<Selectable> copy(double dx, double dy) {
				Guideline copy = guideline.copy(dx, dy);
				panel.addGuideline(copy);
				// Returns the copy's selectables so that the selection follows the new guideline
				// and its copied heliostats.
				return copy.getDrawable(panel).getSelectables();
			}
		});
		
		guideline.forEachHeliostat(new ForEach<Heliostat>(){
			
			@Override
			public void pleaseDo(Heliostat data) {
				Drawable helioDrawable = data.getDrawable(GuidelineDrawable.this.panel);
				heliostatDrawables.put(data.getHelioID(), helioDrawable);
				ret.addAll(helioDrawable.getSelectables());
			}
		});
		
		return ret; 
	}
}
