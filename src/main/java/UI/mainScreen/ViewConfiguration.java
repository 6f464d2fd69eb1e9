package UI.mainScreen;

import UI.everything3d.TextureMode;

/**
 * This is used as a wrapper for the chosen view mode and texture mode.
 * 
 * @see ViewMode
 */
public class ViewConfiguration {
	/**
	 * Holds a view mode and a texture mode. Either may be null, since the constructor accepts
	 * whatever it is given.
	 */
	private ViewMode vm;
	private TextureMode tm;
	
	/** 
	 * Construct a new ViewConfiguration using the given view mode and texture mode. 
	 * */
	public ViewConfiguration(ViewMode vm, TextureMode tm) {
		// The ViewMode object is stored by reference, so later changes made to it through its
		// setters show up here too.
		this.vm = vm;
		this.tm = tm;
	}
	
	/** 
	 * Return the ViewMode being used by this ViewConfiguration. 
	 * */
	public ViewMode getViewMode() {
		return vm;
	}
	
	/** 
	 * Set the ViewMode used by this ViewConfiguration to the given view mode. 
	 * */
	public void setViewMode(ViewMode vm) {
		this.vm = vm;
	}
	
	/** 
	 * Return the TextureMode being used by this ViewConfiguration. 
	 * */
	public TextureMode getTextureMode() {
		return this.tm;
	}
	
	/** 
	 * Set the TextureMode used by this ViewConfiguration to the given texture mode. 
	 * */
	public void setTextureMode(TextureMode tm) {
		this.tm = tm;
	}
}
