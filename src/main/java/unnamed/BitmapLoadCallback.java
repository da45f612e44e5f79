/*
 * Receives the bitmap that AnimationHelper.loadLogoIntoView asked Glide for, puts it into the
 * image view and starts the enter stage of the super-welfare chain. The view fields are read later
 * by AnimationChainListener and LogoRevealTask, so all stages act on these same views. The untyped
 * onResourceReady override casts to Bitmap and forwards to the typed one.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows the loaded bitmap and starts the super-welfare
 * animation chain.
 */
public class BitmapLoadCallback extends SimpleTarget {
    public final ImageView image;
    public final Activity activity;
    public final LinearLayout animatedLayout;
    public final ImageView logoImage;
    public final RelativeLayout introLayout;
    public final RelativeLayout contentLayout;

    public BitmapLoadCallback(ImageView image, Activity activity,
                             LinearLayout animatedLayout, ImageView logoImage,
                             RelativeLayout introLayout, RelativeLayout contentLayout) {
        this.image = image;
        this.activity = activity;
        this.animatedLayout = animatedLayout;
        this.logoImage = logoImage;
        this.introLayout = introLayout;
        this.contentLayout = contentLayout;
    }

    public void onResourceReady(Bitmap resource, Transition transition) {
        // A null bitmap starts nothing and leaves every view's visibility as it was.
        if (resource == null) return;
        try {
            this.image.setImageBitmap(resource);
            Animation enterAnim = AnimationHelper.loadSuperWelfareAnimIn(this.activity);
            Animation exitAnim = AnimationHelper.loadSuperWelfareAnimOut(this.activity);
            // The exit animation is loaded now and carried through the chain listener until
            // LogoRevealTask starts it.
            enterAnim.setAnimationListener(new AnimationChainListener(this, exitAnim));
            this.logoImage.setVisibility(View.GONE);
            this.animatedLayout.setVisibility(View.VISIBLE);
            this.introLayout.setVisibility(View.VISIBLE);
            this.animatedLayout.startAnimation(enterAnim);
        } catch (Exception ex) {
            // Any failure while showing the bitmap or starting the animation is only printed, and
            // the chain stops at that point.
            ex.printStackTrace();
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        onResourceReady((Bitmap) resource, transition);
    }
}
