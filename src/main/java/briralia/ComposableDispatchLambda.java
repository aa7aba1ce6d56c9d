/*
 * Wraps a target object and an int as a Compose two-argument function: Compose calls it with a
 * Composer and a boxed changed-flags Integer, and kind picks which helper or composable receives
 * them. Two constructors fill the three final fields. The String constructor fixes kind to 12, so
 * target is read as the string for the time picker helper. Most branches hand target, value, the
 * composer and the unboxed flags straight on and return the helper's result, while the branches
 * for kinds 9 and 10 do their work inline and return Unit.
 */
package briralia;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.ClickableButtonGroupItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.CustomButtonGroupItem;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.ToggleableButtonGroupItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 13 have their own cases, and any other value falls to the
     * ToggleableButtonGroupItem branch.
     */
    public final int kind;
    /**
     * Each branch casts target to its own type, so target must match kind or invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Passed to every branch; kind 9 sets its low bit before use, and kind 10 boxes it as
     * content's second argument.
     */
    public final int value;

    /**
     * Only for the time picker case: kind 12 casts target back to String and passes value first.
     */
    public ComposableDispatchLambda(int value, String target) {
        this.kind = 12;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object composerObj = first;
        // Every branch unboxes this as an Integer, so a null or non-Integer second argument throws
        // on invoke.
        Object changedObj = second;
        switch (this.kind) {
            case 0:
                return ClickableAppBarItem.a((ClickableAppBarItem) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 1:
                return ClickableButtonGroupItem.b((ClickableButtonGroupItem) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 2:
                return CoreTextFieldKt.g((TextFieldSelectionManager) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 3:
                return CustomAppBarItem.a((CustomAppBarItem) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 4:
                return CustomButtonGroupItem.b((CustomButtonGroupItem) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 5:
                return ExposedDropdownMenu_androidKt.b((Function0) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 6:
                return InfiniteTransition.a((InfiniteTransition) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 7:
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 8:
                return SegmentedButtonDefaults.b((SegmentedButtonDefaults) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 9:
                SpinnerDropdownMenuDefaults spinnerDropdownMenuDefaults = (SpinnerDropdownMenuDefaults) this.target;
                ((Integer) changedObj).intValue();
                // value | 1 sets the lowest bit, e.g. 6 becomes 7, before updateChangedFlags
                // adjusts it.
                spinnerDropdownMenuDefaults.TrailingIcon((Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 10:
                Function4 content = (Function4) this.target;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // (intValue & 3) != 2 is false only when the low two bits are exactly 10, e.g.
                // flags 2 or 6; the low bit is passed separately as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so
                    // they stay paired only while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1576262004, intValue, -1, "com.samsung.sesl.compose.component.SeslSubTabRow.<anonymous>.<anonymous> (Tab.kt:184)");
                    }
                    Integer boxedValue = Integer.valueOf(this.value);
                    Integer boxedZero = 0;
                    // content gets the tab receiver, this.value boxed as its index-like argument,
                    // the same composer, and 0 as its own changed flags.
                    content.invoke(TabComposable.INSTANCE, boxedValue, composer, boxedZero);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When shouldExecute declines, the group is skipped rather than rerun.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                return TextLinkScope.m((TextLinkScope) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 12:
                return TimePickerDialogDefaults.c(this.value, (String) this.target, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 13:
                return ToggleableAppBarItem.b((ToggleableAppBarItem) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
            default:
                // Reached for kind 14 and any other value outside 0 to 13.
                return ToggleableButtonGroupItem.a((ToggleableButtonGroupItem) this.target, this.value, (Composer) composerObj, ((Integer) changedObj).intValue());
        }
    }

    /**
     * General constructor; the caller must pair kind with a target of the type that branch casts
     * to.
     */
    public ComposableDispatchLambda(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
