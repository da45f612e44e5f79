/*
 * Ties a job to an owner. Cancellation and invoke both report the job to the owner's onResult.
 * Child-cancel checks and the parent lookup go to the job from getJob.
 */
package unnamed;

public final class ParentChildHandle extends ContinuationHandler implements ChildHandle {
    public final ResultListener2 owner;

    public ParentChildHandle(ResultListener2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().onChildCancelled(cause);
    }

    @Override
    public FlowConfig getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object cause) {
        onCancellation((Throwable) cause);
        return UnitSingleton.INSTANCE;
    }

    @Override
    public void onCancellation(Throwable cause) {
        owner.onResult(getJob());
    }
}
