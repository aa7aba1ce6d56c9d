/*
 * Adapts a three-argument composable content lambda to the two-argument Composer-and-flags form.
 * It calls the lambda with the captured state whenever the composer does not skip this group.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContentWrapper implements Function2 {
    public final Function3 content;
    /**
     * Passed unchanged as the first argument to content on every call that is not skipped.
     */
    public final TextStyleDefaults state;

    public TopAppBarContentWrapper(Function3 content, TextStyleDefaults state) {
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Read through Number, so any numeric flags object is accepted, not only Integer.
        int intValue = ((Number) obj2).intValue();
        // When the low two bits equal 2 and the composer allows skipping, content is not called
        // and the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1220581167, intValue, -1, "com.samsung.sesl.compose.component.SeslSingleRowTopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:176)");
            }
            Function3 function3 = this.content;
            // Content always gets 0 as its flags, so it receives no change information from this
            // wrapper.
            Integer num = 0;
            function3.invoke(this.state, composer, num);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
