/*
 * Observer contract: a subscription handle, then each value, then an error or completion.
 */
package unnamed;

public interface RxObserver {

    void onSubscribe(DisposableHandle d);

    void onNext(Object value);

    void onError(Throwable throwable);

    void onComplete();
}
