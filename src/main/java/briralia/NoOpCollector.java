/*
 * A shared FlowCollector that accepts Unit values and discards them.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast rejects non-Unit values with ClassCastException; otherwise emit returns Unit at
        // once without suspending.
        Unit unit = (Unit) obj;
        return Unit.INSTANCE;
    }
}
