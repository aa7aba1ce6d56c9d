package briralia

import android.content.Context
import android.graphics.RectF
import android.hardware.input.InputManager
import android.view.ViewGroup

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.PrecisionPointer_androidKt
import androidx.compose.material3.ScrimKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.search.SearchInfo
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

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * One callable shared by many call sites: selector picks the branch, first and second are captured
 * at construction and p1 is the call argument. Each branch casts blindly, so a wrong pairing of
 * selector and arguments fails with ClassCastException at call time.
 */
class ActionFunction(val selector:Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector){
            0 -> LazySaveableStateHolder.Companion.a(
                first as SaveableStateRegistry,
                second as SaveableStateHolder,
                p1 as Map<Any?,Any?>,
            )
            1 -> ListItemKt.x(first as Placeable, second as FloatProducer, p1 as Placeable.PlacementScope)
            2 -> {
                // Cases 2 and 3 differ only in inserting a whole list versus one entity through
                // the same cache on the given connection.
                val tm = first as SimpleDataStore
                val list = second as ArrayList<LockEditorPreferenceEntity>
                val connection = p1 as SQLiteConnection
                tm.cache.insert(connection,list)
                Unit
            }
            3 -> {
                val tm = first as SimpleDataStore
                val entity = second as LockEditorPreferenceEntity
                val connection = p1 as SQLiteConnection
                tm.cache.insert(connection,entity)
                Unit
            }
            4 -> {
                val an = first as LockIconViewModel
                val flow = second as Flow<LockIconConnectionState>
                val group = p1 as ViewGroup
                // A fresh view model is taken from the provider and bound to the flow before the
                // view is built, so the view sees a bound model.
                val rn = an.viewModelProvider.get() as GalleryImageViewModel
                rn.bind(flow)
                val view = an.viewFactory.create(
                    MultiCaseFunction(group, an, 7, rn)
                )
                ItemViewHolder2(view,rn)
            }
            // Cases 5 and 6 mirror 2 and 3 as upserts, so existing rows are replaced rather than
            // duplicated.
            5 -> {
                val jo = first as ContentDaoImpl
                val list = second as ArrayList<LockItemEntity>
                val connection = p1 as SQLiteConnection
                jo.upsertAdapter.upsert(connection,list)
                Unit
            }
            6 -> {
                val jo = first as ContentDaoImpl
                val entity = second as LockItemEntity
                val connection = p1 as SQLiteConnection
                jo.upsertAdapter.upsert(connection,entity)
                Unit
            }
            7 -> {
                // Only second is used here; first and p1 are ignored.
                val xo = second as LockScreenCacheManagerImpl
                info(xo, "Failed to get preview image")
                Unit
            }
            8 -> {
                val up = first as LockScreenItemRepository
                val item1 = second as LockScreenItem
                val builder = p1 as LockScreenItem.Builder
                builder.setId(up.itemPolicy.mapId(item1.id))
                Unit
            }
            9 -> {
                val rz = first as NotificationCountAttributeFactory
                val id = second as ItemID
                val intValue = p1 as Int
                rz.updateItem.update(id, SwitchFunction1(intValue, 6))
                Unit
            }
            10 -> {
                val align = first as NotificationItem.Align
                val dimension = second as DirectionDimension
                val builder = p1 as NotificationItem.Builder
                builder.setCardAlign(align)
                builder.setX(0.px.relativeRoot(HorizontalPosition.Center))
                builder.setY(dimension)
                builder.setScaleX(1f)
                builder.setScaleY(1f)
                Unit
            }
            11 -> Operations.a(first as Operations, second as String, p1)
            12 ->androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(first as androidx.compose.runtime.composer.gapbuffer.changelist.Operations, second as String, p1)
            13 -> PagerMeasureKt.c(first as MutableState<Boolean>,second as List<MeasureResult>,p1 as Placeable.PlacementScope)
            14 -> PrecisionPointer_androidKt.a(first as InputManager,second as MutableState<Boolean>, p1 as DisposableEffectScope)
            15 -> PreviewAnimationClock.a(first as SearchInfo, second as PreviewAnimationClock, p1)
            16 -> {
                val b1 = first as PreviewThumbnailLoader
                val r = second as ActionDispatcher
                val stream = p1 as OutputStream
                info(b1, "try save preview image")
                // Failures while writing the stream are swallowed, so a failed save leaves the
                // stream partly written without notice.
                runCatching {
                    r.invoke(stream)
                }
                Unit
            }
            17 -> {
                val f = first as RectF
                val s = second as PunchHoleTrimmer
                val builder = p1 as PunchHoleItem.Builder
                builder.setX(f.left.px.horizontal)
                builder.setY(f.top.px.vertical)
                builder.setWidth(f.width().px.horizontal)
                builder.setHeight(f.height().px.vertical)
                builder.setEnabled(true)
                // The secure repository is cast to its implementation; any other implementation
                // fails with ClassCastException.
                builder.setFaceLockSecured((s.secureRepository.get() as SecureRepositoryImpl).isBriraLiaEnabled())
                Unit
            }
            18 -> Recomposer.f(
                first as Recomposer,
                second as Throwable,
                p1 as Throwable
            )
            19 -> Recomposer.b(first as ControlledComposition,second as MutableScatterSet<Any?>, p1)
            20 -> {
                val insets = first as MutableWindowInsets
                val insets1 = second as WindowInsets
                val insets2 = p1 as WindowInsets
                // The result is the first insets minus the second, stored back into the mutable
                // holder.
                insets.insets = insets1.exclude(insets2)
                Unit
            }
            21 -> {
                val item1 = first as LockScreenItem
                val fa = second as LockItemConverterBase
                val box = p1 as ConvertBox

                // Every measurement from the box and the edge padding must be non-null; if any is
                // missing the chain falls through and the result is null.
                box.o(item1)?.let { w ->
                    box.l(item1)?.let { h ->
                        box.h(item1)?.let{ fx ->
                            box.w(item1)?.let{ fy ->
                                fa.edgePadding()?.let { padding ->
                                    val minX = box.k(item1)+ padding
                                    val minY = box.j(item1)+ padding
                                    val maxX = box.t(item1)- padding
                                    val maxY = box.p(item1)- padding
                                    // A padding larger than half the span leaves no valid area, so
                                    // nothing is adjusted.
                                    if (maxX < minX) return null
                                    if (maxY < minY) return null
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

                                    // The bounding box is recomputed only when width or height
                                    // differs from the cached pair, and the cache is updated
                                    // before any move so the same size is not processed twice.
                                    if (fa.cachedWidth != w || fa.cachedHeight != h) {
                                        val bound = boundingBoxOfRotated(
                                            width = w,
                                            height = h,
                                            centerX = fx,
                                            centerY = fy,
                                            scale = scale,
                                            rotation = rotation,
                                            minX = minX,
                                            minY = minY,
                                            maxX = maxX,
                                            maxY = maxY
                                        )
                                        val boundWidth = bound.x
                                        val boundHeight = bound.y

                                        fa.cachedWidth = boundWidth
                                        fa.cachedHeight = boundHeight
                                        // A changed bound means the item no longer fits at its
                                        // size, so it is moved and the remaining steps are skipped
                                        // for this call.
                                        if (boundWidth != w || boundHeight != h) {
                                            return fa.moveItem(item1, boundWidth, boundHeight, rotation)
                                        }
                                    }

                                    // Scale is checked only after size; the fitted scale is
                                    // floored at 0.8, so an item never shrinks below 80 percent
                                    // here.
                                    if (fa.cachedScale != scale) {
                                        val min = minDistanceToBorder(
                                            width = w,
                                            height = h,
                                            centerX = fx,
                                            centerY = fy,
                                            originalScale = scale,
                                            originalRotationDeg = item1.rotation,
                                            absoluteLeft = minX,
                                            absoluteBottom = minY,
                                            absoluteRight = maxX,
                                            absoluteTop = maxY
                                        ).coerceAtLeast(0.8f)

                                        fa.cachedScale = min
                                        if (scale != min) {
                                            return fa.scaleItem(item1, min, rotation)
                                        }
                                    }

                                    // If no position adjustment is needed, a rotation that was
                                    // only snapped is still applied; when nothing changed the
                                    // result is null.
                                    return fa.adjustItem(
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
                                            fa.rotateItem(item1, rotation)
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
            22 -> ScrimKt.b(first as String,second as () -> Unit,p1 as SemanticsPropertyReceiver)
            23 -> {
                SearchBarDefaults.x(first as (String) -> Unit,second as String,p1 as KeyboardActionScope)
            }
            24 -> SearchBarState.Companion.d(first as AnimationSpec<Color>, second as AnimationSpec<Color>,p1 as List<State<Color>>)
            25 -> SelectionContainerKt.l(first as CoroutineScope, second as Clipboard, p1 as AnnotatedString)
            26 -> SelectionManager.b(first as SelectionManager, second as (AnnotatedString?) -> Unit, p1 as Selection)
            27 -> SelectionManagerKt.b(first as SelectionManager, second as ContextMenuState, p1 as ContextMenuScope)
            28 -> SelectionManager_androidKt.h(first as SelectionManager, second as Context, p1 as TextContextMenuBuilderScope)
            else -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, p1)
        }
    }
}
