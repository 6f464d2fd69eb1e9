package UI.everything3d;

/**
 * Draws the scene as a wireframe. Nothing offers the wireframe view yet, so it holds no
 * behaviour.
 */
public class WireProcessor {
}
