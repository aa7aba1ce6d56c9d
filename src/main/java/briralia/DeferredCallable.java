/*
 * Defers one of three calls until invoke: an EnumDescriptor helper, a Regex helper, or a pair of
 * callbacks. Each constructor fixes the kind and fills the shared target, argument and value
 * fields. The casts in invoke therefore hold only for the kind that constructor set.
 */
package briralia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredCallable implements Function0 {
    public final int kind;
    public final int value;
    public final Object target;
    public final Object argument;

    public DeferredCallable(int value, String name, EnumDescriptor enumDescriptor) {
        this.kind = 0;
        this.value = value;
        this.target = name;
        this.argument = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 2 hands the boxed value to the first callback, then false to the second, and
        // returns Unit.
        switch (this.kind) {
            case 0:
                return EnumDescriptor.e(this.value, (String) this.target, (EnumDescriptor) this.argument);
            case 1:
                return Regex.a((Regex) this.target, (CharSequence) this.argument, this.value);
            default:
                ((Function1) this.target).invoke(Integer.valueOf(this.value));
                ((Function1) this.argument).invoke(false);
                return Unit.INSTANCE;
        }
    }

    public DeferredCallable(int value, Function1 valueCallback, Function1 flagCallback) {
        this.kind = 2;
        this.target = valueCallback;
        this.value = value;
        this.argument = flagCallback;
    }

    public DeferredCallable(Regex regex, CharSequence input, int value) {
        this.kind = 1;
        this.target = regex;
        this.argument = input;
        this.value = value;
    }
}
