package UI;

import java.awt.event.WindowAdapter;

/**
 * Window listener for closing the main frame; subclasses override windowClosing.
 */
public abstract class CloseListener extends WindowAdapter {
}
