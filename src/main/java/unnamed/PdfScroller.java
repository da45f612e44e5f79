/*
 * Drives motion for a PDFView in two ways. Flings run through an OverScroller, which advances only
 * while computeScroll is polled; offset animations run through a 400 ms decelerating
 * ValueAnimator, whose listeners push each animated value to the view. Two flags record which kind
 * of motion is active, and isScrolling reports either one. Every fling and every animate method
 * first calls stopAnimation, which cancels the current animator and forces the scroller to finish,
 * so only one motion runs at a time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfScroller {
    public OverScroller scroller;
    public ValueAnimator animator;
    public PDFView pdfView;
    public boolean scrolling = false;
    public boolean animating = false;

    public PdfScroller(PDFView pdfView) {
        this.pdfView = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    /**
     * Meant to be called on each frame. While the OverScroller still has an offset to compute, the
     * new position goes to pdfView.M. On the first call after the scroller stops, and only if a
     * fling was running, it clears scrolling and runs the finishing calls.
     */
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pdfView.M(scroller.getCurrX(), scroller.getCurrY());
            pdfView.J();
        } else if (scrolling) {
            scrolling = false;
            pdfView.K();
            refreshScrollHandle();
            pdfView.R();
        }
    }

    public final void refreshScrollHandle() {
        pdfView.getScrollHandle();
    }

    public boolean isScrolling() {
        return scrolling || animating;
    }

    /**
     * Setting scrolling before the fling starts is what lets the next computeScroll that finds the
     * scroller finished take its finishing branch.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        stopAnimation();
        scrolling = true;
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    /**
     * pdfView.B() picks the axis: the Y offset is animated when it returns true and the X offset
     * otherwise, in each case from the current offset to the value passed as page.
     */
    public void startSnapAnimation(float page) {
        if (pdfView.B()) {
            animateYOffset(pdfView.getCurrentYOffset(), page);
        } else {
            animateXOffset(pdfView.getCurrentXOffset(), page);
        }
        // This is set after the animate call, because that call cancels any previous animator,
        // whose cancel callback clears animating; setting it earlier could let that callback clear
        // the flag for the new animation.
        animating = true;
    }

    /**
     * Replaces any running animator; each update moves only the X offset and keeps the view's
     * current Y offset.
     */
    public void animateXOffset(float from, float to) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(from, to);

        XAnimationListener xAnimation = new XAnimationListener();

        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(xAnimation);
        animator.addListener(xAnimation);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Mirror of animateXOffset: each update moves only the Y offset and keeps the view's current X
     * offset.
     */
    public void animateYOffset(float from, float to) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(from, to);

        YAnimationListener yAnimation = new YAnimationListener();

        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(yAnimation);
        animator.addListener(yAnimation);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Animates from one value to another and passes each value, together with the fixed point (x,
     * y), to pdfView.a0. Its listener never touches animating, so isScrolling does not report this
     * animation.
     */
    public void animateXYOffset(float x, float y, float from, float to) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(from, to);

        animator.setInterpolator(new DecelerateInterpolator());
        XYAnimationListener xAnimation = new XYAnimationListener(x, y);
        animator.addUpdateListener(xAnimation);
        animator.addListener(xAnimation);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Also stops the scroller on every call, so any fling in progress ends as well.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        stopScroller();
    }

    public void stopScroller() {
        scrolling = false;
        // forceFinished makes computeScrollOffset return false, and because scrolling has just
        // been cleared, computeScroll then skips its finishing branch.
        scroller.forceFinished(true);
    }

    /**
     * Listener for animateXOffset; end and cancel run the same steps, and both clear animating.
     */
    public class XAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float offset = (float) animation.getAnimatedValue();
            pdfView.M(offset, pdfView.getCurrentYOffset());
            pdfView.J();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.K();
            animating = false;
            refreshScrollHandle();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.K();
            animating = false;
            refreshScrollHandle();
        }

    }

    public class YAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.K();
            animating = false;
            refreshScrollHandle();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.K();
            animating = false;
            refreshScrollHandle();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float offset = (float) animation.getAnimatedValue();
            pdfView.M(pdfView.getCurrentXOffset(), offset);
            pdfView.J();
        }
    }

    public class XYAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public final float x;
        public final float y;

        public XYAnimationListener(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * Unlike a normal end, a cancel does not call pdfView.R().
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.K();
            refreshScrollHandle();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.K();
            pdfView.R();
            refreshScrollHandle();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {}

        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float offset = (float) animation.getAnimatedValue();
            pdfView.a0(offset, new PointF(x, y));
        }
    }
}
