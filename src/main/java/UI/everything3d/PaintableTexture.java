/*
 * Keeps an RGBA pixel grid in a plain byte array that callers edit pixel by pixel, and wraps it in
 * a jME Image and Texture2D. setPixel, getPixel and setBackground touch only the array. getTexture
 * copies the array into a fresh buffer on the image before returning the texture, so edits reach
 * the image only through that call.
 */
package UI.everything3d;

import java.awt.Color;

import com.jme3.texture.Image;
import com.jme3.texture.Texture.MagFilter;
import com.jme3.texture.Texture;
import com.jme3.texture.Texture2D;
import com.jme3.texture.Image.Format;
import com.jme3.texture.image.ColorSpace;
import com.jme3.util.BufferUtils;

public class PaintableTexture {
    protected Image image;
    protected Texture2D texture;

    /**
     * Four bytes per pixel in R, G, B, A order, with rows of width pixels stacked by y.
     */
    protected byte[] data;
    int width;
    int height;

    public PaintableTexture(int width, int height) {
        this.width = width;
        this.height = height;
        // For example, a 4 by 2 texture needs 4*2*4 = 32 bytes.
        data = new byte[width * height * 4];
        // The buffer holds a copy of the array as it is now, so later edits to data are not in it.
        image = new Image(Format.RGBA8, width, height, BufferUtils.createByteBuffer(data), ColorSpace.sRGB);
        texture = new Texture2D(image);
        // Nearest keeps each pixel a sharp square when the texture is drawn larger than its size.
        texture.setMagFilter(Texture.MagFilter.Nearest);
    }

    public Texture getTexture() {
        // Puts a new buffer holding the current array contents on the image, so the renderer sees
        // every edit made since the last call.
        image.setData(BufferUtils.createByteBuffer(data));
        return texture;
    }

    public void setPixel(int x, int y, Color c) {
        // x must be 0 to width-1 and y 0 to height-1. For example, with width 10, (3, 2) gives
        // (2*10+3)*4 = 92.
        int i = (y * width + x) * 4;
        // The cast keeps the low 8 bits, so a channel value of 200 is stored as -56.
        data[i] = (byte) c.getRed();
        data[i + 1] = (byte) c.getGreen();
        data[i + 2] = (byte) c.getBlue();
        data[i + 3] = (byte) c.getAlpha();
    }

    public Color getPixel(int x, int y) {
        int i = (y * width + x) * 4;
        // Masking with 0xFF undoes the signed cast: a stored -56 reads back as 200.
        return new Color(data[i] & 0xFF, data[i + 1] & 0xFF, data[i + 2] & 0xFF, data[i + 3] & 0xFF);
    }

    public void setBackground(Color c) {
        // Goes row by row through setPixel, which is width*height calls.
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                setPixel(x, y, c);
    }

    /**
     * Replaces the Nearest filter that the constructor chose.
     */
    public void setMagFilter(MagFilter mf) {
        texture.setMagFilter(mf);
    }


}
