/*
 * Function that passes a Throwable and a stored reflective Constructor to one of four helpers
 * chosen by kind, and returns that helper's result.
 */
package briralia;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionConstructorWrapper implements Function1 {
    public final int kind;
    public final Constructor constructor;

    public ExceptionConstructorWrapper(Constructor constructor, int i) {
        this.kind = i;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Constructor constructor = this.constructor;
        Throwable th = (Throwable) obj;
        // Kinds 0, 1 and 2 map to e, d and c; every other value goes to a. The argument is cast to
        // Throwable first, so any other input throws ClassCastException.
        switch (i) {
            case 0:
                return ExceptionsConstructorKt.e(constructor, th);
            case 1:
                return ExceptionsConstructorKt.d(constructor, th);
            case 2:
                return ExceptionsConstructorKt.c(constructor, th);
            default:
                return ExceptionsConstructorKt.a(constructor, th);
        }
    }
}
