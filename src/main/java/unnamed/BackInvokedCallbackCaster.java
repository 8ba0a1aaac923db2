package unnamed;

import android.window.OnBackInvokedCallback;

// Static helper for casting objects to OnBackInvokedCallback
public final class BackInvokedCallbackCaster {
    /**
     * Casts an object to OnBackInvokedCallback
     */
    public static OnBackInvokedCallback cast(Object callback) {
        // A null argument returns null; any other object that is not this callback throws
        // ClassCastException.
        return (OnBackInvokedCallback) callback;
    }
}
