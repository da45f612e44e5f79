/*
 * Reports either a success result string or an error string.
 */
package unnamed;

public interface ResultCallback4 {
    void onSuccess(String result);
    void onFailure(String error);
}
