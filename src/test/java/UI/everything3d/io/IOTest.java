/*
 * Checks that IO turns jME input actions into ListenerModel calls through a ListenerController. A
 * released key action named "KEY_O" arrives as the KeyStroke "released O", and a released MOUSE1
 * arrives through onRelease.
 */
package UI.everything3d.io;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.KeyStroke;

import org.junit.Test;

import com.jme3.input.InputManager;
import com.jme3.input.dummy.DummyKeyInput;
import com.jme3.input.dummy.DummyMouseInput;

import UI.mainScreen.ListenerController;

public class IOTest {

	/** A released letter key reaches the listeners as that key, the released button as a release. */
	@Test
	public void releasesReachTheListenersAsKeysOrMouse() {
		// The listener appends to this list from onKey and onRelease, so its order shows the order
		// of the calls.
		final List<Object> got = new ArrayList<Object>();
		ListenerController controller = new ListenerController();
		controller.addListener(new ListenerModel() {
			public void cleanUp() {}
			public boolean onEnterFrame(MouseEvent e) { return false; }
			public boolean onExitFrame(MouseEvent e) { return false; }
			public boolean onPush(MouseEvent e) { return false; }
			public boolean onRelease(MouseEvent e) { got.add("mouse released"); return false; }
			public boolean onMoved(MouseEvent e) { return false; }
			public boolean onDragged(MouseEvent e) { return false; }
			public boolean onKey(KeyStroke k) { got.add(k); return false; }
		});
		// Dummy key and mouse inputs let the InputManager be built without a window or display.
		IO io = new IO(controller, new InputManager(new DummyMouseInput(), new DummyKeyInput(), null, null));

		// The false argument marks each action as a release, not a press.
		io.onAction("KEY_O", false, 0);
		io.onAction(InputMappingString.MOUSE1, false, 0);

		assertEquals(KeyStroke.getKeyStroke("released O"), got.get(0));
		assertEquals("mouse released", got.get(1));
		// A size of two shows that each action reached exactly one recording callback once.
		assertEquals(2, got.size());
	}
}
