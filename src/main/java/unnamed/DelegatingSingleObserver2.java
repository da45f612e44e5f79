/*
 * Stores each subscription's disposable in a shared AtomicReference and passes success and error
 * results on to a FormResult.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingSingleObserver2 implements SingleEventObserver {

    public DelegatingSingleObserver2(AtomicReference disposableRef, FormResult downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    public final FormResult downstream;
    public final AtomicReference disposableRef;

    public void onSubscribe(DisposableHandle d) {
        // replace swaps in d without disposing the previous disposable; if the reference already
        // holds the disposed marker, d is disposed instead.
        DisposableHelper.replace(this.disposableRef, d);
    }

    public void onSuccess(Object r) {
        this.downstream.onSuccess(r);
    }

    public void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
