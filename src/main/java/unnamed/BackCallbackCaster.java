/*
 * Casts an Object to OnBackInvokedCallback; a null argument passes through, while a non-null
 * argument of another type throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class BackCallbackCaster {
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
