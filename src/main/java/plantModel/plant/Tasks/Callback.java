/*
 * Base for a completion hook: subclasses implement onCallback, and string messages stored by key
 * travel with the object. A missing key reads back as null.
 */
package plantModel.plant.Tasks;

import java.util.HashMap;
import java.util.Map;

public abstract class Callback {

	Map<String, String> messages = new HashMap<String, String>();

	public abstract void onCallback(boolean isMainScreen);
	
	public void putMsg(String key, String message) {
		messages.put(key, message);
	}
	
	public String getMsg(String key) {
		return messages.get(key);
	}

}
