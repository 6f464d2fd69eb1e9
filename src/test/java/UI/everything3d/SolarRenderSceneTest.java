package UI.everything3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3d;

import org.junit.Test;

import com.jme3.asset.DesktopAssetManager;
import com.jme3.math.Vector2f;
import com.jme3.math.Vector3f;
import com.jme3.renderer.Camera;

import plantModel.plant.Collector;
import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.Sun;
import plantModel.plant.heliostat.Heliostat;

public class SolarRenderSceneTest {

	@Test
	public void modelAndJmeCoordinatesConvertBothWays() {
		Vector3d model = new Vector3d(3, 5, 7);
		// Model coordinates are x east, y north, z up.
		Vector3f jme = SolarRender.lukeToJME(model);
		// Model up (z) is jME up (y).
		assertEquals(7, jme.y, 0);
		// The round trip must give back the exact vector.
		assertEquals(model, SolarRender.JMEtoLuke(jme));
		// A turn, not a mirror: east x north is still up, so faces keep their winding.
		Vector3f east = SolarRender.lukeToJME(new Vector3d(1, 0, 0));
		Vector3f north = SolarRender.lukeToJME(new Vector3d(0, 1, 0));
		assertEquals(Vector3f.UNIT_Y, east.cross(north));
	}

	@Test
	public void clickingAHeliostatsScreenPointPicksThatHeliostat() {
		List<HeliostatData> helios = new ArrayList<HeliostatData>();
		for (int i = 0; i < 4; i++)
			helios.add(new HeliostatData(40 + 10 * (i % 2), -10 + 10 * i, 2, i + 1, 4, 3, 0.1));
		Field field = Field.buildField(new FieldData("Pick", 33.9, -118.2, -8), helios,
				new Collector(8, 6, 60, new Vector3d(0, 1, -0.4)));
		field.aimHeliostats(new Sun(new DateTime(10, 0, 21, 3, 2024), field));
		DesktopAssetManager assets = new DesktopAssetManager(true);
		// Set before the node is built.
		MaterialManager.setAssetManager(assets);
		HeliostatNode node = new HeliostatNode(assets, null);
		node.build(field, null, TextureMode.BLANK, false);
		// The world transforms and bounds must be current before a ray is picked against the node.
		node.updateGeometricState();

		// From the south, above the tower's foot, looking at the field.
		Camera cam = new Camera(800, 600);
		cam.setFrustumPerspective(45f, 800f / 600f, 1f, 1000f);
		cam.setLocation(SolarRender.lukeToJME(new Vector3d(0, -40, 50)));
		cam.lookAt(SolarRender.lukeToJME(new Vector3d(0, 45, 0)), Vector3f.UNIT_Y);
		for (Heliostat h : field) {
			// Halfway from the centre to a corner, clear of the edge its two triangles share.
			Vector3d onMirror = new Vector3d(h.getCentrePoint());
			onMirror.interpolate(h.getTopE(), 0.5);
			Vector3f screen = cam.getScreenCoordinates(SolarRender.lukeToJME(onMirror));
			// The projected x and y go straight back in as the click point.
			assertSame(h, SolarRender.pickHeliostat(cam, node, new Vector2f(screen.x, screen.y)));
		}
	}
}
