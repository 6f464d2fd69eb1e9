package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.jme3.renderer.RenderManager;
import com.jme3.scene.Node;
import com.jme3.system.AppSettings;

public class OffscreenProcessorTest {

	/** The caller's scene is the one rendered, by a view port the render manager runs until cleanup. */
	@Test
	public void initializeRendersTheGivenSceneUntilCleanup() {
		Node scene = new Node("Heliostat");
		// Only the settings and the scene are used by initialize and cleanup here.
		OffscreenProcessor p = new OffscreenProcessor(null, new AppSettings(true), scene, null, "key");
		RenderManager rm = new RenderManager(null);

		p.initialize(rm, null);
		assertSame(scene, p.getScene());
		assertEquals(1, rm.getPreViews().size());
		assertSame(scene, rm.getPreViews().get(0).getScenes().get(0));

		p.cleanup();
		// Cleanup removes the pre view it added, leaving the manager with none.
		assertEquals(0, rm.getPreViews().size());
	}
}
