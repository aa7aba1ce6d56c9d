/*
 * Wraps one of two composable calls as a Function2 invoked with a Composer and an Integer of
 * changed flags. Kind 0 forwards a tooltip setup (state, position provider, coroutine scope,
 * persistent flag, tooltip and content) to BasicTooltipKt.f. Kind 1 forwards menu item arguments
 * to MenuKt.k, reusing the same fields for different types.
 */
package briralia;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeTooltipMenuLambda implements Function2 {
    public final Object tooltipState;
    public final Object positionProvider;
    public final Object scope;
    public final Function2 tooltip;
    public final boolean persistent;
    public final Function2 content;
    
    /**
     * kind is fixed by the constructor used: 0 for the BasicTooltipState one, 1 for the
     * MenuItemColors one.
     */
    public final int kind;
    
    public ComposeTooltipMenuLambda(BasicTooltipState tooltipState, PopupPositionProvider positionProvider, CoroutineScope scope, boolean persistent, Function2 tooltip, Function2 content) {
        this.kind = 0;
        this.tooltipState = tooltipState;
        this.positionProvider = positionProvider;
        this.scope = scope;
        this.persistent = persistent;
        this.tooltip = tooltip;
        this.content = content;
    }

    /**
     * For kind 1 the fields hold other types than their names say: tooltipState holds
     * MenuItemColors, positionProvider a RowScopeInstance and scope a Function2, and invoke casts
     * them back accordingly.
     */
    public ComposeTooltipMenuLambda(Function2 tooltip, MenuItemColors tooltipState, boolean persistent, Function2 content, RowScopeInstance positionProvider, Function2 scope) {
        this.kind = 1;
        this.tooltip = tooltip;
        this.tooltipState = tooltipState;
        this.persistent = persistent;
        this.content = content;
        this.positionProvider = positionProvider;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object tooltipState, Object positionProvider) {
        switch (this.kind) {
            case 0 -> {
                return BasicTooltipKt.f((BasicTooltipState) this.tooltipState, (PopupPositionProvider) this.positionProvider,
                        (CoroutineScope) this.scope, this.persistent, this.tooltip, this.content,
                        (Composer) tooltipState, ((Integer) positionProvider).intValue());
            }
            default -> {
                return MenuKt.k(this.tooltip, (MenuItemColors) this.tooltipState, this.persistent,
                        this.content, (RowScope) this.positionProvider, (Function2) this.scope,
                        (Composer) tooltipState, ((Integer) positionProvider).intValue());
            }
        }
    }
}
