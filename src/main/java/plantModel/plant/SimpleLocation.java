/*
 * Mutable Location that stores latitude, longitude and UTC offset exactly as given, with no range
 * checks, so each getter returns the last value set.
 */
package plantModel.plant;

public class SimpleLocation implements Location {

	private double latitude, longitude;
	private int utcOffset;

	public SimpleLocation(double latitude, double longitude, int utcOffset) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.utcOffset = utcOffset;
	}

	public void setLatitude(double newLat) {
		latitude = newLat;
	}

	public void setLongitude(double newLong) {
		longitude = newLong;

	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public void setUTCOffset(int newUTCOffset) {
		this.utcOffset = newUTCOffset;
	}

	@Override
	public int getUTCOffset() {
		return utcOffset;
	}

}
