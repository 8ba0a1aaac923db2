/*
 * Ignores any signal it is asked to handle, because handle has an empty body.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {
    @Override
    public final void handle(Signal signal) {
    }
}
