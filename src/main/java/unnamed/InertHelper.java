package unnamed;

// Empty no-op helper
public final class InertHelper {
    /**
     * Does nothing and keeps no state, so calling it any number of times is harmless.
     */
    public static void doNothing() { /* no-op */ }
}
