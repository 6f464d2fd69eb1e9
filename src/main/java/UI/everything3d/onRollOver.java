/*
 * Declares a callback with two no-argument void methods, rollOn and rollOff, and no other members.
 */
package UI.everything3d;

public interface onRollOver {
    void rollOn();
    void rollOff();
}
