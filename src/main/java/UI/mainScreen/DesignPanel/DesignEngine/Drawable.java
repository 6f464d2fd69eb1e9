package UI.mainScreen.DesignPanel.DesignEngine;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

import javax.vecmath.Point2d;

import Utilities.ForEach;
import Utilities.Pair;

/**
 * An object which can be drawn
 * @invar All Drawables can be drawn (are not atomic)
 *
 */
public abstract class Drawable {
	
	private Collection<Drawable> kids;
	
	/**
	 * create a drawable with kids
	 */
	public Drawable() {
		kids = new Vector<>();
	}
	
	/**
	 * attach a child drawable to this one
	 * @param d
	 * 			the new drawable to attach
	 * @pre d must not add a duplicate to the childrenOfNode
	 * 		!childrenOfNode.contains(d)
	 * @post the child has been added to this drawable
	 * 		d IN childrenOfNode
	 */
	public void attachChild(Drawable d) {
		kids.add(d);
	}
	
	public void detachChild(Drawable d) {
		kids.remove(d);
	}
	
	/**
	 * detach all of this drawable's children
	 */
	public void detachAllChildren() {
		// Replaces the collection rather than clearing it, so the children keep their own
		// subtrees.
		kids = new Vector<>();
	}
	
	/**
	 * perform an action on all children
	 * @param f the action to perform on these children
	 */
	protected void traverseChildren(ForEach<Drawable> f){
		for (Drawable kid : kids){
			f.pleaseDo(kid);
		}
	}
	
	/**
	 * perform an action on all descendants
	 * @param f the action to perform on these descendants
	 */
	protected void traverse(ForEach<Drawable> f){
		Queue<Drawable> q = new LinkedList<>();
		// The receiver itself is not visited, only its descendants.
		q.addAll(kids);
		
		doTraversal(f,q);
	}
	
	
	void doTraversal(ForEach<Drawable> f, Queue<Drawable> q){
		Drawable nextHead;
		while (!q.isEmpty()){
			nextHead = q.poll();
			
			f.pleaseDo(nextHead);
			
			// Breadth-first: each node is visited before its children, so a parent is drawn before
			// (under) its kids. A node reachable twice is visited twice, and a cycle never ends.
			q.addAll(nextHead.kids);
		}
	}
	
	/**
	 * Draw this drawable to the g2d context 
	 * @param g2d
	 * 			the graphics context to draw on
	 */
	public abstract void draw(Graphics2D g2d);
	
	/**
	 * Get this drawable's set of SnapPoints
	 * @return
	 * 		this drawable's set of SnapPoints
	 */
	public abstract Collection<SnapPoint> getSnapPoints();
	
	/**
	 * Get the list of objects that are selectable in this drawable
	 * @return
	 * 		this drawable's list of Selectables
	 */
	public abstract Collection<Selectable> getSelectables();
	
	/**
	 * Find the closest selectable to point d
	 * @param d
	 * 			the position to find the closest point relative to
	 * @return
	 * 		the distance and closest selectable point to a point d
	 */
	public Pair<Double,Selectable> getClosestSelectable(Point2d d){
		// Stays MAX_VALUE with a null selectable when there are no selectables.
		Double closestDist = Double.MAX_VALUE;
		Selectable bestSel = null;
		double tempDist;
		// A drawable with nothing to select returns null, and the result is (MAX_VALUE, null).
		if (getSelectables() == null)
			return new Pair<Double, Selectable>(closestDist, bestSel);
		for (Selectable s : getSelectables()){
			tempDist = s.minimumDistanceTo(d);
			if (tempDist < closestDist){
				closestDist = tempDist;
				bestSel = s;
			}
		}
		
		return new Pair<Double, Selectable>(closestDist, bestSel);
	}
	
	/**
	 * Get a list of all selectables within a rectangle
	 * @param x the box's minX
	 * @param y the box's minY
	 * @param width
	 * @param height
	 * @return the list of selectables whose hitboxes intersect the rectangle region
	 */
	public Collection<Selectable> getSelectablesInBox(double x, double y, double width, double height) {
		Collection<Selectable> selectables = new ArrayList<>();
		if (getSelectables() == null)
			return selectables;
		for (Selectable s : getSelectables()){
			if (s.intersectsBox(x, y, width, height)){
				selectables.add(s);
			}
		}
		return selectables;
	}
	
	public Pair<Double,SnapPoint> getClosestSnapPoint(Point2d d){
		Double closestDist = Double.MAX_VALUE;
		SnapPoint bestSnap = null;
		double tempDist;
		// Same rule as above: with no snap points the result is (MAX_VALUE, null).
		if (getSnapPoints() == null)
			return new Pair<Double, SnapPoint>(closestDist, bestSnap);
		for (SnapPoint s : getSnapPoints()){
			tempDist = d.distance(s.getPointInWorld());
			if (tempDist < closestDist){
				closestDist = tempDist;
				bestSnap = s;
			}
		}
		
		return new Pair<Double, SnapPoint>(closestDist, bestSnap);
	}
}
