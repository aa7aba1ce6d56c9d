/*
 * Produces a float from a DrawerState each time invoke is called. Index 0 returns
 * NavigationDrawerKt.n of the state and any other index returns NavigationDrawerKt.t, so the value
 * is read on demand and never stored.
 */
package briralia;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class DrawerOffsetProducer implements FloatProducer {
    public final int index;
    public final DrawerState drawerState;

    public DrawerOffsetProducer(DrawerState drawerState, int i) {
        this.index = i;
        this.drawerState = drawerState;
    }

    @Override
    public final float invoke() {
        switch (this.index) {
            case 0:
                return NavigationDrawerKt.n(this.drawerState);
            default:
                return NavigationDrawerKt.t(this.drawerState);
        }
    }
}
