/*
 * Packs many unrelated one-argument callbacks into a single class: the constructor stores an
 * integer kind and two captured values, and invoke switches on kind, casts the captures and the
 * argument to the types that branch needs, and runs it. The branches cover Compose drawing and
 * dispose effects, transition and animation bookkeeping, LiveData forwarding, typeface cache
 * warming, decoding of saved state and unlock-animation JSON, sticker image import with cleanup,
 * toast replacement, and keeping lock-screen items and widgets inside their area. Branches share
 * no state of their own; anything remembered lives in the captured objects. A caller must pair
 * each kind with captures and an argument of exactly the types its branch casts to, or a
 * ClassCastException follows.
 */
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
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin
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
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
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
 * What first and second mean depends entirely on kind. Any kind other than 0 to 28 falls into the
 * widget-trimming else branch, so an unexpected kind is not rejected but treated as that branch.
 */
class BranchingFunction(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit. Other branches return a produced value, such as a decoded
     * object, a DrawResult, a DisposableEffectResult or an edited item copy, or null when there is
     * nothing to change.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The Bundle in p1 is decoded with the serializer in first and the configuration in
            // second.
            0 -> return decodeFromSavedState(first as KSerializer<Any>, p1 as Bundle, second as SavedStateConfiguration)
            1 -> {
                val content = first as ContentDrawScope
                val callback = second as (DrawScope) -> Any?
                val scope = p1 as DrawScope
                // The content is drawn before the callback, so whatever the callback draws lands
                // on top of it.
                content.drawContent()
                callback.invoke(scope)
                return Unit
            }
            2 -> {
                // Returns a moved or rescaled copy of the item so that it stays inside its area,
                // or null when no change is needed. The trimmer remembers the last position and
                // scale it produced, so an item is only re-checked when these differ from the
                // remembered values.
                val item = first as LockScreenItem
                val state = second as SingleItemPositionTrimmer
                val box = p1 as ConvertBox
                // If the box cannot report any part of the item's geometry, the branch returns
                // null and leaves the item as it is.
                val itemX = box.getLeft(item) ?: return null
                val itemY = box.getTop(item) ?: return null
                val itemWidth = box.getWidth(item) ?: return null
                val itemHeight = box.getHeight(item) ?: return null
                val boundsLeft = box.getAreaLeft(item)
                val boundsTop = box.getAreaTop(item)
                val boundsRight = box.getAreaRight(item)
                val boundsBottom = box.getAreaBottom(item)
                // Shrink the allowed area by the optional insets
                val minX = boundsLeft + (state.startInset?.let { box.convertDimension(it) } ?: 0.0f)
                val minY = (state.topInset?.let { box.convertDimension(it) } ?: 0.0f) + boundsTop
                // For example, an area from 0 to 1000 with start and end insets that convert to 40
                // each gives minX 40 and maxX 960.
                val maxX = boundsRight - (state.endInset?.let { box.convertDimension(it) } ?: 0.0f)
                val maxY = boundsBottom - (state.bottomInset?.let { box.convertDimension(it) } ?: 0.0f)
                // If the insets are larger than the area, no valid region is left, so nothing is
                // adjusted.
                if (maxX < minX || maxY < minY) {
                    return null
                }
                val scaleX = item.scaleX
                // The comparison is against the remembered values, not the item's previous state.
                // Storing the clamped position means the next call, made with the already
                // corrected item, sees no change and does not clamp again.
                if (state.lastX != itemX || state.lastY != itemY) {
                    val position = BriraLiaUtils.clampPosition(itemX, itemY, itemWidth, itemHeight,
                        scaleX, minX, minY, maxX, maxY)
                    val x = position.x
                    val y = position.y
                    state.lastX = x
                    state.lastY = y
                    if (x != itemX || y != itemY) {
                        // A position fix returns before the scale check. If an item needs both a
                        // move and a rescale, the two are applied over two successive calls.
                        return item.copyAs(LockScreenItemAction(x, y, 3) as LockScreenItem.Builder<out LockScreenItem>.() -> Unit)
                    }
                }
                if (state.lastScale != scaleX) {
                    val fittedScale = if (state.lastScale != scaleX) {
                        // The value from minDistanceToBorder becomes the new scale and is raised
                        // to 0.8 when lower, so a tight area never shrinks the item below 0.8.
                        BriraLiaUtils.minDistanceToBorder(itemX, itemY, itemWidth, itemHeight, scaleX,
                            item.rotation, minX, minY, maxX, maxY).coerceAtLeast(0.8f)
                    } else {
                        scaleX
                    }
                    state.lastScale = fittedScale
                    if (scaleX != fittedScale) {
                        return item.copyAs(ItemEditLambda(fittedScale, 6) as LockScreenItem.Builder<out LockScreenItem>.() -> Unit)
                    }
                }
                return null
            }
            // p1 is only cast. The value is read from the Parcel in first using the class loader
            // in second.
            3 -> { p1 as Int?; return (first as Parcel).readValue(second as ClassLoader) }
            4 -> {
                // Keeps the first ancestor met and stops the walk there.
                second as StyleOuterNode
                (first as Ref.ObjectRef<Any?>).element = p1 as TraversableNode
                return false
            }
            5 -> {
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                (first as Function2<Any?, Any?, Unit>).invoke(scope.value, (second as TwoWayConverter<Any?, AnimationVector>).convertFromVector(scope.velocityVector))
                return Unit
            }
            // The colour is fetched through the ColorProducer at each draw, so colour changes show
            // without rebuilding the outline.
            6 -> { (p1 as DrawScope).drawOutline(first as Outline, (second as ColorProducer).invoke()); return Unit }
            7 -> {
                val scope = p1 as CacheDrawScope
                // The outline is built once per cache pass from the current size and layout
                // direction. It is only rebuilt when the draw cache is invalidated, for example by
                // a size change.
                val outline = (first as Shape).createOutline(scope.size, scope.layoutDirection, scope)
                return scope.onDrawBehind { drawOutline(outline, (second as ColorProducer).invoke()) }
            }
            8 -> {
                val pressed = first as MutableState<PressInteraction.Press?>
                // A press still held when the effect leaves is cancelled.
                return (p1 as DisposableEffectScope).onDispose {
                    // Only a press that is still held is cancelled. Clearing the state afterwards
                    // prevents a second Cancel for the same press.
                    pressed.value?.let { (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(it)); pressed.value = null }
                }
            }
            9 -> {
                first as TextLinkScope
                second as AnnotatedString.Range<LinkAnnotation>
                // The link's layer is clipped to its own bounds.
                (p1 as GraphicsLayerScope).clip = true
                return Unit
            }
            10 -> {
                // Copies the image at the given uri into the sticker_image folder, publishes it,
                // prunes unused files, then hands the stored uri to the callback. A null uri or a
                // failed import means the callback is not called.
                val selector = first as StickerImageSelector
                val callback = second as (String) -> Unit
                val uri = p1 as String?
                val importer = selector.putExternalImage
                var storedUri: String? = null
                if (uri != null) {
                    importer.fileManageRepository.get()
                    val fileStore = importer.uriFileRepository.get() as UriFileRepositoryImpl
                    val imageCache = importer.stickerImageRepository.get() as StickerImageRepository
                    // Files are named by the encoded source uri. A source that was already
                    // imported therefore reuses its local file through getLocalFileUri instead of
                    // being copied again.
                    if (!fileStore.listFiles("sticker_image").contains(Uri.encode(uri))) {
                        storedUri = UriFileRepositoryImpl.importUri(fileStore, "sticker_image", uri)
                        if (storedUri != null) {
                            val imageUris = imageCache.stickers as kotlinx.coroutines.flow.MutableStateFlow<List<String>>
                            val current = imageUris.value
                            // The published list gains the new uri only once, so repeated imports
                            // of the same file add no duplicate.
                            if (!current.contains(storedUri)) {
                                imageUris.value = current + storedUri
                            }
                        }
                        val repository = importer.internalItemRepository.get() as InternalItemRepository
                        // runBlocking holds the calling thread until the saved items have been
                        // read.
                        val savedNames = runBlocking { repository.getItems() }
                            .filterNotNull()
                            .filterIsInstance<StickerItem>()
                            .map { UriFileRepositoryImpl.getFileName(it.uri) }
                        val editingNames = (importer.itemCacheRepositoryV3.get() as CacheRepository).getItems()
                            .filterIsInstance<StickerItem>()
                            .map { UriFileRepositoryImpl.getFileName(it.uri) }
                        // A file counts as used when its name matches a sticker in either the
                        // saved items or the items still being edited.
                        val usedNames = (savedNames + editingNames).distinct()
                        var unused = fileStore.listFiles("sticker_image")
                            .filter { !usedNames.contains(UriFileRepositoryImpl.getFileName(it)) }
                        // Keep at most 30 unused sticker images, removing the first ones
                        while (unused.size > 30) {
                            // The list is rebuilt after each delete, so the count reflects the
                            // folder. For example, 33 unused files lead to three passes, each
                            // deleting the first entry in listFiles order.
                            val oldest = unused.firstOrNull() ?: break
                            fileStore.deleteFile("sticker_image", UriFileRepositoryImpl.getFileName(oldest))
                            val imageUris = imageCache.stickers as kotlinx.coroutines.flow.MutableStateFlow<List<String>>
                            // The deleted file is also removed from the published list, so nothing
                            // keeps pointing at it.
                            imageUris.value = imageUris.value - oldest
                            unused = fileStore.listFiles("sticker_image")
                                .filter { !usedNames.contains(UriFileRepositoryImpl.getFileName(it)) }
                        }
                    } else {
                        storedUri = fileStore.getLocalFileUri("sticker_image", uri)
                    }
                }
                if (storedUri != null) {
                    // The callback receives the local copy's uri, never the source uri.
                    callback.invoke(storedUri)
                }
                return Unit
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The click action returns true to report the click as handled.
                receiver.onClick { (first as Function0<Unit>).invoke(); true }
                // A null state value counts as not selected.
                receiver.selected = (second as State<Boolean?>).value == true
                return Unit
            }
            12 -> {
                val state = first as AnalogTimePickerState
                val colors = second as TimePickerColors
                val scope = p1 as ContentDrawScope
                // The selector knob (48dp) sits on a 256dp dial at the current angle; the hand runs from the centre to it.
                val knobRadius = with(scope) { Dp(24f).toPx() }
                // The hand length is the current diameter minus the knob radius. At angle 0 the
                // knob centre sits at length plus dialCenter on x and at dialCenter on y, to the
                // right of the dial centre.
                val length = with(scope) { state.currentDiameter.toPx() } - knobRadius
                val dialCenter = with(scope) { Dp(128f).toPx() }
                val knob = Offset(length * cos(state.currentAngle) + dialCenter, length * sin(state.currentAngle) + dialCenter)
                // The knob is drawn three times around the content: Clear before it, Xor after it,
                // and DstOver at the end. DstOver fills the dial-content colour only where pixels
                // are still transparent behind the knob.
                scope.drawCircle(Color.Black, knobRadius, knob, blendMode = BlendMode.Clear)
                scope.drawContent()
                scope.drawCircle(colors.selectorColor, knobRadius, knob, blendMode = BlendMode.Xor)
                // The line's end is pulled back by the knob radius along the angle, so the hand
                // stops at the knob's inner edge instead of its centre.
                val end = knob - Offset(knobRadius * cos(state.currentAngle), knobRadius * sin(state.currentAngle))
                scope.drawLine(colors.selectorColor, scope.size.center, end, with(scope) { Dp(2f).toPx() })
                scope.drawCircle(colors.selectorColor, with(scope) { Dp(4f).toPx() }, scope.size.center)
                scope.drawCircle(colors.clockDialContentColor(true), knobRadius, knob, blendMode = BlendMode.DstOver)
                return Unit
            }
            13 -> {
                val scope = p1 as CacheDrawScope
                // The icon is drawn through a layer tinted with the colour for the current progress.
                val layer = scope.obtainGraphicsLayer()
                // The content is recorded into the layer once per cache pass. The tint is then
                // applied to the whole recorded layer at draw time.
                scope.run { layer.record { drawContent() } }
                // The function in first maps the current value from second to a Color, which
                // becomes the tint.
                layer.colorFilter = ColorFilter.tint((first as Function1<Any?, Any?>).invoke((second as Function0<Any?>).invoke()) as Color)
                return scope.onDrawWithContent { drawLayer(layer) }
            }
            // The tooltip's anchor bounds, which may be null, are passed with the cache scope to
            // the drawing builder in first.
            14 -> return (first as Function2<CacheDrawScope, LayoutCoordinates?, DrawResult>).invoke(p1 as CacheDrawScope, (second as TooltipScopeImpl).obtainAnchorBounds())
            // Each source value is mapped through the function in second, and the result is posted
            // as the mediator's value.
            15 -> { (first as MediatorLiveData<Any?>).value = (second as Function1<Any?, Any?>).invoke(p1); return Unit }
            16 -> {
                val output = first as MediatorLiveData<Any?>
                val firstTime = second as Ref.BooleanRef
                val previous = output.value
                // Lets a value through the first time, even a null, and afterwards only when it
                // differs from the current value. For example, the input null, null, 5, 5, 7 sets
                // null, skips, sets 5, skips, then sets 7.
                if (firstTime.element || (previous == null && p1 != null) || (previous != null && previous != p1)) {
                    firstTime.element = false
                    output.value = p1
                }
                return Unit
            }
            // This is the same forwarding as kind 15, but the mapper is an androidx Function
            // called through apply.
            17 -> { (first as MediatorLiveData<Any?>).value = (second as Function<Any?, Any?>).apply(p1); return Unit }
            18 -> {
                val transition = second as Transition<Any?>
                // Drives the transition frame by frame until it leaves the composition.
                val job = (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    while (true) androidx.compose.runtime.withFrameNanos { transition.onFrame(it, 1f) }
                }
                // Cancelling the job on dispose is what ends the otherwise endless frame loop.
                return (p1 as DisposableEffectScope).onDispose { job.cancel() }
            }
            19 -> {
                second as CoroutineScope
                val state = first as SeekableTransitionState<Any?>
                // The seekable state is told on dispose that its total duration changed.
                return (p1 as DisposableEffectScope).onDispose { state.onTotalDurationChanged() }
            }
            20 -> {
                val parent = first as Transition<Any?>
                val child = second as Transition<Any?>
                // The child is added now and removed on dispose, so the parent tracks it only
                // while this effect is active.
                parent.addTransition(child)
                return (p1 as DisposableEffectScope).onDispose { parent.removeTransition(child) }
            }
            21 -> {
                val transition = first as Transition<Any?>
                val animation = second as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
                // This branch only removes the deferred animation on dispose; it adds nothing.
                return (p1 as DisposableEffectScope).onDispose { transition.removeAnimation(animation) }
            }
            22 -> {
                // first is the thread the state was remembered on; work from it runs at once, other work is launched.
                val block = p1 as Function0<Unit>
                // A block launched from another thread runs later, so its effects may not be
                // visible when this call returns.
                if (first == Thread.currentThread()) block.invoke() else (second as CoroutineScope).launch { block.invoke() }
                return Unit
            }
            23 -> {
                val transition = first as Transition<Any?>
                val animation = second as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
                // The animation is registered for as long as the effect lives and is removed on
                // dispose.
                transition.addAnimation(animation)
                return (p1 as DisposableEffectScope).onDispose { transition.removeAnimation(animation) }
            }
            24 -> {
                // A cacheable result is kept for the request.
                val result = p1 as TypefaceResult
                // The loader passed to preWarmCache returns the already resolved result, so
                // warming does no new load. Non-cacheable results are not stored.
                if (result.cacheable) (first as TypefaceRequestCache).preWarmCache(listOf(second as TypefaceRequest)) { result }
                return Unit
            }
            25 -> {
                // Parses cached animation JSON from p1. second is the fallback returned unchanged
                // when the JSON does not parse.
                val repository = first as UnlockAnimationRepository2
                var result = second as UnlockAnimationCacheData?
                val json = p1 as String?
                val data = JsonUtils.fromJson(json, UnlockAnimationCacheData::class.java) as UnlockAnimationCacheData?
                if (data != null) {
                    val type: UnlockAnimationType = try {
                        // An unknown type value falls back to the default through
                        // fromValueOrDefault. A thrown exception is logged and also yields the
                        // default.
                        UnlockAnimationType.fromValueOrDefault(data.type.value, UnlockAnimationDefaults.DEFAULT_TYPE)
                    } catch (e: Exception) {
                        BriraLiaUtils.log(repository, "Invalid animation type detected in cache, using default: " + e.message)
                        UnlockAnimationDefaults.DEFAULT_TYPE
                    }
                    // The JSON is parsed again as a map only to check whether the key appears in
                    // the text itself. When the key is absent, the flag becomes true regardless of
                    // the parsed object's field.
                    val map: Map<*, *>? = JsonUtils.gson.fromJson(json, TypeToken.get(JsonUtils.mapType) as TypeToken<Map<*, *>>)
                    val subScreenEnabled: Boolean
                    // A null map is treated as empty, so the flag falls back to true.
                    if ((map ?: HashMap<Any?, Any?>()).containsKey("subScreenEnabled")) {
                        subScreenEnabled = data.subScreenEnabled
                    } else {
                        BriraLiaUtils.log(repository, "subScreenEnabled missing in cache, using default")
                        subScreenEnabled = true
                    }
                    // The copy keeps all other parsed fields and replaces only the checked ones.
                    result = data.copy(type = type, subScreenEnabled = subScreenEnabled)
                }
                return result
            }
            26 -> {
                // Works like kind 25, but also checks wiperColor and logs when the JSON fails to
                // parse before returning the fallback in second.
                val repository = first as UnlockAnimationRepository2
                var result = second as UnlockAnimationData?
                val json = p1 as String?
                val data = JsonUtils.fromJson(json, UnlockAnimationData::class.java) as UnlockAnimationData?
                if (data != null) {
                    val type: UnlockAnimationType = try {
                        UnlockAnimationType.fromValueOrDefault(data.type.value, UnlockAnimationDefaults.DEFAULT_TYPE)
                    } catch (e: Exception) {
                        BriraLiaUtils.log(repository, "Invalid animation type detected, using default: " + e.message)
                        UnlockAnimationDefaults.DEFAULT_TYPE
                    }
                    val map: Map<*, *>? = JsonUtils.gson.fromJson(json, TypeToken.get(JsonUtils.mapType) as TypeToken<Map<*, *>>)
                    val containsKey = (map ?: HashMap<Any?, Any?>()).containsKey("subScreenEnabled")
                    val wiperColor: Long
                    // A zero wiper colour is replaced by a fixed default value.
                    if (data.wiperColor == 0L) {
                        BriraLiaUtils.log(repository, "wiperColor is 0, using default color")
                        wiperColor = 4278190080L
                    } else {
                        wiperColor = data.wiperColor
                    }
                    val subScreenEnabled: Boolean
                    if (containsKey) {
                        subScreenEnabled = data.subScreenEnabled
                    } else {
                        BriraLiaUtils.log(repository, "subScreenEnabled missing, using default")
                        subScreenEnabled = true
                    }
                    result = data.copy(type = type, wiperColor = wiperColor, subScreenEnabled = subScreenEnabled)
                } else {
                    BriraLiaUtils.log(repository, "Failed to parse JSON, using default data")
                }
                return result
            }
            27 -> {
                // The last frame settles the value at zero and reports the remaining delta.
                p1 as Long?
                val state = first as UpdatableAnimationState
                val delta = state.value
                state.value = 0f
                (second as Function1<Float, Unit>).invoke(delta)
                return Unit
            }
            28 -> {
                val skippedFirst = first as Ref.BooleanRef
                val holder = second as ToastHolder
                val message = p1 as String
                // The first message is only recorded, later ones replace the visible toast
                if (!skippedFirst.element) {
                    skippedFirst.element = true
                } else {
                    // Any earlier toast is cancelled before the new one, so only the latest
                    // message stays on screen.
                    holder.toast?.cancel()
                    // Nothing is shown if the held context reference has already been cleared.
                    val context = holder.context.get() as Context? ?: return Unit
                    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    // The new toast is stored so that the next message can cancel it.
                    holder.toast = toast
                    toast?.show()
                }
                return Unit
            }
            else -> {
                // Keeps a widget inside its area shrunk by a 10dp margin on each side. It cuts the
                // widget's size when a resize pushes it past the edges, enforces a 100dp minimum,
                // and returns an edited copy or null. Missing geometry or a failed dp conversion
                // returns null.
                val item = first as WidgetItem
                val state = second as WidgetTrimmer
                val box = p1 as ConvertBox
                val itemX = box.getLeft(item) ?: return null
                val itemY = box.getTop(item) ?: return null
                val itemWidth = box.getWidth(item) ?: return null
                val itemHeight = box.getHeight(item) ?: return null
                val minResize = box.convertDimension(100.dp) ?: return null
                val margin = box.convertDimension(10.dp) ?: return null
                val boundsLeft = box.getAreaLeft(item)
                val boundsTop = box.getAreaTop(item)
                val boundsRight = box.getAreaRight(item)
                val boundsBottom = box.getAreaBottom(item)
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
                // Runs only when the size or position differs from what the trimmer last produced.
                if (state.lastSize != size || state.lastX != itemX || state.lastY != itemY) {
                    val previousX = state.lastX
                    val previousY = state.lastY
                    val previousSize = state.lastSize
                    var fittedSize: SizeF
                    // A change counts as a resize only when a previous size is remembered and the
                    // width or height differs from it.
                    if (previousSize != null && (size.width != previousSize.width
                                || size.height != previousSize.height)) {
                        // Resized: cut the size so that the scaled corners stay inside the bounds
                        val centerX = size.width / 2.0f + itemX
                        val centerY = size.height / 2.0f + itemY
                        val halfWidth = size.width / 2.0f * scaleX
                        val halfHeight = size.height / 2.0f * scaleX
                        val topLeft = PointF(centerX - halfWidth, centerY - halfHeight)
                        val bottomRight = PointF(centerX + halfWidth, centerY + halfHeight)
                        // The corners are scaled around the centre. For example, with x 0, width
                        // 200, scale 1 and minX 10, the top-left x is 0, which is outside, so the
                        // width becomes min(|200 − 10|, 200) = 190. The height is handled the same
                        // way.
                        fittedSize = if (!BriraLiaUtils.isPointInBounds(topLeft, minX, minY, maxX, maxY)) {
                            SizeF(min(abs(bottomRight.x - minX), size.width),
                                min(abs(bottomRight.y - minY), size.height))
                        } else {
                            size
                        }
                        // When the bottom-right corner is outside, the size is cut to its distance
                        // from the top-left corner, starting from the already cut size.
                        if (!BriraLiaUtils.isPointInBounds(bottomRight, minX, minY, maxX, maxY)) {
                            fittedSize = SizeF(min(abs(topLeft.x - maxX), fittedSize.width),
                                min(abs(topLeft.y - maxY), fittedSize.height))
                        }
                    } else {
                        fittedSize = size
                    }
                    // The position is clamped with scale 1, using the fitted size rather than the
                    // requested one.
                    val clamped = BriraLiaUtils.clampPosition(itemX, itemY, fittedSize.width,
                        fittedSize.height, 1.0f, minX, minY, maxX, maxY)
                    var position = PointF(clamped.x, clamped.y)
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
                            // For example, a previous x of 100 and width 300 put the old right
                            // edge at 400. With a minimum size of 250 px, x is capped at 150.
                            x = x.coerceAtMost(previousBottomRight.x - minResizeSize.width)
                            y = y.coerceAtMost(previousBottomRight.y - minResizeSize.height)
                        }
                        position = PointF(x, y)
                    }
                    // The minimum is applied only when the conversion gave a positive size. It is
                    // applied after the bounds fit, so the minimum wins over the fit.
                    if (!(minResizeSize.width <= 0.0f) && !(minResizeSize.height <= 0.0f)) {
                        fittedSize = SizeF(fittedSize.width.coerceAtLeast(minResizeSize.width),
                            fittedSize.height.coerceAtLeast(minResizeSize.height))
                    }
                    // Remembering the fitted values stops the corrected widget from triggering the
                    // fit again on the next call.
                    state.lastSize = fittedSize
                    state.lastX = position.x
                    state.lastY = position.y
                    if (size != fittedSize || position.x != itemX || position.y != itemY) {
                        // The returned change carries both the fitted size and the adjusted
                        // position.
                        return item.copyWidgetAs(WidgetResizeChange(fittedSize, position))
                    }
                }
                return null
            }
        }
    }
}
