/*
 * Finds the heliostats that shade or block a given heliostat, and the buckets its ground shadow
 * touches. Each method wraps the heliostat in a Shadow shape: a GroundShadow along the shadow
 * direction or a CollectorShadow toward the collector. It passes that shape to the inherited
 * bucket search, which calls back once per match.
 */
package plantModel.plant.bucketting;

import Utilities.ForEach;

import javax.vecmath.Vector3d;

import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

public class HeliostatBucketList extends BucketList {
	
	public HeliostatBucketList(Field field) {
		super(field);
	}
	
	public void getShadedHeliostats(Heliostat h, Vector3d shadowDir, ForEach<Heliostat> forEach) {
		Shadow s = new GroundShadow(h, shadowDir);
		getShadeSet(s, forEach);
	}
	
	public void getBlockedHeliostats(double maxRadius, Heliostat heliostat, Collector collector,
			ForEach<Heliostat> forEach) {
		Shadow s = new CollectorShadow(maxRadius, heliostat, collector);
		getShadeSet(s, forEach);
	}

	public void getShadowBuckets(Heliostat h, Vector3d shadowDir, ForEach<Bucket> feb) {
		GroundShadow s = new GroundShadow(h, shadowDir);
		getShadeBuckets(s, feb);
	}
	

}
