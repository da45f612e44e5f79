package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Animation helpers for the live room's explain view and super-welfare intro.
 */
public abstract class AnimationHelper {

    /**
     * Loads the slide animation for the explain view.
     *
     * @param ctx the Context
     * @param isEntering true for slide-in, false for slide out
     */
    public static Animation loadExplainAnimation(Context ctx, boolean isEntering) {
        // AnimationUtils inflates a new Animation on every call, so each caller can attach its own
        // listener.
        int resId = isEntering ? AnimRes2.live_current_explain_in : AnimRes2.live_current_explain_out;
        return AnimationUtils.loadAnimation(ctx, resId);
    }

    /**
     * Loads the super-welfare enter-phase animation.
     */
    public static Animation loadSuperWelfareAnimIn(Context ctx) {
        // The enter animation is played first, on the animated layout.
        return AnimationUtils.loadAnimation(ctx, AnimRes2.live_super_welfare_big_img1);
    }

    /**
     * Loads the super-welfare exit-phase animation.
     */
    public static Animation loadSuperWelfareAnimOut(Context ctx) {
        // The exit animation is played last, on the content layout, after the logo step.
        return AnimationUtils.loadAnimation(ctx, AnimRes2.live_super_welfare_big_img3);
    }

    /**
     * Loads the image at the given URL and starts the super-welfare animation chain.
     *
     * Phase flow:
     *   1) Show the loaded bitmap and play the enter animation on the animated layout
     *   2) When it ends, hide the animated layout and show the logo, played once
     *   3) After 1500ms, hide logo and intro, show the content layout
     *   4) Play the exit animation on the content layout
     *
     * @param a  the parent Activity
     * @param url  URL of the image to load
     * @param iv  ImageView that receives the loaded bitmap
     * @param logoImage  logo ImageView
     * @param introLayout  intro container
     * @param animatedLayout  layout playing the enter animation
     * @param contentLayout  layout playing the exit animation
     */
    public static void loadLogoIntoView(Activity a, String url, ImageView iv,
                                        ImageView logoImage,
                                        RelativeLayout introLayout,
                                        LinearLayout animatedLayout,
                                        RelativeLayout contentLayout) {
        // Glide.with(a) ties the request to the Activity's lifecycle, so if the Activity goes away
        // before the bitmap arrives, none of the phases run.
        com.bumptech.glide.Glide.with(a)
                .asBitmap()
                .load(url)
                .into(new BitmapLoadCallback(iv, a, animatedLayout, logoImage, introLayout, contentLayout));
    }
}
