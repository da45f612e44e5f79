/*
 * Draws a pager indicator line as a rounded rectangle filled with a linear gradient running from
 * startColor at the top-left to endColor at the bottom-right. The gradient is built in local
 * coordinates and cached while the line's size stays the same; each frame only moves it to where
 * the line is.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.ColorInt;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 带有圆弧端点和渐变色的指示器
 */
public class GradientRoundView extends LinePagerIndicator {

    public int startColor = 0xFFF82727;
    public int endColor = 0xFFFED5D5;
    public float gradientWidth;
    public float gradientHeight;
    public final Matrix matrix = new Matrix();
    public LinearGradient gradient;

    public GradientRoundView(Context context, @ColorInt int startColor, @ColorInt int endColor) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public GradientRoundView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF lineRect = getLineRect();
        float width = lineRect.width();
        float height = lineRect.height();
        // The gradient is rebuilt only when the width or height changes, so a new startColor or
        // endColor shows only after a size change.
        if (gradient == null || width != gradientWidth || height != gradientHeight) {
            gradient = new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.CLAMP);
            gradientWidth = width;
            gradientHeight = height;
        }
        // Translating to the rect's corner keeps the gradient on the line: with left 100 and width
        // 40 it spans x 100 to 140 as the line slides.
        matrix.setTranslate(lineRect.left, lineRect.top);
        gradient.setLocalMatrix(matrix);
        getPaint().setShader(gradient);
        canvas.drawRoundRect(lineRect, getRoundRadius(), getRoundRadius(), getPaint());
    }
}
