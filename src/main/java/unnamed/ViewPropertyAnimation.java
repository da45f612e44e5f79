/*
 * Animates properties of a weakly held View by batching requested changes onto one ValueAnimator2.
 * Each alpha or translationX call reads the property's current value, queues the change needed,
 * and reposts one runnable to the view, so calls made before that runnable runs share a batch.
 * startAnimations turns the batch into a PendingGroup keyed by its animator. InternalListener then
 * sets each op's value on every frame and drops the group when the animator ends or is cancelled.
 * Queueing a property that a running group already drives takes it out of that group.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ViewPropertyAnimation extends PropertyAnimatorBase {
    /**
     * Every view access checks for a cleared reference and skips the view when it is gone.
     */
    public final WeakReference<View> viewRef;
    public InternalListener internalListener;
    /**
     * Maps each started animator to the group of ops it drives; onEnd and onCancel remove the
     * entry.
     */
    public HashMap<Animator2, PendingGroup> propertyMap;
    /**
     * Ops queued since the last startAnimations; each run moves them all into one group.
     */
    public ArrayList<PropertyOp> pendingOperations;
    public Runnable updateRunnable;
    /**
     * The has* flags decide whether duration, start delay and interpolator are applied to the
     * animator; unset ones leave the animator's defaults.
     */
    public boolean hasDuration = false;
    public long duration;
    public boolean hasStartDelay = false;
    public long startDelay = 0;
    public boolean hasInterpolator = false;
    public Interpolator interpolator;
    public Animator2.AnimatorListener listener = null;

    public ViewPropertyAnimation(View view) {
        this.internalListener = new InternalListener();
        this.pendingOperations = new ArrayList<PropertyOp>();
        this.updateRunnable = new Runnable() {
            @Override
            public void run() {
                ViewPropertyAnimation.this.startAnimations();
            }
        };
        this.propertyMap = new HashMap<Animator2, PendingGroup>();
        this.viewRef = new WeakReference<View>(view);
    }

    @Override
    public PropertyAnimatorBase alpha(final float value) {
        // 512 is the alpha bit in the flag scheme read by getProperty and setProperty.
        this.animateProperty(512, value);
        return this;
    }

    @Override
    public PropertyAnimatorBase duration(final long duration) {
        // Zero is accepted. A negative value is logged, leaves the earlier duration in place, and
        // returns null instead of this.
        if (duration >= 0L) {
            this.hasDuration = true;
            this.duration = duration;
            return this;
        }
        LogUtils2.log("Animators cannot have negative duration: ", duration);
        return null;
    }

    @Override
    public PropertyAnimatorBase setListener(final Animator2.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public PropertyAnimatorBase translationX(final float value) {
        this.animateProperty(1, value);
        return this;
    }


    public final void animateProperty(final int property, final float value) {
        // The change is measured from the current value; for example, alpha 0.25 animated to 1
        // queues start 0.25 and delta 0.75.
        final float current = this.getProperty(property);
        this.enqueue(property, current, value - current);
    }

    public final void enqueue(final int property, final float startValue, final float delta) {
        // Because of the &&, the property is removed from each group visited until one is left
        // with no flags; only that emptied group's animator is cancelled. Groups still holding
        // other properties keep running without this one.
        Animator2 key = null;
        if (this.propertyMap.size() > 0) {
            for (final Animator2 animator2 : this.propertyMap.keySet()) {
                final PendingGroup pendingGroup = this.propertyMap.get(animator2);
                if (pendingGroup.removeProperty(property) && pendingGroup.flags == 0) {
                    key = animator2;
                    break;
                }
            }
            if (key != null) {
                key.cancel();
            }
        }
        this.pendingOperations.add(new PropertyOp(property, startValue, delta));
        final View view = this.viewRef.get();
        if (view != null) {
            // Removing before posting keeps at most one pending runnable, so several calls in a
            // row start together.
            view.removeCallbacks(this.updateRunnable);
            view.post(this.updateRunnable);
        }
    }

    /**
     * Returns 0 when the view is gone or the flag matches none of the ten known bits.
     */
    public final float getProperty(final int property) {
        final View view = this.viewRef.get();
        if (view != null) {
            if (property == 1) {
                return view.getTranslationX();
            }
            if (property == 2) {
                return view.getTranslationY();
            }
            if (property == 4) {
                return view.getScaleX();
            }
            if (property == 8) {
                return view.getScaleY();
            }
            if (property == 16) {
                return view.getRotation();
            }
            if (property == 32) {
                return view.getRotationX();
            }
            if (property == 64) {
                return view.getRotationY();
            }
            if (property == 128) {
                return view.getX();
            }
            if (property == 256) {
                return view.getY();
            }
            if (property == 512) {
                return view.getAlpha();
            }
        }
        return 0.0f;
    }

    /**
     * Does nothing when the view is gone or the flag is unknown.
     */
    public final void setProperty(final int property, final float value) {
        final View view = this.viewRef.get();
        if (view != null) {
            if (property != 1) {
                if (property == 2) {
                    view.setTranslationY(value);
                } else if (property == 4) {
                    view.setScaleX(value);
                } else if (property == 8) {
                    view.setScaleY(value);
                } else if (property == 16) {
                    view.setRotation(value);
                } else if (property == 32) {
                    view.setRotationX(value);
                } else if (property == 64) {
                    view.setRotationY(value);
                } else if (property == 128) {
                    view.setX(value);
                } else if (property == 256) {
                    view.setY(value);
                } else if (property == 512) {
                    view.setAlpha(value);
                }
            } else {
                view.setTranslationX(value);
            }
        }
    }

    public final void startAnimations() {
        // A single-keyframe animator serves as a clock for the animated fraction; the actual
        // values come from the ops.
        final ValueAnimator2 animator = ValueAnimator2.ofFloat(new float[]{1.0f});
        // The queue is copied before clearing, so ops queued later form a new batch instead of
        // changing this group.
        final ArrayList pendingOperations = (ArrayList) this.pendingOperations.clone();
        this.pendingOperations.clear();
        final int size = pendingOperations.size();
        // OR of every op's flag; for example, alpha (512) and translationX (1) give 513.
        int flags = 0;
        for (int i = 0; i < size; ++i) {
            flags |= ((PropertyOp) pendingOperations.get(i)).flag;
        }
        // The group is registered before start, so the first update finds it in propertyMap.
        this.propertyMap.put(animator, new PendingGroup(flags, (ArrayList<PropertyOp>) pendingOperations));
        animator.addUpdateListener(this.internalListener);
        animator.addListener(this.internalListener);
        if (this.hasStartDelay) {
            animator.setStartDelay(this.startDelay);
        }
        if (this.hasDuration) {
            animator.setDuration(this.duration);
        }
        if (this.hasInterpolator) {
            animator.setInterpolator(this.interpolator);
        }
        animator.start();
    }

    public static class PendingGroup {
        public int flags;
        public ArrayList<PropertyOp> ops;

        public PendingGroup(final int flags, final ArrayList<PropertyOp> ops) {
            this.flags = flags;
            this.ops = ops;
        }

        public boolean removeProperty(final int property) {
            // Only the first op with a matching flag is removed and its bit cleared; for example,
            // flags 513 with property 1 become 512.
            if ((this.flags & property) != 0x0) {
                final ArrayList<PropertyOp> ops = this.ops;
                if (ops == null) {
                    return false;
                }
                for (int size = ops.size(), i = 0; i < size; ++i) {
                    if (((PropertyOp) this.ops.get(i)).flag == property) {
                        this.ops.remove(i);
                        this.flags &= ~property;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static class PropertyOp {
        public int flag;
        public float startValue;
        public float delta;

        public PropertyOp(final int flag, final float startValue, final float delta) {
            this.flag = flag;
            this.startValue = startValue;
            this.delta = delta;
        }
    }

    /**
     * One instance serves every animator. It forwards lifecycle events to the user listener and
     * applies values on each update.
     */
    public class InternalListener implements Animator2.AnimatorListener, ValueAnimator2.UpdateListener {
        @Override
        public void onStart(Animator2 animator) {
            if(listener!= null)listener.onStart(animator);
        }

        @Override
        public void onEnd(Animator2 animator) {
            if(listener!= null)listener.onEnd(animator);
            // Once no group remains, the user listener is dropped, so later animations need
            // setListener again.
            propertyMap.remove(animator);
            if(propertyMap.isEmpty()){
                listener=null;
            }
        }

        @Override
        public void onCancel(Animator2 animator) {
            if(listener!= null)listener.onCancel(animator);
            propertyMap.remove(animator);
            if(propertyMap.isEmpty()){
                listener=null;
            }
        }


        @Override
        public void onAnimationUpdate(ValueAnimator2 animator) {
            float t = animator.getAnimatedFraction();
            PendingGroup pendingGroup = (PendingGroup)propertyMap.get(animator);
            // 511 covers every bit below alpha (1 to 256); for those the view is invalidated
            // before the values change, and again after.
            if ((pendingGroup.flags & 511) != 0) {
                View view = (View)viewRef.get();
                if (view != null) {
                    view.invalidate();
                }
            }

            ArrayList<PropertyOp> ops = pendingGroup.ops;
            if (ops != null) {
                int count = ops.size();

                for(int i = 0; i < count; ++i) {
                    PropertyOp op = (PropertyOp)ops.get(i);
                    // Linear in the animated fraction; start 0.25 with delta 0.75 gives 0.625 at t
                    // = 0.5.
                    float value = op.startValue + t * op.delta;
                    setProperty(op.flag, value);
                }
            }

            View view = (View)viewRef.get();
            if (view != null) {
                view.invalidate();
            }

        }

        @Override
        public void onRepeat(Animator2 animator) {
            if(listener!= null)listener.onRepeat(animator);
        }
    }
}
