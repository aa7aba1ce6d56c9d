package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem

import kotlinx.coroutines.flow.StateFlow

// Single-argument callbacks sharing one class; [kind] picks the body, the other fields hold the captured values.
class AnimateToStateLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function1<Any?, Any?> {

    constructor(first: Any?, second: Any?, kind: Int, third: Any?) :
            this(kind, first, second, third)

    /**
     * Every branch casts its captured fields and [p1] to the types that kind was built with; a
     * mismatch between constructor and kind fails here with a ClassCastException, not at
     * construction.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Applies the trimmer to the item's id and ignores the flow apart from checking its
            // type.
            2 -> {
                val repo = first as RepositoryWrapper
                val item = second as TextViewItemImpl
                val action = third as SingleItemTrimmer
                p1 as StateFlow<*>

                val entity = item.id
                (repo as CacheRepository).setTrimmer(entity, action)
                Unit
            }

            // Builder step that sets the icon alignment and both position dimensions; it returns
            // Unit, so the builder is changed in place.
            28 -> {
                val align = first as NotificationItem.Align
                val x = second as DirectionDimension
                val y = third as DirectionDimension
                val builder = p1 as NotificationItem.Builder

                builder.iconAlign = align
                builder.x = x
                builder.y = y
                Unit
            }

            // The other kinds were the UI libraries' own lambdas (accessibility state, app bars,
            // tooltips, borders, text fields, date range picker, context menu, drag handle, search
            // bar, floating toolbar, lifecycle effects, list item, live data), Room's auto-closing
            // database call, an animatable and a drag-progress callback, the activity launch of
            // the intent launcher, and the sticker and widget twins of kind 2, which no project
            // code creates.
            else -> {
                val item = first as NotificationItem
                val defaultPosition = second as NotificationAlignTrimmer
                val iconAlign = third as StatusBarItem
                val configuration = p1 as ConvertBox

                // Disabled items come back as they are, Dot items come back as a resized copy, and
                // any other type gives null, so callers must handle a null result.
                when (item.notiType) {
                    NotificationItem.Type.Disabled -> item
                    NotificationItem.Type.Dot -> {
                        BriraLiaUtils.log(defaultPosition, "getPositionAsDot")
                        // If the conversion gives no width for the status bar item, zero is used,
                        // so a Dot copy always gets a width.
                        val width: Float = configuration.getHeight(iconAlign) ?: 0f
                        item.copyNotificationItemAs(ItemEditLambda(width, 2) as NotificationItem.Builder.() -> Unit)
                    }

                    else -> null
                }
            }
        }
}
