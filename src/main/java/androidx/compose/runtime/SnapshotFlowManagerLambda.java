/*
 * One Function1 class stands in for two of the snapshot flow manager's callbacks. The tag set by
 * the chosen constructor decides, on each invoke, which static method of the manager gets the
 * call, together with the stored manager and the invoked payload.
 */
package androidx.compose.runtime;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

public final class SnapshotFlowManagerLambda implements Function1 {
    // Selects the callback: 0 forwards to a channel, 1 to a set of observed objects.
    public final int a;
    public final MultiSubscriptionSnapshotFlowManager b;
    public final Object c;

    /**
     * Tag 0: c holds the channel that invoke casts back.
     */
    public SnapshotFlowManagerLambda(MultiSubscriptionSnapshotFlowManager b, SendChannel c) {
        a = 0;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                {
                    SendChannel c = (SendChannel) this.c;
                    // The channel and the invoked argument go to the manager's static a unchanged,
                    // and its result is returned as is.
                    return MultiSubscriptionSnapshotFlowManager.a(b, c, o);
                }
            default:
                // Any tag other than 0 lands here, so c must hold a Set. Only the second
                // constructor stores one.
                return MultiSubscriptionSnapshotFlowManager.c((Set) this.c, b, o);
        }
    }

    public SnapshotFlowManagerLambda(Set c, MultiSubscriptionSnapshotFlowManager b) {
        a = 1;
        this.c = c;
        this.b = b;
    }
}
