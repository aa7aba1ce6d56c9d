/*
 * Performs one Room database call on dataStore.db for a key: either a write whose result is
 * dropped, or a read that returns the found entity's value.
 */
package briralia

import androidx.room.util.performSuspending
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity

public class PreferenceValueLambda(
    private val dataStore: SimpleDataStore,
    private val key: String,
    private val kind: Int,
) {
    public suspend fun invokeSuspend(): Any? {
        // Kind 0 runs a writing transaction; any other kind reads the stored entry's value.
        when (kind) {
            0 -> {
                performSuspending(dataStore.db, false, true, StringArgLambda(key, 16))
                return Unit
            }
            else -> {
                // The nullable cast turns a missing row into null, so the method then returns
                // null.
                val entity = performSuspending(dataStore.db, true, false, StringArgLambda(key, 15)) as LockEditorPreferenceEntity?
                return entity?.value
            }
        }
    }

}
