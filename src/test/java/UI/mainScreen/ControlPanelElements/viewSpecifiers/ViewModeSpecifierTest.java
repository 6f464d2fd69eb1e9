/*
 * Fills in each view specifier's Swing fields directly and checks the ViewMode that getViewMode
 * builds. For the three specifiers with text fields, it also checks that a bad entry makes
 * getViewMode return null and show a message dialog. The fields are found by a recursive search of
 * the component tree, so the list indices follow the specifier's own layout order.
 */
package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

import UI.mainScreen.ViewMode;
import plantModel.plant.DateTime;

/**
 * Each specifier builds the view mode its fields say, and refuses a bad number with a message
 * (closed here as soon as it shows). The message needs a display, as CI's xvfb-run gives.
 */
public class ViewModeSpecifierTest {

	/**
	 * The expected dates take the current year, as the specifiers do when no year is entered, so
	 * the test passes in any year.
	 */
	private static final int YEAR = new DateTime().getYear();

	@Test
	public void yearly() throws Exception {
		YearlySpecifier s = new YearlySpecifier();
		List<JTextField> fields = find(s.getComponent(), JTextField.class);
		fields.get(0).setText("3");
		fields.get(1).setText("0.5");
		fields.get(2).setText("10");
		fields.get(3).setText("150");
		// postActionEvent fires the field's action listeners as pressing Enter would.
		fields.get(3).postActionEvent();

		ViewMode vm = s.getViewMode();
		assertEquals(new DateTime(0, 0, 1, 1, YEAR), vm.getStartDateTime());
		assertEquals(new DateTime(0, 0, 31, 12, YEAR), vm.getEndDateTime());
		assertEquals(3, vm.getDayInterval());
		assertEquals(0.5, vm.getHourInterval(), 0);
		assertEquals(10, vm.getMinSunAngle(), 0);
		assertEquals(30, vm.getMaxSunAngle(), 0);
		assertTrue(vm.isCumulative());

		// The first field feeds the day interval, which takes a whole number, so 7.5 must be
		// refused.
		fields.get(0).setText("7.5");
		assertRefused(s);
	}

	@Test
	public void monthly() throws Exception {
		MonthlySpecifier s = new MonthlySpecifier();
		// Index 1 of the month box is February, which sets the mode's name and dates.
		find(s.getComponent(), JComboBox.class).get(0).setSelectedIndex(1);
		List<JTextField> fields = find(s.getComponent(), JTextField.class);
		fields.get(0).setText("2");

		ViewMode vm = s.getViewMode();
		assertEquals("February", vm.getName());
		assertEquals(32, vm.getStartDateTime().getDayNumber());
		// The end is February's last day counted from January 1: 31 + 28 = 59, or 60 in a leap
		// year.
		assertEquals(31 + YearMonth.of(YEAR, 2).lengthOfMonth(), vm.getEndDateTime().getDayNumber());
		assertEquals(1, vm.getDayInterval());
		assertEquals(2, vm.getHourInterval(), 0);
		assertEquals(0, vm.getMinSunAngle(), 0);
		assertEquals(0, vm.getMaxSunAngle(), 0);

		fields.get(0).setText("two");
		assertRefused(s);
	}

	@Test
	public void meanMonthDay() throws Exception {
		MeanMonthDaySpecifier s = new MeanMonthDaySpecifier();
		List<JTextField> fields = find(s.getComponent(), JTextField.class);
		fields.get(0).setText("4");

		ViewMode vm = s.getViewMode();
		assertTrue(vm.useMonthMeanDays());
		assertEquals(4, vm.getHourInterval(), 0);

		// An hour interval of 0 is refused.
		fields.get(0).setText("0");
		assertRefused(s);
	}

	/** Spinners keep their numbers in range, so a point in time has no bad number to refuse. */
	@Test
	public void pointInTime() {
		PointInTimeSpecifier s = new PointInTimeSpecifier();
		List<JSpinner> spinners = find(s.getComponent(), JSpinner.class);
		Calendar c = Calendar.getInstance();
		// Calendar months start at 0 while DateTime months start at 1, so MARCH here is month 3 in
		// the expected DateTime; only the date part of c is used.
		c.set(2030, Calendar.MARCH, 5);
		spinners.get(0).setValue(c.getTime());
		spinners.get(1).setValue(9);
		spinners.get(2).setValue(45);

		ViewMode vm = s.getViewMode();
		assertTrue(vm.isInstantaneous());
		assertFalse(vm.useMonthMeanDays());
		assertEquals(new DateTime(9, 45, 5, 3, 2030), vm.getStartDateTime());
	}

	/** getViewMode on the EDT gives null and shows a message, which is closed. */
	private static void assertRefused(final ViewModeSpecifier s) throws Exception {
		// Starting from a non-null ViewMode makes assertNull prove that getViewMode really
		// returned null.
		final ViewMode[] vm = {new ViewMode("", 1)};
		final boolean[] shown = {false};
		// The Swing Timer fires on the event thread every 50 ms and disposes any showing JDialog,
		// so the message shown during getViewMode gets closed and invokeAndWait can return.
		Timer closer = new Timer(50, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						shown[0] = true;
						w.dispose();
					}
				}
			}
		});
		closer.start();
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				vm[0] = s.getViewMode();
			}
		});
		// The timer is stopped so it cannot close windows after this check.
		closer.stop();
		assertNull(vm[0]);
		assertTrue(shown[0]);
	}

	/**
	 * Search is depth-first in getComponents order, and a component that matches is not searched
	 * further.
	 */
	private static <T> List<T> find(Component c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(c)) {
			found.add(type.cast(c));
		} else if (c instanceof Container) {
			for (Component each : ((Container) c).getComponents()) {
				found.addAll(find(each, type));
			}
		}
		return found;
	}
}
