package unnamed;

import android.os.OutcomeReceiver;

// Static helper for casting objects to OutcomeReceiver
public final class OutcomeReceiverCaster {
    /**
     * Casts an object to OutcomeReceiver
     */
    public static OutcomeReceiver cast(Object receiver) {
        // A null argument returns null; any other non-OutcomeReceiver object throws
        // ClassCastException.
        return (OutcomeReceiver) receiver;
    }
}
