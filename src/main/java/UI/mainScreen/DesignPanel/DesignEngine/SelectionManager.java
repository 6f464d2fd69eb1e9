package UI.mainScreen.DesignPanel.DesignEngine;

import UI.everything3d.io.ListenerModel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.vecmath.Point2d;

public class SelectionManager extends Drawable implements ListenerModel{
	
	private Collection<Selectable> selectList;
	
	private Point2d boxP1;
	private Point2d boxP2;
	
	private SelectionCallback callback;

	private DesignPanel parent;

	/** the drawable for the drag rectangle */
	private final Drawable dragRectangle = new Drawable() {
		@Override
		public void draw(Graphics2D g2d) {
			if (boxP2 == null || boxP1 == null) return;
			Point2d boxP1s = parent.worldToScreen(boxP1);
			Point2d boxP2s = parent.worldToScreen(boxP2);
			Rectangle2D drag = new Rectangle2D.Double(
					Math.min(boxP1s.x,boxP2s.x),
					Math.min(boxP1s.y,boxP2s.y),
					Math.abs(boxP2s.x - boxP1s.x),
					Math.abs(boxP2s.y - boxP1s.y));
			g2d.setColor(new Color(0, 0, 200, 50));
			g2d.fill(drag);
			g2d.setColor(new Color(0, 0, 255));
			g2d.draw(drag);
		}

		@Override
		public Collection<SnapPoint> getSnapPoints() {
			return null;
		}

		@Override
		public Collection<Selectable> getSelectables() {
			return null;
		}
	};

	
	public SelectionManager(DesignPanel parent){
		this.parent = parent;
	}

	@Override
	public void draw(Graphics2D g2d) {
		dragRectangle.draw(g2d);
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		return null;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		return null;
	}
	
	public Collection<Selectable> getSelection(){
		// An empty selection is reported as null, so callers only need to check for null.
		if (selectList == null || selectList.isEmpty()){
			return null;
		}else{
			return selectList;
		}
	}
	
	public Collection<Drawable> getSelectionDrawables(){
		Collection<Drawable> drawables = new ArrayList<Drawable>();
		if (getSelection() == null){
			return null;
		}
		
		for (Selectable each : getSelection()){
			drawables.add(each.getDrawable());
		}
		return drawables;
	}
	
	public void setSelectionCallback(SelectionCallback selectionCallback){
		this.callback = selectionCallback;
		// A callback set while something is selected is fired at once.
		if (selectionCallback != null){
			Collection<Selectable> selection = getSelection();
			if (selection != null && !selection.isEmpty()){
				selectionCallback.onSelection();
			}
		}
	}
	
	public void select(Selectable s){
		if (s == null){
			return;
		}
		Collection<Selectable> selects = new ArrayList<>();
		selects.add(s);
		select(selects);
		
		// Called after the selection is stored, so onSelect sees the new selection and onSelect
		// runs for single picks only.
		s.onSelect();
	}
	
	public void select(Collection<Selectable> selectables){
		// Hover is turned off on the old selection before the new one gets it.
		unselectAll();
		
		if (selectables != null) {
			for (Selectable s : selectables){
				s.onHoverOn();
			}
		}
		
		// Keeps the caller's collection itself, not a copy.
		this.selectList = selectables;
	}

	@Override
	public void cleanUp() {
		//TODO remove anything selected?
	}

	@Override
	public boolean onEnterFrame(MouseEvent e) {
		//TODO idk
		return false;
	}

	@Override
	public boolean onExitFrame(MouseEvent e) {
		//TODO idk
		return false;
	}

	@Override
	public boolean onPush(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e)){
			//Deselect everything
			unselectAll();
			boxP1 = null;
			boxP2 = null;
			
			//You can only create a drag box if your mouse is clicked on empty space, sister.
			//TODO only when dragging empty space (no snap points/selectables/etc)
			if (parent.getRootNode().getSnapPointAtMouse(getSelectionDrawables()) == null) {
				this.boxP1 = parent.getMouseCoordsExplicitWorld();
			}
		}
		return false;
	}

	@Override
	public boolean onRelease(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e)){
			//Get the box drag selected stuffs
			if (boxP1 != null && boxP2 != null){
				//When we have a drag selection box created, only select the objects contained in that box.
				boxP2 = parent.getMouseCoordsExplicitWorld();
				
				Collection<Selectable> newSelects = 
						parent.getRootNode().getSelectablesInBox(
								Math.min(boxP1.x, boxP2.x), 
								Math.min(boxP1.y, boxP2.y), 
								Math.abs(boxP2.x - boxP1.x), 
								Math.abs(boxP2.y - boxP1.y));
				if (newSelects == null || newSelects.isEmpty()){
					//Empty selection occured
					parent.onEmptySelection();
				}else{
					//Select all of the objects in the new drag box
					select(newSelects);
				}
				
			}else{
				//When there's no drag selection box created, just select the selectable point
				Selectable s = parent.getRootNode().getSelectableAtMouse();
				if (s == null){
					//If there's nothing at the hover position, :C
					parent.onEmptySelection();
				}else{
					//Otherwise get the Selectable at that specific location RIGHT NOW.
					select(s);
				}
			}
			
			//TODO change onSelection() to provide a collection of what is selected!
			//and then also change onEmptySelection() to return a different thing!
			if (this.selectList != null && callback != null && !this.selectList.isEmpty()){
				callback.onSelection();
			}
			
			// The box is reset after every left release so the next press starts again.
			boxP1 = null;
			boxP2 = null;
		}
		return false;
	}
	
	/**
	 * Unselect all things that are currently selected.
	 * Clear's the selection box, selectList, and turns off hover effects on the objects previously selected.
	 */
	public void unselectAll(){
		if (selectList != null){
			for (Selectable s : selectList){
				s.onHoverOff();
			}
			selectList = null;
		}
		boxP1 = null;
		boxP2 = null;
	}

	@Override
	public boolean onMoved(MouseEvent e) {
		//TODO something... idk
		return false;
	}

	@Override
	public boolean onDragged(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e)){
			//Stretch the drag box to the mouse.
			boxP2 = parent.getMouseCoordsExplicitWorld();
		}
		return false;
	}

	@Override
	public boolean onKey(KeyStroke k) {
		// KeyStroke instances are cached, so comparing with == works for these keys.
		if ((k == KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) || k == KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE,0)) && selectList != null){
			//Remove everything
			for (Selectable s : selectList){
				//Let the selectable deal with the removal!
				s.onDelete();
			}
			// Hover is not turned off here, since the objects have just been deleted.
			selectList = null;
		}
		if (k == KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)){
			//Deselect everything hovered over.
			unselectAll();
		}
		return false;
	}
}
