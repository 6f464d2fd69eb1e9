/*
 * Pins a component to one size by giving it equal preferred, minimum and maximum sizes.
 */
package Utilities;

import java.awt.Component;
import java.awt.Dimension;

public class SetDimensions {
  
  public static final void set(Component c, Dimension d){
    c.setPreferredSize(d);
    c.setMinimumSize(d);
    c.setMaximumSize(d);
  }
}
