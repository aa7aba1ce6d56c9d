/*
 * The whole body is one blocking Room call on store.db, opened for writing inside a transaction,
 * so the delete or insert commits as a unit.
 */
package briralia

import androidx.room.util.performBlocking
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SimpleDataStore.put runs: a null value deletes the key's row, any other value is
 * stored under the key. Gives true once the write is done.
 */
class SimpleValueBlock(
    val value: String?,
    val store: SimpleDataStore,
    val key: String,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Boolean>): Any? =
        performBlocking(store.db, false, true) { connection ->
            if (value == null) {
                // The same delete SimpleDataStore.deleteByKey runs.
                StringArgLambda(key, 16).invoke(connection)
            } else {
                store.insertAdapter.insert(connection, LockEditorPreferenceEntity(key, value))
            }
            // Reached only when the write did not throw; a failure propagates out of
            // performBlocking instead of giving false.
            true
        }
}
