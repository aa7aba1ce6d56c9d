/*
 * Declares composition locals whose default value is computed from the composition when no
 * provider supplies one, with each default coming from a ComposeLambda built with its own code.
 */
package briralia;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals2 {
    public static final ProvidableCompositionLocal LocalFirstComputed = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new ComposeLambda(19));
    public static final ProvidableCompositionLocal LocalSecondComputed = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new ComposeLambda(20));
    public static final ProvidableCompositionLocal LocalThirdComputed;
    public static final ProvidableCompositionLocal LocalFourthComputed;

    static {
        CompositionLocalKt.compositionLocalWithComputedDefaultOf(new ComposeLambda(21));
        // Static fields are assigned once during class initialization, so every read of these
        // locals shares the same instances.
        LocalThirdComputed = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new ComposeLambda(22));
        LocalFourthComputed = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new ComposeLambda(23));
    }
}
