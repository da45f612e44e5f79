/*
 * Plays short scale and rotation animations on a view. scaleUpBounce grows a view from 100% to
 * 112% over 450 ms, and scaleBackToNormal shrinks it from 112% back to 100%. Both do nothing when
 * the flag is false. rotateImage turns an image half a turn around its centre.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public abstract class AnimUtils {

    //从放大状态缩回原大小
    public static void scaleBackToNormal(View v, boolean bigAnim) {
        // When the flag is false, no animator is built and the view keeps whatever scale it
        // already has.
        if (!bigAnim) return;
        AnimatorSet tinyAnim = new AnimatorSet();
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(v, "scaleX", 1.12f, 1.00f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(v, "scaleY", 1.12f, 1.00f);
        tinyAnim.playTogether(scaleX1, scaleY1);
        tinyAnim.setDuration(450);
        tinyAnim.start();
    }

    // 旋转180°动画
    public static void rotateImage(ImageView v, boolean bigAnim) {
        // The pivot comes from the current size, so a view with width and height 0 pivots on its
        // top-left corner.
        final float centerX = v.getWidth() / 2.0f;
        final float centerY = v.getHeight() / 2.0f;
        // This animates from 180° to 360°, one half turn. The flag is not read, so the rotation
        // plays on every call.
        Animation animation = new RotateAnimation(180.0f, 360f, centerX, centerY);
        animation.setDuration(350);
        v.startAnimation(animation);
    }

    //放大动画效果
    public static void scaleUpBounce(View v, boolean bigAnim) {
        if (!bigAnim) return;
        AnimatorSet bigAnim1 = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.12f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.12f);
        bigAnim1.playTogether(scaleX, scaleY);
        bigAnim1.setDuration(450);
        bigAnim1.start();
    }
}
