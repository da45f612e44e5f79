/*
 * Draws a round status icon of a fixed pixel size, chosen by mode. Mode 1 fills a light grey
 * circle and draws a black U-shaped stroke ending in a filled triangle. Mode 2 fills a white
 * circle and draws a closed four-point green stroke. Any other mode draws nothing. All geometry
 * scales with size, and onMeasure forces a size × size box.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class StatusIconView extends View {

    private static final int PHONE_BLACK = 0xff000000;
    private static final int PHONE_GREEN = 0xff00cc00;
    private static final int PHONE_WHITE = 0xffffffff;
    private static final int PHONE_WHITE_BG = 0xeedcdcdc;

    public float centerX,centerY ;   //圆心坐标
    public float radius ;   //圆半径
    public float unit ;   //unit 用做外部辅助图形的单位百分比，可调整图像
    public Path path ;      //用做绘制所需图形
    public float strokeWidth ; //线条宽度，可按需求自定义
    public int mode ; //确定绘制哪种图形
    public int size ;
    public Paint paint ;
    public RectF arcBounds ;

    /**
     * Leaves mode and size at 0, so nothing is drawn and the view measures 0 × 0.
     */
    public StatusIconView(Context context) {
        super(context);
    }

    public StatusIconView(Context context, int mode, int size) {
        super(context);
        this.mode = mode;
        this.size = size;
        // Example with size 120: center (60, 60), radius 60, stroke 2.4, unit 10, and arc bounds
        // from (60, 50) to (80, 70).
        centerX=radius=size/2f;
        centerY=size/2f ;
        this.paint = new Paint();
        path  = new Path() ;
        strokeWidth = size/50f ;
        unit = this.size/12f ;
        arcBounds = new RectF(centerX, centerY - unit, unit * 2 + centerX, centerY + unit);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == 1) {
            //填充圆
            paint.setAntiAlias(true);
            paint.setColor(PHONE_WHITE_BG);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setColor(PHONE_BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // With unit 10 the stroke runs from (58.6, 70) to (70, 70), bulges right along the arc
            // up to (70, 50), then goes left to (50, 50).
            path.moveTo(centerX - unit / 7, centerY + unit );
            path.lineTo(centerX + unit, centerY + unit);
            path.arcTo(arcBounds, 90, -180);
            path.lineTo(centerX - unit, centerY - unit );
            canvas.drawPath(path, paint);
            //画三角
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            // With unit 10 the triangle's corners are (50, 45), (50, about 55.65) and (44, 50), at
            // the left end of the stroke.
            path.moveTo(centerX - unit, (float) (centerY - 1.5 * unit ));
            path.lineTo(centerX - unit, (float) (centerY - unit / 2.3));
            path.lineTo((float) (centerX - 1.6 * unit), centerY - unit);

            path.close();
            canvas.drawPath(path, paint);
        }

        if (mode == 2) {
            paint.setAntiAlias(true);
            paint.setColor(PHONE_WHITE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);

            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(PHONE_GREEN);
            paint.setStrokeWidth(strokeWidth);

            path.reset();
            // With size 120 the corners are (40, 60), (54.34, 75.58), (90, 45.88) and (54.34,
            // 72.77).
            path.moveTo(centerX - size/6f, centerY);
            path.lineTo(centerX - size/21.2f, centerY + size/7.7f);
            path.lineTo(centerX + size/4f, centerY - size/8.5f);

            path.lineTo(centerX - size/21.2f, centerY + size/9.4f);
            path.close();
            canvas.drawPath(path, paint);

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured, so the parent's measure specs never change the size.
        setMeasuredDimension(size, size);
    }
}
