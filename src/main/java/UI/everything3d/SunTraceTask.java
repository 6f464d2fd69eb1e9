/*
 * A Task subclass that holds a Sun, a Heliostat, a ReflectionCollector, a jME scene Node and a
 * Random. It also fixes three constants: 30 runs and a 128 by 128 heliostat scale.
 */
package UI.everything3d;

import ReflectionImage.ReflectionCollector;

import java.util.Random;

import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

import plantModel.plant.Sun;
import plantModel.plant.Tasks.Task;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.material.Material;
import com.jme3.scene.Node;

public class SunTraceTask extends Task {
    private static final int NUM_RUNS = 30;
    private static final int HELIOSTAT_WIDTH_SCALE = 128;
    private static final int HELIOSTAT_HEIGHT_SCALE = 128;
    private Sun sun;
    private Heliostat helio;
    private ReflectionCollector collector;
    private Node node;
    /**
     * Package-private, unlike the other fields, so other classes in UI.everything3d can reach it.
     */
    Random random;

    public SunTraceTask(Sun sun, Heliostat heliostat, ReflectionCollector collector, Node node) {
        super();
        throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tMaterial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tCullHint cannot be resolved to a variable\n\tNode cannot be resolved to a type\n");
    }

    @Override
    public boolean doTask() {
        throw new Error("Unresolved compilation problem: \n");
    }

    private Vector3d randomSunPos(Vector3d sunCentre, double radius) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private double getSunRadius(double distance) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private Vector3d getSunCentre(double distance, Sun sun) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * buildLine has two overloads; both take two Tuple3d end points.
     */
    public void buildLine(Tuple3d v1, Tuple3d v2) {
        throw new Error("Unresolved compilation problem: \n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n");
    }

    /**
     * This overload also takes the Material to use.
     */
    public void buildLine(Tuple3d v1, Tuple3d v2, Material material) {
        throw new Error("Unresolved compilation problems: \n\tMaterial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tVertexBuffer cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tCullHint cannot be resolved to a variable\n\tNode cannot be resolved to a type\n");
    }
}
