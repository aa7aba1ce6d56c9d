/*
 * A no-argument Function0 that captures a SelectionManager. On invoke it passes the manager to one
 * of ten static helpers in selection-container, selection-manager or Android selection code,
 * picked by index. Indices 0 to 8 each map to one explicit helper, and any other value uses the
 * default one. The manager is the only input each helper receives.
 */
package briralia;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerAccessor implements Function0 {
    /**
     * Chooses the helper. Values outside 0 to 8 all reach the default branch, which also serves
     * index 9.
     */
    public final int index;
    public final SelectionManager manager;

    public SelectionManagerAccessor(SelectionManager selectionManager, int i) {
        this.index = i;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SelectionManager selectionManager = this.manager;
        // Each case makes a single call with no extra arguments, so adding a case needs only a new
        // index and helper.
        switch (i) {
            case 0:
                return SelectionContainerKt.h(selectionManager);
            case 1:
                return SelectionContainerKt.c(selectionManager);
            case 2:
                return SelectionManager.l(selectionManager);
            case 3:
                return SelectionManager.i(selectionManager);
            case 4:
                return SelectionManager.a(selectionManager);
            case 5:
                return SelectionManagerKt.c(selectionManager);
            case 6:
                return SelectionManagerKt.a(selectionManager);
            case 7:
                return SelectionManager_androidKt.i(selectionManager);
            case 8:
                return SelectionManager_androidKt.g(selectionManager);
            default:
                return SelectionManager_androidKt.a(selectionManager);
        }
    }
}
