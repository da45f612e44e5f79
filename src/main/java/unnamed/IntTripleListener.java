/*
 * Callback that receives three int values together when they change.
 */
package unnamed;

public interface IntTripleListener {
    void onChanged(int first, int second, int third);
}
