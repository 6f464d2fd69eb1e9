/*
 * Draws one heliostat on the design panel as a rectangle coloured by an efficiency heatmap, and
 * gives the panel one selectable and one centre snap point for it. The constructor builds both
 * once, and they read the heliostat each time they run, so they follow later moves without being
 * rebuilt. Hovering through the selectable switches draw to a filled hover-coloured box. Dragging
 * the snap point sets a ghost centre that draw paints until release moves the heliostat there. A
 * heliostat with a parent guideline cannot be deleted, moved, copied or dragged through this
 * class, and it offers no snap points.
 */
package UI.mainScreen.DesignPanel;

import UI.everything3d.MaterialManager;
import UI.everything3d.TextureMode;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.DesignEngine.SnapType;
import UI.mainScreen.ViewMode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.vecmath.Point2d;
import javax.vecmath.Vector3d;

import plantModel.plant.heliostat.Heliostat;

/**
 * The drawable for a {@link Heliostat}.
 * 
 */
public class HeliostatDrawable extends Drawable {
	
	private Heliostat helio;
	
	private SunapseDesignPanel parent;
	
	private Collection<Selectable> selects = new ArrayList<Selectable>();
	private Collection<SnapPoint> snaps = new ArrayList<SnapPoint>();

	/**
	 * Set only by the selectable's hover callbacks and read by draw to choose between the filled
	 * hover box and the outline.
	 */
	private AtomicBoolean hovered = new AtomicBoolean(false);
	private AtomicBoolean dragging = new AtomicBoolean(false);
	
	/**
	 * World-space centre of the ghost copy shown while dragging. It is null when no drag is under
	 * way, and draw uses that null to skip the ghost.
	 */
	private Point2d ghostHeliostatCentre = null;
	
	public HeliostatDrawable(SunapseDesignPanel parent, Heliostat h){
		this.parent = parent;
		this.helio = h;
		
		// The parent field must already be assigned here, because buildSelects passes it to the
		// Selectable it creates.
		buildSelects();
		buildSnaps();
	}
	
	public Heliostat getHeliostat(){
		return this.helio;
	}
	
	/**
	 * Only the two corners at cy - hh/2 are tested, and the heliostat counts as culled only if the
	 * panel culls both. For example, centre (10, 5) with width 4 and height 2 tests (8, 4) and
	 * (12, 4).
	 */
	public boolean isCulled() {
		double cx = helio.getCentrePoint().x;
		double cy = helio.getCentrePoint().y;
		double hw = helio.getWidth();
		double hh = helio.getHeight();
		
		if(parent.isCulled(new Point2d(cx - (hw/2), cy - (hh/2))) && 
				parent.isCulled(new Point2d(cx + (hw/2), cy - (hh/2)))){
			return true;
		}
		return false;
	}
	
	@Override
	public void draw(Graphics2D g) {
		double cx = helio.getCentrePoint().x;
		double cy = helio.getCentrePoint().y;
		double hw = helio.getWidth();
		double hh = helio.getHeight();
		
		// The centre and size are converted to screen units separately, and the corner is offset
		// in screen space. For example, screen centre (100, 50) and screen size 20 by 10 give x =
		// 90, y = 45, w = 20, h = 10.
		Point2d c = parent.worldToScreen(new Point2d(cx, cy));
		double sw = parent.worldToScreen(hw);
		double sh = parent.worldToScreen(hh);
		
		int x = (int)Math.round(c.x - (sw/2));
		int y = (int)Math.round(c.y - (sh/2));
		int w = (int)Math.round(sw);
		int h = (int)Math.round(sh);
		
		if(hovered.get()){
			g.setColor(Selectable.getHoverColor());
			// When either side is 3 pixels or less, the box collapses to a one-pixel line at its
			// corner, so a far-zoomed heliostat still leaves a mark.
			if(w > 3 && h > 3){
				g.fillRect(x, y, w, h);
			}
			else {
				g.drawLine(x, y, x, y);
			}
		}
		else {
			// Get texture based on screen properties
			g.setColor(getEfficiencyColor());
			if(w > 3 && h > 3){
				g.drawRect(x, y, w, h);
			}
			else {
				g.drawLine(x, y, x, y);
			}
		}
		
		// If dragging, draw ghost heliostat
		if(ghostHeliostatCentre != null){
			g.setColor(getEfficiencyColor());
			
			double ghostXW = ghostHeliostatCentre.x;
			double ghostYW = ghostHeliostatCentre.y;
			
			// Unlike the main box, the ghost's corner is offset in world space (x minus half the
			// width, y plus half the height) before conversion. It reuses the main box's screen
			// width and height.
			Point2d ghostTL = new Point2d(ghostXW - (hw/2), ghostYW + (hh/2));
			ghostTL = parent.worldToScreen(ghostTL);
			
			int ghostX = (int)Math.round(ghostTL.x);
			int ghostY = (int)Math.round(ghostTL.y);
			
			g.fillRect(ghostX, ghostY, w, h);
		}
	}
	
