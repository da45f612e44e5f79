package unnamed;

import android.graphics.Canvas;

/**
 * Callback that draws one integer value onto a canvas at position x, y.
 */
public interface CanvasDrawer {

    void draw(Canvas canvas, float x, float y, int value);
}
