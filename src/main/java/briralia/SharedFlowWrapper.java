/*
 * Flow that re-emits an upstream shared flow through a TimeoutFilterCollector built from the
 * stored FlowTimer and buffer size, wrapping the downstream collector.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedFlowWrapper implements Flow {
    public final int bufferSize;
    public final Flow upstream;
    public final FlowTimer transformer;

    public SharedFlowWrapper(SharedFlow sharedFlow, FlowTimer flowTimer, int i) {
        this.upstream = sharedFlow;
        this.transformer = flowTimer;
        this.bufferSize = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each call to collect builds a new wrapping collector, so separate collectors never share
        // one.
        Object collect = this.upstream.collect(new TimeoutFilterCollector(flowCollector, this.transformer, this.bufferSize), continuation);
        // Returns COROUTINE_SUSPENDED unchanged when the upstream collection suspends, and Unit
        // otherwise, as suspend functions require.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
