/*
 * Draws clipped rectangle outlines into an image by writing straight into its raster bytes, so the
 * image from getBufferedImage shows each change. setColor sets the color used by later drawRect
 * calls; until it is called the color bytes are zero, which draws black.
 */
package UI.mainScreen.DesignPanel.DesignEngine;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

public class EtchASketch {
	
	private BufferedImage bi;
	public byte[] data;
	int w, h;
	byte R, G, B;
	
	public EtchASketch(int w, int h) {
		bi = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
		// The array is the image's own buffer: four bytes per pixel, ordered A, B, G, R, row by
		// row.
		data = ((DataBufferByte) bi.getRaster().getDataBuffer()).getData();
		
		this.w = bi.getWidth();
		this.h = bi.getHeight();
		
		setTransparent();
	}
	
	public void setColor(Color c) {
		// Only the low byte of each channel is kept. Alpha is dropped because drawPixel always
		// writes full opacity.
		R = (byte) (((c.getRGB() & 0x00FF0000)) >> 16);
		G = (byte) ((c.getRGB() & 0x0000FF00) >> 8);
		B = (byte) (c.getRGB() & 0x000000FF);
	}
	
	private void setTransparent() {
		for (int i = 0; i < w; i++)
			for (int j = 0; j < h; j++)
				data[(j * w * 4) + (i * 4)] = (byte) 0;
	}
	
	/**
	 * draw rectangle with top-left at (x1,y1) and width/height of (w,h)
	 * @param x1
	 * @param y1
	 * @param width
	 * @param height
	 */
	public void drawRect(int x1, int y1, int width, int height) {
		// Edges are inclusive. For example, x1 = -5 with width 10 gives x2 = 5, so the top edge is
		// clipped to columns 0 to 5 and the left edge is skipped.
		int x2 = x1 + width;
		int y2 = y1 + height;
		
		if (x2 <= x1)
			return;
		if (y2 <= y1)
			return;
		if (x1 >= w)
			return;
		if (y1 >= h)
			return;
		if (x2 < 0)
			return;
		if (y2 < 0)
			return;
		
		if (y1 >= 0) {
			int a = (x1 < 0 ? 0 : x1);
			int b = (x2 >= w ? w - 1 : x2);
			for (int i = a; i <= b; i++)
				drawPixel(i, y1);
		}
		
		if (y2 < h) {
			int a = (x1 < 0 ? 0 : x1);
			int b = (x2 >= w ? w - 1 : x2);
			for (int i = a; i <= b; i++)
				drawPixel(i, y2);
		}
		
		if (x1 >= 0) {
			int a = (y1 < 0 ? 0 : y1);
			int b = (y2 >= h ? h - 1 : y2);
			for (int i = a; i <= b; i++)
				drawPixel(x1, i);
		}
		
		if (x2 < w) {
			int a = (y1 < 0 ? 0 : y1);
			int b = (y2 >= h ? h - 1 : y2);
			for (int i = a; i <= b; i++)
				drawPixel(x2, i);
		}
	}
	
	private void drawPixel(int x, int y) {
		data[(y * w * 4) + (x * 4) + 0] = (byte) 255; // always full opacity
		data[(y * w * 4) + (x * 4) + 1] = B;
		data[(y * w * 4) + (x * 4) + 2] = G;
		data[(y * w * 4) + (x * 4) + 3] = R;
	}
	
	public Image getBufferedImage() {
		return bi;
	}
}
