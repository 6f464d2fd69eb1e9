/*
 * Declares a mode class that holds jME scene references, such as a parent Node, three Vector3f
 * points and several Geometry markers, along with a frame, a tool tip and a ToolTipFollow, and
 * exposes no-argument input handlers. Every constructor and method, including those of the nested
 * RequestHeight class, throws java.lang.Error unconditionally. Because of this, no field is ever
 * assigned and no handler returns normally, whatever order the calls come in. Error is not a
 * subclass of Exception, so a caller's catch (Exception e) block will not stop it from
 * propagating.
 */
package UI.everything3d.Modes;

import UI.SunapseFrame;
import UI.everything3d.SolarRender;
import UI.mainScreen.DesignPanel.ParabolaGuideline;
import UI.mainScreen.ListenerController;
import UI.mainScreen.tooltips.ParameterizedToolTip;
import UI.mainScreen.tooltips.ToolTip;

import java.util.Map;

import org.netbeans.validation.api.builtin.stringvalidation.StringValidators;

import com.jme3.scene.Geometry;
import UI.everything3d.GuidelineMeshes.GuidelineMesh;
import com.jme3.scene.Node;
import com.jme3.math.Vector3f;

/**
 * Instances cannot be obtained through this constructor, since it throws before assigning any
 * field; every instance field therefore keeps its default null value.
 */
public class ParabolaMode {
	private Node parentNode;
	private SolarRender sr;
	private Vector3f start;
	private Vector3f end;
	private ParabolaGuideline pg;
	private GuidelineMesh parabolaMesh;
	private Geometry startMarker;
	private Geometry centreMarker;
	private Geometry endMarker;
	private SunapseFrame controller;
	/**
	 * Fixed at 3 as a compile-time float constant; nothing in this class reads it.
	 */
	private static final float FIXED_HEIGHT = 3;
	
	private ToolTip requestHeight; // This is how to add a tool tip.
	private ToolTipFollow follower;
	private Geometry lineGeometry;
	
	/**
	 * The four arguments are never stored or read, because the body's first statement throws.
	 */
	public ParabolaMode(ListenerController controller, Node parentNode,
			SolarRender solarRender, SunapseFrame frame) {
		// The throw is unconditional, so no statement can follow it and the constructor never
		// completes normally.
		throw new Error("Unresolved compilation probl"+
							"ems: \n"+
							"	The import UI.everything3d.GuidelineMeshes cannot be resolved\n"+
							"	The import com.jme3 cannot be resolved\n"+
							"	The import com.jme3 cannot be resolved\n"+
							"	The import com.jme3 cannot be resolved\n"+
							"	The import com.jme3 cannot be resolved\n"+
							"	The import com.jme3 cannot be resolved\n"+
							"	The import com.jme3 cannot be resolved\n"+
							"	The type ListenerModel cannot be the superclass of ParabolaMode; a superclas"+
							"s must be a class\n"+
							"	Node cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	GuidelineMesh cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Node cannot be resolved to a type\n"+
							"	The constructor Object(ListenerController) is undefined\n"+
							"	Node cannot be resolved to a type\n"+
							"	The method setToolTip(ToolTip) is undefined for the type SunapseFrame\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
							"pe Geometry\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
							"issing type Material\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	The method getCamera() is undefined for the type SolarRender\n"+
							"	The method getInputManager() is undefined for the type SolarRender\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	The method getCamera() is undefined for the type SolarRender\n"+
							"	The method getInputManager() is undefined for the type SolarRender\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Sphere cannot be resolved to a type\n"+
							"	Sphere cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	CullHint cannot be resolved to a variable\n"+
							"	ShadowMode cannot be resolved to a variable\n"+
							"	com.jme3 cannot be resolved to a variable\n"+
							"	The constructor ParameterizedToolTip(ParabolaMode) is undefined\n"+
							"	The method cleanUp() of type ParabolaMode must override or implement a sup"+
							"ertype method\n"+
							"	The method closeToolTip() is undefined for the type SunapseFrame\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the ty"+
							"pe ParabolaMode\n"+
							"	Do cannot be resolved to a type\n"+
							"	Node cannot be resolved to a type\n"+
							"	Node cannot be resolved to a type\n"+
							"	Node cannot be resolved to a type\n"+
							"	Node cannot be resolved to a type\n"+
							"	The method onEscapeKey() of type ParabolaMode must override or implement a "+
							"supertype method\n"+
							"	The method finished() is undefined for the type ParabolaMode\n"+
							"	The method onRelease() of type ParabolaMode must override or implement a s"+
							"upertype method\n"+
							"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the ty"+
							"pe ParabolaMode\n"+
							"	Do cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	The method getIntPoint() from the type ParabolaMode refers to the missing "+
							"type Vector3f\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
							"pe Geometry\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
							"issing type Material\n"+
							"	Node cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
							"pe Geometry\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
							"issing type Material\n"+
							"	Node cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n"+
							"	The method addGuideline(ParabolaGuideline) is undefined for the type SolarR"+
							"ender\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
							"pe Geometry\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
							"issing type Material\n"+
							"	Node cannot be resolved to a type\n"+
							"	Geometry cannot be resolved to a type\n"+
							"	The method onMoved() of type ParabolaMode must override or implement a supe"+
							"rtype method\n"+
							"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the ty"+
							"pe ParabolaMode\n"+
							"	Do cannot be resolved to a type\n"+
							"	Vector3f cannot be resolved to a type\n" +
							"");
	}
	
