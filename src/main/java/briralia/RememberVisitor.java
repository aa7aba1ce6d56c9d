/*
 * Lets one class serve as the callback when a SlotTableEditor visits slots in remember order. Each
 * visit is forwarded, with the stored RememberManager and the same three arguments, to one of four
 * library routines.
 */
package briralia;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class RememberVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final /* synthetic */ RememberManager $rememberManager;
    public final /* synthetic */ int $r8$classId;

    /**
     * $r8$classId is fixed here and picks the routine for every later visit.
     */
    public /* synthetic */ RememberVisitor(RememberManager rememberManager, int i) {
        this.$r8$classId = i;
        this.$rememberManager = rememberManager;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        // Ids 0, 1 and 2 each have a case; any other id goes to SlotTableKt.a. Each routine's
        // boolean goes straight back to the editor, so the routine alone decides how the walk goes
        // on.
        switch (this.$r8$classId) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.a(this.$rememberManager, i, i2, obj);
            case 1:
                return SlotTableEditorKt.b(this.$rememberManager, i, i2, obj);
            case 2:
                return SlotTableKt.b(this.$rememberManager, i, i2, obj);
            default:
                return SlotTableKt.a(this.$rememberManager, i, i2, obj);
        }
    }
}
