/*
 * Checks that a mouse press passed to SunapseDesignPanel's listener controller reaches a snap
 * point of an attached Drawable exactly once. The snap point reports the panel's current world
 * mouse coordinates as its place, so it lies under the mouse wherever the event lands.
 */
package UI.mainScreen.DesignPanel.DesignEngine;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Collections;

import javax.vecmath.Point2d;

import org.junit.Test;

import UI.mainScreen.DesignPanel.SunapseDesignPanel;

public class DesignPanelTest {

	/** A press over a snap point reaches that point once. */
	@Test
	public void aPressReachesTheSnapPointUnderTheMouseOnce() {
		final SunapseDesignPanel dp = new SunapseDesignPanel();
		// A one-element array lets the anonymous snap point change the count.
		final int[] presses = { 0 };
		final SnapPoint underMouse = new SnapPoint(SnapType.END) {
			@Override
			public Point2d getPointInWorld() {
				return dp.getMouseCoordsExplicitWorld();
			}

			@Override
			public void onPress() {
				presses[0]++;
			}

			@Override
			public void onDrag() {}

			@Override
			public void onRelease() {}
		};
		dp.getRootNode().attachChild(new Drawable() {
			@Override
			public void draw(Graphics2D g2d) {}

			@Override
			public Collection<SnapPoint> getSnapPoints() {
				return Collections.singleton(underMouse);
			}

			@Override
			public Collection<Selectable> getSelectables() {
				return null;
			}
		});

		// A single left-button press at (0, 0) with a click count of 1.
		dp.getListenerController().mousePressed(new MouseEvent(dp, MouseEvent.MOUSE_PRESSED, 0,
				InputEvent.BUTTON1_DOWN_MASK, 0, 0, 1, false, MouseEvent.BUTTON1));
		assertEquals(1, presses[0]);
	}
}
