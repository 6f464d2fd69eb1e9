/*
 * Lists three switch states, ON, OFF and UNUSED, with no fields or behaviour of their own.
 */
package UI.everything3d;

public enum ShadowSwitch {
    ON,
    OFF,
    UNUSED
}
