package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the source flow so each emission passes through an EntityPropertyMapper whose mode is
 * fixed by kind.
 */
public final class MappedFlow implements Flow {
    public final int kind;
    public final TrimmedItemFlowAdapter source;

    public MappedFlow(TrimmedItemFlowAdapter source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collected;
        // Kind maps to mapper modes 0→16, 1→17, 2→18, 3→19, 4→21 and anything else →22; mode 20 is
        // never chosen here.
        switch (this.kind) {
            case 0: {
                EntityPropertyMapper mapper = new EntityPropertyMapper(collector, 16);
                collected = source.collect(mapper, continuation);
                // When the source suspends, the suspension marker must be returned unchanged so
                // the coroutine machinery can resume this collect later.
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 1: {
                EntityPropertyMapper mapper = new EntityPropertyMapper(collector, 17);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 2: {
                EntityPropertyMapper mapper = new EntityPropertyMapper(collector, 18);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 3: {
                EntityPropertyMapper mapper = new EntityPropertyMapper(collector, 19);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 4: {
                EntityPropertyMapper mapper = new EntityPropertyMapper(collector, 21);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            default: {
                EntityPropertyMapper mapper = new EntityPropertyMapper(collector, 22);
                collected = source.collect(mapper, continuation);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
        }

        // Any non-suspended result from the source is discarded; completion is reported as Unit.
        return Unit.INSTANCE;
    }
}
