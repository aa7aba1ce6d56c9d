/*
 * Runs one of four behaviours picked by the selector number. Each branch casts the two values
 * captured at construction and the call argument to the types it needs. Selector 4 binds a gallery
 * view model to a flow and wraps an inflated view in a holder. Selectors 10 and 17 fill builder
 * fields and return Unit. Selector 21 fits a lock screen item inside its allowed area: it tries a
 * bounding-box correction, then a scale correction, then text trimming, and returns the first
 * result or null. Any other selector throws IllegalArgumentException.
 */
package briralia

import android.graphics.RectF
import android.view.ViewGroup

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.sqlite.SQLiteConnection

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.horizontal
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.relativeRoot
import com.samsung.android.sdk.aodservice.factory.vertical
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem

import java.io.OutputStream

import kotlinx.coroutines.flow.Flow

/**
 * A branch whose captured values or argument have other types fails with ClassCastException at the
 * first cast.
 */
class ActionFunction(val selector:Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector){
            4 -> {
                val an = first as LockIconAttributePanelFactory
                val flow = second as Flow<*>
                val group = p1 as ViewGroup
                // The view model comes from the factory's provider and gets the flow before the
                // inflater call, which receives a MultiCaseFunction built from the group, the
                // factory, kind 7 and that view model.
                val rn = an.thumbnailViewModelProvider.get() as GalleryImageViewModel
                rn.setItemFlow(flow)
                val view = an.inflater.inflateWith(
                    MultiCaseFunction(group, an, 7, rn)
                )
                // The holder keeps the same view model instance that was handed to the inflater.
                ItemViewHolder2(view,rn)
            }
            10 -> {
                val align = first as NotificationItem.Align
                val dimension = second as DirectionDimension
                val builder = p1 as NotificationItem.Builder
                builder.cardAlign = align
                // x is offset 0 from the root's horizontal centre, so only y, taken from the
                // captured dimension, places the card vertically; both scales are reset to 1.
                builder.x = 0.px.relativeRoot(HorizontalPosition.Center)
                builder.y = dimension
                builder.scaleX = 1f
                builder.scaleY = 1f
                Unit
            }
            17 -> {
                val f = first as RectF
                val s = second as PunchHoleTrimmer
                val builder = p1 as PunchHoleItem.Builder
                // Rect values are used as pixels: left and width go horizontal, top and height go
                // vertical.
                builder.x = f.left.px.horizontal
                builder.y = f.top.px.vertical
                builder.width = f.width().px.horizontal
                builder.height = f.height().px.vertical
                builder.isEnabled = true
                // The graph's lock-state repository tells whether face unlock is on.
                builder.isFaceLockSecured = (s.secureRepository.get() as LockStateRepository).isFaceBiometricOn()
                Unit
            }
            21 -> {
                val item1 = first as LockScreenItem
                val fa = second as LockItemConverterBase
                val box = p1 as ConvertBox

                // Each nested let stops the chain on null, so a missing left, top, width, height
                // or spec padding skips everything and reaches the final return null.
                box.getLeft(item1)?.let { w ->
                    box.getTop(item1)?.let { h ->
                        box.getWidth(item1)?.let{ fx ->
                            box.getHeight(item1)?.let{ fy ->
                                fa.specValue()?.let { padding ->
                                    val minX = box.getAreaLeft(item1)+ padding
                                    val minY = box.getAreaTop(item1)+ padding
                                    val maxX = box.getAreaRight(item1)- padding
                                    val maxY = box.getAreaBottom(item1)- padding
                                    // If the padding is more than half the area's width or height,
                                    // the area has no room left and no result is produced.
                                    if (maxX < minX) return null
                                    if (maxY < minY) return null
                                    // Traced: rotation 1.5 or 358.5 becomes 0, 91 becomes 90, 181
                                    // becomes 180, 45 stays 45; any negative rotation also falls
                                    // into the first branch and becomes 0.
                                    var rotation = item1.rotation
                                    val scale = item1.scaleX
                                    // Snap rotations within two degrees of a right angle onto that angle.
                                    if (rotation < 2 || rotation > 358) {
                                        rotation = 0f
                                    } else if (rotation in 88f..92f) {
                                        rotation = 90f
                                    } else if (rotation in 178f..182f) {
                                        rotation = 180f
                                    } else if (rotation in 268f..272f) {
                                        rotation = 270f
                                    }

                                    // The bounding box is recomputed only when left or top differ
                                    // from the converter's cached pair. The cache holds the
                                    // computed bound rather than the input position, so a later
                                    // call whose position equals that bound skips this step.
                                    if (fa.cachedWidth != w || fa.cachedHeight != h) {
                                        val bound = boundingBoxOfRotated(
                                            left = w,
                                            top = h,
                                            width = fx,
                                            height = fy,
                                            scale = scale,
                                            rotation = rotation,
                                            boundsLeft = minX,
                                            boundsTop = minY,
                                            boundsRight = maxX,
                                            boundsBottom = maxY
                                        )
                                        val boundWidth = bound.x
                                        val boundHeight = bound.y

                                        fa.cachedWidth = boundWidth
                                        fa.cachedHeight = boundHeight
                                        // A bound that differs from the current position ends the
                                        // call here with the rotateItem result, before any scale
                                        // check.
                                        if (boundWidth != w || boundHeight != h) {
                                            return fa.rotateItem(item1, boundWidth, boundHeight, rotation)
                                        }
                                    }

                                    if (fa.cachedScale != scale) {
                                        // This call passes the item's unsnapped rotation, whereas
                                        // the bounding box used the snapped one.
                                        val min = minDistanceToBorder(
                                            left = w,
                                            top = h,
                                            width = fx,
                                            height = fy,
                                            scale = scale,
                                            rotation = item1.rotation,
                                            boundsLeft = minX,
                                            boundsTop = minY,
                                            boundsRight = maxX,
                                            boundsBottom = maxY
                                        ).coerceAtLeast(0.8f)

                                        fa.cachedScale = min
                                        // The cache is updated before the comparison, so an
                                        // identical scale on the next call skips this block.
                                        if (scale != min) {
                                            return fa.moveItem(item1, min, rotation)
                                        }
                                    }

                                    // trimText is tried last. If it returns null, scaleItem runs
                                    // only when snapping changed the rotation, for example 91 to
                                    // 90; otherwise the result is null.
                                    return fa.trimText(
                                        item1,
                                        w,
                                        h,
                                        fx,
                                        fy,
                                        scale,
                                        rotation,
                                        minX,
                                        minY,
                                        maxX,
                                        maxY,
                                    ) ?: run {
                                        if (rotation != item1.rotation)
                                            fa.scaleItem(item1, rotation)
                                        else
                                            null
                                    }
                                }
                            }
                        }
                    }
                }
                return null
            }
            // The other selectors were the UI libraries' own lambdas (LazySaveableStateHolder, ListItem,
            // the composer's operations, pager, precision pointer, preview clock, recomposer, scrim,
            // search bar, selection, sequences, window insets) and bodies whose creators are gone
            // (the data store's and item DAO's inserts, the lock icon gallery holder, the cache
            // manager's preview failure, the remote item id mapping, the notification count update,
            // the preview thumbnail write), which no project code creates.
            else -> throw IllegalArgumentException("Unknown selector $selector")
        }
    }
}
