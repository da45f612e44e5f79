/*
 * Relays every event of a source unchanged while placing its own observer between the source and
 * the subscriber. The downstream receives this wrapper as its handle, never the upstream's own
 * disposable, so it can't reach or cast to that object. Disposal and the disposed check are
 * forwarded to the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class HiddenObservable extends UpstreamObservable {
   public HiddenObservable(RxSource source) {
      super(source);
   }

   @Override
   public void subscribeActual(RxObserver observer) {
      this.source.subscribe(new HiddenObservable.HideObserver(observer));
   }

   public static final class HideObserver implements RxObserver, DisposableHandle {
      public final RxObserver downstream;
      public DisposableHandle upstream;

      public HideObserver(RxObserver downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(DisposableHandle disposable) {
         // Accepts only the first handle; validate refuses a second one.
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(Object item) {
         this.downstream.onNext(item);
      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public void dispose() {
         // Disposal goes straight to the upstream, and isDisposed() reports the upstream's state.
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
