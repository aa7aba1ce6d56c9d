package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class shared by several composables. The meaning of receiver, value and content depends on
 * variant, and each constructor fixes or accepts the variant that matches its argument types.
 * Values 0 and 1 are set by their dedicated constructors. Values 2 and 3 come from the Function
 * constructor and 4 and 5 from the SliderDefaults constructor. Any other value is treated as the
 * unlock animation selector, and only the dedicated constructor sets 6. A mismatched variant
 * causes a ClassCastException at invoke.
 */
public final class ComposeSliderLambda implements Function2 {
    public final int variant;
    public final Object receiver;
    public final Object value;
    public final Modifier modifier;
    public final Object content;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ComposeSliderLambda(SliderDefaults sliderDefaults, Object obj, Modifier modifier, SliderColors sliderColors, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.receiver = sliderDefaults;
        this.value = obj;
        this.modifier = modifier;
        this.content = sliderColors;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return DatePickerKt.m((Function0) this.receiver, (ImageVector) this.value, (String) this.content, this.modifier, this.enabled, this.changed, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            case 1:
                return FloatingActionButtonMenuKt.v(this.enabled, (Function2) this.receiver, this.modifier, (Alignment.Horizontal) this.value, (Function3) this.content, this.changed, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            case 2:
                return LabelKt.a((Function3) this.receiver, this.modifier, (MutableInteractionSource) this.value, this.enabled, (Function2) this.content, this.changed, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            case 3:
                return NavigationDrawerKt.I((Function2) this.receiver, this.modifier, (DrawerState) this.value, this.enabled, (Function2) this.content, this.changed, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            case 4:
                return SliderDefaults.f((SliderDefaults) this.receiver, (RangeSliderState) this.value, this.modifier, (SliderColors) this.content, this.enabled, this.changed, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            case 5:
                return SliderDefaults.e((SliderDefaults) this.receiver, (SliderPositions) this.value, this.modifier, (SliderColors) this.content, this.enabled, this.changed, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
            default:
                // This path alone calls a composable directly. It ORs 1 into the changed flags and
                // updates them before the call, then returns Unit itself.
                UnlockAnimationComposables.AnimationTypeSelector((UnlockAnimationType) this.value, (Function1) this.content, this.modifier, (Function0) this.receiver, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposeSliderLambda(UnlockAnimationType unlockAnimationType, Function1 function1, Modifier modifier, Function0 function0, boolean z, int i, int i2) {
        this.variant = 6;
        this.value = unlockAnimationType;
        this.content = function1;
        this.modifier = modifier;
        this.receiver = function0;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ComposeSliderLambda(Function function, Modifier modifier, Object obj, boolean z, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.receiver = function;
        this.modifier = modifier;
        this.value = obj;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ComposeSliderLambda(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 0;
        this.receiver = function0;
        this.value = imageVector;
        this.content = str;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ComposeSliderLambda(boolean z, Function2 function2, Modifier modifier, Alignment.Horizontal horizontal, Function3 function3, int i, int i2) {
        this.variant = 1;
        this.enabled = z;
        this.receiver = function2;
        this.modifier = modifier;
        this.value = horizontal;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
