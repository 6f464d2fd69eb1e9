/*
 * Declares a jME SimpleApplication subclass for drawing a paraboloid heliostat and its reflected
 * rays, but its constructor and every one of its methods, the static lukeToJME included, throw an
 * Error straight away. Nothing here builds a scene, fills the maps or returns a value, and any
 * caller reaching a member gets that Error.
 */
package tests;

import ReflectionImage.ParaboloidHeliostat;
import ReflectionImage.Ray;

import UI.everything3d.MaterialManager;

import java.util.Map;

import javax.vecmath.Tuple3d;

import com.jme3.scene.Geometry;
import com.jme3.material.Material;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.math.Vector3f;

class ParaboloidReflectionApp extends com.jme3.app.SimpleApplication {
	MaterialManager mm;
	
	Map<Integer, Spatial> completeHeliostats;
	Map<Integer, Spatial> completePanels;
	Map<Integer, Spatial> frontPanels;
	
	/**
	 * This always throws, so no ParaboloidReflectionApp instance can exist. The instance methods below can therefore
	 * never be reached on a live object.
	 */
	public ParaboloidReflectionApp(){
		// Java runs the implicit SimpleApplication constructor before this body, so whatever that
		// constructor does still happens even though the new object is never handed back.
		throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe method start() is undefined for the type ParaboloidReflectionApp\n\tSimpleApplication cannot be resolved to a type\n\tThe method simpleInitApp() of type ParaboloidReflectionApp must override or implement a supertype method\n\tassetManager cannot be resolved to a variable\n\tThe method redUnshaded() is undefined for the type MaterialManager\n\tThe method greenUnshaded() is undefined for the type MaterialManager\n\tThe method yellowUnshaded() is undefined for the type MaterialManager\n\tMaterial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tShadowMode cannot be resolved to a variable\n\tCullHint cannot be resolved to a variable\n\trootNode cannot be resolved\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tShadowMode cannot be resolved to a variable\n\tThe method whiteUnshaded() is undefined for the type MaterialManager\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tShadowMode cannot be resolved to a variable\n\tThe method darkGreyUnshaded() is undefined for the type MaterialManager\n\tQuaternion cannot be resolved to a type\n\tFastMath cannot be resolved to a variable\n\tSpatial cannot be resolved to a type\n\trootNode cannot be resolved\n\tSpatial cannot be resolved to a type\n\tThe method getHeliostat(int) from the type ParaboloidReflectionApp refers to the missing type Spatial\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tCullHint cannot be resolved to a variable\n\tFastMath cannot be resolved to a variable\n\tThe method groundMaterial() from the type MaterialManager refers to the missing type Material\n\trootNode cannot be resolved\n");
	}
	
	public void simpleInitApp() {
		throw new Error("Unresolved compilation problems: \n\tThe method simpleInitApp() of type ParaboloidReflectionApp must override or implement a supertype method\n\tassetManager cannot be resolved to a variable\n");
	}
	
	private void buildReflection(ParaboloidHeliostat ph){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void shootRay(Ray r, ParaboloidHeliostat ph){
		throw new Error("Unresolved compilation problems: \n\tThe method redUnshaded() is undefined for the type MaterialManager\n\tThe method greenUnshaded() is undefined for the type MaterialManager\n\tThe method yellowUnshaded() is undefined for the type MaterialManager\n");
	}
	
	void buildLine(Tuple3d t1, Tuple3d t2, Material m){
		throw new Error("Unresolved compilation problems: \n\tMaterial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tShadowMode cannot be resolved to a variable\n\tCullHint cannot be resolved to a variable\n\trootNode cannot be resolved\n");
	}
	
	private void buildParaboloid(ParaboloidHeliostat parabola){
		throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tShadowMode cannot be resolved to a variable\n\tThe method whiteUnshaded() is undefined for the type MaterialManager\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tShadowMode cannot be resolved to a variable\n\tThe method darkGreyUnshaded() is undefined for the type MaterialManager\n\tQuaternion cannot be resolved to a type\n\tFastMath cannot be resolved to a variable\n\tSpatial cannot be resolved to a type\n\trootNode cannot be resolved\n\tSpatial cannot be resolved to a type\n\tThe method getHeliostat(int) from the type ParaboloidReflectionApp refers to the missing type Spatial\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type ParaboloidReflectionApp refers to the missing type Vector3f\n");
	}
	
	public Spatial getEntireHeliostatStructure(int id){
		throw new Error("Unresolved compilation problems: \n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
	}
	
	public Spatial getHeliostat(int id){
		throw new Error("Unresolved compilation problems: \n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
	}
	public Spatial getFrontPanel(int id){
		throw new Error("Unresolved compilation problems: \n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
	}
	public void putFrontPanel(int id, Geometry front){
		throw new Error("Unresolved compilation problems: \n\tGeometry cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
	}
	public void putHeliostat(int id, Node heliostat){
		throw new Error("Unresolved compilation problems: \n\tNode cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
	}
	
	/**
	 * Being static, this is the one member reachable without an instance, yet it too throws the
	 * Error on every call and never yields a Vector3f.
	 */
	public static Vector3f lukeToJME(Tuple3d t){
		throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n");
	}
	
	private void buildGround(){
		throw new Error("Unresolved compilation problems: \n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tCullHint cannot be resolved to a variable\n\tFastMath cannot be resolved to a variable\n\tThe method groundMaterial() from the type MaterialManager refers to the missing type Material\n\trootNode cannot be resolved\n");
	}
}
