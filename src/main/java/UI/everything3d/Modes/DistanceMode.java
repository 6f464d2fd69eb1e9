/*
 * Holds the state of one interactive mode for a jME 3D scene: a parent scene-graph Node, a
 * SolarRender, a ChangeListener, a ForEach over Double values, an octree search over Vector3f
 * points, a line Mesh and a map from Vector3f positions to onRollOver actions. Positions are kept
 * as jME float vectors (Vector3f), while makeRollover takes a javax.vecmath double vector
 * (Vector3d). The inner AttachOnRollover class pairs one Geometry with the rollOn and rollOff
 * actions of the onRollOver interface. The pointer, frame and key hooks are public no-argument
 * methods that take no event data.
 */
package UI.everything3d.Modes;

import UI.everything3d.SearchOctree;
import UI.everything3d.SolarRender;
import UI.everything3d.onRollOver;
import UI.mainScreen.ListenerController;

import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3d;

import plantModel.plant.ChangeListener;

import Utilities.ForEach;
import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.math.Vector3f;

/**
 * DistanceMode declares no superclass and no interface, so its hook methods such as onPush and
 * cleanUp override nothing here and must be called directly on a DistanceMode reference.
 */
public class DistanceMode {
    /**
     * These fields have no access modifier, so any class in the UI.everything3d.Modes package can
     * read or replace them.
     */
    Node parentNode;
    SolarRender sr;
    ChangeListener realignmentCallback;
    ForEach<Double> fed;
    SearchOctree<Vector3f> tree;

    Mesh lineMesh;
    /**
     * Keys are Vector3f, the same point type the octree in tree is built over.
     */
    Map<Vector3f, onRollOver> actionMap; //Maps position to action to take

    /**
     * Like every object field here, this starts as null until a method assigns it.
     */
    Vector3f previouslyRolled;
    Vector3f startPoint;

    public DistanceMode(ListenerController mainController, Node parentNode, SolarRender sr,
                        ForEach<Double> fed) {
        throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe type ListenerModel cannot be the superclass of DistanceMode; a superclass must be a class\n\tNode cannot be resolved to a type\n\tForEach cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tForEach cannot be resolved to a type\n\tThe constructor Object(ListenerController) is undefined\n\tForEach cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tThe method finished() is undefined for the type new ChangeListener(){}\n\tThe method addRealignmentListener(ChangeListener) is undefined for the type Field\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tSphere cannot be resolved to a type\n\tSphere cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tcom.jme3 cannot be resolved to a variable\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tGeometry cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method cleanUp() of type DistanceMode must override or implement a supertype method\n\tThe method removeRealignmentListner(ChangeListener) is undefined for the type Field\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tThe method runInAppThread(SolarRender, new Do(){}) is undefined for the type DistanceMode\n\tDo cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method runInAppThread(SolarRender, new Do(){}) is undefined for the type DistanceMode\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tThe method onEscapeKey() of type DistanceMode must override or implement a supertype method\n\tThe method onEnterKey() of type DistanceMode must override or implement a supertype method\n\tThe method onEnterFrame() of type DistanceMode must override or implement a supertype method\n\tThe method onExitFrame() of type DistanceMode must override or implement a supertype method\n\tThe method onRelease() of type DistanceMode must override or implement a supertype method\n\tThe method onMoved() of type DistanceMode must override or implement a supertype method\n\tThe method onDragged() of type DistanceMode must override or implement a supertype method\n\tThe method onPush() of type DistanceMode must override or implement a supertype method\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n");
    }

