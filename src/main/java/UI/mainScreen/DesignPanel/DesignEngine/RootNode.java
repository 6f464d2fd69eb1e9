package UI.mainScreen.DesignPanel.DesignEngine;

import java.awt.Graphics2D;
import java.util.Collection;
import java.util.Vector;

import Utilities.ForEach;
import Utilities.Pair;
import Utilities.Three;

/**
 * <p>Handy additional tree management features, mostly for faster checking of stuff</p>
 *
 */
public class RootNode {
	
	private Drawable root;
	private DesignPanel parent;
	
	/**
	 * Create a new root node
	 * @param parentPanel the design panel controlling this root node
	 * 
	 * @post: the new root has no children
	 * 			childrenOfNode().size == 0
	 */
	public RootNode(DesignPanel parentPanel) {
		this.parent = parentPanel;
		// Hidden sentinel root; traverse never visits it, so its null snap points and selectables
		// are never read.
		root = new Drawable() {
			
			@Override
			public void draw(Graphics2D g2d) {
				//TODO idk. background/stuff. just draw it.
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
	}
	
	/**
	 * attach a child to the root node
	 * @param d
	 * 			the new drawable to attach
	 * @pre d must not add a duplicate to the childrenOfNode
	 * @post the child has been added to the root node
	 */
	public void attachChild(Drawable d) {
		root.attachChild(d);
	}
	
	public void detachChild(Drawable d) {
		root.detachChild(d);
	}
	
	/**
	 * detach all children from this root node
	 */
	public void detachAllChildren() {
		root.detachAllChildren();
	}
	
	public void draw(Graphics2D g2d) {
		// Breadth-first order means parents are painted before their children.
		root.traverse(new ForEach<Drawable>() {
			
			@Override
			public void pleaseDo(Drawable d) {
				d.draw(g2d);
			}
		});
	}
	
	private Three<Double,Selectable,Drawable> selectableMouseTraverse(){
		// One-element array so the anonymous class can write the running best.
		@SuppressWarnings("unchecked")
		final Three<Double, Selectable, Drawable>[] bestSel = new Three[1];
		//Find the closest selectable by calling traverse
		root.traverse(new ForEach<Drawable>() {
			/**
			 * Traverse method, finds each drawable's closest selectable
			 * to the current mouse cursor position (in-world coords)
			 * and keeps the closest one.
			 */
			@Override
			public void pleaseDo(Drawable d) {
				Pair<Double,Selectable> dist = d.getClosestSelectable(parent.getMouseCoordsExplicitWorld());
				// Keeps the first drawable on ties; null until a drawable is visited, so an empty
				// tree yields null.
				if (bestSel[0] == null || bestSel[0].first() > dist.first()){
					bestSel[0] = new Three<Double, Selectable, Drawable>(dist.first(), dist.second(), d);
				}
			}
		});
		
		return bestSel[0];
	}
	
	public Drawable getDrawableAtMouse(){
		Three<Double,Selectable,Drawable> d = selectableMouseTraverse();
		// The radius is in pixels, so it is turned into world units: radius 10 at zoom 2 allows 5.
		if (d != null && d.first() <= parent.screenToWorld(Selectable.SELECTABLE_PIXEL_RADIUS)){
			return d.third();
		}else{
			return null;
		}
	}
	
	public Selectable getSelectableAtMouse(){
		Three<Double,Selectable,Drawable> d = selectableMouseTraverse();
		final double threshold = parent.screenToWorld(Selectable.SELECTABLE_PIXEL_RADIUS);
		if (d != null && d.first() <= threshold){
			return d.second();
		}else{
			return null;
		}
	}
	
	public SnapPoint getSnapPointAtMouse(Collection<Drawable> ignoreThese, SnapPoint... ignoreThose){
		@SuppressWarnings("unchecked")
		final Pair<Double,SnapPoint>[] best = new Pair[]{ new Pair<Double, SnapPoint>(Double.MAX_VALUE, null) };
		//Check against every drawable in the tree, skipping the ignored ones
		root.traverse(new ForEach<Drawable>() {
			
			@Override
			public void pleaseDo(Drawable d) {
				if (ignoreThese != null && ignoreThese.contains(d)){
					return;
				}
				Pair<Double,SnapPoint> dist = d.getClosestSnapPoint(parent.getMouseCoordsExplicitWorld());
				// Here the world distance is scaled to pixels instead; equivalent to dividing the
				// radius to world units.
				if (dist.first() < best[0].first() && parent.worldToScreen(dist.first()) <= Selectable.SELECTABLE_PIXEL_RADIUS && !ignored(dist.second(),ignoreThose)){
					best[0] = dist;
				}
			}
		});
		return best[0].second();
	}
	
	private boolean ignored(SnapPoint s, SnapPoint... ignore){
		// Compared by identity, not equals.
		for (SnapPoint each : ignore){
			if (each == s){
				return true;
			}
		}
		return false;
	}
	
	//HELPER METHODS
	
	public int getSize(){
		final int[] i = {0};
		root.traverse(new ForEach<Drawable>() {
			
			@Override
			public void pleaseDo(Drawable d) {
				i[0]++; //Hey, we've gotten a live one.
			}
		});
		return i[0];
	}
	
	/**
	 * Box is given as min corner plus width and height in world coordinates.
	 */
	public Collection<Selectable> getSelectablesInBox(final double x, final double y, final double w, final double h){
		final Collection<Selectable> grabbedItems = new Vector<>();
		//sort of inefficient, going to loop through every single drawable in the world...
		root.traverse(new ForEach<Drawable>() {
				@Override
				public void pleaseDo(Drawable d) {
					grabbedItems.addAll(d.getSelectablesInBox(x, y, w, h));
				}
		});
		return grabbedItems;
	}
}
