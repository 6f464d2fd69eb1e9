/*
 * Lets an object save its state as string key-value pairs and restore it from such a map.
 */
package UI;

import java.util.Map;

public interface Savable {
	public Map<String, String> getSavableData();

	public void populateFrom(Map<String, String> data);
}
