/*
 * Draws one horizontal dashed line in #E5E6EA across the full width, centered vertically. The
 * paint is built once in the constructor and reused on every draw.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Dimens;

/**
 * 结算页虚线分割线控件
 * 分割线色值：E5E6EA
 */
public final class CheckoutDashedDivider extends View {
    public final Paint dividerPaint;

    public CheckoutDashedDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.parseColor("#E5E6EA"));
        dividerPaint.setStrokeWidth(getResources().getDimension(Dimens.dp_1));
        dividerPaint.setStyle(Paint.Style.STROKE);
        float dashWidth = getResources().getDimension(Dimens.dp_2);
        float dashGap = getResources().getDimension(Dimens.dp_1);
        // The pattern repeats 2 dp of dash followed by 1 dp of gap, starting at phase 0.
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        // 确保虚线效果生效
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Placing the stroke at half the height keeps the 1 dp line centered whatever height the
        // layout gives the view.
        float startY = getHeight() / 2.0f;
        canvas.drawLine(0, startY, getWidth(), startY, dividerPaint);
    }
}
