/*
 * Holds one slice's DateTime, the Field it came from and whether that slice was modelled. The
 * Field is held by reference, so reading it later sees the field's current state.
 */
package plantModel.plant.Tasks;

import plantModel.plant.DateTime;
import plantModel.plant.Field;

public class ModelResult {
	
	private DateTime dt;
	private Field f;
	private boolean modelled;
	
	public ModelResult(DateTime dt, Field f, boolean modelled) {
		this.dt = dt;
		this.f = f;
		this.modelled = modelled;
	}
	
	public DateTime getDateTime() {
		return dt;
	}
	
	public Field getField() {
		return f;
	}
	
	public boolean isModelled() {
		return modelled;
	}
	
}
