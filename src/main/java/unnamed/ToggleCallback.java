/*
 * Nests a Listener that reports a boolean open-or-closed result.
 */
package unnamed;

public interface ToggleCallback extends PageLifecycle {

    interface Listener {
        void onResult(boolean isOpen);
    }

}
