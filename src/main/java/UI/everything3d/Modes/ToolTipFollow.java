/*
 * Declares a class meant to be built with a listener controller, a ToolTip and a SolarRender, and
 * exposes no-argument handlers for keys, frame entry and exit, clicks, movement and drags. Every
 * constructor and method throws java.lang.Error unconditionally, so neither field is ever
 * assigned. Error is unchecked and not an Exception, so catch (Exception e) will not intercept it.
 */
package UI.everything3d.Modes;

import UI.everything3d.SolarRender;
import UI.mainScreen.ListenerController;
import UI.mainScreen.tooltips.ToolTip;

/**
 * Tool tip follow class used in conjunction with some tools.<br>
 * Will move a tool tip to the cursor's location.
 * <p>
 * To use: {@code new ToolTipFollow(listenerController, ToolTip, sr)}
 *
 */
public class ToolTipFollow {
	/**
	 * Neither this field nor sr below is ever assigned, because the constructor throws first; both
	 * stay null.
	 */
	private ToolTip t;
	private SolarRender sr;
	
	/**
	 * Constructor that uses the listener controller to call event listeners of the user.
	 * @param controller - Listener controller wrapper class used to call the users event commands
	 * @param t - ToolTip to manage in JME; moves to cursor to present tip.
	 * @param sr - SolarRender application; used to get the canvas context
	 */
	public ToolTipFollow(ListenerController controller, ToolTip t, SolarRender sr) {
		// Nothing is stored before this throw, so none of the three arguments is kept.
		throw new Error("Unresolved compilation problems: \n"+
				"	The import com.jme3 cannot be resolved\n"+
				"	The import com.jme3 cannot be resolved\n"+
				"	The type ListenerModel cannot be the superclass of ToolTipFollow; a superclas"+
				"s must be a class\n"+
				"	The constructor Object(ListenerController) is undefined\n"+
				"	The method cleanUp() of type ToolTipFollow must override or implement a super"+
				"type method\n"+
				"	The method onEscapeKey() of type ToolTipFollow must override or implement a s"+
				"upertype method\n"+
				"	The method onEnterKey() of type ToolTipFollow must override or implement a su"+
				"pertype method\n"+
				"	The method onEnterFrame() of type ToolTipFollow must override or implement a "+
				"supertype method\n"+
				"	The method onExitFrame() of type ToolTipFollow must override or implement a s"+
				"upertype method\n"+
				"	The method onClick() of type ToolTipFollow must override or implement a super"+
				"type method\n"+
				"	The method onMoved() of type ToolTipFollow must override or implement a super"+
				"type method\n"+
				"	JmeCanvasContext cannot be resolved to a type\n"+
				"	JmeCanvasContext cannot be resolved to a type\n"+
				"	The method getContext() is undefined for the type SolarRender\n"+
				"	Vector2f cannot be resolved to a type\n"+
				"	The method getInputManager() is undefined for the type SolarRender\n"+
				"	The method onDragged() of type ToolTipFollow must override or implement a sup"+
				"ertype method\n");
	}
	
	/**
	 * This and every other handler in the class throw on entry and read or change no state before
	 * doing so.
	 */
	public void cleanUp() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method cleanUp() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}
	
	public void onEscapeKey() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method onEscapeKey() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}
	
	public void onEnterKey() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method onEnterKey() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}
	
	public void onEnterFrame() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method onEnterFrame() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}
	
	public void onExitFrame() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method onExitFrame() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}
	
	public void onClick() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method onClick() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}
	
	/**
	 * The only handler whose Error message lists several lines; like the rest, it moves nothing
	 * and returns no position.
	 */
	public void onMoved() {
		throw new Error("Unresolved compilation problems: \n"+
				"	The method onMoved() of type ToolTipFollow must override or implement a supertype method\n"+
				"	JmeCanvasContext cannot be resolved to a type\n"+
				"	JmeCanvasContext cannot be resolved to a type\n"+
				"	The method getContext() is undefined for the type SolarRender\n"+
				"	Vector2f cannot be resolved to a type\n"+
				"	The method getInputManager() is undefined for the type SolarRender\n"+
				"");
	}
	
	public void onDragged() {
		throw new Error("Unresolved compilation problem: \n"+
				"	The method onDragged() of type ToolTipFollow must override or implement a supertype method\n"+
				"");
	}

}
