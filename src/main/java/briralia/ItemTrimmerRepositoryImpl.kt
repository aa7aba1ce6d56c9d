/*
 * Picks a trimmer callback for a lock screen item by the type string of its ID, mostly by fetching
 * an instance from an injected provider or factory. Custom shortcuts instead get their own trimmer
 * chained with a position trimmer that has 10 dp insets. Shortcuts get a new ShortcutTrimmer on
 * each call. Unknown types fall back to one shared pass-through mapper.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.not

import javax.inject.Provider

class ItemTrimmerRepositoryImpl(
    private val stickerTrimmer: Provider<ItemCallback>,
    private val widgetTrimmer: Provider<ItemCallback>,
    private val textViewTrimmer: Provider<ItemCallback>,
    private val notificationTrimmer: Provider<ItemCallback>,
    private val punchHoleTrimmer: DelegateFactory<*>,
    private val positionTrimmer: ComplicationRepository<*>,
    private val customShortcutTrimmer: Provider<*>,
    private val helpTextTrimmer: DependencyFactory3,
    private val lockIconTrimmer: ProviderFactory6
) : ItemTrimmerRepository, TagProvider {

    /**
     * This instance is created once and returned for every unmatched type, so every unrecognized
     * ID gets the same object.
     */
    private val fallbackTrimmer = PassThroughLockScreenItemMapper()

    override val tag: String
        get() = "ItemTrimmerRepositoryImpl"

    override fun getTrimmer(id: ItemID): ItemCallback {
        BriraLiaUtils.logDebug(this, "getTrimmer: $id")

        return when (id.type) {
            "sticker" -> stickerTrimmer.get()
            "punchHole" -> punchHoleTrimmer.get() as ItemCallback
            "textview" -> textViewTrimmer.get()
            "widget" -> widgetTrimmer.get()
            "shortcut" -> ShortcutTrimmer()
            "notification" -> notificationTrimmer.get()
            "customShortcut" -> {
                // The position trimmer is given 10 dp insets on all four sides before it is
                // chained. The top and bottom values go through not() to become DirectionDimension
                // values.
                val positionTrimmer = this.positionTrimmer.get() as SingleItemPositionTrimmer

                with(positionTrimmer) {
                    val start: Dimension = 10.dp
                    val top: DirectionDimension = 10.dp.not()
                    val end: Dimension = 10.dp
                    val bottom: DirectionDimension = 10.dp.not()

                    this.startInset = start
                    this.topInset = top
                    this.endInset = end
                    this.bottomInset = bottom
                }

                // The custom shortcut trimmer and the configured position trimmer are combined
                // into one callback, passed in that order.
                ChainedLockScreenItemTransform(customShortcutTrimmer.get() as ItemCallback, positionTrimmer)
            }

            "contact_information" -> helpTextTrimmer.get() as ItemCallback
            "lockIcon" -> lockIconTrimmer.get() as ItemCallback
            else -> fallbackTrimmer
        }
    }
}
