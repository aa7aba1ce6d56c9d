/*
 * Builder callback that sets a lock screen item's id from the holder: it uses syncId when kind is
 * 0 and emitId for any other kind.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

public class ItemIdSetter(
    public val holder: SyncedLockScreenItemFlow,
    public val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val builder = obj as LockScreenItem.Builder<*>
        if (kind == 0) {
            builder.setId(holder.syncId)
            return Unit
        }
        builder.setId(holder.emitId)
        return Unit
    }
}
