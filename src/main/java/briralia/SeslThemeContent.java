/*
 * A composable lambda with two roles chosen by kind. Kind 0 reads the color for ColorRole.Ripple,
 * remembers a RecoilConfiguration built from it, and provides that configuration and a recoil
 * indication as composition locals. Inside those locals it composes a nested instance of this
 * class with kind 1. Kind 1 wraps the caller's content in the theme's default text style, so the
 * content runs under both the kind-0 locals and that style.
 */
package briralia;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeslThemeContent implements Function2 {
    public final int kind;
    public final Function2 content;
    public final SeslTypography theme;

    @Override
    public final Object invoke(Object currentComposer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) currentComposer;
                int $changed = (Integer) changed;
                // Compose packs change bits in $changed, and the low two bits equal 2 when nothing
                // changed. In that case shouldExecute may skip the body, and the else branch calls
                // skipToGroupEnd to keep the composer's groups balanced. Example: $changed = 2
                // gives (2 & 3) == 2, so the body may be skipped; $changed = 0 gives true and the
                // body runs.
                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1927795308, $changed, -1, "com.samsung.sesl.compose.theme.SeslTheme.<anonymous>.<anonymous> (Theme.kt:78)");
                    }

                    // This inner trace section covers only the color lookup; each traceEventStart
                    // is closed by its own traceEventEnd, inner before outer.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1735285613, 6, -1, "com.samsung.sesl.compose.foundation.SeslFeedbackDefaults.colors (Feedback.phone.kt:61)");
                    }
                    long init_color = CommonUtils.toColor(ColorRole.Ripple, composer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The remembered configuration keeps the color read on the pass that created
                    // it.
                    Object compositionLocal = composer.rememberedValue();
                    // Create the ripple configuration once and keep it across recompositions
                    if (compositionLocal == Composer.Companion_2.getEmpty()) {
                        compositionLocal = new RecoilConfiguration(init_color, AppLog.rippleDefaults);
                        composer.updateRememberedValue(compositionLocal);
                    }
                    // The key passed to rememberComposableLambda is the same key the kind-1 branch
                    // uses in its trace, and that kind-1 instance, holding the same theme and
                    // content, is what runs inside the provided locals.
                    CompositionLocalKt.CompositionLocalProvider(
                            new ProvidedValue[]{
                                    CompositionLocals3.defaultLocal.provides((RecoilConfiguration) compositionLocal),
                                    IndicationKt.getLocalIndication().provides(RecoilKt.createRecoilEffect(null, null, null, 15))
                            },
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-784326060, true, new SeslThemeContent(theme, content, 1), composer, 54),
                            composer,
                            ProvidedValue.$stable | 48);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) currentComposer;
                int changed1 = (Integer) changed;
                if (composer2.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-784326060, changed1, -1, "com.samsung.sesl.compose.theme.SeslTheme.<anonymous>.<anonymous>.<anonymous> (Theme.kt:88)");
                    }
                    // This branch is the only place that reads theme; kind 0 passes it along only
                    // to build this branch.
                    TextKt.ProvideTextStyle(theme.defaultStyle, content, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 is the outer provider step, and any other value is the text-style step; the kind-0
     * branch creates the kind-1 instance itself.
     */
    public SeslThemeContent(SeslTypography theme, Function2<? super Composer, ? super Integer, Unit> function2, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.content = function2;
    }
}
