package UI.everything3d;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Spatial;
import com.jme3.math.Vector3f;

/**
 * Holds three spatials: sun, sphere and sky.
 */
public class SkyGeometry {
    private Spatial sun;
    private Spatial sphere;
    private Spatial sky;

    /**
     * Kept so the sky, sphere and sun can each be built after construction.
     */
    private AssetManager assetManager;

    /**
     * The radius the sky geometry is sized to; setRadius replaces it.
     */
    private float radius;
    /**
     * Day or night flag.
     */
    private boolean dayTime;

    /**
     * Takes the asset manager and a starting radius.
     */
    public SkyGeometry(AssetManager assetManager, float radius) {
        throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tNode cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSkyFactory cannot be resolved\n\tAssetManager cannot be resolved to a type\n\tThe method getDaySkyTexture() from the type MaterialManager refers to the missing type Texture\n\tSpatial cannot be resolved to a type\n\tSkyFactory cannot be resolved\n\tAssetManager cannot be resolved to a type\n\tThe method getNightSkyTexture() from the type MaterialManager refers to the missing type Texture\n\tVector3f cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tDome cannot be resolved to a type\n\tDome cannot be resolved to a type\n\tVector3f cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tFastMath cannot be resolved to a variable\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tCullHint cannot be resolved to a variable\n\tShadowMode cannot be resolved to a variable\n\tFastMath cannot be resolved to a variable\n\tThe method groundMaterial() from the type MaterialManager refers to the missing type Material\n\tSpatial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tBlendMode cannot be resolved to a variable\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tcom.jme3 cannot be resolved to a variable\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tBillboardControl cannot be resolved to a type\n\tBillboardControl cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
    }

    /**
     * Builds the sky, separately from the sphere and the sun.
     */
    private void buildSky() {
        throw new Error("Unresolved compilation problems: \n\tSpatial cannot be resolved to a type\n\tSkyFactory cannot be resolved\n\tAssetManager cannot be resolved to a type\n\tThe method getDaySkyTexture() from the type MaterialManager refers to the missing type Texture\n\tSpatial cannot be resolved to a type\n\tSkyFactory cannot be resolved\n\tAssetManager cannot be resolved to a type\n\tThe method getNightSkyTexture() from the type MaterialManager refers to the missing type Texture\n");
    }

    /**
     * Takes the sun direction as a Vector3f.
     */
    public void setSunDirection(Vector3f sunDirection) {
        throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
    }

    /**
     * Takes a new radius.
     */
    public void setRadius(float radius) {
        throw new Error("Unresolved compilation problems: \n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
    }

    /**
     * Builds the sphere, separately from the sky and the sun.
     */
    private void buildSkySphere() {
        throw new Error("Unresolved compilation problems: \n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tDome cannot be resolved to a type\n\tDome cannot be resolved to a type\n\tVector3f cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tFastMath cannot be resolved to a variable\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tCullHint cannot be resolved to a variable\n\tShadowMode cannot be resolved to a variable\n\tFastMath cannot be resolved to a variable\n\tThe method groundMaterial() from the type MaterialManager refers to the missing type Material\n\tSpatial cannot be resolved to a type\n");
    }

    /**
     * Builds the sun, separately from the sky and the sphere.
     */
    private void buildSun() {
        throw new Error("Unresolved compilation problems: \n\tMaterial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tBlendMode cannot be resolved to a variable\n\tQuad cannot be resolved to a type\n\tQuad cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tcom.jme3 cannot be resolved to a variable\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tBillboardControl cannot be resolved to a type\n\tBillboardControl cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
    }
}
