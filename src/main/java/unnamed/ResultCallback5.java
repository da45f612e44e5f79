/*
 * A single-method callback through which a PendingResult is delivered to onResult.
 */
package unnamed;

public interface ResultCallback5 {

    void onResult(PendingResult result);
}
