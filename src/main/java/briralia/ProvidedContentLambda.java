/*
 * Function2 that stores the arguments of one of two composable calls and replays them when Compose
 * invokes it with a Composer and flags. Each constructor fixes kind and fills the three generic
 * slots with different types, and invoke casts them back according to kind. Kind 0 forwards to the
 * content color and text style helper, and kind 1 calls Background on a ScaffoldBackground.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedContentLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final long color;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 constructor: first holds the TextStyle, second the ProvidedValue array, third the
     * content function. i is stored as changed.
     */
    public ProvidedContentLambda(long j, TextStyle textStyle, ProvidedValue[] providedValueArr, Function2 function2, int i) {
        this.kind = 0;
        this.color = j;
        this.first = textStyle;
        this.second = providedValueArr;
        this.third = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TextStyle textStyle = (TextStyle) this.first;
                ProvidedValue[] providedValueArr = (ProvidedValue[]) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both the stored changed value and the incoming int are passed on to the helper.
                return ProvideContentColorTextStyleKt.a(this.color, textStyle, providedValueArr, function2, this.changed, composer, intValue);
            default:
                ScaffoldBackground scaffoldBackground = (ScaffoldBackground) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                scaffoldBackground.Background(paddingValues, modifier, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor: first holds the ScaffoldBackground, second the PaddingValues, third the
     * Modifier.
     */
    public ProvidedContentLambda(ScaffoldBackground scaffoldBackground, PaddingValues paddingValues, Modifier modifier, long j, int i) {
        this.kind = 1;
        this.first = scaffoldBackground;
        this.second = paddingValues;
        this.third = modifier;
        this.color = j;
        this.changed = i;
    }
}
