/*
 * Wraps one string and a kind into a Function2 that Compose calls with a Composer and an Integer
 * flags word. For most kinds, the string, composer and flags go straight to a library composable.
 * Kinds 8 and 9 instead draw the string inline with Text, guarded by the skip check and trace
 * events.
 */
package briralia;

import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    /**
     * Values 0 to 12 select their own branch; any other value goes to TimePickerDialogDefaults.f.
     */
    public final int kind;
    public final String text;

    public TextComposableLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts happen before the switch, so arguments of the wrong type throw
        // ClassCastException whatever the kind.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        String str = this.text;
        switch (this.kind) {
            case 0:
                return AppBarDslKt.d(str, composer, intValue);
            case 1:
                return AppBarDslKt.e(str, composer, intValue);
            case 2:
                return ButtonGroupDefaults.f(str, composer, intValue);
            case 3:
                return ButtonGroupDefaults.a(str, composer, intValue);
            case 4:
                return DateInputKt.k(str, composer, intValue);
            case 5:
                return DatePickerKt.q(str, composer, intValue);
            case 6:
                return DateRangeInputKt.h(str, composer, intValue);
            case 7:
                return DateRangeInputKt.j(str, composer, intValue);
            case 8:
                int checkedItemBits = intValue & 3;
                Unit checkedItemResult = Unit.INSTANCE;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows a skip. When it skips, skipToGroupEnd is called and Unit is still
                // returned.
                if (composer.shouldExecute(checkedItemBits != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1235520903, intValue, -1, "com.samsung.sesl.compose.template.SeslMenuTemplate.SeslCheckedMenuItem.<anonymous> (MenuTemplate.kt:145)");
                    }
                    // Draws the string with ellipsis overflow and a null modifier. The remaining
                    // arguments and the int values after composer are fixed constants.
                    TextKt.Text_Nvy7gAk(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 0, 24960, 241662);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return checkedItemResult;
            case 9:
                int tabBits = intValue & 3;
                Unit tabResult = Unit.INSTANCE;
                if (composer.shouldExecute(tabBits != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-92766091, intValue, -1, "com.samsung.sesl.compose.template.SeslTabTemplate.Sub.SeslTab.<anonymous>.<anonymous> (TabTemplate.kt:162)");
                    }
                    // Unlike kind 8, this passes Modifier.Companion and 0 in the overflow
                    // position, with different fixed int values after composer.
                    TextKt.Text_Nvy7gAk(str, Modifier.Companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 48, 24576, 245756);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return tabResult;
            case 10:
                return SheetDefaultsKt.k(str, composer, intValue);
            case 11:
                return SnackbarKt.q(str, composer, intValue);
            case 12:
                return SnackbarKt.n(str, composer, intValue);
            default:
                return TimePickerDialogDefaults.f(str, composer, intValue);
        }
    }
}
