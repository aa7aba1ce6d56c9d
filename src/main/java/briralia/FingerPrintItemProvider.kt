/*
 * Supplies the fingerprint lock screen item for an id, reusing the item the database holds for it
 * or else building a default one centred horizontally near the bottom, with millimetre sizes
 * converted through the display metrics. Whichever item is used, the caller gets a copy bound to
 * an ActionDispatcher created from this provider.
 */
package briralia

import android.content.Context
import android.util.TypedValue
import com.samsung.android.bio.fingerprint.SemFingerprintManager
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionX
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionY
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.FingerPrintItemImpl
import javax.inject.Provider

class FingerPrintItemProvider(private val context: Provider<Context>) : LockScreenItemSource() {

    override fun createItem(id: ItemID): LockScreenItem {
        // A null result means no item is stored, which triggers the default build below.
        var item = getItemFromDb().findById(id)
        if (item == null) {
            val width: DirectionDimension = -wrap_content
            val height: DirectionDimension = !wrap_content
            val manager = SemFingerprintManager.createInstance(context.get())
            val characteristics = manager?.characteristics
            // The flag is false when the manager or its characteristics are null, or when the
            // sensor position is anything but 2.
            val isSensorPositionMatched = characteristics != null && characteristics.sensorPosition == 2
            val x: RelativeRootDimensionX = relativeRoot(0.px, HorizontalPosition.Center)
            // Sizes below are in millimetres (TypedValue unit 5)
            val offset = TypedValue.applyDimension(5, 4.0f, context.get().resources.displayMetrics) +
                TypedValue.applyDimension(5, 10.8f, context.get().resources.displayMetrics).toInt()
            // The bottom offset is 13.77 mm plus 4 mm plus 10.8 mm truncated to whole pixels; at
            // 10 px per mm that is 137.7 + 40 + 108 = 285.7 px.
            val y: RelativeRootDimensionY = relativeRoot(
                (TypedValue.applyDimension(5, 13.77f, context.get().resources.displayMetrics) + offset).px,
                VerticalPosition.Bottom,
            )
            // The size is 10.8 mm truncated, for example 108 px at 10 px per mm.
            val size = TypedValue.applyDimension(5, 10.8f, context.get().resources.displayMetrics).toInt()
            val color = UndefinedColor()
            item = FingerPrintItemImpl(id, width, height, x, y, isSensorPositionMatched, size, color, null)
        }
        // Stored items are copied too, so they also get the dispatcher.
        return item.copyAs(ActionDispatcher(this, 8))
    }

    override fun getTag(): String {
        return "GetFingerPrintItemImpl"
    }
}
