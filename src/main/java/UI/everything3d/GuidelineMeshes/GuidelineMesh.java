package UI.everything3d.GuidelineMeshes;

/**
 * The mesh of a guideline in the 3D view. Only the stale ParabolaMode names it, so it holds
 * nothing yet.
 */
public class GuidelineMesh {
}
