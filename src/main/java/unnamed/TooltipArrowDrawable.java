/*
 * Draws a downward arrow that fills the bounds, using the inherited paint. A shaft rises to the
 * top edge, and the head's barbs reach the side edges at mid height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class TooltipArrowDrawable extends GrayPlaceholderDrawable {
    public int lastWidth = 0;
    public int lastHeight = 0;

    public final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The downward arrow path is rebuilt only when the bounds change.
        if (lastWidth != width || lastHeight != height) {
            // Integer math: width 225 gives padding 30, and width 100 gives 13. m is padding times
            // 0.70710677 and a is padding divided by it, so padding 30 gives m about 21.2 and a
            // about 42.4.
            int padding = 30 * width / 225;
            path.reset();
            float m = padding * 0.70710677f;
            float a = padding / 0.70710677f;
            path.moveTo(width / 2f, height);

            path.lineTo(0f, height / 2f);
            path.lineTo(m, height / 2f - m);
            path.lineTo(width / 2f - padding / 2f, height - a - padding / 2f);
            path.lineTo(width / 2f - padding / 2f, 0f);
            path.lineTo(width / 2f + padding / 2f, 0f);
            path.lineTo(width / 2f + padding / 2f, height - a - padding / 2f);
            path.lineTo(width - m, height / 2f - m);
            path.lineTo(width, height / 2f);

            path.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
