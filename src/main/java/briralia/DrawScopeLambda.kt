/*
 * Acts as a single-argument function whose behaviour is chosen by `kind`, casting `payload` and
 * the argument `o` to the types that branch expects. Some branches do small jobs inline: setting
 * layer alpha, reacting to a feedback interaction state, clipping drawing to a path, starting IO
 * work on a view model, formatting a listening-log line or copying a z-order. The others hand
 * `payload` and `o` straight to a static helper and return its result. The default branch adds a
 * new widget item to the cache and then dismisses the plugin dialog.
 */
package briralia

import android.app.Dialog
import android.util.Log
import android.util.SizeF

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.TextKt
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Provider

import kotlin.jvm.internal.TypeReference
import kotlin.random.Random
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

/**
 * Both properties are fixed at construction, so one instance always runs the same branch. A `kind`
 * that does not match the type of `payload` fails with a ClassCastException on the first call, not
 * at construction.
 */
class DrawScopeLambda(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Inline branches return Unit, except 19 (a String) and 22 (an item). Any `kind` not listed
     * falls to the default branch, which checks `isWithinLimit("widget")` before doing anything
     * else. If the check passes, the new item's index is `maxIndexForType("widget") + 1` and its
     * zOrder is `resolveZOrder() + 1`; a max index of 4 gives index 5. The tile position is
     * Integer.MIN_VALUE when `tileId` has no TileHolder. Horizontal placement is
     * `nextDouble(max(width - stickerSize, 10))/width`: width 1080 and sticker size 120 give a
     * fraction in [0, 960/1080 ≈ 0.889). Vertical placement works the same way with height. The
     * dialog is dismissed whether or not the limit check passes.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        // The provider is invoked on every call and its Number result is narrowed to Float.
        0 -> { val holder = this.payload as AlphaProvider; (o as GraphicsLayerScope).alpha = (holder.alphaProvider.invoke() as Number).toFloat(); Unit }
        // Debug logs are written only while the node is attached and LocalDebugEnabled is true.
        // The new state is always stored. An animation is launched only when the state changed,
        // the node is attached and LocalSeslIgnoreFeedbackEffect is false. Storing the same state
        // again does nothing further.
        1 -> { val feedbackNode = this.payload as FeedbackDrawNode; val state = o as InteractionState; val message = "update interactionState ${feedbackNode.interactionState}"; if (feedbackNode.node.isAttached) { if (feedbackNode.currentValueOf(InteractionDebugFlag.LocalDebugEnabled) as Boolean) { Log.d("SeslFeedback", message); } }; val unchanged = feedbackNode.interactionState == state; feedbackNode.interactionState = state; if (!unchanged) { if (feedbackNode.node.isAttached) { if (feedbackNode.currentValueOf(InteractionDebugFlag.LocalDebugEnabled) as Boolean) { Log.d("SeslFeedback", "[updateAnimation] called"); } }; if (!feedbackNode.node.isAttached) { val skipMessage = "[updateAnimation] Skipped. Node is not attached ${feedbackNode.node.isAttached}"; if (feedbackNode.node.isAttached) { if (feedbackNode.currentValueOf(InteractionDebugFlag.LocalDebugEnabled) as Boolean) { Log.d("SeslFeedback", skipMessage); } } } else { if (feedbackNode.currentValueOf(IgnoreFeedbackFlag.LocalSeslIgnoreFeedbackEffect) as Boolean) { if (feedbackNode.node.isAttached) { if (feedbackNode.currentValueOf(InteractionDebugFlag.LocalDebugEnabled) as Boolean) { Log.d("SeslFeedback", "[updateAnimation] Skipped. ignored by LocalSeslIgnoreFeedbackEffect") } } } else { feedbackNode.coroutineScope.launch(block = AnimateRecoilSuspend(5, feedbackNode, null) as suspend CoroutineScope.() -> Unit) } } }; Unit }
        // Draws the payload scope's content and ignores the argument.
        2 -> { val scope = this.payload as ContentDrawScope; scope.drawContent(); Unit }
        3 -> { val spec = this.payload as SwitchDrawSpec; spec.draw(o as DrawScope); Unit }
        // The size is read and the canvas saved before clipping. The `finally` block passes that
        // saved size to `restoreAndResize`, so this step runs even if `drawContent` throws.
        // Content outside `path` is cut off because the clip uses Intersect.
        4 -> { val path = this.payload as Path; val scope = o as ContentDrawScope; val intersect = ClipOp.Intersect; val drawContext: DrawContext = scope.drawContext; val size = drawContext.size; drawContext.canvas.save(); try { drawContext.transform.clipPath(path, intersect); scope.drawContent() } finally { ComposeLayoutSetter.restoreAndResize(drawContext, size); }; Unit }
        // Branches 5 to 11 pass the payload and the typed argument to a static helper and return
        // whatever it returns. The primitive branches unbox `o`, so a null argument throws.
        5 -> SlotTable.a(this.payload as SlotTable, o as MovableContentStateReference)
        6 -> SnapshotMutableDoubleStateImpl.a(this.payload as SnapshotMutableDoubleStateImpl, o as Double)
        7 -> SnapshotMutableFloatStateImpl.a(this.payload as SnapshotMutableFloatStateImpl, o as Float)
        8 -> SnapshotMutableIntStateImpl.a(this.payload as SnapshotMutableIntStateImpl, o as Int)
        9 -> SnapshotMutableLongStateImpl.a(this.payload as SnapshotMutableLongStateImpl, o as Long)
        10 -> SnapshotMutableStateImpl.a(this.payload as SnapshotMutableStateImpl<Any?>, o)
        11 -> SnapshotStateObserver.c(this.payload as SnapshotStateObserver, o)
        // The theme-park string is captured in a StringArgLambda with code 24, which runs through
        // the view model's `launchOnIO`.
        12 -> { val viewModel = this.payload as StickerAttributeViewModel; val themeParkUri = o as String; BaseViewModel.launchOnIO(viewModel, StringArgLambda(themeParkUri, 24)); Unit }
        13 -> StyleOuterNode.b(this.payload as StyleOuterNode, o as GraphicsLayerScope)
        14 -> TextContextMenuModifierKt.b(this.payload as TextContextMenuBuilderScope, o as Function1<*, *>)
        15 -> TextFieldCoreModifierNode.a(this.payload as TextFieldCoreModifierNode, o as LayoutCoordinates)
        16 -> TextFieldScrollKt.a(this.payload as TextFieldScrollerPosition, o as Float)
        17 -> TextKt.a(this.payload as TextLinkStyles, o as AnnotatedString.Range<*>)
        // The CharSequence is copied with `toString()` before it is captured. Later changes to a
        // mutable source therefore do not reach the launched work.
        18 -> { val viewModel = this.payload as TextViewAttributeViewModel; val text = o as CharSequence; val newText = text.toString(); BaseViewModel.launchOnIO(viewModel, StringArgLambda(newText, 27)); Unit }
        // Produces one tab-indented line, for example `\t[<formatted time>] isListening:true`. The
        // time is formatted with the accessor's formatter.
        19 -> { val accessor = this.payload as RemoteDataAccessor; val pair = o as Pair<*, *>; "\t[${(pair.first as LocalDateTime).format(accessor.formatter as DateTimeFormatter)}] isListening:${(pair.second as Boolean)}" }
        20 -> TripleSerializer.a(this.payload as TripleSerializer<*, *, *>, o as ClassSerialDescriptorBuilder)
        21 -> TypeReference.a(this.payload as TypeReference, o as KTypeProjection)
        // Items that do not implement HasZOrder are returned unchanged. Items that do get a copy
        // carrying the payload item's zOrder.
        22 -> { val item = this.payload as ZOrderItem; val current = o as LockScreenItem; if (current is HasZOrder) current.copyZOrderAs(item.zOrder) else current }
        23 -> WideNavigationRailStateImpl.Companion.b(this.payload as AnimationSpec<*>, o as WideNavigationRailValue)
        else -> { val adapter = this.payload as WidgetPanelListAdapter; val indexLookup = adapter.maxItemIndexProvider; val tileId = o as Int; val limitChecker = adapter.appendAvailabilityChecker; val zOrderResolver = adapter.maxZOrderProvider; if (limitChecker.isWithinLimit("widget")) { indexLookup.maxIndexForType("widget"); zOrderResolver.resolveZOrder(); val addNewWidgetItem = adapter.addNewWidgetItem; val index = indexLookup.maxIndexForType("widget") + 1L; val zOrder = zOrderResolver.resolveZOrder() + 1L; val environmentProvider: Provider<*> = addNewWidgetItem.environmentRepositoryProvider; val display = (environmentProvider.get() as EnvironmentRepository).getDisplay(); val profileId = (environmentProvider.get() as EnvironmentRepository).getProfileId(); val tileRepositoryProvider = addNewWidgetItem.tileRepositoryProvider; val tilesController = (tileRepositoryProvider.get() as TileListeningController).tileFacade.controller as TilesDataController; val tileHolder = tilesController.tileDataByTileId.get(tileId) as TileHolder?; val position: Int; if (tileHolder != null) { val requester = tilesController.dataRequester; val tileProvider = tileHolder.provider; val callback = WidgetCallback(tilesController, 1, 0); val dataProvider = requester as AppWidgetDataProvider; val key = dataProvider.createKey(Integer.MIN_VALUE, tileProvider); callback.invoke(key); position = key.position } else { position = Integer.MIN_VALUE }; val tile = (tileRepositoryProvider.get() as TileListeningController).tileFacade.tileAt(position); val wrapper = if (tile != null) { TileContentWrapper(tile) } else null; val settingAvailable = wrapper?.isSettingAvailable() ?: false; BriraLiaUtils.logInfoFor(addNewWidgetItem, "run $display, $profileId"); val environment = environmentProvider.get() as EnvironmentRepository; val displaySize = ((environment as EnvironmentRepositoryImpl).displaySizeFlow.value as StateFlow<*>).value as SizeF; val width = displaySize.width; val height = displaySize.height; BriraLiaUtils.logInfoFor(addNewWidgetItem, "run index = $index, width = $width, height = $height, zOrder = $zOrder"); val widgetRepository = (addNewWidgetItem.widgetRepositoryProvider.get() as WidgetRepository) as ResourceHolder; val anyAodDisplay = display.copy(aod = Display.AOD.Any); val id: ItemID = widgetRepository.itemIdFactory.create(IdConverter.makeItemId("widget", anyAodDisplay, profileId, index)); val stickerSize = (widgetRepository.sizeProvider.get() as StickerSizeProvider).getStickerSize(); val random = Random.Default; val margin: Float = stickerSize.toFloat(); val percent: Dimension = (random.nextDouble((width - margin).coerceAtLeast(10.0f).toDouble()).toFloat() / width).percent; val percent2: Dimension = (random.nextDouble((height - margin).coerceAtLeast(10.0f).toDouble()).toFloat() / height).percent; val zero = 0; val item: LockScreenItem = WidgetItemImpl(id, -wrap_content, !wrap_content, -percent, !percent2, 1.0f, true, -1, position, zOrder, settingAvailable, -zero.dp, !zero.dp, 20); val trimmer = (addNewWidgetItem.trimmerRepositoryProvider.get() as ItemTrimmerRepositoryImpl).getTrimmer(item.id); val singleItemTrimmer = trimmer as SingleItemTrimmer; val cacheSource = addNewWidgetItem.cacheRepositoryProvider.get() as CacheSource; val action = ItemActionLambda(cacheSource, item, 3, singleItemTrimmer); (cacheSource as CacheRepository).addItem(display, profileId, item, true, action); adapter.clientRequesterHolder.send(ComposeFunctionSelector(13), false) }; val dialog: Dialog? = adapter.pluginDialogManager.dialog; dialog?.dismiss(); Unit }
    }
}
