/*
 * Holds a marker type with latitude and longitude getters and a paint method taking a Graphics and
 * a Point. Every member, the constructor included, throws java.lang.Error with a fixed message. As
 * a result, no instance can be created, and no coordinate or paint call returns normally.
 */
package UI.maps;

import java.awt.Graphics;
import java.awt.Point;

public class SunapseMapMarker {

	public SunapseMapMarker() {
		throw new Error("Unresolved compilation problems: \n\tMapMarker cannot be resolved to a type\n\tThe method getLat() of type SunapseMapMarker must override or implement a supertype method\n\tThe method getLon() of type SunapseMapMarker must override or implement a supertype method\n\tThe method paint(Graphics, Point) of type SunapseMapMarker must override or implement a supertype method\n");
	}
	
	public double getLat() {
		throw new Error("Unresolved compilation problem: \n\tThe method getLat() of type SunapseMapMarker must override or implement a supertype method\n");
	}
	
	public double getLon() {
		throw new Error("Unresolved compilation problem: \n\tThe method getLon() of type SunapseMapMarker must override or implement a supertype method\n");
	}
	
	public void paint(Graphics g, Point p) {
		throw new Error("Unresolved compilation problem: \n\tThe method paint(Graphics, Point) of type SunapseMapMarker must override or implement a supertype method\n");
	}

}
