/*
 * Composable lambda that forwards two stored dp values, the stored content lambda and the composer
 * to FloatingActionButtonKt.b, and returns whatever that call returns.
 */
package briralia;

import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FabContentLambda implements Function2 {
    public final float firstDp;
    public final float secondDp;
    public final Function2 content;

    public FabContentLambda(Function2 function2, float f, float f2) {
        this.firstDp = f;
        this.secondDp = f2;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the caller passes a null mask. Unlike the effect
        // lambdas, this one forwards the mask as given.
        int intValue = ((Integer) obj2).intValue();
        return FloatingActionButtonKt.b(this.firstDp, this.secondDp, this.content, composer, intValue);
    }
}
