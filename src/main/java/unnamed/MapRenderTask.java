/*
 * Subclass of BaseActionHandler that renders handler.l and makes a fixed series of handler calls
 * on start, and two more on stop.
 */
package unnamed;

import com.amap.api.col._3sl.i2;

public class MapRenderTask extends BaseActionHandler {
    public MapRenderTask(int maxQueueSize, i2 glMapView) {
        super(maxQueueSize, glMapView);
    }

    @Override
    public void onStart() {
        render(handler.l);
        handler.o(handler.l);
        handler.x().g();
    }

    @Override
    public void onStop() {
        handler.v();
        handler.D();
    }
}
