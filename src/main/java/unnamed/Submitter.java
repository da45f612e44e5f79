/*
 * Accepts an item either directly or together with a SuspendCallback.
 */
package unnamed;

public interface Submitter {

   void submit(Object item);

   Object submitSuspend(Object item, SuspendCallback callback);
}
