package Utilities;

import javax.swing.JSlider;

/**
 * A slider with a lower and an upper value. The upper value is kept as the
 * model's extent above the lower value.
 * 
 *
 */
public class RangeSlider extends JSlider {

	private static final long serialVersionUID = 4843664514921775716L;

	// Main constructor
	public RangeSlider() {
		super();
		initSlider();
	}
	
	public RangeSlider(int min, int max) {
		super(min, max);
		initSlider();
	}
	
	// Initialize the slider.
	private void initSlider() {
		setOrientation(HORIZONTAL);
	}
	
	@Override
	public void updateUI() {
		super.updateUI();
		updateLabelUIs();
	}
	
	// Override to get the lower value
	@Override
	public int getValue() {
		return super.getValue();
	}
	
	// Override to set the lower value, keeping the upper value in place
	@Override
	public void setValue(int n) {
		// The upper bound is read first so moving the lower value keeps it fixed.
		int upper = getUpperValue();
		// Lower is clamped to between the minimum and the current upper value, e.g. min 0, upper
		// 50, n 80 gives 50 with extent 0.
		int lower = Math.max(getMinimum(), Math.min(n, upper));
		getModel().setRangeProperties(lower, upper - lower, getMinimum(),
				getMaximum(), getValueIsAdjusting());
	}
	
	// Get the upper value
	public int getUpperValue() {
		return getValue() + getExtent();
	}
	
	// Set the upper value
	public void setUpperValue(int n) {
		int lower = getValue();
		// Upper is clamped between the lower value and the maximum; extent carries it.
		int upper = Math.max(lower, Math.min(n, getMaximum()));
		setExtent(upper - lower);
	}
}
