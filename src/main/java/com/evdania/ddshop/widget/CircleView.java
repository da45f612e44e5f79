/*
 * Draws a ring of identical bitmap icons around the view's center, or a single centered icon on
 * white when radius equals 20. onSizeChanged records the center, and onDraw stores the canvas and
 * calls drawContent, which chooses between the two modes. initPaint fills the colors array, and
 * its length sets how many icons the ring holds.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DrawableIds;

/**
 * 围绕中心绘制一圈图标的View
 */
public class CircleView extends View {

    public Paint paint = new Paint();
    public float centerX;
    public float centerY;
    public float minRadius = 20;
    public float maxRadius = 200;
    // 起始角度（弧度），0为3点钟方向
    public float startAngle = 0;
    /**
     * Starts at maxRadius (200 px), so the ring branch runs unless radius is set to 20.
     */
    public float radius = maxRadius;

    public int[] colors;
    public Canvas drawCanvas;

    public CircleView(Context context) {
        this(context,null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void drawDots(Canvas canvas) {
        // Five colors give a step of 2π/5, so icon 1 sits 72 degrees past startAngle, turning
        // clockwise on screen because y grows downward.
        double angleStep = 2 * Math.PI / colors.length;

        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            float angle = (float) (i * angleStep + startAngle);
            // With radius 200 and center (300, 300), icon 0 at angle 0 lands at (500, 300), and
            // its bitmap's top-left corner is drawn at (490, 290).
            float x = (float) (radius * Math.cos(angle) + centerX);
            float y = (float) (radius * Math.sin(angle) + centerY);
            Rect targetRect = new Rect((int) (x - 10), (int) (y - 10), (int) (x + 10), (int) (y + 10));

            // 绘制Bitmap
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.auction_apply), (int) (x - 10), (int) (y - 10), paint);
        }
    }

    public final void drawContent(Canvas canvas) {
        // An exact float comparison against the same value as minRadius.
        if (radius == 20){
            // 半径为最小值时，绘制白色背景和图标
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            // Fills from the origin to twice the center, which covers the whole view.
            drawCanvas.drawRect(0,0,2*centerX,2*centerY,paint);
            // 加载Drawable资源
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.auction_apply);

            // 设置绘制Drawable的位置
            int x = (int) (centerX - 10);
            int y = (int) (centerY - 10);
            drawCanvas.drawBitmap(bitmap,x,y,this.paint);
            return;
        }
        drawDots(canvas);
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.FILL);
        colors = new int[]{
                Color.parseColor("#ff0000"),
                Color.parseColor("#ffff00"),
                Color.parseColor("#00ff00"),
                Color.parseColor("#ff0000"),
                Color.parseColor("#ffff00")
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawContent's white-background branch draws through this field, so the field must be set
        // before drawContent runs.
        drawCanvas = canvas;
        drawContent(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center in pixels; for example, a 600 x 400 view gives (300, 200).
        centerX = w * 1.0f / 2;
        centerY = h * 1.0f / 2;

    }

}
