/*
 * Runs 1.5 s after the enter animation ends: it hides the logo and intro views, shows the content
 * layout and starts the exit animation on it.
 */
package unnamed;

public class LogoRevealTask implements Runnable {
    public final AnimationChainListener chainListener;

    public LogoRevealTask(AnimationChainListener chainListener) {
        this.chainListener = chainListener;
    }

    @Override
    public void run() {
        this.chainListener.callback.logoImage.setVisibility(android.view.View.GONE);
        this.chainListener.callback.introLayout.setVisibility(android.view.View.GONE);
        this.chainListener.callback.contentLayout.setVisibility(android.view.View.VISIBLE);
        this.chainListener.callback.contentLayout.startAnimation(this.chainListener.animation);
    }
}
