package briralia

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.SizeF
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.savedstate.serialization.SavedStateConfiguration
import com.google.gson.reflect.TypeToken
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer

/**
 * Lambda that picks its body by kind; first and second are the values it captured and p1 is the
 * call argument, each cast to the type that kind expects. A mismatched kind or argument type
 * throws ClassCastException.
 */
class BranchingFunction(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return SerializableSaverKt.a(first as KSerializer<Any?>, second as SavedStateConfiguration, p1 as Bundle)
            1 -> {
                val content = first as ContentDrawScope
                val callback = second as DrawFeedbackCallback
                val scope = p1 as DrawScope
                content.drawContent()
                callback.invoke(scope)
                return Unit
            }
            2 -> {
                val item = first as LockScreenItem
                val state = second as ItemPlacementState
                val box = p1 as ConvertBox
                val itemX = box.o(item) ?: return null
                val itemY = box.l(item) ?: return null
                val itemWidth = box.h(item) ?: return null
                val itemHeight = box.w(item) ?: return null
                val boundsLeft = box.k(item)
                val boundsTop = box.j(item)
                val boundsRight = box.t(item)
                val boundsBottom = box.p(item)
                // Shrink the allowed area by the optional insets
                val minX = boundsLeft + (state.startInset?.let { box.c(it) } ?: 0.0f)
                val minY = (state.topInset?.let { box.c(it) } ?: 0.0f) + boundsTop
                val maxX = boundsRight - (state.endInset?.let { box.c(it) } ?: 0.0f)
                val maxY = boundsBottom - (state.bottomInset?.let { box.c(it) } ?: 0.0f)
                // An inverted area means the item cannot fit at all, so it is left unchanged.
                if (maxX < minX || maxY < minY) {
                    return null
                }
                val scaleX = item.scaleX
                // The position is only re-clamped after it moves away from the last clamped value,
                // so a clamped result does not trigger a second pass.
                if (state.lastX != itemX || state.lastY != itemY) {
                    val position = BriraliaUtils.clampPosition(itemX, itemY, itemWidth, itemHeight,
                        scaleX, minX, minY, maxX, maxY)
                    val x = position.x
                    val y = position.y
                    state.lastX = x
                    state.lastY = y
                    if (x != itemX || y != itemY) {
                        // Only one change is returned per call; a scale fix waits for the next
                        // call after a move.
                        return item.copyAs(FloatPairAction(x, y, 3))
                    }
                }
                if (state.lastScale != scaleX) {
                    // The else branch cannot be reached under the enclosing check, so the fitted
                    // scale is always computed here.
                    val fittedScale = if (state.lastScale != scaleX) {
                        BriraliaUtils.maxScaleInBounds(itemX, itemY, itemWidth, itemHeight, scaleX,
                            item.rotation, minX, minY, maxX, maxY).coerceAtLeast(0.8f)
                    } else {
                        scaleX
                    }
                    // The fitted scale is remembered, so an item already at that scale is not
                    // refitted.
                    state.lastScale = fittedScale
                    if (scaleX != fittedScale) {
                        return item.copyAs(FloatAction(fittedScale, 6))
                    }
                }
                return null
            }
            3 -> return `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, p1 as Int?)
            4 -> return StyleOuterNode.a(first as Ref.ObjectRef<Any?>, second as StyleOuterNode, p1 as TraversableNode)
            5 -> return SuspendAnimationKt.c(first as Function2<Any?, Any?, Unit>, second as TwoWayConverter<Any?, AnimationVector>, p1 as AnimationScope<Any?, AnimationVector>)
            6 -> return TextFieldImplKt.o(first as Outline, second as ColorProducer, p1 as DrawScope)
            7 -> return TextFieldImplKt.y(first as Shape, second as ColorProducer, p1 as CacheDrawScope)
            8 -> return TextFieldPressGestureFilterKt.a(first as MutableState<Boolean?>, second as MutableInteractionSource, p1 as DisposableEffectScope)
            9 -> return TextLinkScope.d(first as TextLinkScope, second as AnnotatedString.Range<LinkAnnotation>, p1 as GraphicsLayerScope)
            10 -> {
                val selector = first as StickerImageSelector
                val callback = second as (String) -> Unit
                val uri = p1 as String?
                val importer = selector.importer
                var storedUri: String? = null
                if (uri != null) {
                    importer.helperProvider.get()
                    val fileStore = importer.fileStoreProvider.get() as ImageFileStore
                    val imageCache = importer.imageCacheProvider.get() as StickerImageCache
                    // Files are looked up by the encoded uri. A new image is copied in and the
                    // unused ones are pruned, while a known one only has its stored path looked
                    // up.
                    if (!fileStore.listFiles("sticker_image").contains(Uri.encode(uri))) {
                        storedUri = ImageFileStore.copyToFolder(fileStore, "sticker_image", uri)
                        if (storedUri != null) {
                            val imageUris = imageCache.imageUris
                            val current = imageUris.value
                            if (!current.contains(storedUri)) {
                                // The list is replaced, not changed in place, so observers of the
                                // state see the update; duplicates are skipped.
                                imageUris.value = current + storedUri
                            }
                        }
                        val repository = importer.itemRepositoryProvider.get() as ItemRepositoryImpl
                        // This blocks the calling thread until the repository returns its saved
                        // items.
                        val savedNames = runBlocking { repository.getItems() }
                            .filterNotNull()
                            .filterIsInstance<StickerItem>()
                            .map { ImageFileStore.fileNameOf(it.uri) }
                        val editingNames = (importer.editingItemStoreProvider.get() as EditingItemStoreImpl).currentItems()
                            .filterIsInstance<StickerItem>()
                            .map { ImageFileStore.fileNameOf(it.uri) }
                        // A file counts as used if a saved sticker or a sticker now being edited
                        // points at it.
                        val usedNames = (savedNames + editingNames).distinct()
                        var unused = fileStore.listFiles("sticker_image")
                            .filter { !usedNames.contains(ImageFileStore.fileNameOf(it)) }
                        // Keep at most 30 unused sticker images, removing the first ones
                        while (unused.size > 30) {
                            // Deleting the first file returned by the listing; the list is read
                            // again after each delete, so the loop ends once at most 30 unused
                            // files remain.
                            val oldest = unused.firstOrNull() ?: break
                            fileStore.delete("sticker_image", ImageFileStore.fileNameOf(oldest))
                            val imageUris = imageCache.imageUris
                            imageUris.value = imageUris.value - oldest
                            unused = fileStore.listFiles("sticker_image")
                                .filter { !usedNames.contains(ImageFileStore.fileNameOf(it)) }
                        }
                    } else {
                        storedUri = fileStore.findStored("sticker_image", uri)
                    }
                }
                // The callback is skipped when there is no uri or the copy or lookup failed.
                if (storedUri != null) {
                    callback.invoke(storedUri)
                }
                return Unit
            }
            11 -> return TimePickerKt.W(first as Function0<Unit>, second as State<Boolean?>, p1 as SemanticsPropertyReceiver)
            12 -> return TimePickerKt.X(first as AnalogTimePickerState, second as TimePickerColors, p1 as ContentDrawScope)
            13 -> return ToggleFloatingActionButtonDefaults.g(first as Function1<Any?, Any?>, second as Function0<Unit>, p1 as CacheDrawScope)
            14 -> return TooltipScopeImpl.a(first as Function2<Any?, Any?, Any?>, second as TooltipScopeImpl, p1 as CacheDrawScope)
            15 -> return Transformations.a(first as MediatorLiveData<Any?>, second as Function1<Any?, Any?>, p1)
            16 -> return Transformations.d(first as MediatorLiveData<Any?>, second as Ref.BooleanRef, p1)
            17 -> return Transformations.b(first as MediatorLiveData<Any?>, second as Function<Any?, Any?>, p1)
            18 -> return Transition.b(first as CoroutineScope, second as Transition<Any?>, p1 as DisposableEffectScope)
            19 -> return TransitionKt.c(first as SeekableTransitionState<Any?>, second as CoroutineScope, p1 as DisposableEffectScope)
            20 -> return TransitionKt.f(first as Transition<Any?>, second as Transition<Any?>, p1 as DisposableEffectScope)
            21 -> return TransitionKt.i(first as Transition<Any?>, second as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>, p1 as DisposableEffectScope)
            22 -> return TransitionKt.b(first, second as CoroutineScope, p1 as Function0<Unit>)
            23 -> return TransitionKt.h(first as Transition<Any?>, second as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>, p1 as DisposableEffectScope)
            24 -> return TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, p1 as TypefaceResult)
            25 -> {
                val repository = first as UnlockAnimationRepository2
                var result = second as UnlockAnimationCacheData?
                val json = p1 as String
                // If parsing fails, the captured fallback is returned unchanged.
                val data = JsonUtils.fromJson(json, UnlockAnimationCacheData::class.java) as UnlockAnimationCacheData?
                if (data != null) {
                    // An unknown or failing type value falls back to the default type rather than
                    // rejecting the whole cache.
                    val type: UnlockAnimationType = try {
                        UnlockAnimationType.fromValueOrDefault(data.type.value, UnlockAnimationDefaults.DEFAULT_TYPE)
                    } catch (e: Exception) {
                        BriraliaUtils.log(repository, "Invalid animation type detected in cache, using default: " + e.message)
                        UnlockAnimationDefaults.DEFAULT_TYPE
                    }
                    // The JSON is parsed again as a map only to tell a missing subScreenEnabled
                    // key apart from an explicit false, since the parsed object cannot show that.
                    val map: Map<*, *>? = JsonUtils.gson.fromJson(json, TypeToken.get(JsonUtils.mapType) as TypeToken<Map<*, *>>)
                    val subScreenEnabled: Boolean
                    if ((map ?: HashMap<Any?, Any?>()).containsKey("subScreenEnabled")) {
                        subScreenEnabled = data.subScreenEnabled
                    } else {
                        BriraliaUtils.log(repository, "subScreenEnabled missing in cache, using default")
                        // An older cache without the key defaults to enabled.
                        subScreenEnabled = true
                    }
                    result = data.copy(type = type, subScreenEnabled = subScreenEnabled)
                }
                return result
            }
            26 -> {
                val repository = first as UnlockAnimationRepository2
                var result = second as UnlockAnimationData?
                val json = p1 as String
                val data = JsonUtils.fromJson(json, UnlockAnimationData::class.java) as UnlockAnimationData?
                if (data != null) {
                    val type: UnlockAnimationType = try {
                        UnlockAnimationType.fromValueOrDefault(data.type.value, UnlockAnimationDefaults.DEFAULT_TYPE)
                    } catch (e: Exception) {
                        BriraliaUtils.log(repository, "Invalid animation type detected, using default: " + e.message)
                        UnlockAnimationDefaults.DEFAULT_TYPE
                    }
                    val map: Map<*, *>? = JsonUtils.gson.fromJson(json, TypeToken.get(JsonUtils.mapType) as TypeToken<Map<*, *>>)
                    val containsKey = (map ?: HashMap<Any?, Any?>()).containsKey("subScreenEnabled")
                    val wiperColor: Long
                    // A zero color, as given when the field is missing, is replaced by the default
                    // color.
                    if (data.wiperColor == 0L) {
                        BriraliaUtils.log(repository, "wiperColor is 0, using default color")
                        wiperColor = 4278190080L
                    } else {
                        wiperColor = data.wiperColor
                    }
                    val subScreenEnabled: Boolean
                    if (containsKey) {
                        subScreenEnabled = data.subScreenEnabled
                    } else {
                        BriraliaUtils.log(repository, "subScreenEnabled missing, using default")
                        subScreenEnabled = true
                    }
                    result = data.copy(type = type, wiperColor = wiperColor, subScreenEnabled = subScreenEnabled)
                } else {
                    // On parse failure the fallback data passed in is returned.
                    BriraliaUtils.log(repository, "Failed to parse JSON, using default data")
                }
                return result
            }
            27 -> return UpdatableAnimationState.a(first as UpdatableAnimationState, second as Function1<Long, Unit>, p1 as Long?)
            28 -> {
                val skippedFirst = first as Ref.BooleanRef
                val holder = second as ToastHolder
                val message = p1 as String
                // The first message is only recorded, later ones replace the visible toast
                if (!skippedFirst.element) {
                    skippedFirst.element = true
                } else {
                    // The previous toast is cancelled first, so toasts do not queue up behind one
                    // another.
                    holder.toast?.cancel()
                    // The cast throws if the held context reference has already been cleared.
                    val toast = Toast.makeText(holder.contextRef.get() as Context, message, Toast.LENGTH_SHORT)
                    holder.toast = toast
                    toast?.show()
                }
                return Unit
            }
            else -> {
                val item = first as WidgetItem
                val state = second as WidgetLayoutState
                val box = p1 as ConvertBox
                // Any missing coordinate or size makes the lambda return null, which leaves the
                // widget unchanged.
                val itemX = box.o(item) ?: return null
                val itemY = box.l(item) ?: return null
                val itemWidth = box.h(item) ?: return null
                val itemHeight = box.w(item) ?: return null
                // The minimum widget edge and the margin are dp values converted through the box;
                // if either cannot be converted, nothing is adjusted.
                val minResize = box.c(100.dp) ?: return null
                val margin = box.c(10.dp) ?: return null
                val boundsLeft = box.k(item)
                val boundsTop = box.j(item)
                val boundsRight = box.t(item)
                val boundsBottom = box.p(item)
                // The widget must stay at least the margin inside the bounds on every side; if the
                // bounds are narrower than twice the margin, nothing is adjusted.
                val minX = boundsLeft + margin
                val minY = boundsTop + margin
                val maxX = boundsRight - margin
                val maxY = boundsBottom - margin
                if (maxX < minX || maxY < minY) {
                    return null
                }
                val scaleX = item.scaleX
                val size = SizeF(itemWidth, itemHeight)
                val minResizeSize = SizeF(minResize, minResize)
                // Work is only done when size or position differs from the last fitted state, so a
                // result this lambda produced is not fitted again.
                if (state.lastSize != size || state.lastX != itemX || state.lastY != itemY) {
                    val previousX = state.lastX
                    val previousY = state.lastY
                    val previousSize = state.lastSize
                    var fittedSize: SizeF
                    // Only a real size change against a remembered size counts as a resize; a
                    // first call or a pure move keeps the current size.
                    if (previousSize != null && (size.width != previousSize.width
                                || size.height != previousSize.height)) {
                        // Resized: cut the size so that the scaled corners stay inside the bounds
                        val centerX = size.width / 2.0f + itemX
                        val centerY = size.height / 2.0f + itemY
                        val halfWidth = size.width / 2.0f * scaleX
                        val halfHeight = size.height / 2.0f * scaleX
                        val topLeft = PointF(centerX - halfWidth, centerY - halfHeight)
                        val bottomRight = PointF(centerX + halfWidth, centerY + halfHeight)
                        // If the scaled top left corner falls outside, the size is reduced to the
                        // distance from the bottom right corner to the min edge, never grown past
                        // the current size. For example, bottomRight.x 500 and minX 120 give a
                        // width of at most 380.
                        fittedSize = if (!BriraliaUtils.isPointInBounds(topLeft, minX, minY, maxX, maxY)) {
                            SizeF(min(abs(bottomRight.x - minX), size.width),
                                min(abs(bottomRight.y - minY), size.height))
                        } else {
                            size
                        }
                        // The same check is applied to the bottom right corner, measured from the
                        // top left corner to the max edge, on top of any cut already made.
                        if (!BriraliaUtils.isPointInBounds(bottomRight, minX, minY, maxX, maxY)) {
                            fittedSize = SizeF(min(abs(topLeft.x - maxX), fittedSize.width),
                                min(abs(topLeft.y - maxY), fittedSize.height))
                        }
                    } else {
                        fittedSize = size
                    }
                    // Position is clamped with scale 1, even though the corner check above used
                    // the item's scaleX.
                    val clamped = BriraliaUtils.clampPosition(itemX, itemY, fittedSize.width,
                        fittedSize.height, 1.0f, minX, minY, maxX, maxY)
                    var position = PointF(clamped.x, clamped.y)
                    // Without a previous position and size, the clamped position is used as is.
                    if (previousX != null && previousY != null && previousSize != null) {
                        var x = clamped.x
                        var y = clamped.y
                        val previousHalfWidth = previousSize.width / 2.0f
                        val previousHalfHeight = previousSize.height / 2.0f
                        val previousCenterX = previousX + previousHalfWidth
                        val previousCenterY = previousY + previousHalfHeight
                        val previousBottomRight = PointF(previousCenterX + previousHalfWidth,
                            previousCenterY + previousHalfHeight)
                        val widthDelta = size.width - previousSize.width
                        val heightDelta = size.height - previousSize.height
                        // While resizing, keep room for the minimum size before the old bottom right corner
                        if (widthDelta != 0.0f || heightDelta != 0.0f) {
                            // For example, an old corner at x 600 and a minimum edge of 275 cap x
                            // at 325, so the widget can still be at least the minimum size wide.
                            x = x.coerceAtMost(previousBottomRight.x - minResizeSize.width)
                            y = y.coerceAtMost(previousBottomRight.y - minResizeSize.height)
                        }
                        position = PointF(x, y)
                    }
                    // The minimum size is applied last and only when it is positive, so it can
                    // outweigh the bounds cut above.
                    if (!(minResizeSize.width <= 0.0f) && !(minResizeSize.height <= 0.0f)) {
                        fittedSize = SizeF(fittedSize.width.coerceAtLeast(minResizeSize.width),
                            fittedSize.height.coerceAtLeast(minResizeSize.height))
                    }
                    // The state stores the fitted values, not the input, so the next call sees no
                    // change unless the item moves again.
                    state.lastSize = fittedSize
                    state.lastX = position.x
                    state.lastY = position.y
                    // A copy is only returned when something changed; null means the widget is
                    // kept as it is.
                    if (size != fittedSize || position.x != itemX || position.y != itemY) {
                        return item.copyWidgetAs(WidgetResizeAction(0, fittedSize, position))
                    }
                }
                return null
            }
        }
    }
}
