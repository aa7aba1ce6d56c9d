/*
 * Adapts a color long and a content function into a Compose content function of (Composer,
 * Integer), with kind selecting what runs. Most kinds forward both values and the call arguments
 * to a chip, navigation item or text field helper. Kind 4 runs inline and provides a text style of
 * that color to the content.
 */
package briralia;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final Function2 $content;
    public final long $chipBorderColor;

    public ComposeLambda2(long j, Function2 function2, int i) {
        this.kind = i;
        this.$content = function2;
        this.$chipBorderColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 5 takes the default branch.
        switch (this.kind) {
            case 0:
                return ChipKt.x(this.$chipBorderColor, this.$content, (Composer) obj, (Integer) obj2);
            case 1:
                return ChipKt.k(this.$chipBorderColor, this.$content, (Composer) obj, (Integer) obj2);
            case 2:
                return NavigationItemKt.b(this.$chipBorderColor, this.$content, (Composer) obj, (Integer) obj2);
            case 3:
                return NavigationItemKt.w(this.$chipBorderColor, this.$content, (Composer) obj, (Integer) obj2);
            case 4:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide the first argument. With changed = 2 it is
                // false, so the composer may skip; with changed = 0 or 1 it is true and the body
                // runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long j = this.$chipBorderColor;
                    Function2 function2 = this.$content;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(942680590, changed, -1, "com.samsung.sesl.compose.component.SeslShowButtonBackground.<anonymous>.<anonymous> (ShowButtonBackground.kt:67)");
                    }
                    // Only the color is set on the new TextStyle; the remaining arguments are left
                    // for the constructor to default.
                    TextKt.ProvideTextStyle(new TextStyle(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), function2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped recomposition still moves the composer past this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                return TextFieldImplKt.b(this.$chipBorderColor, this.$content, (Composer) obj, (Integer) obj2);
            default:
                return TextFieldImplKt.n(this.$chipBorderColor, this.$content, (Composer) obj, (Integer) obj2);
        }
    }
}
