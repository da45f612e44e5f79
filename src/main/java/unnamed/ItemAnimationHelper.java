/*
 * Returns a view to the identity values for alpha, scale, translation and rotation, so a recycled
 * row starts from rest before it is animated again.
 */
package unnamed;

import android.view.View;

/**
 * Puts back the view properties that AnimationAdapter's item animators change.
 */
public class ItemAnimationHelper {

    public static void clear(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
        // Pivots are put at the view's centre from its measured size. For a 200 by 100 view they
        // become 100 and 50. A view not yet measured gets 0 and 0.
        view.setPivotX(view.getMeasuredWidth() / 2f);
        view.setPivotY(view.getMeasuredHeight() / 2f);
        // Replaces any interpolator and start delay left on the view's property animator by an
        // earlier animation.
        view.animate().setInterpolator(null).setStartDelay(0);
    }
}
