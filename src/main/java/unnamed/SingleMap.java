/*
 * Transforms the success value of a single-value source. Subscribing wraps the downstream observer
 * in SingleMapObserver, which passes onSubscribe and onError through unchanged and sends each
 * success value through mapper first.
 */
package unnamed;

public final class SingleMap<T, R> extends Single<R> {
  public final SingleSource<? extends T> source;
  public final Function<? super T, ? extends R> mapper;
  public SingleMap(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public void subscribeActual(SingleEventObserver<? super R> t) {
    // Nothing is read from source until a subscribe, and each subscription gets its own observer.
    source.subscribe(new SingleMapObserver<T, R>(t, mapper));
  }

  public static final class SingleMapObserver<T, R> implements SingleEventObserver<T> {
    public final SingleEventObserver<? super R> downstream;
    public final Function<? super T, ? extends R> mapper;

    public SingleMapObserver(SingleEventObserver<? super R> t,
        Function<? super T, ? extends R> mapper) {
      downstream = t;
      this.mapper = mapper;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
      downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
      R v;

      try {
        // A mapper that throws or returns null is reported through onError instead, so downstream
        // never gets a null success value.
        v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
      } catch (Throwable e) {
        Exceptions.b(e);
        onError(e);
        return;
      }

      downstream.onSuccess(v);
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

  }
}
