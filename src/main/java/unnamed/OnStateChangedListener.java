/*
 * Callback interface that reports an enabled flag and a visibility flag in a single call.
 */
package unnamed;

public interface OnStateChangedListener {

    void onStateChanged(boolean enable, boolean visible);
}
