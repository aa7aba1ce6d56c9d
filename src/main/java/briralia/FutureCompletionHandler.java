/*
 * Adapts a Kotlin two-argument function to java.util.function.BiFunction, passing a result and a
 * Throwable to FutureKt.d or FutureKt.e by variant.
 */
package briralia;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionHandler implements BiFunction {
    public final int variant;
    public final Function2 function;

    public FutureCompletionHandler(int i, Function2 function2) {
        this.variant = i;
        this.function = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs the stored function to be a CompletionFunction or the cast
                // throws; the second argument is cast to Throwable and may be null.
                return FutureKt.d((CompletionFunction) this.function, obj, (Throwable) obj2);
            default:
                return FutureKt.e(this.function, obj, (Throwable) obj2);
        }
    }
}
