/*
 * Tracks which keys are held down and notifies listeners on key release, acting as a global key
 * event dispatcher. The held keys and listeners are static and shared by all instances, so the
 * static queries work from anywhere once an instance has been constructed.
 */
package UI;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KeyManager implements KeyEventDispatcher {

	private static Set<Integer> keyCodes;
	private static Map<Integer, Set<KeyListener>> listenerMap;

	/**
	 * Creates the shared collections only if still absent, so later instances keep existing state;
	 * static methods called before any construction find them null.
	 */
	public KeyManager() {
		if (keyCodes == null) {
			keyCodes = new HashSet<Integer>();
		}

		if (listenerMap == null) {
			listenerMap = new HashMap<Integer, Set<KeyListener>>();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			keyPressed(e);
		} else if (e.getID() == KeyEvent.KEY_RELEASED) {
			keyReleased(e);
		}
		// Returning false lets the event continue to its normal target.
		return false;
	}

	private void keyPressed(KeyEvent ke) {
		keyCodes.add(ke.getKeyCode());
	}

	private void keyReleased(KeyEvent ke) {
		keyCodes.remove(ke.getKeyCode());

		if (listenerMap.containsKey(ke.getKeyCode())) {
			// Listeners sit in a HashSet, so one registered twice for a key runs once, and the
			// order is not fixed.
			for(KeyListener each : listenerMap.get(ke.getKeyCode())) {
				each.keyReleased(ke);
			}
			
			return;
		}
	}

	public static boolean isControlDown() {
		return keyPressed(KeyEvent.VK_CONTROL);
	}

	public static boolean isShiftDown() {
		return keyPressed(KeyEvent.VK_SHIFT);
	}
	
	public static boolean isAltDown() {
		return keyPressed(KeyEvent.VK_ALT);
	}
	
	/**
	 * True while a press for this code has been seen without its release.
	 */
	public static boolean keyPressed(int keyCode) {
		return keyCodes.contains(keyCode);
	}
	
	public static void addKeyReleasedListener(int keyCode, KeyListener k) { 
		if(!listenerMap.containsKey(keyCode)) {
			listenerMap.put(keyCode, new HashSet<KeyListener>());
		}
		
		listenerMap.get(keyCode).add(k);
	}
}
