/*
 * Contract for a site's latitude, longitude and integer UTC offset, each readable and replaceable
 * after creation.
 */
package plantModel.plant;

public interface Location {

	public void setLatitude(double newLatitude);

	public void setLongitude(double newLongitude);

	public double getLatitude();

	public double getLongitude();

	public void setUTCOffset(int newUTCOffset);

	public int getUTCOffset();

}
