/*
 * Holds a container color, padding and content lambda. When invoked with a Composer and changed
 * flags, it forwards them to one of four Compose button functions chosen by kind.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda implements Function2 {

    /**
     * kind is the last argument but alone decides the target; the same three stored values go to
     * every target.
     */
    public ButtonContentLambda(long j, PaddingValues paddingValues, Function3 function3, int i) {
        this.kind = i;
        this.containerColor = j;
        this.padding = paddingValues;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // 0, 1 and 2 select ButtonKt.d, ButtonKt.o and SplitButtonDefaults.c; every other value,
        // negatives included, goes to ToggleButtonKt.g.
        switch (i) {
            case 0:
                return ButtonKt.d(this.containerColor, this.padding, this.content, composer, intValue);
            case 1:
                return ButtonKt.o(this.containerColor, this.padding, this.content, composer, intValue);
            case 2:
                return SplitButtonDefaults.c(this.containerColor, this.padding, this.content, composer, intValue);
            default:
                return ToggleButtonKt.g(this.containerColor, this.padding, this.content, composer, intValue);
        }
    }

    public final int kind;
    public final long containerColor;
    public final PaddingValues padding;
    public final Function3 content;
}
