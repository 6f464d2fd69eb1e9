/*
 * Builds and owns a sky, a flat ground disc and a camera-facing sun as children of one node, all
 * sized from one radius. The constructor builds them in that order with daytime assumed.
 * setSunDirection then moves the sun, and it swaps the sky texture only when the light flips
 * between pointing down and pointing up. setRadius detaches the ground and sun before rebuilding
 * them, so the node does not hold two copies of either.
 */
package UI.everything3d;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Spatial;
import com.jme3.math.FastMath;
import com.jme3.math.Vector3f;
import com.jme3.renderer.queue.RenderQueue.ShadowMode;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.control.BillboardControl;
import com.jme3.scene.shape.Cylinder;
import com.jme3.scene.shape.Quad;
import com.jme3.texture.Texture;
import com.jme3.util.SkyFactory;
import com.jme3.util.SkyFactory.EnvMapType;

import java.awt.Color;

/**
 * Holds three spatials: sun, sphere (the ground) and sky. The tree holds no sky art, so the sky
 * is a plain colour for day or night.
 */
public class SkyGeometry extends Node {
    private Spatial sun;
    private Spatial sphere;
    private Spatial sky;

    private AssetManager assetManager;

    private float radius;
    private boolean dayTime;

    public SkyGeometry(AssetManager assetManager, float radius) {
        super("Sky");
        this.assetManager = assetManager;
        this.radius = radius;
        dayTime = true;
        buildSky();
        buildSkySphere();
        buildSun();
    }

    private void buildSky() {
        // sky is null only on the first build, from the constructor.
        if (sky != null)
            detachChild(sky);
        Texture t = dayTime ? MaterialManager.getDaySkyTexture() : MaterialManager.getNightSkyTexture();
        // EquirectMap treats the texture as one equirectangular image wrapped around the view.
        sky = SkyFactory.createSky(assetManager, t, EnvMapType.EquirectMap);
        attachChild(sky);
    }

    /**
     * normalize returns a new vector, so the caller's vector is not changed. Scaling it by
     * -0.9*radius puts the sun opposite the light direction, at 90% of the radius.
     */
    public void setSunDirection(Vector3f sunDirection) {
        // The sun sits on the sky, in the direction the light comes from.
        sun.setLocalTranslation(sunDirection.normalize().multLocal(-radius * 0.9f));
        // Light pointing down (negative y) counts as day. For example, (0,-1,0) with radius 100
        // puts the sun at (0,90,0) and sets day.
        boolean day = sunDirection.y < 0;
        // The sky is rebuilt only when day and night swap, not on every call.
        if (day != dayTime) {
            dayTime = day;
            buildSky();
        }
    }

    /**
     * The new sun starts at the node's origin, so call setSunDirection afterwards to place it
     * again.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        detachChild(sphere);
        detachChild(sun);
        buildSkySphere();
        buildSun();
    }

    private void buildSkySphere() {
        // The ground: a flat disc of the sky's radius, lit by the sun.
        Geometry ground = new Geometry("Ground", new Cylinder(2, 64, radius, 0.01f, true));
        // Turns the cylinder's axis from z to vertical, so the thin disc lies flat.
        ground.rotate(FastMath.HALF_PI, 0, 0);
        ground.setMaterial(MaterialManager.groundMaterial());
        // Receive lets shadows fall on the ground without the ground casting any.
        ground.setShadowMode(ShadowMode.Receive);
        sphere = ground;
        attachChild(sphere);
    }

    private void buildSun() {
        // For example, a radius of 100 gives a sun quad 5 units wide.
        float size = radius / 20;
        Geometry disc = new Geometry("SunDisc", new Quad(size, size));
        // The quad's corner is at its origin; shifting it by half its size centres it on the
        // billboard node.
        disc.setLocalTranslation(-size / 2, -size / 2, 0);
        disc.setMaterial(MaterialManager.getUnshaded(new Color(255, 250, 200)));
        Node billboard = new Node("Sun");
        billboard.attachChild(disc);
        // BillboardControl turns the node to face the camera every frame.
        billboard.addControl(new BillboardControl());
        // Never keeps the sun from being culled, even when its bounds test as outside the view.
        billboard.setCullHint(CullHint.Never);
        sun = billboard;
        attachChild(sun);
    }
}
