package plantModel.plant;

import javax.vecmath.Vector3d;

/**
 * Computes sun elevation, azimuth and a distant position vector for a date time and location.
 */
public class Sun {

	private static final double distance = 100000000;

	protected double elevation;

	protected double azimuth;

	protected Vector3d solarVector;

	protected DateTime d;

	protected Location f;

	public Sun(DateTime dt, Location f) {

		update(dt, f);

	}

	/**
	 * Order matters: azimuth divides by cos of the elevation just computed, and the solar vector
	 * uses both.
	 */
	public void update(DateTime dt, Location f) {
		this.f = f;
		this.d = dt;

		elevation = calculateElevation();
		azimuth = calculateAzimuth();
		solarVector = calculateSolarVector();

	}

	/**
	 * Elevation exactly 0 counts as in the sky.
	 */
	public boolean isInSky() {
		if (elevation >= 0)
			return true;
		return false;
	}

	private double calculateElevation() {

		// Calculate the elevation of the sun, needed to determine azimuth
		double elev = Math.cos(Math.toRadians(hourAngle()))
				* Math.cos(Math.toRadians(declination()))
				* Math.cos(Math.toRadians(f.getLatitude()));
		elev += Math.sin(Math.toRadians(declination()))
				* Math.sin(Math.toRadians(f.getLatitude()));

		elev = Math.toDegrees(Math.asin(elev));
		return elev;
	}

	private double calculateAzimuth() {

		// Beware note to self, need to try and put this statement in order to
		// follow what is going on
		double az = Math.sin(Math.toRadians(declination()))
				* Math.cos(Math.toRadians(f.getLatitude()));
		az -= Math.cos(Math.toRadians(hourAngle()))
				* Math.cos(Math.toRadians(declination()))
				* Math.sin(Math.toRadians(f.getLatitude()));
		// Maybe should set cos elevation in a variable, so not necessary to
		// calculate so often
		az /= Math.cos(Math.toRadians(elevation));
		// acos yields NaN when rounding pushes the ratio past ±1; that is caught below and mapped
		// to 0.
		az = Math.toDegrees(Math.acos(az));
		az = 180 - az;

		// if after 12 then need to negate the azimuth
		if (hourAngle() > 0)
			az = -az;
		if (Double.isNaN(az)) {
			az = 0;
		}

		// for some reason still get .# E-# which still equates to something
		// like 4.3311s E-13.
		// Possibly put a correction in?, mostly show up if the azimuth is 0.

		return az;
	}

	private Vector3d calculateSolarVector() {
		// Calculate the solar vector
		// can we catch this earlier?
		Vector3d v = new Vector3d();

		// Zero values are nudged to a tiny amount; this changes the stored fields, not just the
		// vector.
		if (elevation == 0)
			elevation = 0.0000001;
		if (azimuth == 0)
			azimuth = 0.0000001;

		// The horizontal distance stays fixed, so z equals distance times tan(elevation).
		double hypotenuse = (Sun.distance / Math.cos(Math.toRadians(elevation)));
		// What if cos elevation = 0?, Z would =0, which would be correct,
		// however, it is not very nice
		// to divide by zero in code.
		v.z = hypotenuse * Math.sin(Math.toRadians(elevation));
		v.y = (Sun.distance) * Math.cos(Math.toRadians(azimuth));
		v.x = (Sun.distance) * Math.sin(Math.toRadians(azimuth));
		return v;
	}

	public double longitudeOffset() {
		double longitudeOffset;
		// change to be in update, can call and alter it.

		longitudeOffset = f.getLongitude() / 15 - f.getUTCOffset(); // shouldn't
																	// this be
																	// unless
																	// difference
																	// is less
																	// than 0.5
																	// hrs?

		return longitudeOffset;

	}

	public double getSolarHour() {
		// runs through too many times?
		return d.getClockTime() + d.equationOfTime() + longitudeOffset();
	}

	public float hourAngle() {
		// 15 degrees per hour from solar noon, e.g. solar hour 14 gives 30.
		return 15.0f * (float) (getSolarHour() - 12.0);

	}

	public double declination() {
		// C=(360(d+N)/365)*(PI/180)
		// what is d? Do I want float or double? does precision matter for this?

		double dec = (360 * (192 + d.getDayNumber())) / 365;
		dec = Math.toRadians(dec);
		dec = Math.cos(dec);
		dec *= -23.45;

		return (dec);
	}

	/**
	 * Calculates the Direct Normal Irradiation.
	 * 
	 * @return DNI in units of W/m*m
	 */
	public double calcDirectNormalRadiation() {

		// Find the relative air mass.
		double airMass = 1.0 / Math.cos(Math.toRadians((90.0 - calculateElevation())));

		// Calculate the Direct Normal Irradiance accounting for the atmosphere
		double dni = 1.353 * Math.pow(0.7, Math.pow(airMass, 0.678)) * 1000; // convert
																				// from
																				// kW
																				// to
																				// W

		// this dni value is useless for a model, we need it to be in a more
		// discrete manor over the course
		// of the year. So something along the lines of Ecotect?

		return dni;
	}

	public Vector3d getSolarVector() {
		return this.solarVector;
	}

	public double getElevation() {
		return elevation;
	}

	public double getAzimuth() {
		return azimuth;
	}

	/**
	 * Unit vector toward the sun; a copy, so the stored vector is not normalised in place.
	 */
	public Vector3d getDirectionTo() {
		Vector3d d = new Vector3d(solarVector.x, solarVector.y, solarVector.z);
		d.normalize();
		return d;
	}

	public static double getDistance() {
		return Sun.distance;
	}

	public DateTime getDateTime() {
		return d;
	}

}
