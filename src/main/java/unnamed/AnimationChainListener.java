/*
 * Reacts to the end of the super-welfare enter animation by swapping the animated layout for the
 * logo image and loading the logo GIF into it. It then schedules LogoRevealTask 1.5 s later,
 * passing along the exit animation held here.
 */
package unnamed;

import android.view.animation.Animation;

public class AnimationChainListener implements Animation.AnimationListener {
    public final BitmapLoadCallback callback;
    public final Animation animation;

    public AnimationChainListener(BitmapLoadCallback callback, Animation animation) {
        this.callback = callback;
        this.animation = animation;
    }


    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.callback.animatedLayout.setVisibility(android.view.View.GONE);
        this.callback.logoImage.setVisibility(android.view.View.VISIBLE);
        com.bumptech.glide.Glide.with(this.callback.activity)
                .asGif()
                .apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true))
                .load(MipmapIds.lv_super_welfare_logo)
                .listener(new LogoLoadListener(this))
                .into(this.callback.logoImage);
        // Posting through logoImage queues the reveal with that view's handler, 1500 ms after the
        // swap.
        this.callback.logoImage.postDelayed(new LogoRevealTask(this), 1500L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
