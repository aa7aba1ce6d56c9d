/*
 * Kotlin one-argument function that passes its element and a captured collection to a static
 * helper chosen by kind. It returns that helper's boolean, boxed. One class stands in for seven
 * such functions: the kind fixed at construction picks both the helper and the cast applied to the
 * element.
 */
package briralia;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.fragment.app.DefaultSpecialEffectsController;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CollectionContainsPredicate implements Function1 {
    public final int kind; // 0 = AbstractPersistentList.c, 1 = AbstractPersistentList.b,
                           // 2 = DefaultSpecialEffectsController.c,
                           // 3 = PersistentVectorBuilder.a,
                           // 4 = SequencesKt___SequencesKt$minus$3.a,
                           // 5 = SnapshotStateList.b,
                           // other = SnapshotStateSet.a
    public final Collection collection;

    public CollectionContainsPredicate(Collection collection, int kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object element) {
        int kind = this.kind;
        Collection collection = this.collection;
        boolean present;
        switch (kind) {
            case 0:
                present = AbstractPersistentList.c(collection, element);
                break;
            case 1:
                present = AbstractPersistentList.b(collection, element);
                break;
            case 2:
                // Kind 2 casts the element to Map.Entry, so any other element type throws
                // ClassCastException before the helper runs.
                present = DefaultSpecialEffectsController.c(collection, (Map.Entry) element);
                break;
            case 3:
                present = PersistentVectorBuilder.a(collection, element);
                break;
            case 4:
                present = SequencesKt___SequencesKt$minus$3.a(collection, element);
                break;
            case 5:
                // Kind 5 casts the element to List. The collection itself is never cast on any
                // path.
                present = SnapshotStateList.b(collection, (List) element);
                break;
            // Every kind outside 0 to 5, including negative ones, lands here. The element must
            // then be a Set, or the cast fails.
            default:
                present = SnapshotStateSet.a(collection, (Set) element);
                break;
        }
        // The primitive result is autoboxed to Boolean because Function1.invoke must return
        // Object.
        return present;
    }
}
