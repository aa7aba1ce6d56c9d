/*
 * Zero-argument callback that forwards a drawer state and a coroutine scope to one of two
 * NavigationDrawerKt functions and returns that function's result.
 */
package briralia;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerLambda2 implements Function0 {
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    /**
     * 0 selects NavigationDrawerKt.m; any other value selects NavigationDrawerKt.v.
     */
    public final int kind;

    public DrawerLambda2(DrawerState state, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.drawerState = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DrawerState drawerState = this.drawerState;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                return NavigationDrawerKt.m(drawerState, coroutineScope);
            default:
                return NavigationDrawerKt.v(drawerState, coroutineScope);
        }
    }
}
