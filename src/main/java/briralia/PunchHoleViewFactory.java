package briralia;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole.NewPunchHoleModifier;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either a fresh animation view or the current briraLiaEnabled flag; kinds 0 and 1 behave
 * identically, as do 2 and all others.
 */
public final class PunchHoleViewFactory implements Function0<Object> {
    public final int kind; // 0, 1 = new LottieAnimationView
                           // 2, other = current Boolean value of briraLiaEnabled
    public final NewPunchHoleModifier modifier;

    public PunchHoleViewFactory(NewPunchHoleModifier modifier, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a new view from the modifier's context; nothing is cached
                // between invocations.
                return new LottieAnimationView((Context) modifier.getContext().get());
            case 1:
                return new LottieAnimationView((Context) modifier.getContext().get());
            case 2:
                // Reads state at call time, so the result reflects the flag when invoked, not when
                // this factory was built.
                return Boolean.valueOf(
                        ((Boolean) modifier.isBriraLiaEnabled().invoke().getValue()).booleanValue());
            default:
                return Boolean.valueOf(
                        ((Boolean) modifier.isBriraLiaEnabled().invoke().getValue()).booleanValue());
        }
    }
}
