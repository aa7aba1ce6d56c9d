/*
 * Deferred call on a text context menu toolbar provider. invoke passes the provider and the data
 * provider to one of its static helpers, e for type 0, d for type 1 and b otherwise, and returns
 * that result.
 */
package briralia;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class ToolbarProviderLambda implements Function0 {

    /**
     * Both providers are fixed at construction, so every invocation works on the same pair.
     */
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;

    public final TextContextMenuDataProvider dataProvider;
    public final int type;

    public ToolbarProviderLambda(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int type) {
        this.type = type;
        this.toolbarProvider = androidTextContextMenuToolbarProvider;
        this.dataProvider = textContextMenuDataProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.e(this.toolbarProvider, this.dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.d(this.toolbarProvider, this.dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.b(this.toolbarProvider, this.dataProvider);
        }
    }
}