	/**
	 * Picks the heatmap input from the texture mode, then uses the instantaneous or cumulative
	 * value depending on the view mode. Any texture mode not listed here gives white.
	 */
	private Color getEfficiencyColor(){
		ViewMode vm = parent.getViewMode();
		TextureMode tm = parent.getTextureMode();
		
		switch(tm){
		case BLOCKING:
			if(vm.isInstantaneous()){
				return MaterialManager.getHeatmapColour(helio.getBlockingEfficiency());
			}
			else {
				return MaterialManager.getHeatmapColour(helio.getCumulativeBlockingEfficiency());
			}
		case SHADING:
			if(vm.isInstantaneous()){
				return MaterialManager.getHeatmapColour(helio.getShadingEfficiency());
			}
			else {
				return MaterialManager.getHeatmapColour(helio.getCumulativeShadingEfficiency());
			}
		case BLOCKING_SHADING:
			if(vm.isInstantaneous()){
				return MaterialManager.getHeatmapColour(helio.getBSEfficiency());
			}
			else {
				return MaterialManager.getHeatmapColour(helio.getCumulativeBSEfficiency());
			}
		case COSINE_LOSS:
			if(vm.isInstantaneous()){
				return MaterialManager.getHeatmapColour(helio.getSolarCosine());
			}
			else {
				return MaterialManager.getHeatmapColour(helio.getCumulativeCosEfficiency());
			}
		case OVERALL:
			if(vm.isInstantaneous()){
				return MaterialManager.getHeatmapColour(helio.getOverallEfficiency());
			}
			else {
				return MaterialManager.getHeatmapColour(helio.getCumulativeOverallEfficiency());
			}
		default:
			return Color.white;
		}
	}
	
	private void buildSelects(){
		selects.add(new Selectable(parent, this){

			@Override
			public double minimumDistanceTo(Point2d worldPos) {
				double cx = helio.getCentrePoint().x;
				double cy = helio.getCentrePoint().y;
				double w = helio.getWidth();
				double h = helio.getHeight();
				
				// Distance from the world point to the heliostat's axis-aligned rectangle, built
				// from its current centre and size.
				return pointRectangleDistance(worldPos, cx, cy, w, h);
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
				// Show panel
				HeliostatDrawable.this.parent.getSunapseDesignMetricsPanel().setDataModel(helio);
			}

			@Override
			public void onDelete() {
				// If has a parent, can't remove
				boolean doDelete = false;
				
				// Deletion applies only to heliostats without a parent guideline. Others are left
				// in place and nothing is reported.
				Guideline parentG = helio.getParentGuideline();
				if(parentG != null){
					doDelete = false;
				}
				else {
					doDelete = true;
				}
				
				if(doDelete){
					HeliostatDrawable.this.parent.removeHeliostat(helio);
				}
			}

			@Override
			public boolean intersectsBox(double worldX, double worldY,
					double worldW, double worldH) {
				// The selection box is compared with the heliostat rectangle, given as its minimum
				// corner (centre minus half size) plus its width and height.
				Vector3d c = helio.getCentrePoint();
				double w = helio.getWidth();
				double h = helio.getHeight();
				
				// Check intersection
				return rectangleRectangleIntersection(worldX, worldY, worldW, worldH, 
						c.x - (w/2), c.y - (h/2), w, h);
			}

			@Override
			public void move(double deltaX, double deltaY) {
				boolean doMove = false;
				
				Guideline parentG = helio.getParentGuideline();
				if(parentG != null){
					doMove = false;
				}
				else {
					doMove = true;
				}
				
				if(doMove){
					// The z delta is 0, so the elevation is kept.
					helio.moveRelative(deltaX, deltaY, 0);
				}
			}

			@Override
			public Collection<Selectable> copy(double deltaX, double deltaY) {
				boolean doCopy = false;
				
				Guideline parentG = helio.getParentGuideline();
				if(parentG != null){
					doCopy = false;
				}
				else {
					doCopy = true;
				}
				
				// The copy's own selectables are returned so the caller can act on the new
				// heliostat. Guideline-owned heliostats return null instead, so callers must
				// handle null.
				if(doCopy){
					// Do the copy
					Heliostat h = helio.copyRelative(deltaX, deltaY, 0);
					// Return its selectables
					return h.getDrawable(HeliostatDrawable.this.parent).getSelectables();
				}
				
				return null;
			}
		});
	}

	private void buildSnaps(){
		snaps.add(new SnapPoint(SnapType.CENTRE) {
			
			@Override
			public Point2d getPointInWorld() {
				return new Point2d(helio.getCentrePoint().x, helio.getCentrePoint().y);
			}

			@Override
			public void onPress() {}

			@Override
			public void onDrag() {
				dragging.set(true);
				// The drag flag is set even for guideline-owned heliostats, but only free ones get
				// a ghost.
				if(helio.getParentGuideline() == null){
					// Get position
					ghostHeliostatCentre = parent.getMouseCoordsSnapLockShiftLockWorld();
				}
			}

			@Override
			public void onRelease() {
				// A press and release with no drag between them leaves the heliostat where it was.
				// In every case the ghost and the flag are cleared afterwards.
				if(dragging.get()){
					// Check for parent. If none, can move anywhere
					if(helio.getParentGuideline() == null){
						// Get position
						Point2d world = parent.getMouseCoordsSnapLockShiftLockWorld();
						// The final position comes from the snapped mouse coordinates at release,
						// not from the last ghost position, and the current elevation is kept as
						// z.
						helio.setCentrePoint(new Vector3d(world.x, world.y, helio.getElevation()));
					}
				}
				ghostHeliostatCentre = null;
				dragging.set(false);
			}
		});
	}

	@Override
	public Collection<Selectable> getSelectables() {
		return this.selects;
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		// Child points are part of parent; return null
		if(helio.getParentGuideline() != null){
			return null;
		}
		return snaps;
	}
}
