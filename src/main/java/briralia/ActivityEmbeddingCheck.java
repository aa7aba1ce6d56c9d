/*
 * Wraps one of the boolean checks on SafeActivityEmbeddingComponentProvider as a no-argument
 * Kotlin function, so the check runs only when a caller invokes it. The integer given at
 * construction fixes which check is used for the life of the object. Every call to invoke runs
 * that check again and returns its answer boxed as a Boolean. One class covers all of the checks
 * by switching on that integer.
 */
package briralia;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class ActivityEmbeddingCheck implements Function0 {
    /**
     * Chooses the provider check: values 0 to 28 each map to their own case below, and any other
     * value, negative ones included, runs the default case.
     */
    public final int selector;

    /**
     * Stores the selector without checking its range, so an unexpected value is not rejected here
     * but silently runs the default check.
     */
    public ActivityEmbeddingCheck(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result;
        // Each case makes one static call and keeps its result; nothing is cached between
        // invocations, so a check whose answer changes is seen fresh on every call.
        switch (this.selector) {
            case 0:
                result = SafeActivityEmbeddingComponentProvider.x();
                break;
            case 1:
                result = SafeActivityEmbeddingComponentProvider.e0();
                break;
            case 2:
                result = SafeActivityEmbeddingComponentProvider.t();
                break;
            case 3:
                result = SafeActivityEmbeddingComponentProvider.R();
                break;
            case 4:
                result = SafeActivityEmbeddingComponentProvider.d0();
                break;
            case 5:
                result = SafeActivityEmbeddingComponentProvider.b0();
                break;
            case 6:
                result = SafeActivityEmbeddingComponentProvider.y();
                break;
            case 7:
                result = SafeActivityEmbeddingComponentProvider.c();
                break;
            case 8:
                result = SafeActivityEmbeddingComponentProvider.u();
                break;
            case 9:
                result = SafeActivityEmbeddingComponentProvider.g0();
                break;
            case 10:
                result = SafeActivityEmbeddingComponentProvider.M();
                break;
            case 11:
                result = SafeActivityEmbeddingComponentProvider.P();
                break;
            case 12:
                result = SafeActivityEmbeddingComponentProvider.a();
                break;
            case 13:
                result = SafeActivityEmbeddingComponentProvider.p();
                break;
            case 14:
                result = SafeActivityEmbeddingComponentProvider.z();
                break;
            case 15:
                result = SafeActivityEmbeddingComponentProvider.i0();
                break;
            case 16:
                result = SafeActivityEmbeddingComponentProvider.G();
                break;
            case 17:
                result = SafeActivityEmbeddingComponentProvider.r();
                break;
            case 18:
                result = SafeActivityEmbeddingComponentProvider.Y();
                break;
            case 19:
                result = SafeActivityEmbeddingComponentProvider.m();
                break;
            case 20:
                result = SafeActivityEmbeddingComponentProvider.X();
                break;
            case 21:
                result = SafeActivityEmbeddingComponentProvider.D();
                break;
            case 22:
                result = SafeActivityEmbeddingComponentProvider.q();
                break;
            case 23:
                result = SafeActivityEmbeddingComponentProvider.B();
                break;
            case 24:
                result = SafeActivityEmbeddingComponentProvider.h0();
                break;
            case 25:
                result = SafeActivityEmbeddingComponentProvider.J();
                break;
            case 26:
                result = SafeActivityEmbeddingComponentProvider.f();
                break;
            case 27:
                result = SafeActivityEmbeddingComponentProvider.v();
                break;
            case 28:
                result = SafeActivityEmbeddingComponentProvider.W();
                break;
            // Reached for every selector outside 0 to 28.
            default:
                result = SafeActivityEmbeddingComponentProvider.a0();
                break;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance, so no new object is allocated
        // per call.
        return Boolean.valueOf(result);
    }
}
