/*
 * Forwards each result to the downstream listener while holding a private lock, so concurrent
 * onNext calls never overlap and results are dropped while downstream is null.
 */
package unnamed;

public final class LockedObserver implements Observer2 {

  public ResultListener downstream;
  public final Object lock;



  public LockedObserver(ResultListener downstream) {
    this.downstream = downstream;
    this.lock = new Object();
  }

  @Override
  public final void onNext(PendingResult result) {
    synchronized (lock) {
      if(downstream!=null){
        downstream.onResult(result);
      }
    }
  }
}
