/*
 * Adds a text item to the lock screen editor when the per-type limit allows it. It takes the next
 * index and a z-order one past the resolved value, and builds an id for the current display and
 * profile. The text is placed at a random spot, cached with its trimmer, and the panel is closed
 * and told the new id. The casts of the five constructor values fix the order callers must pass
 * them in.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import kotlin.random.Random

/**
 * Shared action whose work is picked by [kind]: 0 adds a new text item (the add-text entry's
 * action, AddTextViewItemIfPossible).
 */
class TextViewItemCreator(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val kind: Int
) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val itemLimitChecker = first as ItemLimitChecker
        val itemIndexLookup = second as ItemIndexLookup
        val itemZOrderResolver = third as ItemZOrderResolver
        val useCase = fourth as AddTextViewItemUseCase
        val cellActions = fifth as PanelActions
        // At the limit nothing is created, and Unit is still returned.
        if (ItemLimitChecker.isWithinLimit(itemLimitChecker, "textview")) {
          val index = itemIndexLookup.maxIndexForType("textview") + 1 // keep as long value
          val zOrder = itemZOrderResolver.resolveZOrder() + 1

          val displayRepository = useCase.displayRepository
          val display = displayRepository.get().currentDisplay
          val profileId = displayRepository.get().profileId
          useCase.logInfoFor("run $display, $profileId")
          val size: SizeF = displayRepository.get().displaySizeFlow.value
          val width: Float = size.width
          val height: Float = size.height
          useCase.logInfoFor("run index = $index, width = $width, height = $height, zOrder = $zOrder")

          val logTag = TextViewLogTag()
          val isFullscreen = useCase.displayChecker.get().isFullscreenDisplay(display)
          // On a fullscreen display the id uses orientation Any, so the item is not tied to one
          // orientation; otherwise the current display is used as it is.
          val itemDisplay = if (isFullscreen) {
            display.copy(orientation = Display.Orientation.Any)
          } else display
          val id = makeItemId("textview", itemDisplay, profileId, index)

          // Keep the random position far enough from the right and bottom edges.
          val minWidth = (5 * 70.0f * 0.6f).coerceAtLeast(100.0f)
          // Both margins are constants: 5 * 70 * 0.6 gives a minWidth of 210, and minHeight stays
          // 105, both above their floors.
          val minHeight = 105.0f.coerceAtLeast(50.0f)
          // Positions are fractions of the display. On a display 1080 wide, x is drawn from [0,
          // 870) and then divided by 1080. A span under 10 is raised to 10.
          val x = (Random.nextDouble((width - minWidth).coerceAtLeast(10.0f).toDouble()).toFloat() / width).percent
          val y = (Random.nextDouble((height - minHeight).coerceAtLeast(10.0f).toDouble()).toFloat() / height).percent

          // The 70 here is the same size the width margin above allows for.
          val newItem: LockScreenItem = TextViewItemImpl(
            id,
            -wrap_content,
            !wrap_content,
            -x,
            !y,
            2.0f,
            2.0f,
            0.0f,
            1.0f,
            true,
            "",
            70.0f,
            null,
            TextAlignment.Normal,
            zOrder,
            UndefinedColor()
          )
          logTag.logDebug("make new textview: $newItem")
          useCase.logInfoFor("run new textview = $newItem")

          // The trimmer is looked up by the new id before caching. The cast needs a
          // SingleItemTrimmer, and any other type throws ClassCastException.
          val trimmer = useCase.trimmerRepository.get().getTrimmer(newItem.id) as SingleItemTrimmer
          val tileRepository = useCase.tileRepository.get() as CacheRepository
          // Once in the cache the new text is trimmed like the editor's other items.
          tileRepository.addItem(display, profileId, newItem, true) { tileRepository.setTrimmer(newItem.id, trimmer) }

          val newId = newItem.id
          // The panel is dismissed before it is told the added id.
          cellActions.onDismiss()
          cellActions.onItemAdded(newId)
        }
        return Unit
      }
      // Kind 0 is the one the project creates; any other kind is refused.
      else -> throw IllegalArgumentException("Unknown kind $kind")
    }
  }
}
