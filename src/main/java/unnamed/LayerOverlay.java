/*
 * Map overlay built from a layer, options and an id, of which only the id reaches the BaseOverlay
 * constructor.
 */
package unnamed;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BaseOverlay;

import java.lang.ref.WeakReference;

public class LayerOverlay extends BaseOverlay {

    public LayerOverlay(IGlOverlayLayer glOverlayLayer, com.amap.api.col._3sl.v5 options, String id){
        super(id);
        new WeakReference<IGlOverlayLayer>(glOverlayLayer);
    }

}
