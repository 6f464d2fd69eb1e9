/*
 * Guideline kinds. getSavableData stores the chosen name under the type key.
 */
package UI.mainScreen.DesignPanel;

public enum GuidelineType {
	LINEAR,
	ARC
}
