/*
 * Packs up to four captured values and an int kind into one Function2 that Compose calls with a
 * Composer and an Integer flags word. invoke switches on kind, casts the captured slots to the
 * types its branch needs and forwards them, with the composer and flags, to one composable
 * function. Kind 6 instead builds a surface inline. Which slot holds which type depends on kind,
 * so the constructor used must match the branch. A mismatch fails with ClassCastException when
 * invoke runs, not at construction.
 */
package briralia;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.FloatingActionButtonMenuScope;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 each have their own case, and every other value
     * falls through to the tooltip call.
     */
    public final int kind;
    /**
     * The four slots hold captured arguments whose types are fixed only per kind. For example,
     * first is a Modifier in kinds 0, 1, 2 and 6 but a Shape in kind 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores each slot as given, so the caller must order the values the
     * way the chosen branch reads them.
     */
    public ComposeLambdaWrapper(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and obj2 to Integer, so a call with other argument
        // types throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AndroidMenu_androidKt.g((Modifier) this.first, (MutableTransitionState) this.second, (MutableState) this.third, (Function3) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BasicEdgeToEdgeDialog_androidKt.a((Modifier) this.first, (State) this.second, (State) this.third, (State) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Kinds 2 and 3 pass third before second. This matches the last constructor, which
                // puts the MutableState in third and the content lambda in second.
                return BasicTextContextMenuProviderKt.e((Modifier) this.first, (MutableState) this.third, (Function2) this.second, (BasicTextContextMenuProvider) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return FloatingActionButtonMenuKt.t((FloatingActionButtonMenuScope) this.first, (MutableState) this.third, (Function2) this.second, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MenuKt.g((RowScope) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return SearchBarKt.v((Shape) this.first, (SearchBarColors) this.second, (Shape) this.third, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // agrees it may skip. When it skips, skipToGroupEnd is called instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and trace end are each guarded by the same check, so the event
                    // is recorded only while a trace is running.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1142554947, intValue, -1, "com.samsung.sesl.compose.component.SeslDropdownMenuSurface.Regular.Surface.<anonymous> (DropdownMenu.kt:401)");
                    }
                    IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                    // Constrains the incoming Modifier first to its minimum intrinsic height and
                    // then to its minimum intrinsic width.
                    Modifier width = IntrinsicKt.width(IntrinsicKt.height((Modifier) this.first, intrinsicSize), intrinsicSize);
                    // The graphics-layer lambda is kept in the composer's remembered slot. It is
                    // rebuilt only when the MenuTransitionState argument changes or nothing has
                    // been stored yet, so recompositions reuse the same lambda.
                    boolean changed = composer.changed((MenuTransitionState) this.second);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchLambda2((MenuTransitionState) this.second, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The Surface receives the remembered graphics layer, the shape from third,
                    // the dropdown background colour and the content lambda from fourth as its
                    // body.
                    SurfaceKt.Surface_T9BRK9s(GraphicsLayerModifierKt.graphicsLayer(width, (Function1) rememberedValue), (RoundedCornerShape2) this.third, SeslDropdownDefaults.getBackgroundColor(composer), 0L, 0.0f, Dp.constructor_impl(0), null, (Function2) this.fourth, composer, 1769472, 24);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Kind 6 returns Unit whether it drew the surface or skipped.
                return Unit.INSTANCE;
            }
            case 7:
                return TextFieldImplKt.i((MutableState) this.third, (TextFieldLabelPosition) this.first, (PaddingValues) this.second, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for any kind outside 0 to 7. Here the slots hold three Function2 values
                // and a RichTooltipColors in third.
                return TooltipKt.l((Function2) this.first, (Function2) this.second, (RichTooltipColors) this.third, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds a kind 7 wrapper. The parameters land in third, first, second and fourth, which is
     * the order case 7 reads them back.
     */
    public ComposeLambdaWrapper(MutableState state, TextFieldLabelPosition labelPosition, PaddingValues contentPadding, Function2 content) {
        this.kind = 7;
        this.third = state;
        this.first = labelPosition;
        this.second = contentPadding;
        this.fourth = content;
    }

    /**
     * Serves branches such as kinds 2 and 3, which expect the MutableState in third and a
     * Function2 in second. The kind is passed last.
     */
    public ComposeLambdaWrapper(Object first, MutableState state, Function2 content, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = state;
        this.second = content;
        this.fourth = fourth;
    }
}
