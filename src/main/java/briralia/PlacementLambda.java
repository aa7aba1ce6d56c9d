/*
 * Turns a captured Placeable into a one-argument callback that receives a Placeable.PlacementScope
 * and hands both to one of nineteen static targets chosen by kind. Kinds 0 to 17 each select a
 * listed target, and every other value, negatives included, reaches TooltipKt.k. The Placeable is
 * fixed at construction and passed first on every branch, with the scope second, and the target's
 * result is returned unchanged. One class can therefore serve many layout call sites that differ
 * only in which target they run.
 */
package briralia;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ClockFaceSizeModifier;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.FabVisibleNode;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    /**
     * Final and set only in the constructor, so an instance always runs the same target.
     */
    public final int kind;
    /**
     * Captured once and reused on every invoke; it is never replaced.
     */
    public final Placeable placeable;

    public PlacementLambda(int i, Placeable placeable) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope: any other type throws
        // ClassCastException before a target runs, while null passes the cast and reaches the
        // target.
        switch (this.kind) {
            case 0:
                return AppBarKt.c(this.placeable, (Placeable.PlacementScope) obj);
            case 1:
                return BadgeKt.e(this.placeable, (Placeable.PlacementScope) obj);
            case 2:
                return BasicTextFieldKt.v(this.placeable, (Placeable.PlacementScope) obj);
            case 3:
                return ClockFaceSizeModifier.a(this.placeable, (Placeable.PlacementScope) obj);
            case 4:
                return DragHandleKt.c(this.placeable, (Placeable.PlacementScope) obj);
            case 5:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.h(this.placeable, (Placeable.PlacementScope) obj);
            case 6:
                return FabVisibleNode.a(this.placeable, (Placeable.PlacementScope) obj);
            case 7:
                return FloatingActionButtonKt.l(this.placeable, (Placeable.PlacementScope) obj);
            case 8:
                return FloatingActionButtonMenuKt.e(this.placeable, (Placeable.PlacementScope) obj);
            case 9:
                return LazyLayoutBeyondBoundsProviderModifierNode.a(this.placeable, (Placeable.PlacementScope) obj);
            case 10:
                // Kinds 10 and 11 share the SliderDefaults class but call two distinct methods, s
                // and n.
                return SliderDefaults.s(this.placeable, (Placeable.PlacementScope) obj);
            case 11:
                return SliderDefaults.n(this.placeable, (Placeable.PlacementScope) obj);
            case 12:
                return TextAnnotatedStringNode.b(this.placeable, (Placeable.PlacementScope) obj);
            case 13:
                return TextFieldImplKt.m(this.placeable, (Placeable.PlacementScope) obj);
            case 14:
                return TextFieldSizeKt.c(this.placeable, (Placeable.PlacementScope) obj);
            case 15:
                return TextFieldTextLayoutModifierNode.a(this.placeable, (Placeable.PlacementScope) obj);
            case 16:
                return TextStringSimpleNode.c(this.placeable, (Placeable.PlacementScope) obj);
            case 17:
                return ToggleFloatingActionButtonDefaults.d(this.placeable, (Placeable.PlacementScope) obj);
            // Reached by kind 18 and by any value outside 0 to 17.
            default:
                return TooltipKt.k(this.placeable, (Placeable.PlacementScope) obj);
        }
    }
}
