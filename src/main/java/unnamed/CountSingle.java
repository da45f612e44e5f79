/*
 * Counts the items a source emits and delivers the total once, as a Long, when the source
 * completes; errors pass through instead. The observer keeps the running count and the upstream
 * handle. toObservable() offers the same count as an observable via RxPlugins.wrap.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountSingle extends SingleBase implements FlowableConvertible {
   public final RxSource source;

   public CountSingle(RxSource source) {
      this.source = source;
   }

   @Override
   public RxObservable toObservable() {
      return RxPlugins.wrap(new CountObservable(this.source));
   }

   @Override
   public void subscribeActual(SingleEventObserver observer) {
      this.source.subscribe(new CountSingle.CountObserver(observer));
   }

   public static final class CountObserver implements RxObserver, DisposableHandle {
      public final SingleEventObserver downstream;
      public DisposableHandle upstream;
      public long count;

      public CountObserver(SingleEventObserver downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(DisposableHandle disposable) {
         // validate accepts only the first handle, so the downstream gets onSubscribe at most
         // once.
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(Object item) {
         // Items are discarded; only how many arrived matters, kept in a long.
         ++this.count;
      }

      @Override
      public void onError(Throwable error) {
         // Replacing the handle with DISPOSED on termination makes isDisposed() report true
         // afterwards.
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onError(error);
      }

      @Override
      public void onComplete() {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onSuccess(Long.valueOf(this.count));
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
         this.upstream = DisposableHelper.DISPOSED;
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
