/*
 * Routes AWT mouse events and key strokes to ListenerModel objects kept in three groups: one
 * exclusive listener, a set of ordinary listeners and a set of base listeners. When an exclusive
 * listener is set, it takes the place of the ordinary ones for dispatch. Base listeners receive
 * every event in either case. A listener whose handler returns true is cleaned up and dropped from
 * every group after that event.
 */
package UI.mainScreen;

import UI.everything3d.io.ListenerModel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.swing.KeyStroke;

public class ListenerController implements MouseListener, MouseMotionListener{

	/**
	 * When non-null, this listener is dispatched to instead of the ordinary set; it is not itself
	 * placed in either set.
	 */
	private ListenerModel exclusiveListener = null;
	private Collection<ListenerModel> listeners = new HashSet<ListenerModel>();
	/**
	 * Listeners here receive events even while an exclusive listener is set.
	 */
	private Collection<ListenerModel> baseListeners = new HashSet<ListenerModel>();
	
	public void addBaseListener(ListenerModel listener){
		baseListeners.add(listener);
	}

	/**
	 * Any previous exclusive listener is cleaned up and removed from every group before being
	 * replaced; passing null ends exclusive mode.
	 */
	public void setExclusiveListener(ListenerModel listener){
		if(exclusiveListener!=null){
			this.remove(exclusiveListener);
		}
		exclusiveListener = listener;
	}

	public void addListener(ListenerModel listener){
		listeners.add(listener);
	}
	
	/** Removes this listener from everything.*/
	public void remove(ListenerModel child){
		if(child!=null){
			child.cleanUp();
		}
		// Cleared only when the removed listener is the exclusive one, so ordinary dispatch
		// resumes.
		if(exclusiveListener == child){
			exclusiveListener = null;
		}
		while(listeners.contains(child)){
			listeners.remove(child);
		}
		while(this.baseListeners.contains(child)){
			this.baseListeners.remove(child);
		}
	}

	/**
	 * Builds a new list on each call, so callers may change the sets while walking it; HashSet
	 * iteration gives no fixed order within a group.
	 */
	public List<ListenerModel> getListeners(){
		List<ListenerModel> l = new ArrayList<ListenerModel>();
		if(exclusiveListener!=null){
			l.add(exclusiveListener);
		} else {
			l.addAll(listeners);
		}
		// Base listeners always come after the exclusive or ordinary ones.
		l.addAll(baseListeners);
		return l;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		final MouseEvent finE = e;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {
				return each.onDragged(finE);
			}
		});
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		final MouseEvent finE = e;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {
				return each.onMoved(finE);
			}
		});
	}

	/**
	 * Clicks are not forwarded; listeners see the press and release instead.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {
		final MouseEvent finE = e;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {	
				return each.onEnterFrame(finE);			
			}
		});
	}

	@Override
	public void mouseExited(MouseEvent e) {
		final MouseEvent finE = e;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {
				return each.onExitFrame(finE);
			}
		});
	}

	@Override
	public void mousePressed(MouseEvent e) {
		final MouseEvent finE = e;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {
				return each.onPush(finE);
			}
		});
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		final MouseEvent finE = e;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {
				return each.onRelease(finE);
			}
		});
	}

	public void onKey(KeyStroke k) {
		final KeyStroke finK = k;
		forAllListeners(new ListenerTask(){
			public boolean pleaseDo(ListenerModel each) {
				return each.onKey(finK);
			}
		});
	}

	private void forAllListeners(ListenerTask lt){
		// Walks a snapshot, so removals made during dispatch do not disturb the loop, and every
		// listener in the snapshot is called for this event even after an earlier one finishes.
		for(ListenerModel each: getListeners()){
			// A true result means the listener is done with its work.
			if(lt.pleaseDo(each)){
				each.cleanUp();
				remove(each);
			}
		}
	}
	private interface ListenerTask {
		public boolean pleaseDo(ListenerModel lm);
	}

	/**
	 * Lets a listener be ended from outside event dispatch, with the same cleanup as returning
	 * true.
	 */
	public void listenerFinished(ListenerModel lm){
		lm.cleanUp();
		remove(lm);
	}
}
