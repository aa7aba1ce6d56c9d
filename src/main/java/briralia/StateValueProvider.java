/*
 * Zero-argument function over a captured MutableState that returns a value derived from it, with
 * kind choosing among twelve branches. Most branches pass the state to a library helper and return
 * that helper's result. Kinds 8 and 10 read the state directly instead.
 */
package briralia;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateValueProvider(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.state);
            case 1:
                return BasicTextContextMenuProviderKt.d(this.state);
            case 2:
                return BasicTextKt.p(this.state);
            case 3:
                return DatePickerKt.e(this.state);
            case 4:
                // Kinds 4 and 5 call two different helpers of the same class.
                return DragHandleKt.d(this.state);
            case 5:
                return DragHandleKt.b(this.state);
            case 6:
                return ExposedDropdownMenuBoxScope.e(this.state);
            case 7:
                return FloatingActionButtonMenuKt.u(this.state);
            case 8:
                // The stored value is cast to IntSize. A null value comes back as null, and any
                // other type fails the cast.
                return (IntSize) this.state.getValue();
            case 9:
                return PlatformDefaultTextContextMenuProviders_androidKt.c(this.state);
            case 10:
                // Same as kind 8.
                return (IntSize) this.state.getValue();
            // Any kind outside 0 to 10, negatives included, reaches the tooltip helper.
            default:
                return TooltipKt.h(this.state);
        }
    }
}
