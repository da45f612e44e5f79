/*
 * Static helpers that build rounded-rectangle backgrounds and convert sp and dp sizes to whole
 * pixels. createShapeDrawable does the work; each View overload only fetches the view's Context
 * and delegates to the Context version.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;

public abstract class DrawableUtilsKt {
    @NotNull
    public static final Drawable createShapeDrawable(@NotNull Context context, @ColorInt int color, float radius, @ColorInt int strokeColor, int strokeWidth, boolean ripple, @ColorInt int rippleColor, @ColorInt int startColor, @ColorInt int endColor, @NotNull GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        // A start and end color that are both zero act as the no-gradient signal, so the solid
        // color is used. If either is nonzero, a two-stop gradient along the given orientation
        // replaces it.
        if (startColor == 0 && endColor == 0) {
            drawable.setColor(color);
        } else {
            drawable.setOrientation(orientation);
            drawable.setColors(new int[]{startColor, endColor});
        }

        if (ripple) {
            // The shape becomes the ripple's content, so the pressed state draws the ripple color
            // over the same background.
            ColorStateList rippleColors = ColorStateList.valueOf(rippleColor);
            return new RippleDrawable(rippleColors, (Drawable) drawable, (Drawable) null);
        } else {
            return (Drawable) drawable;
        }
    }

    @NotNull
    public static final Drawable createShapeDrawableFromView(@NotNull View view, @ColorInt int color, float radius, @ColorInt int strokeColor, int strokeWidth, boolean ripple, @ColorInt int rippleColor, @ColorInt int startColor, @ColorInt int endColor, @NotNull GradientDrawable.Orientation orientation) {
        Context context = view.getContext();
        return createShapeDrawable(context, color, radius, strokeColor, strokeWidth, ripple, rippleColor, startColor, endColor, orientation);
    }

    public static final int dpToPx(@NotNull final Context context, final float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final int dpToPx(@NotNull final View view, final float dp) {
        Context context = view.getContext();
        return dpToPx(context, dp);
    }

    public static final int spToPx(@NotNull final Context context, final float sp) {
        // scaledDensity includes the user's font scale: 14 sp at a scaledDensity of 3.0 gives
        // 42.5, truncated to 42.
        final float scaledDensity = (context.getResources().getDisplayMetrics()).scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static final int spToPx(@NotNull final View view, final float sp) {
        Context context = view.getContext();
        return spToPx(context, sp);
    }

}
