/*
 * Pairs jME geometries with caller values of type T in a map, and also holds a geometry array, a
 * root node, a jme3tools Octree and an AtomicBoolean named built. build is synchronized, so only
 * one thread at a time runs it on a given instance.
 */
package UI.everything3d;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import jme3tools.optimize.Octree;
import com.jme3.math.Ray;
import com.jme3.math.Vector3f;

public class SearchOctree<T> {
    /**
     * Keys are geometries and values are the caller's T objects.
     */
    private Map<Geometry, T> objects;
    private Geometry[] geomArray;
    private Node rootNode;
    private Octree tree;

    private AtomicBoolean built;

    public SearchOctree() {
        throw new Error("Unresolved compilation problems: \n\tThe import jme3tools cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tBox cannot be resolved to a type\n\tBox cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tRay cannot be resolved to a type\n\tCollisionResults cannot be resolved to a type\n\tCollisionResults cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n");
    }

    public void addBoundingBox(T object, Vector3f lowerLeftFront, float length, float width, float height) {
        throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tBox cannot be resolved to a type\n\tBox cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n");
    }

    /**
     * Synchronized on this instance, so concurrent calls run one after another.
     */
    private synchronized void build() {
        throw new Error("Unresolved compilation problems: \n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tOctree cannot be resolved to a type\n");
    }

    public void forceBuild() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public T findIntersections(Ray ray) {
        throw new Error("Unresolved compilation problems: \n\tRay cannot be resolved to a type\n\tCollisionResults cannot be resolved to a type\n\tCollisionResults cannot be resolved to a type\n\tOctree cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n");
    }
}
