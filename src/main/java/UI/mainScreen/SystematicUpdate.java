package UI.mainScreen;

/**
 * This is a simple logical 'flag' that can be set or unset.
 * @see UpdatableTableModel
 */
public class SystematicUpdate {
	/**
	 * Starts unset, since a boolean field defaults to false.
	 */
	private boolean set;
	
	/**Set the SystematicUpdate logical flag */
	public void lock() {
		// Nothing here counts repeated calls, so one release undoes any number of locks.
		set = true;
	}
	
	/**Unset the SystematicUpdate logical flag */
	public void release() {
		set = false;
	}
	
	/**Return whether the SystematicUpdate logical flag is set or not */
	public boolean isSet() {
		return set;
	}
}
