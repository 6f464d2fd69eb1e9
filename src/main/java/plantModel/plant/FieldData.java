package plantModel.plant;

/**
 * Immutable record of a project's name, location and UTC offset, as entered in the New Project
 * wizard; like HeliostatData, every field is set once in the constructor.
 */
public class FieldData {

	private final String name;
	private final double latitude, longitude;
	private final int utcOffset;

	/**
	 * name may be null; Field replaces a null name with its default name.
	 */
	public FieldData(String name, double latitude, double longitude, int utcOffset) {
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.utcOffset = utcOffset;
	}

	public String getName() {
		return name;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getUTCOffset() {
		return utcOffset;
	}
}
