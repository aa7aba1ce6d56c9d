/*
 * Composable-block callback that takes a Composer and a changed-flags Integer, then calls one of
 * six Compose functions with four stored arguments. The kind picks the target. Kinds 0 to 2
 * forward the caller's changed value unchanged and return what the target returns. Kinds 3 to 5
 * ignore that value, pass the stored flags with bit 0 set through
 * RecomposeScopeImplKt.updateChangedFlags, and return Unit. The first two constructors fix the
 * kind at 3 and 5 and put their arguments in the slots those branches read.
 */
package briralia;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposeBlockInvoker implements Function2 {
    /**
     * Flags captured when the block was built. Kinds 0 to 2 pass them as they are, while kinds 3
     * to 5 OR in 1 before updateChangedFlags.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * The four Object slots have no fixed type; each branch casts them for its own target, so a
     * slot holding the wrong type throws ClassCastException only when invoke runs.
     */
    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

    /**
     * Kind 3 for dropdownContent: the modifier goes in first, the scroll state in second, the
     * Function0 in third and the content in fourth, which is the order that branch casts them.
     */
    public ComposeBlockInvoker(ScrollState scrollState, Function0 function0, Modifier modifier, Function3 function3, int changedFlags) {
        this.kind = 3;
        this.second = scrollState;
        this.third = function0;
        this.first = modifier;
        this.fourth = function3;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5 for DropdownMenuSurface. Unlike kind 3, third holds a Function2 here and fourth a
     * SurfaceContent.
     */
    public ComposeBlockInvoker(ScrollState scrollState, Modifier modifier, Function2 function2, SurfaceContent surfaceContent, int changedFlags) {
        this.kind = 5;
        this.second = scrollState;
        this.first = modifier;
        this.third = function2;
        this.fourth = surfaceContent;
        this.changedFlags = changedFlags;
    }

    /**
     * General form, used for kinds 0, 1, 2 and 4. Callers must place objects in the slots that the
     * chosen branch casts them to.
     */
    public ComposeBlockInvoker(int changedFlags, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                int menuChanged = ((Integer) changedArg).intValue();
                return AndroidMenu_androidKt.k((Modifier) this.first, (MutableTransitionState) this.second, (MutableState) this.third, (Function3) this.fourth, this.changedFlags, composer, menuChanged);
            case 1:
                int providerChanged = ((Integer) changedArg).intValue();
                return BasicTextContextMenuProviderKt.a((Modifier) this.first, (ProvidableCompositionLocal) this.second, (Function5) this.third, (Function2) this.fourth, this.changedFlags, composer, providerChanged);
            case 2:
                int lambdaChanged = ((Integer) changedArg).intValue();
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.changedFlags, composer, lambdaChanged);
            case 3:
                ((Integer) changedArg).intValue();
                // Example: changedFlags 6 becomes 7 before updateChangedFlags, since 6 | 1 = 7.
                DropdownMenuKt.dropdownContent((ScrollState) this.second, (Function0) this.third, (Modifier) this.first, (Function3) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                AppLog.showPopup((PopupPositionProvider) this.first, (Function0) this.second, (PopupProperties) this.third, (Function2) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                DropdownMenuSurfaceKt.DropdownMenuSurface((ScrollState) this.second, (Modifier) this.first, (Function2) this.third, (SurfaceContent) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
