package UI.maps;

public class WorldMap {

	public static void main(String[] args) {
		throw new Error("Unresolved compilation problems: \n\tJMapViewer cannot be resolved to a type\n\tJMapViewer cannot be resolved to a type\n");
	}

}
