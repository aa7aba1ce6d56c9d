/*
 * Converts between stored lock item entities and lock screen items through the codec's JSON
 * methods.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.data.entity.LockItemEntity

fun LockScreenDataCodec.toLockScreenItem(item: LockItemEntity): LockScreenItem? =
    fromJson(item.jsonData, LockScreenItem::class.java)

/**
 * The whole item goes into jsonData, which is all toLockScreenItem reads back; the other columns
 * copy parts of the id as strings.
 */
fun LockScreenDataCodec.toLockItemEntity(item: LockScreenItem) =
    LockItemEntity(
        id = item.id.toString(),
        profile = item.id.profile,
        displayType = item.id.display.type.toString(),
        orientation = item.id.display.orientation.toString(),
        aod = item.id.display.aodState.toString(),
        dataVersion = item.dataVersion,
        type = item.type,
        jsonData = toJson(item)
    )
