/*
 * Signal handler whose handle method ignores every signal it receives.
 */
package briralia;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {
    public void handle(Signal signal) {
        // Do nothing
    }
}
