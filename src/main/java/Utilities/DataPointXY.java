/*
 * Mutable point with x and y doubles; the constructor takes x first.
 */
package Utilities;

public class DataPointXY {

	private double y, x;

	public DataPointXY(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}
}
