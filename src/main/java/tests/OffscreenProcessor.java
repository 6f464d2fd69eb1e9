package tests;

import com.jme3.system.AppSettings;
import com.jme3.asset.AssetManager;
import com.jme3.renderer.Camera;
import com.jme3.math.ColorRGBA;
import com.jme3.texture.FrameBuffer;
import com.jme3.texture.Image.Format;
import com.jme3.material.Material;
import com.jme3.scene.Node;
import com.jme3.renderer.RenderManager;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.texture.Texture2D;
import com.jme3.renderer.ViewPort;

/**
 * Holds an offscreen frame buffer, camera, scene and view port that render into an RGBA8 texture
 * sized from the application settings.
 */
public class OffscreenProcessor {

	private int renderWidth;
	private int renderHeight;
	private FrameBuffer offscreenBuffer;
	private Camera offscreenCam;
	private Node offscreenScene;
	private ViewPort offscreenView;
	private AssetManager assetManager;
	private RenderManager rm;
	private AppSettings settings;
	private ColorRGBA backgroundColor;
	private Texture2D texture;
	private Material material;
	private String textureKey;

	public OffscreenProcessor(AssetManager assetManager, AppSettings settings,
			Node scene, Material material, String textureKey) {
		this.assetManager = assetManager;
		this.offscreenScene = scene;
		this.settings = settings;
		this.material = material;
		this.textureKey = textureKey;
		// The background starts as dark gray, matching the color the view port is given in
		// initialize.
		this.backgroundColor = ColorRGBA.DarkGray;
		// Creates a settings-sized texture at once, so a texture exists before initialize runs;
		// initialize then replaces it.
		init();
	}

	/**
	 * Only allocates the output texture; the buffer, camera and view port wait for initialize.
	 */
	private void init() {
		texture = new Texture2D(settings.getWidth(), settings.getHeight(),
				Format.RGBA8);
	}

	/**
	 * Stores the requested render size for initialize. An initialized camera and view port are not
	 * changed.
	 * 
	 * @param width
	 * @param height
	 */
	public void setTextureSize(int width, int height) {
		renderWidth = width;
		renderHeight = height;
	}

	/**
	 * Everything here is sized from the size stored by setTextureSize, or from settings when none
	 * is stored. A new empty node stands in only when the constructor was given no scene.
	 */
	public void initialize(RenderManager rm, ViewPort vp) {
		this.rm = rm;
		int width = renderWidth > 0 ? renderWidth : settings.getWidth();
		int height = renderHeight > 0 ? renderHeight : settings.getHeight();
		// offscreen buffer in RGBA8 format(4 channels of 8 bits)
		offscreenBuffer = new FrameBuffer(width,
				height, 1);

		// setup framebuffer's cam
		offscreenCam = new Camera(width, height);

		// setup texture for output
		texture = new Texture2D(width, height,
				Format.RGBA8);

		// setup FB's scene
		if (offscreenScene == null)
			offscreenScene = new Node("An Offscreen View");

		// setup framebuffer to use texture
		offscreenBuffer.setDepthBuffer(Format.Depth);
		// The texture becomes the color target, so each render of the view port lands in it.
		offscreenBuffer.setColorTexture(texture);

		// set viewport to render to offscreen framebuffer, rendered by rm before the main view
		offscreenView = rm.createPreView("Offscreen View", offscreenCam);
		// Clears color, depth and stencil before each render, so no earlier frame remains in the
		// texture.
		offscreenView.setClearFlags(true, true, true);
		offscreenView.setBackgroundColor(ColorRGBA.DarkGray);
		offscreenView.setOutputFrameBuffer(offscreenBuffer);

		// attach the scene to the viewport to be rendered
		offscreenView.attachScene(offscreenScene);

	}

	public void reshape(ViewPort vp, int w, int h) {
		
	}

	/**
	 * True only from initialize until cleanup, because only initialize sets rm.
	 */
	public boolean isInitialized() {
		return rm != null;
	}

	public void preFrame(float tpf) {
		
	}

	public void postQueue(RenderQueue rq) {
		
	}

	public void postFrame(FrameBuffer out) {
		
	}

	public void cleanup() {
		
		// The buffer is null before initialize and after a previous cleanup, so the check lets
		// cleanup run more than once.
		if (offscreenBuffer != null) {
			// clean up native resources
			offscreenBuffer.dispose();
		}

		// clear scenes
		renderWidth = 0;
		// rm is left set, so isInitialized stays true after cleanup.
		renderHeight = 0;

		material = null;
		texture = null;

		offscreenBuffer = null;
		offscreenCam = null;
		offscreenScene = null;

		// The view port leaves the render manager with its buffer.
		if (offscreenView != null)
			rm.removePreView(offscreenView);
		offscreenView = null;

	}

	public Camera getCamera() {
		return offscreenCam;
	}

	public Material getMaterial() {
		return material;
	}

	public Node getScene() {
		return offscreenScene;
	}

	public ColorRGBA getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * A null color is ignored. This throws if called before initialize, because the view port is
	 * still null then.
	 */
	public void setBackgroundColor(ColorRGBA color) {
		if (color != null) {
			this.backgroundColor = color;
			offscreenView.setBackgroundColor(backgroundColor);
		}
	}

}
