/*
 * Holds one heliostat's north and east position, elevation, user number, and width, height and
 * thickness. Every field is final and set only by the constructor, so an instance never changes
 * after it is built.
 */
package plantModel.plant;

public class HeliostatData {
	
	private final double north, east, elevation;
	private final int userNumber;
	private final double width, height;
	private final double thickness;

	/**
	 * Arguments are stored in this positional order without checks, so zero or negative sizes come
	 * back from the getters unchanged.
	 */
	public HeliostatData(double nth, double east, double helioElevation, int userHelioNumber, 
			double helioWidth, double helioHeight, double thickness) {
		this.north = nth;
		this.east = east;
		this.elevation = helioElevation;
		this.userNumber = userHelioNumber;
		this.width = helioWidth;
		this.height = helioHeight;
		this.thickness = thickness;
	}

	public double getNorth() {
		return north;
	}

	public double getEast() {
		return east;
	}

	public double getElevation() {
		return elevation;
	}

	public int getUserNumber() {
		return userNumber;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public double getThickness() {
		return thickness;
	}

}
