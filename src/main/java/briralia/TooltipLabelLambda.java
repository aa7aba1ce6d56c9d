/*
 * Function3 that keeps a label string and, when invoked with a scope, a Composer and an int flag
 * value, passes them to one of seven static Material 3 functions selected by kind. The label goes
 * first, ahead of the invocation arguments.
 */
package briralia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TooltipLabelLambda implements Function3 {
    public final int kind;
    public final String label;

    /**
     * Both fields are final, so one instance always targets the same function with the same label.
     */
    public TooltipLabelLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {

        // Kinds 0 to 4 go to AppBarDslKt, ButtonGroupDefaults, DatePickerKt, SheetDefaultsKt and
        // SnackbarKt in turn; every other value, such as 6 or -1, reaches
        // TimePickerDialogDefaults.
        switch (this.kind) {
            case 0: {
                TooltipScope scope = (TooltipScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The third argument is unboxed from Integer; a null or non-Integer value throws
                // before the target function runs.
                int flags = (int) flagsArg;
                return AppBarDslKt.c(this.label, scope, composer, flags);
            }
            case 1: {
                TooltipScope scope = (TooltipScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (int) flagsArg;
                return ButtonGroupDefaults.b(this.label, scope, composer, flags);
            }
            case 2: {
                TooltipScope scope = (TooltipScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (int) flagsArg;
                return DatePickerKt.p0(this.label, scope, composer, flags);
            }
            case 3: {
                TooltipScope scope = (TooltipScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (int) flagsArg;
                return SheetDefaultsKt.l(this.label, scope, composer, flags);
            }
            case 4: {
                TooltipScope scope = (TooltipScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (int) flagsArg;
                return SnackbarKt.g(this.label, scope, composer, flags);
            }
            case 5: {
                // Kind 5 alone expects a RowScope rather than a TooltipScope, so a first argument
                // that is not a RowScope throws ClassCastException here.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (int) flagsArg;
                return SnackbarKt.f(this.label, scope, composer, flags);
            }
            default: {
                TooltipScope scope = (TooltipScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (int) flagsArg;
                return TimePickerDialogDefaults.a(this.label, scope, composer, flags);
            }
        }
    }
}
