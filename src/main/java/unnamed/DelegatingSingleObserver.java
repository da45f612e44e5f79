/*
 * Passes success, error and completion signals unchanged to a downstream FormResult, and stores
 * each upstream handle it receives in a shared AtomicReference. onSubscribe uses
 * DisposableHelper.replace, which swaps in the new handle without disposing the old one, so
 * whoever holds the reference can dispose the current upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingSingleObserver<T> implements FormResult<T> {

  public final AtomicReference upstream;

  public final FormResult<? super T> downstream;

  public DelegatingSingleObserver(AtomicReference upstream, FormResult<? super T> downstream) {
    this.upstream = upstream;
    this.downstream = downstream;
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onSubscribe(DisposableHandle d) {
    DisposableHelper.replace(upstream, d);
  }

  @Override
  public void onSuccess(T value) {
    downstream.onSuccess(value);
  }
}
