package UI.everything3d;

import java.awt.Color;

import com.jme3.texture.Image;
import com.jme3.texture.Texture.MagFilter;
import com.jme3.texture.Texture;
import com.jme3.texture.Texture2D;

/**
 * Holds a width-by-height pixel grid as a raw byte array, alongside the image and 2D texture
 * objects it is paired with.
 */
public class PaintableTexture {
    protected Image image;
    protected Texture2D texture;

    /**
     * Pixel bytes; width and height give its dimensions.
     */
    protected byte[] data;
    int width;
    int height;

    public PaintableTexture(int width, int height) {
        throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tImage cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n\tBufferUtils cannot be resolved\n\tImage cannot be resolved to a type\n\tImage cannot be resolved to a type\n\tFormat cannot be resolved to a variable\n\tTexture2D cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n\tImage cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n\tTexture cannot be resolved to a variable\n\tTexture cannot be resolved to a type\n\tBufferUtils cannot be resolved\n\tImage cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n\tMagFilter cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n");
    }

    public Texture getTexture() {
        throw new Error("Unresolved compilation problems: \n\tTexture cannot be resolved to a type\n\tBufferUtils cannot be resolved\n\tImage cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n");
    }

    /**
     * x and y are pixel coordinates within width and height.
     */
    public void setPixel(int x, int y, Color c) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Color getPixel(int x, int y) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Takes a single colour for the whole texture, unlike setPixel, which takes one pixel.
     */
    public void setBackground(Color c) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * The parameter is a MagFilter; the field it would apply to is the Texture2D.
     */
    public void setMagFilter(MagFilter mf) {
        throw new Error("Unresolved compilation problems: \n\tMagFilter cannot be resolved to a type\n\tTexture2D cannot be resolved to a type\n");
    }


}
