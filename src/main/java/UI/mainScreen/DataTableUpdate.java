package UI.mainScreen;

// enum to specify how updates to the data table will affect the system
public enum DataTableUpdate {
	FIXED,
	NORTHING, 
	EASTING, 
	ELEVATION
}
