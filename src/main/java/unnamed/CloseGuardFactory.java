/*
 * Creates a new CloseGuard instance on each call and caches nothing.
 */
package unnamed;

import android.util.CloseGuard;

// Factory for android.util.CloseGuard
public final class CloseGuardFactory {
    public static CloseGuard create() {
        return new CloseGuard();
    }
}
