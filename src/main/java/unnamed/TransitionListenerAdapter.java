/*
 * Gives empty bodies for the start, end, cancel and repeat callbacks of
 * Animator2.AnimatorListener, so subclasses override only the ones they need.
 */
package unnamed;

public abstract class TransitionListenerAdapter implements Animator2.AnimatorListener {
    @Override
    public void onStart(Animator2 animator) {

    }

    @Override
    public void onEnd(Animator2 animator) {

    }

    @Override
    public void onCancel(Animator2 animator) {

    }

    @Override
    public void onRepeat(Animator2 animator) {

    }
}
