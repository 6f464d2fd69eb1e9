package UI.everything3d.FieldMeshes;

import UI.everything3d.TextureMode;
import UI.mainScreen.ViewMode;

import java.awt.Color;
import java.util.Collection;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Mesh;

public class BaseLayerGeometryFactory {
    
    public static Collection<FrontGeometry> buildGeometries(AssetManager assetManager, 
            Field field, ViewMode transparencyMode, TextureMode textureMode, boolean showTurnedOff) {
        
        // The field's heliostats are passed unchanged to buildGeometry.
        FrontGeometry geo = buildGeometry(assetManager, field.getHeliostats(), transparencyMode, textureMode, showTurnedOff);
        
        return null;
    }
    
    // Keep up to date with the changes made to getColor
    static FrontGeometry buildGeometry(AssetManager assetManager, Collection<Heliostat> heliostats, 
            ViewMode transparencyMode, TextureMode textureMode, boolean showTurnedOff) {
        return null;
   }
    
    /**
     * Must give the same colour rules that buildGeometry applies, as noted above.
     */
    private static Color getColor(Heliostat h, ViewMode transparencyMode, TextureMode textureMode, boolean showTurnedOff) {
        return null;
    }
    
    /**
     * Maps a heat value to a display colour for the heat view.
     */
    private static Color heatColor(double heat){
        return null;
    }
    
    private static Mesh buildMesh(float[] vertexFloats, int[] vertexIndeces, float[] colors) {
        return null;
    }
    
}
