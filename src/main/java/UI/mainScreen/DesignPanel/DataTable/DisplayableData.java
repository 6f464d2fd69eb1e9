/*
 * Source that returns a DataModel when given a DisplayUpdater.
 */
package UI.mainScreen.DesignPanel.DataTable;

public interface DisplayableData {
	public final static int DECIMAL_PLACES = 4;
	public DataModel getDataModel(DisplayUpdater updater);
}
