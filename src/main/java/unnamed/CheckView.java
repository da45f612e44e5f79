/*
 * Draws a white, anti-aliased V-shaped stroke in a view sized from one integer. The size
 * constructor sets up the paint, path and geometry, onMeasure reports size wide by size/2 high,
 * and onDraw traces the V through the view's midpoint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.view.View;

public class CheckView extends View {

    public int size;
    public float strokeWidth;
    public Paint paint;
    public Path path;
    public int midX;
    public int midY;

    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, int size) {
        this(context);
        this.size = size;
        midY = midX = size/2;
        // Stroke width is size/15; for example, size 30 gives 2, so the V's lowest point sits at y
        // 14, inside the 15-pixel height.
        strokeWidth = size/15f;
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        path=new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ends are inset by the stroke width sideways and by half of it vertically, so the thick
        // line is not clipped at the top or sides.
        path.moveTo(strokeWidth, strokeWidth/2);
        path.lineTo(midX, midY-strokeWidth/2);
        path.lineTo(size-strokeWidth, strokeWidth/2);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size/2);
    }

}
