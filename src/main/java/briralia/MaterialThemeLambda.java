/*
 * Composable function that applies a stored typography and content lambda through one of two
 * MaterialThemeKt helpers chosen by type.
 */
package briralia;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeLambda implements Function2 {

    public final Typography typography;

    public final Function2 content;
    public final int type;

    public MaterialThemeLambda(Typography typography, Function2 function2, int type) {
        this.type = type;
        this.typography = typography;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Type 0 calls g and any other value calls h. Both get the Composer and the unboxed
        // changed flags from invoke's arguments, so these must be a Composer and an Integer.
        switch (this.type) {
            case 0:
                return MaterialThemeKt.g(this.typography, this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MaterialThemeKt.h(this.typography, this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
