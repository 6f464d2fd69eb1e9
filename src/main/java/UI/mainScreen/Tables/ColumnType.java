/*
 * Names four kinds of column value: double, integer, string and boolean.
 */
package UI.mainScreen.Tables;

public enum ColumnType{
	DOUBLE, INT, STRING, BOOLEAN
}
