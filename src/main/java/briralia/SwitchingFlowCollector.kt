/*
 * Turns each upstream value into the form a downstream collector expects. emit casts the incoming
 * value and the source object to the types implied by caseIndex, derives one result and forwards
 * it to downstream. The cases cover widget filtering, fingerprint animation names, text-shadow
 * styles, lock icon checks, size scaling, URI permission grants and widget sizing. A value or
 * source whose type does not match its case fails its cast with ClassCastException.
 */
package briralia

import android.content.Context
import android.util.Size
import android.util.SizeF
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ShadowStyleV3
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import kotlinx.coroutines.flow.FlowCollector

// Several collectors share this class; caseIndex selects which mapping is applied before forwarding.
class SwitchingFlowCollector(
    val caseIndex: Int,
    val downstream: Any?,
    val source: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            1 -> {
                value as Boolean
                // Reads the current snapshot from source and emits only the items whose type is
                // exactly "widget"; an empty snapshot yields an empty list.
                val widgetIds = ((source as DummyAppWidgetIdsCleaner).internal.get() as ItemIdSnapshot)
                    .items.filter { it.type == "widget" }
                (downstream as FlowCollector<Any?>).emit(widgetIds)
            }

            4 -> {
                val fingerPrintItem = value as FingerPrintItem
                // A non-null jsonFileName wins; otherwise the first entry of the resource array is
                // used, and null is emitted if that array is empty.
                val animationName = fingerPrintItem.jsonFileName ?: ((source as ContextHolder).context.get() as Context).resources
                    .getStringArray(R.array.finger_print_animation_file_name).toList().firstOrNull()
                (downstream as FlowCollector<Any?>).emit(animationName)
            }

            6 -> {
                val textColor = (value as Number).toInt()
                val provider = source as PowerManagerFactory
                // The result of isWhiteColor selects between the two shadow styles below.
                val isDarkMode = AppLog.isWhiteColor(textColor)
                val readStyledAttributes = ShadowStyleV3()
                val applicationContext = provider.contextProvider.get() as Context
                // The indices read below are positions within ThemeAttributes2.attrIds, so they
                // must stay in step with that array's order.
                val obtainStyledAttributes = applicationContext.obtainStyledAttributes(
                    (if (isDarkMode) R.style.common_keyguard_white_bg_text_shadow else R.style.common_keyguard_text_shadow), ThemeAttributes2.attrIds)
                try {
                    // Each attribute missing from the chosen style falls back to 0, which leaves
                    // ShadowStyleV3 with no radius, offset or color.
                    readStyledAttributes.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f)
                    readStyledAttributes.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f)
                    readStyledAttributes.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f)
                    readStyledAttributes.shadowColor = obtainStyledAttributes.getInt(6, 0)
                } finally {
                    // Recycling in finally releases the TypedArray even if one of the reads
                    // throws.
                    obtainStyledAttributes.recycle()
                }
                (downstream as FlowCollector<Any?>).emit(readStyledAttributes)
            }

            8 -> {
                // Emits true when either the lock or the unlock URI passes the check; because of
                // short-circuiting, the unlock URI is not checked once the lock URI passes.
                val fileRepository = source as IsFileFromBriraLiaFileProvider
                val lockIconItem = value as LockIconItem
                (downstream as FlowCollector<Any?>).emit(fileRepository.invoke(lockIconItem.lockIconUri) ||
                    fileRepository.invoke(lockIconItem.unlockIconUri))
            }

            9 -> {
                val boundSizeState = source as SizeConverter
                // Width and height are scaled separately, width with firstRatio and height with
                // secondRatio, and the results are packed into an integer Size.
                val sizeF = value as SizeF
                (downstream as FlowCollector<Any?>).emit(Size(
                    SizeConverter.scaledSize(boundSizeState, sizeF.width, boundSizeState.firstRatio),
                    SizeConverter.scaledSize(boundSizeState, sizeF.height, boundSizeState.secondRatio)))
            }

            10 -> {
                val fromProviderUri = value as String?
                val fileRepository = source as RequestUriPermission
                // Permission is granted only for URIs the BriraLia provider owns; the URI is
                // forwarded unchanged either way, including null.
                if (fromProviderUri != null && fileRepository.fileRepository.get().isBriraLiaProviderUri(fromProviderUri)) {
                    // The grant uses the "sticker_image" key and the file name taken from the same
                    // URI that passed the provider check.
                    fileRepository.fileRepository.get().grantFilePermission(
                        "sticker_image", fileRepository.fileRepository.get().getFileName(fromProviderUri))
                }
                (downstream as FlowCollector<Any?>).emit(fromProviderUri)
            }

            else ->  {
                val tileWidgetController = source as TileWidgetController
                // Emits a Pair of a SizeF and the widget id: the width comes from
                // WidgetSizeConverter with argument 1 and the height from argument 0, each
                // converted to a Float through Number.
                val widgetItem = value as WidgetItem
                (downstream as FlowCollector<Any?>).emit(
                    SizeF((tileWidgetController.uiSpecConverter.withValue(WidgetSizeConverter(widgetItem, 1)) as Number).toFloat(), (tileWidgetController.uiSpecConverter.withValue(
                        WidgetSizeConverter(widgetItem, 0)) as Number).toFloat()) to widgetItem.widgetId)
            }
        }
    }
}
