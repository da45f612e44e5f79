/*
 * Wraps a view's ViewPropertyAnimator behind the fluent PropertyAnimatorBase interface. The
 * constructor takes the animator from view.animate() and keeps only a weak reference to it. Each
 * setter reads that reference and applies its value only if the animator is still reachable; if it
 * has been collected, the call does nothing. Each setter returns this, so calls can be chained.
 * The listener method adapts the platform Animator.AnimatorListener callbacks to an
 * AnimatorCompat.AnimatorListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.WeakReference;

/**
 * This class simply delegates all calls
 * to the underlying {@link ViewPropertyAnimator}, which is held weakly.
 */
public class AndroidViewAnimator extends PropertyAnimatorBase{
    
    /**
     * Raw WeakReference to the ViewPropertyAnimator, not to the View, so every method has to cast
     * the result of get().
     */
    public final WeakReference animatorRef;
    
    public AndroidViewAnimator(View view) {
        animatorRef = new WeakReference(view.animate());
    }
    
    
    @Override
    public PropertyAnimatorBase alpha(float value) {
        // A null result means the animator was collected, and the value is then dropped without
        // error.
        ViewPropertyAnimator animator = (ViewPropertyAnimator)animatorRef.get();
        if (animator != null) {
            animator.alpha(value);
        }
        return this;
    }
    
    @Override
    public PropertyAnimatorBase translationX(float value) {
        ViewPropertyAnimator animator = (ViewPropertyAnimator)animatorRef.get();
        if (animator != null) {
            animator.translationX(value);
        }
        return this;
    }
    
    @Override
    public PropertyAnimatorBase listener(final AnimatorCompat.AnimatorListener listener) {
        ViewPropertyAnimator animator = (ViewPropertyAnimator)animatorRef.get();
        if (animator != null) {
            // A null listener clears the platform listener, so an earlier adapter stops receiving
            // callbacks.
            if (listener == null) {
                animator.setListener(null);
                return this;
            }
            
            // Each platform callback forwards to the compat method of the same name and passes
            // null, so compat listeners never receive an animator object.
            animator.setListener(new android.animation.Animator.AnimatorListener() {
                @Override public void onAnimationStart(android.animation.Animator animation) {
                    listener.onStart(null);
                }
                
                @Override public void onAnimationEnd(android.animation.Animator animation) {
                    listener.onEnd(null);
                }
                
                @Override public void onAnimationCancel(android.animation.Animator animation) {
                    listener.onCancel(null);
                }
                
                @Override public void onAnimationRepeat(android.animation.Animator animation) {
                    listener.onRepeat(null);
                }
            });
        }
        return this;
    }
    
    @Override
    public PropertyAnimatorBase duration(long value) {
        ViewPropertyAnimator animator = (ViewPropertyAnimator)animatorRef.get();
        if (animator != null) {
            animator.setDuration(value);
        }
        return this;
    }
}
