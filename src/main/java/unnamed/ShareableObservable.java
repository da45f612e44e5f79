/*
 * Abstract observable that adds publish and refCount. publish wraps the upstream of an
 * ObservableSourceProvider in ObservablePublishAlt through RxPlugins and otherwise returns this
 * unchanged; refCount wraps the result of publish in ObservableRefCount.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;

public abstract class ShareableObservable extends ObservableBase {
    public final ShareableObservable publish() {
        return this instanceof ObservableSourceProvider ? RxPlugins.wrapConnectable(new ObservablePublishAlt(((ObservableSourceProvider) this).getSource()))
                : this;
    }

    public ObservableBase refCount() {
        return RxPlugins.wrapObservable(new ObservableRefCount(this.publish()));
    }

    public abstract void subscribeActual(StreamObserver observer);
}
