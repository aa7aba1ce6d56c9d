/*
 * Packs the arguments of one of fifteen library composable calls into a Function2, so the call can
 * be run later with just a Composer and an int. The fields are untyped slots: each constructor
 * fills them and sets kind. invoke switches on kind, casts the slots to the types that target
 * needs and appends the Composer and int. Constructors that fix kind put their arguments in the
 * slots invoke reads for that kind; the two generic constructors take kind from the caller.
 */
package briralia;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.graphics.vector.Animator;
import androidx.compose.animation.graphics.vector.StateVectorConfig;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableFunction2 implements Function2 {

    /**
     * Selects the target in invoke; values 0 to 13 name specific calls and every other value runs
     * TimePickerKt.n.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * firstInt and secondInt are passed on unchanged as plain ints; where they sit in the call
     * depends on kind.
     */
    public final int firstInt;
    public final Object third;
    public final int secondInt;

    /**
     * Fixes kind 7, whose target receives second and third without a cast, so any object types are
     * accepted here.
     */
    public ComposableFunction2(LazyLayoutItemProvider first, Object second, int firstInt, Object third, int secondInt) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Generic form with firstInt second in the parameter list; overloading tells it apart from the
     * other generic constructor only by where the first int appears.
     */
    public ComposableFunction2(Object first, int firstInt, Object second, Object third, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A slot holding the wrong type for its kind throws ClassCastException here, when invoked,
        // not when the object is built.
        switch (this.kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.a((LifecycleOwner) this.first, (Function1) this.second, (Function0) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AndroidTextContextMenuToolbarProvider_androidKt.b((Modifier) this.first, (Function1) this.second, (Function2) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return Animator.a((Animator) this.first, (Transition) this.second, (StateVectorConfig) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BadgeKt.d((Function3) this.first, (Modifier) this.second, (Function3) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ContextMenuUiKt.f((ContextMenuColors) this.first, (Modifier) this.second, (Function3) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Kind 5 passes third before second, matching its constructor's Modifier,
                // ContextMenuColors, Function1 order: new ComposableFunction2(m, colors, fn, 3, 7)
                // calls ContextMenuUiKt.c(m, colors, fn, 3, 7, composer, n).
                return ContextMenuUiKt.c((Modifier) this.first, (ContextMenuColors) this.third, (Function1) this.second, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Kinds 6 and 8 pass firstInt directly after first, between the object slots.
                return DatePickerKt.i0((Modifier) this.first, this.firstInt, (Function1) this.second, (DatePickerColors) this.third, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.first, this.second, this.firstInt, this.third, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return LazyLayoutPinnableItemKt.b(this.first, this.firstInt, (LazyLayoutPinnedItemList) this.second, (Function2) this.third, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Kind 9 swaps first and second so that the Lifecycle.Event comes first, as its
                // constructor receives it.
                return LifecycleEffectKt.i((Lifecycle.Event) this.second, (LifecycleOwner) this.first, (Function0) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return MenuDefaults.e((MenuDefaults) this.first, (PaddingValues) this.second, (Function2) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return NavigationDrawerKt.D((Function2) this.first, (Modifier) this.second, (Function2) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return SnackbarHostKt.h((SnackbarHostState) this.first, (Modifier) this.second, (Function3) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return SnackbarHostKt.g((SnackbarData) this.first, (Modifier) this.second, (Function3) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerKt.n((TimePickerState) this.first, (Modifier) this.second, (TimePickerColors) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes kind 5, storing the ContextMenuColors in third and the Function1 in second to fit the
     * call order used in invoke.
     */
    public ComposableFunction2(Modifier first, ContextMenuColors third, Function1 second, int firstInt, int secondInt) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind 9; the owner goes into first and the event into second.
     */
    public ComposableFunction2(Lifecycle.Event second, LifecycleOwner first, Function0 third, int firstInt, int secondInt) {
        this.kind = 9;
        this.second = second;
        this.first = first;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Generic form that takes all three object slots before the two ints; the caller must give a
     * kind whose casts in invoke match the objects passed.
     */
    public ComposableFunction2(Object first, Object second, Object third, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
