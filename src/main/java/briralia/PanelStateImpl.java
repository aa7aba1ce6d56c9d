/*
 * Answers whether a panel can scroll at an index. Any index above 0 counts as scrollable, and
 * index 0 or below defers to the supplied Function0.
 */
package briralia;

import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester;

import kotlin.jvm.functions.Function0;

public final class PanelStateImpl implements JClientRequester.PanelState {
    public final int selector;
    public final Function0 isScrollable;

    public PanelStateImpl(Function0 isScrollable, int selector) {
        this.selector = selector;
        this.isScrollable = isScrollable;
    }

    @Override // com.samsung.android.sdk.lockeditor.jplugin.JClientRequester.PanelState
    public final boolean isCanScroll(int index) {
        // The || short-circuits, so isScrollable runs only for index <= 0; for example, index 2
        // returns true without calling it.
        return index > 0 || ((Boolean) this.isScrollable.invoke()).booleanValue();
    }
}
