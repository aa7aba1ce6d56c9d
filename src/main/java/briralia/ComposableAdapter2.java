/*
 * Function2 that holds one of seven composable calls until it is invoked: a constructor stores up
 * to four arguments, two int flags and a selector, and invoke later receives a Composer and an
 * Integer and forwards everything to the call the selector picks, returning its result. Each
 * constructor fills the four generic slots in its own order, and each case in invoke casts them
 * back in that same order, so what a slot holds depends on the selector rather than on its name.
 */
package briralia;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter2 implements Function2 {
    /**
     * Picks the case in invoke: the constructors at 71 and 81 fix it to 1 and 6, the other two
     * take it as their last argument, and any value outside 0 to 5 runs the default branch.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This slot is not always a Modifier: case 4 stores a Typography here and case 5 a
     * PaddingValues.
     */
    public final Object modifier;
    /**
     * Both flags are passed through unchanged, just ahead of the Composer and the unboxed Integer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Slot order matching cases 0, 4 and 5: obj goes to first, obj2 to third, obj3 to modifier and
     * function to second.
     */
    public ComposableAdapter2(Object obj, Object obj2, Object obj3, Function function, int i, int i2, int i3) {
        this.selector = i3;
        this.first = obj;
        this.third = obj2;
        this.modifier = obj3;
        this.second = function;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Slot order matching cases 2 and 3: the Function0 goes to third, the prefetch state to first
     * and obj to second, which case 2 casts to a Function2 and case 3 to a
     * LazyLayoutMeasurePolicy.
     */
    public ComposableAdapter2(Function0 function0, Modifier modifier, LazyLayoutPrefetchState lazyLayoutPrefetchState, Object obj, int i, int i2, int i3) {
        this.selector = i3;
        this.third = function0;
        this.modifier = modifier;
        this.first = lazyLayoutPrefetchState;
        this.second = obj;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Fixes selector 1, with the String in second and the ColorProducer in third.
     */
    public ComposableAdapter2(Painter painter, ColorProducer colorProducer, String str, Modifier modifier, int i, int i2) {
        this.selector = 1;
        this.first = painter;
        this.third = colorProducer;
        this.second = str;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Fixes selector 6, which invoke handles in its default branch.
     */
    public ComposableAdapter2(Modifier modifier, Selection selection, Function1 function1, Function2 function2, int i, int i2) {
        this.selector = 6;
        this.modifier = modifier;
        this.first = selection;
        this.second = function1;
        this.third = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer; other types make the casts throw
     * ClassCastException, and a null obj2 throws NullPointerException when unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                Function0 function0 = (Function0) this.third;
                Modifier modifier = (Modifier) this.modifier;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ContextMenuUiKt.b(popupPositionProvider, function0, modifier, function1, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                Painter painter = (Painter) this.first;
                ColorProducer colorProducer = (ColorProducer) this.third;
                String str = (String) this.second;
                Modifier modifier2 = (Modifier) this.modifier;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return IconKt.h(painter, colorProducer, str, modifier2, this.changedFlags, this.defaultFlags, composer2, intValue2);
            case 2:
                Function0 function02 = (Function0) this.third;
                Modifier modifier3 = (Modifier) this.modifier;
                LazyLayoutPrefetchState lazyLayoutPrefetchState = (LazyLayoutPrefetchState) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Cases 2 and 3 share one slot layout and differ only in how second is cast and
                // which call receives it.
                return LazyLayoutKt.c(function02, modifier3, lazyLayoutPrefetchState, function2, this.changedFlags, this.defaultFlags, composer3, intValue3);
            case 3:
                Function0 function03 = (Function0) this.third;
                Modifier modifier4 = (Modifier) this.modifier;
                LazyLayoutPrefetchState lazyLayoutPrefetchState2 = (LazyLayoutPrefetchState) this.first;
                LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy = (LazyLayoutMeasurePolicy) this.second;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return LazyLayoutKt.d(function03, modifier4, lazyLayoutPrefetchState2, lazyLayoutMeasurePolicy, this.changedFlags, this.defaultFlags, composer4, intValue4);
            case 4:
                ColorScheme colorScheme = (ColorScheme) this.first;
                Shapes shapes = (Shapes) this.third;
                Typography typography = (Typography) this.modifier;
                Function2 function22 = (Function2) this.second;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return MaterialThemeKt.f(colorScheme, shapes, typography, function22, this.changedFlags, this.defaultFlags, composer5, intValue5);
            case 5:
                MenuDefaults menuDefaults = (MenuDefaults) this.first;
                Alignment alignment = (Alignment) this.third;
                PaddingValues paddingValues = (PaddingValues) this.modifier;
                Function2 function23 = (Function2) this.second;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return MenuDefaults.c(menuDefaults, alignment, paddingValues, function23, this.changedFlags, this.defaultFlags, composer6, intValue6);
            // Selector 6 and every other unmatched value end up here, so an out-of-range selector
            // still attempts this call instead of failing up front.
            default:
                Modifier modifier5 = (Modifier) this.modifier;
                Selection selection = (Selection) this.first;
                Function1 function12 = (Function1) this.second;
                Function2 function24 = (Function2) this.third;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return SelectionContainerKt.i(modifier5, selection, function12, function24, this.changedFlags, this.defaultFlags, composer7, intValue7);
        }
    }
}