    /**
     * A non-static inner class, so each AttachOnRollover is bound to one enclosing DistanceMode
     * and can reach that instance's fields.
     */
    class AttachOnRollover implements onRollOver {
        /**
         * The one Geometry this rollover action is built around, set only through the constructor.
         */
        private Geometry g;
        public AttachOnRollover(Geometry g) {
            throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe type ListenerModel cannot be the superclass of DistanceMode; a superclass must be a class\n\tNode cannot be resolved to a type\n\tForEach cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tForEach cannot be resolved to a type\n\tThe constructor Object(ListenerController) is undefined\n\tForEach cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tThe method finished() is undefined for the type new ChangeListener(){}\n\tThe method addRealignmentListener(ChangeListener) is undefined for the type Field\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tSphere cannot be resolved to a type\n\tSphere cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tcom.jme3 cannot be resolved to a variable\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tGeometry cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method cleanUp() of type DistanceMode must override or implement a supertype method\n\tThe method removeRealignmentListner(ChangeListener) is undefined for the type Field\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tThe method runInAppThread(SolarRender, new Do(){}) is undefined for the type DistanceMode\n\tDo cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method runInAppThread(SolarRender, new Do(){}) is undefined for the type DistanceMode\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tThe method onEscapeKey() of type DistanceMode must override or implement a supertype method\n\tThe method onEnterKey() of type DistanceMode must override or implement a supertype method\n\tThe method onEnterFrame() of type DistanceMode must override or implement a supertype method\n\tThe method onExitFrame() of type DistanceMode must override or implement a supertype method\n\tThe method onRelease() of type DistanceMode must override or implement a supertype method\n\tThe method onMoved() of type DistanceMode must override or implement a supertype method\n\tThe method onDragged() of type DistanceMode must override or implement a supertype method\n\tThe method onPush() of type DistanceMode must override or implement a supertype method\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n");
        }

        public void rollOn() {
            throw new Error("Unresolved compilation problems: \n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n");
        }

        public void rollOff() {
            throw new Error("Unresolved compilation problems: \n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n");
        }
    }

    private void buildRollovers() {
        throw new Error("Unresolved compilation problem: \n\tVector3f cannot be resolved to a type\n");
    }

    /**
     * Package-private and null until assigned.
     */
    List<Geometry> geoms;
    /**
     * Takes a double-precision javax.vecmath Vector3d center and a float offset, unlike the
     * Vector3f positions used by the other members.
     */
    private void makeRollover(Vector3d center, float offset) {
        throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tSphere cannot be resolved to a type\n\tSphere cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tcom.jme3 cannot be resolved to a variable\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tGeometry cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n");
    }

    public void cleanUp() {
        throw new Error("Unresolved compilation problems: \n\tThe method cleanUp() of type DistanceMode must override or implement a supertype method\n\tThe method removeRealignmentListner(ChangeListener) is undefined for the type Field\n");
    }

    private void rebuild() {
        throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n");
    }

    private void reset() {
        throw new Error("Unresolved compilation problems: \n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tThe method runInAppThread(SolarRender, new Do(){}) is undefined for the type DistanceMode\n\tDo cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n");
    }

    void processAction(Vector3f pos) {
        throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n");
    }

    void setLine(Vector3f origin, Vector3f head) {
        throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method runInAppThread(SolarRender, new Do(){}) is undefined for the type DistanceMode\n\tDo cannot be resolved to a type\n\tThe method pleaseDo() of type new Do(){} must override or implement a supertype method\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tMesh cannot be resolved to a type\n");
    }

    public void onEscapeKey() {
        throw new Error("Unresolved compilation problem: \n\tThe method onEscapeKey() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onEnterKey() {
        throw new Error("Unresolved compilation problem: \n\tThe method onEnterKey() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onEnterFrame() {
        throw new Error("Unresolved compilation problem: \n\tThe method onEnterFrame() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onExitFrame() {
        throw new Error("Unresolved compilation problem: \n\tThe method onExitFrame() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onRelease() {
        throw new Error("Unresolved compilation problem: \n\tThe method onRelease() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onMoved() {
        throw new Error("Unresolved compilation problem: \n\tThe method onMoved() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onDragged() {
        throw new Error("Unresolved compilation problem: \n\tThe method onDragged() of type DistanceMode must override or implement a supertype method\n");
    }

    public void onPush() {
        throw new Error("Unresolved compilation problem: \n\tThe method onPush() of type DistanceMode must override or implement a supertype method\n");
    }
}
