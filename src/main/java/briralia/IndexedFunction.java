/*
 * One-argument function that pairs a stored target with an int index, with the kind choosing among
 * eight operations. Kinds 0 through 6 cast the target and argument and forward them with the index
 * to an AmbiguousColumnResolver, text-buffer, lazy grid or list prefetch, keyframe or
 * snapshot-list helper, returning its result. The last kind uses a MutableState that holds a
 * selected index. An argument of true selects this index, and false clears the state only if this
 * index is still the one selected.
 */
package briralia;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.graphics.vector.PropertyValuesHolderColor;
import androidx.compose.animation.graphics.vector.PropertyValuesHolderFloat;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
    /**
     * Values 0 to 6 pick a helper; any other value takes the selection branch.
     */
    public final int kind;

    public final int index;

    /**
     * Its required type depends on kind, for example an ArrayList for kind 0, a String for kind 1
     * and a MutableState for the default branch.
     */
    public final Object target;

    public IndexedFunction(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                return AmbiguousColumnResolver.a((ArrayList) this.target, this.index, list);
            case 1:
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                return ImeEditCommand_androidKt.b((String) this.target, this.index, textFieldBuffer);
            case 2:
                NestedPrefetchScope gridScope = (NestedPrefetchScope) obj;
                return LazyGridState.b((LazyGridState) this.target, this.index, gridScope);
            case 3:
                NestedPrefetchScope listScope = (NestedPrefetchScope) obj;
                return LazyListState.d((LazyListState) this.target, this.index, listScope);
            case 4:
                KeyframesSpec.KeyframesSpecConfig colorConfig = (KeyframesSpec.KeyframesSpecConfig) obj;
                return PropertyValuesHolderColor.a(this.index, (PropertyValuesHolderColor) this.target, colorConfig);
            case 5:
                KeyframesSpec.KeyframesSpecConfig floatConfig = (KeyframesSpec.KeyframesSpecConfig) obj;
                return PropertyValuesHolderFloat.a(this.index, (PropertyValuesHolderFloat) this.target, floatConfig);
            case 6:
                List targetList = (List) obj;
                return SnapshotStateList.a(this.index, (Collection) this.target, targetList);
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableState mutableState = (MutableState) this.target;
                int index = this.index;
                // Example: with index 3, true stores 3. A later false clears the state only if it
                // still holds 3, so deselecting one item cannot clear another item's selection.
                if (booleanValue) {
                    mutableState.setValue(Integer.valueOf(index));
                } else {
                    // A null current value is left untouched.
                    Integer current = (Integer) mutableState.getValue();
                    if (current != null && current.intValue() == index) {
                        mutableState.setValue(null);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the first constructor, with target and index swapped in the parameter list.
     */
    public IndexedFunction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}
