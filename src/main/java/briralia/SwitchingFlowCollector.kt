package briralia

import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ShadowStyleV3
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

// Several collectors share this class; caseIndex selects which mapping is applied before forwarding.
class SwitchingFlowCollector(
    val caseIndex: Int,
    val downstream: Any?,
    val source: Any?,
) : FlowCollector<Any?> {
    /**
     * Every branch hard-casts value, source and downstream to one fixed type, so a collector built
     * with the wrong caseIndex fails with ClassCastException on its first emit.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val supported = (value as Boolean) && BriraLiaSupportChecker.isCustomAodSupported(source as BriraLiaSupportChecker)
                (downstream as FlowCollector<Any?>).emit(supported)
            }

            1 -> {
                value as Boolean
                // The Boolean value only triggers a re-read; the ids are read fresh on each
                // emission and only the "widget" type is kept.
                val widgetIds = ((source as DummyAppWidgetIdsCleaner).itemIdReaderProvider.get() as ItemIdReaderLegacyImpl)
                    .readItemIds().filter { it.type == "widget" }
                (downstream as FlowCollector<Any?>).emit(widgetIds)
            }

            2 -> {
                value as LockScreenItem
                val state = source as ColorAttributeViewModel

                // Copies colorList into a new list so currentColors does not share the same list
                // instance.
                state.currentColors = state.colorList + emptyList()

                (downstream as FlowCollector<Any?>).emit(false)
            }

            3 -> {
                val colorList = (source as ColorPickerViewModel).colorList
                (downstream as FlowCollector<Any?>).emit(
                    if (value as Boolean) colorList + listOf(587202559) else colorList)
            }

            4 -> {
                val fingerPrintItem = value as FingerPrintItem
                // A jsonFileName on the item wins; otherwise the first entry of the resource array
                // is used, and an empty array yields null.
                val animationName = fingerPrintItem.jsonFileName ?: (source as ContextHolder).contextProvider.get().resources
                    .getStringArray(R.array.finger_print_animation_file_name).toList().firstOrNull()
                (downstream as FlowCollector<Any?>).emit(animationName)
            }

            5 -> (downstream as FlowCollector<Any?>).emit((source as ItemSpecViewModel).uiSpecConverter
                .withValue(HeightRatioConverter(value as HelpTextItem, 1)))

            6 -> {
                val textColor = (value as Number).toInt()
                val provider = source as PowerManagerFactory
                // A white text color picks the shadow style made for white text; any other color
                // uses the common shadow style.
                val isDarkMode = AppLog.isWhiteColor(textColor)
                val readStyledAttributes = ShadowStyleV3()
                val applicationContext = provider.contextProvider.get()
                val obtainStyledAttributes = applicationContext.obtainStyledAttributes(
                    (if (isDarkMode) R.style.common_keyguard_white_bg_text_shadow else R.style.common_keyguard_text_shadow), ThemeAttributes2.attrIds)
                // The typed array is recycled in finally so it is released even when a read
                // throws; it must not be touched after recycle.
                try {
                    // The indices refer to positions in ThemeAttributes2.attrIds, not to resource
                    // ids, so reordering that array changes which attribute each field reads.
                    readStyledAttributes.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f)
                    readStyledAttributes.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f)
                    readStyledAttributes.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f)
                    readStyledAttributes.shadowColor = obtainStyledAttributes.getInt(6, 0)
                } finally {
                    obtainStyledAttributes.recycle()
                }
                (downstream as FlowCollector<Any?>).emit(readStyledAttributes)
            }

            7 -> {
                val display = value as Display
                val isFullscreen = ((source as EnvironmentFlowFactory).aodFullscreenRepositoryProvider.get() as AodFullscreenRepository)
                    .isFullscreen(display)
                (downstream as FlowCollector<Any?>).emit(isFullscreen)
            }

            8 -> {
                val fileRepository = source as IsFileFromBriraLiaFileProvider
                val lockIconItem = value as LockIconItem
                (downstream as FlowCollector<Any?>).emit(fileRepository.invoke(lockIconItem.lockIconUri) ||
                    fileRepository.invoke(lockIconItem.unlockIconUri))
            }

            9 -> {
                val boundSizeState = source as BoundSizeState
                val sizeF = value as SizeF
                (downstream as FlowCollector<Any?>).emit(Size(
                    BoundSizeState.scaledDimension(boundSizeState, sizeF.width, boundSizeState.widthRatio),
                    BoundSizeState.scaledDimension(boundSizeState, sizeF.height, boundSizeState.heightRatio)))
            }

            10 -> {
                val fromProviderUri = value as String?
                val fileRepository = source as RequestUriPermission
                // Permission is granted only for URIs the BriraLia provider owns; the URI is
                // forwarded unchanged either way, including null.
                if (fromProviderUri != null && fileRepository.fileRepository.get().isBriraLiaProviderUri(fromProviderUri)) {
                    fileRepository.fileRepository.get().grantFilePermission(
                        "sticker_image", fileRepository.fileRepository.get().getFileName(fromProviderUri))
                }
                (downstream as FlowCollector<Any?>).emit(fromProviderUri)
            }

            // Here downstream is not a collector but the list of active interactions, and nothing
            // is forwarded; only the MutableState in source is updated.
            11 -> {
                // Tracks the interactions still active; the state is true while any remains.
                val interaction = value as Interaction
                val list = downstream as ArrayList<Any?>
                // A NoOpInteraction is recorded as started; each holder type carries the press it
                // ends, so removing it keeps the list to unfinished interactions only.
                if (interaction is NoOpInteraction) {
                    list.add(interaction)
                } else if (interaction is PressInteractionHolder2) {
                    list.remove(interaction.press)
                } else if (interaction is PressInteractionHolder3) {
                    list.remove(interaction.press)
                } else if (interaction is PressInteractionHolder) {
                    list.remove(interaction.press)
                }
                (source as MutableState<Boolean>).value = !list.isEmpty()
            }

            12 -> {
                val item = value as LockScreenItem
                val itemListViewModel = source as ItemListViewModel
                (downstream as FlowCollector<Any?>).emit(
                    ((1.0f - item.alpha) * 100).roundToInt().coerceIn(0, itemListViewModel.maxItems))
            }

            else ->  {
                val tileWidgetController = source as TileWidgetController
                val widgetItem = value as WidgetItem
                (downstream as FlowCollector<Any?>).emit(
                    SizeF((tileWidgetController.uiSpecConverter.withValue(WidgetSizeLambda(widgetItem, 1)) as Number).toFloat(), (tileWidgetController.uiSpecConverter.withValue(
                        WidgetSizeLambda(widgetItem, 0)) as Number).toFloat()) to widgetItem.widgetId)
            }
        }
    }
}