	/**
	 * The four key and frame handlers from here through onPush have the same shape: one
	 * unconditional throw of Error, with no state read or changed first.
	 */
	public void onEnterKey() {
		throw new Error("Unresolved compilation problem: \n"+
				"");
	}
	
	public void onEnterFrame() {
		throw new Error("Unresolved compilation problem: \n"+
				"");
	}
	
	public void onExitFrame() {
		throw new Error("Unresolved compilation problem: \n"+
				"");
	}
	
	public void onPush() {
		throw new Error("Unresolved compilation problem: \n"+
				"");
	}
	
	/**
	 * The declared Vector3f result is never produced, because the body throws before any value
	 * exists; callers get an Error instead of a point or null.
	 */
	private Vector3f getIntPoint() {
		throw new Error("Unresolved compilation problems: \n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	The method getCamera() is undefined for the type SolarRender\n"+
				"	The method getInputManager() is undefined for the type SolarRender\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	The method getCamera() is undefined for the type SolarRender\n"+
				"	The method getInputManager() is undefined for the type SolarRender\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"");
	}
	/**
	 * No Geometry is built or returned; the only statement throws.
	 */
	private Geometry makeMarker() {
		throw new Error("Unresolved compilation problems: \n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Sphere cannot be resolved to a type\n"+
				"	Sphere cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	CullHint cannot be resolved to a variable\n"+
				"	ShadowMode cannot be resolved to a variable\n"+
				"	com.jme3 cannot be resolved to a variable\n"+
				"");
	}
	/**
	 * No scene node, marker or tool tip is touched before the throw, so calling this leaves
	 * nothing detached or reset.
	 */
	public void cleanUp() {
		throw new Error("Unresolved compilation problems: \n"+
				"	The method cleanUp() of type ParabolaMode must override or implement a supertype method\n"+
				"	The method closeToolTip() is undefined for the type SunapseFrame\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the type ParabolaMode\n"+
				"	Do cannot be resolved to a type\n"+
				"	Node cannot be resolved to a type\n"+
				"	Node cannot be resolved to a type\n"+
				"	Node cannot be resolved to a type\n"+
				"	Node cannot be resolved to a type\n"+
				"");
	}
	/**
	 * Throws before doing anything else, so escape handling has no side effects in this class.
	 */
	public void onEscapeKey() {
		throw new Error("Unresolved compilation problems: \n"+
				"	The method onEscapeKey() of type ParabolaMode must override or implement a supertype method\n"+
				"	The method finished() is undefined for the type ParabolaMode\n"+
				"");
	}
	/**
	 * Only this handler and the four above it from onEnterKey have an Error message with no
	 * problem lines after its header.
	 */
	public void onDragged() {
		throw new Error("Unresolved compilation problem: \n"+
				"");
	}
	/**
	 * Like the other handlers, it throws on entry, so no marker is placed and no guideline is
	 * added on release.
	 */
	public void onRelease() {
		throw new Error("Unresolved compilation problems: \n"+
				"	The method onRelease() of type ParabolaMode must override or implement a supertype method\n"+
				"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the type ParabolaMode\n"+
				"	Do cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	The method getIntPoint() from the type ParabolaMode refers to the missing type Vector3f\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method makeMarker() from the type ParabolaMode refers to the missing type Geometry\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n"+
				"	Node cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method makeMarker() from the type ParabolaMode refers to the missing type Geometry\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n"+
				"	Node cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"	The method addGuideline(ParabolaGuideline) is undefined for the type SolarRender\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method makeMarker() from the type ParabolaMode refers to the missing type Geometry\n"+
				"	Geometry cannot be resolved to a type\n"+
				"	The method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n"+
				"	Node cannot be resolved to a type\n"+
				"	Geometry cannot be resolved to a type\n"+
				"");
	}
	/**
	 * Throws on every call, so pointer movement produces no position update here.
	 */
	public void onMoved() {
		throw new Error("Unresolved compilation problems: \n"+
				"	The method onMoved() of type ParabolaMode must override or implement a supertype method\n"+
				"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the type ParabolaMode\n"+
				"	Do cannot be resolved to a type\n"+
				"	Vector3f cannot be resolved to a type\n"+
				"");
	}
	/**
	 * As a non-static inner class, each instance needs an enclosing ParabolaMode (new
	 * RequestHeight() inside one, or outer.new RequestHeight()). Because the outer constructor
	 * always throws, no enclosing instance can be obtained through it.
	 */
	class RequestHeight extends ParameterizedToolTip {
		private static final long serialVersionUID = -6793641051659289025L;
		public RequestHeight() {
			// The superclass constructor runs with a null argument before the Error below is
			// thrown, so any work it does happens before this constructor fails.
			super(null);
			throw new Error("Unresolved compilation problems: \n"+
					"	The import UI.everything3d.GuidelineMeshes cannot be resolved\n"+
					"	The import com.jme3 cannot be resolved\n"+
					"	The import com.jme3 cannot be resolved\n"+
					"	The import com.jme3 cannot be resolved\n"+
					"	The import com.jme3 cannot be resolved\n"+
					"	The import com.jme3 cannot be resolved\n"+
					"	The import com.jme3 cannot be resolved\n"+
					"	The type ListenerModel cannot be the superclass of ParabolaMode; a superclas"+
					"s must be a class\n"+
					"	Node cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	GuidelineMesh cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Node cannot be resolved to a type\n"+
					"	The constructor Object(ListenerController) is undefined\n"+
					"	Node cannot be resolved to a type\n"+
					"	The method setToolTip(ToolTip) is undefined for the type SunapseFrame\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
					"pe Geometry\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
					"issing type Material\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	The method getCamera() is undefined for the type SolarRender\n"+
					"	The method getInputManager() is undefined for the type SolarRender\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	The method getCamera() is undefined for the type SolarRender\n"+
					"	The method getInputManager() is undefined for the type SolarRender\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Sphere cannot be resolved to a type\n"+
					"	Sphere cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	CullHint cannot be resolved to a variable\n"+
					"	ShadowMode cannot be resolved to a variable\n"+
					"	com.jme3 cannot be resolved to a variable\n"+
					"	The constructor ParameterizedToolTip(ParabolaMode) is undefined\n"+
					"	The method cleanUp() of type ParabolaMode must override or implement a sup"+
					"ertype method\n"+
					"	The method closeToolTip() is undefined for the type SunapseFrame\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the ty"+
					"pe ParabolaMode\n"+
					"	Do cannot be resolved to a type\n"+
					"	Node cannot be resolved to a type\n"+
					"	Node cannot be resolved to a type\n"+
					"	Node cannot be resolved to a type\n"+
					"	Node cannot be resolved to a type\n"+
					"	The method onEscapeKey() of type ParabolaMode must override or implement a "+
					"supertype method\n"+
					"	The method finished() is undefined for the type ParabolaMode\n"+
					"	The method onRelease() of type ParabolaMode must override or implement a s"+
					"upertype method\n"+
					"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the ty"+
					"pe ParabolaMode\n"+
					"	Do cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	The method getIntPoint() from the type ParabolaMode refers to the missing "+
					"type Vector3f\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
					"pe Geometry\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
					"issing type Material\n"+
					"	Node cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
					"pe Geometry\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
					"issing type Material\n"+
					"	Node cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n"+
					"	The method addGuideline(ParabolaGuideline) is undefined for the type SolarR"+
					"ender\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method makeMarker() from the type ParabolaMode refers to the missing ty"+
					"pe Geometry\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method getUnshaded(Color) from the type MaterialManager refers to the m"+
					"issing type Material\n"+
					"	Node cannot be resolved to a type\n"+
					"	Geometry cannot be resolved to a type\n"+
					"	The method onMoved() of type ParabolaMode must override or implement a supe"+
					"rtype method\n"+
					"	The method runInAppThread(SolarRender, new Do(){}) is undefined for the ty"+
					"pe ParabolaMode\n"+
					"	Do cannot be resolved to a type\n"+
					"	Vector3f cannot be resolved to a type\n" +
					"");
		}
						
		/**
		 * Declared to return parameter names mapped to arrays of StringValidators, but the body
		 * throws, so no map is ever returned to the superclass.
		 */
		@Override
		protected Map<String, StringValidators[]> getParameters() {
			throw new Error("Unresolved compilation problem: \n" +
					"");
		}
		/**
		 * Overrides the superclass cleanUp and throws unconditionally, so callers that clean up
		 * tool tips generically will get an Error from this subclass.
		 */
		@Override
		public void cleanUp() {
			throw new Error("Unresolved compilation problem: \n" +
					"");
		};
	};

}
