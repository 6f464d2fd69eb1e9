/*
 * Bridges engine input into a ListenerController. At construction it registers a left mouse
 * button, four letter keys and four mouse-axis directions with the InputManager, all bound to this
 * object. Button and key mappings arrive as actions and are forwarded only on release. Axis
 * mappings arrive as analog values, and movement in any direction is forwarded as a mouse move.
 */
package UI.everything3d.io;

import UI.mainScreen.ListenerController;

import com.jme3.input.controls.ActionListener;
import com.jme3.input.controls.AnalogListener;
import com.jme3.input.InputManager;
import com.jme3.input.KeyInput;
import com.jme3.input.controls.KeyTrigger;
import com.jme3.input.controls.MouseAxisTrigger;
import com.jme3.input.controls.MouseButtonTrigger;
import com.jme3.input.MouseInput;
import com.jme3.input.controls.Trigger;

import javax.swing.KeyStroke;

public class IO implements ActionListener, AnalogListener{

	private InputManager inputManager;
	private ListenerController controller;
	
	public IO(ListenerController controller, InputManager manager){
		this.controller = controller;
		this.inputManager = manager;
		
		// The mappings must be registered before input is delivered; without this call, neither
		// listener method is ever invoked.
		initTriggers();
	}
	
	@Override
	public void onAction(String name, boolean pressed, float tpf) {
		// Presses are ignored, so the controller sees only the release of the button or key.
		if (!pressed) {
			// No AWT event exists for engine input, so the controller must accept null. Key
			// mappings are named "KEY_" and the key.
			if (name.equals(InputMappingString.MOUSE1))
				controller.mouseReleased(null);
			else
				controller.onKey(KeyStroke.getKeyStroke("released " + name.substring(4)));
		}
	}

	@Override
	public void onAnalog(String name, float value, float tpf) {
		// The axis value and tpf are dropped, so the controller learns that the pointer moved but
		// not how far.
		switch (name) {
        case InputMappingString.MOUSEXPLUS: 
        case InputMappingString.MOUSEXMINUS: 
        case InputMappingString.MOUSEYPLUS: 
        case InputMappingString.MOUSEYMINUS: 
        	controller.mouseMoved(null);
            break;
		}
	}
	
	private void initTriggers() {
		buildTrigger(InputMappingString.MOUSE1, 	new MouseButtonTrigger(MouseInput.BUTTON_LEFT));
        // Key names must keep the four-character "KEY_" prefix, because onAction strips exactly
        // four characters: "KEY_O" becomes "released O".
        buildTrigger("KEY_O", 		new KeyTrigger(KeyInput.KEY_O));
        buildTrigger("KEY_L", 		new KeyTrigger(KeyInput.KEY_L));
        buildTrigger("KEY_B", 		new KeyTrigger(KeyInput.KEY_B));
        buildTrigger("KEY_N", 		new KeyTrigger(KeyInput.KEY_N));

        buildAnalogTrigger(InputMappingString.MOUSEXPLUS, new MouseAxisTrigger(MouseInput.AXIS_X, true));
        buildAnalogTrigger(InputMappingString.MOUSEXMINUS, new MouseAxisTrigger(MouseInput.AXIS_X, false));
        buildAnalogTrigger(InputMappingString.MOUSEYPLUS, new MouseAxisTrigger(MouseInput.AXIS_Y, true));
        buildAnalogTrigger(InputMappingString.MOUSEYMINUS, new MouseAxisTrigger(MouseInput.AXIS_Y, false));
	}

	void buildTrigger(String name, Trigger trigger) {
		inputManager.addMapping(name, trigger);
		inputManager.addListener(this, name);
	}
	
	/**
	 * Does the same as buildTrigger. Because this object implements both listener types, the
	 * engine routes these axis mappings to onAnalog.
	 */
	void buildAnalogTrigger(String name, Trigger trigger){
        inputManager.addMapping(name, trigger);
        inputManager.addListener(this, name);
    }
}
