package unnamed;

import java.util.ArrayList;

/**
 * Cloneable is required for super.clone in copy to succeed.
 */
public abstract class Animator2 implements Cloneable {

    /**
     * An optional list of listeners, created on first use.
     */
    public ArrayList listeners = null;


    /**
     * Receives notifications from an animation.
     */
    public static interface AnimatorListener {

        void onStart(Animator2 animation);

        void onEnd(Animator2 animation);

        void onCancel(Animator2 animation);

        void onRepeat(Animator2 animation);
    }


    public abstract void cancel();


    /**
     * Adds a listener, creating the listener list if needed.
     *
     * @param listener the listener to be added.
     */
    public void addListener(AnimatorListener listener) {
        if (listeners == null) {
            listeners = new ArrayList();
        }
        listeners.add(listener);
    }


    /**
     * Clones this animator with its own copy of the listener list.
     */
    public Animator2 copy() {
        try {
            // super.clone copies fields shallowly. Without a new list, the copy and the original
            // would share one listener list, and adding to either would change both.
            Animator2 anim = (Animator2) super.clone();
            if (listeners != null) {
                anim.listeners = new ArrayList();
                int size = listeners.size();
                for (int i = 0; i < size; ++i) {
                    // Listener objects themselves are shared, not duplicated.
                    anim.listeners.add(listeners.get(i));
                }
            }
            return anim;
        } catch (CloneNotSupportedException e) {
            NoInstances.unsupported();
            return null;
        }
    }

}
