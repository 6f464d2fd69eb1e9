/*
 * Names seven texture modes: UNUSED, BLANK, BLOCKING, SHADING, BLOCKING_SHADING, COSINE_LOSS and
 * OVERALL, with no behaviour attached.
 */
package UI.everything3d;

public enum TextureMode {
    UNUSED,
    BLANK,
    BLOCKING,
    SHADING,
    BLOCKING_SHADING,
    COSINE_LOSS,
    OVERALL
}
