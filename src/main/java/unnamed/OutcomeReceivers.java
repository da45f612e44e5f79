/*
 * Casts any object to android.os.OutcomeReceiver; null passes through and a non-receiver throws
 * ClassCastException.
 */
package unnamed;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceivers {

    public static OutcomeReceiver asOutcomeReceiver(Object delegate) {
        return (OutcomeReceiver) delegate;
    }
}
