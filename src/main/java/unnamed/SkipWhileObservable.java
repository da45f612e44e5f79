/*
 * Drops a source's items while a predicate holds, then relays everything from the first item that
 * fails it, along with any error or completion. The observer keeps a done flag, so the predicate
 * is no longer called once passing starts. For a predicate x < 3, items 1, 2, 5, 1 give 5, 1.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipWhileObservable extends UpstreamObservable {
   public final ValuePredicate predicate;

   public SkipWhileObservable(RxSource source, ValuePredicate predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(RxObserver observer) {
      this.source.subscribe(new SkipWhileObservable.SkippingObserver(observer, this.predicate));
   }

   public static final class SkippingObserver implements RxObserver, DisposableHandle {
      public final RxObserver downstream;
      public final ValuePredicate predicate;
      public DisposableHandle upstream;
      /**
       * Set on the first failing item and never cleared; later items bypass the predicate.
       */
      public boolean done;

      public SkippingObserver(RxObserver downstream, ValuePredicate predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public void onSubscribe(DisposableHandle disposable) {
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      // Items are dropped while the predicate holds; from the first failing item on, all pass.
      @Override
      public void onNext(Object item) {
         if(this.done) {
            this.downstream.onNext(item);
         } else {
            boolean matched;
            try {
               matched = this.predicate.test(item);
            } catch (Throwable error) {
               // A predicate that throws ends the stream: the error goes through checkFatal, then
               // the upstream is disposed and the error is sent downstream.
               ErrorUtils.checkFatal(error);
               this.upstream.dispose();
               this.downstream.onError(error);
               return;
            }

            // Matching items are dropped without any downstream signal.
            if(!matched) {
               this.done = true;
               this.downstream.onNext(item);
            }

         }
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
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
