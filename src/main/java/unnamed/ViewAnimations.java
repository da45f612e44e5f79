/*
 * Static helpers for view backgrounds, scale, text colour, text size and top padding. Each
 * animation runs for 150 ms and starts immediately, and none of them returns its animator.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View 动画工具类
 */
public abstract class ViewAnimations {
    public static void applyDrawableBackground(View view, Drawable drawable, boolean animate) {
    }

    /**
     * 设置背景
     */
    public static void setRoundBackground(View view, int fillColor, int borderColor, int radius, boolean animate) {
        // The flag chooses between a RippleCircleDrawable built from the colours and radius, and
        // removing the background entirely.
        if (animate) {
            view.setBackground(new RippleCircleDrawable(fillColor, borderColor, radius));
        }else {
            view.setBackground(null);
        }
    }

    /**
     * 缩放 View 动画
     */
    public static void scaleView(ImageView view, float startScale, float endScale) {
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.setDuration(150);
        // Both axes share one set, so X and Y scale in step over the same 150 ms.
        animationSet.playTogether(scaleAnimationX, scaleAnimationY);
        animationSet.start();
    }

    /**
     * 文本颜色渐变动画
     */
    public static void animateTextColor(TextView textView, int colorFrom, int colorTo) {
        // ArgbEvaluator blends alpha, red, green and blue separately, whereas a plain int tween
        // would not give a smooth colour fade.
        ValueAnimator textColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        textColorAnim.setDuration(150);
        textColorAnim.addUpdateListener(animator -> textView.setTextColor((int) animator.getAnimatedValue()));
        textColorAnim.start();
    }

    /**
     * 文本字体大小渐变动画
     */
    public static void animateTextSize(TextView textView, float sizeFrom, float sizeTo) {
        ValueAnimator textSizeAnim = ValueAnimator.ofFloat(sizeFrom, sizeTo);
        textSizeAnim.setDuration(150);
        // Sizes are applied in pixels, so sizeFrom and sizeTo must be pixel values, not sp.
        textSizeAnim.addUpdateListener(animator -> textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) animator.getAnimatedValue()));
        textSizeAnim.start();
    }

    /**
     * View padding 渐变动画
     */
    public static void animatePaddingTop(View view, int paddingFrom, int paddingTo) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(paddingFrom, paddingTo);
        valueAnimator.setDuration(150);
        // Animates as a float and truncates to int on each frame; the other three paddings are
        // re-read every frame so that they are kept.
        valueAnimator.addUpdateListener(animator -> view.setPadding(view.getPaddingLeft(), (int) ((float) animator.getAnimatedValue()), view.getPaddingRight(), view.getPaddingBottom()));
        valueAnimator.start();
    }
}
