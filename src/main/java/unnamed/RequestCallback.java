/*
 * Callback reporting either success with a data object or failure with a code and message.
 */
package unnamed;

public interface RequestCallback {
    void onSuccess(Object data);
    void onFailure(int code, String message);
}
