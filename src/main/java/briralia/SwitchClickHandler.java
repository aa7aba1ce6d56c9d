/*
 * Turns a captured checked state and change callback into a no-argument click handler. The variant
 * decides whether it inverts the value itself, delegates to a checkbox, list item or menu helper,
 * or only reports a switch to checked.
 */
package briralia;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.MenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchClickHandler implements Function0 {

    public final int variant;
    public final Function1 onCheckedChange;
    /**
     * checked is fixed at construction, so each new state needs a new handler; a reused one keeps
     * reporting the inverse of the old value.
     */
    public final boolean checked;

    public SwitchClickHandler(int variant, boolean checked, Function1 onCheckedChange) {
        this.variant = variant;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Example: checked false calls onCheckedChange(true), then Unit is returned.
                this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
                break;
            case 1:
                this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
                break;
            case 2:
                // Variants 2 to 6 return the helper's own result instead of Unit.
                return CheckboxKt.h(this.onCheckedChange, this.checked);
            case 3:
                return CheckboxKt.d(this.onCheckedChange, this.checked);
            case 4:
                return ListItemKt.s(this.onCheckedChange, this.checked);
            case 5:
                return ListItemKt.g(this.onCheckedChange, this.checked);
            case 6:
                return MenuKt.v(this.onCheckedChange, this.checked);
            case 7:
                // Only reports a change when switching from unchecked to checked.
                if (!this.checked) {
                    this.onCheckedChange.invoke(true);
                    break;
                }
                break;
            // Variants above 8 or below 0 land here as well and toggle the value like variants 0
            // and 1.
            default:
                this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 7; for example checked true makes invoke a no-op that still returns Unit.
     */
    public SwitchClickHandler(boolean checked, Function1 onCheckedChange) {
        this.variant = 7;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }
}
