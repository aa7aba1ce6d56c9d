package briralia

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.not

import javax.inject.Provider

class ItemTrimmerRepositoryImpl(
    private val stickerTrimmer: Provider<MarkerInterface>,
    private val widgetTrimmer: Provider<MarkerInterface>,
    private val textViewTrimmer: Provider<MarkerInterface>,
    private val notificationTrimmer: Provider<MarkerInterface>,
    private val punchHoleTrimmer: DelegateFactory,
    private val positionTrimmer: ComplicationRepository,
    private val customShortcutTrimmer: DependencyFactory,
    private val helpTextTrimmer: DependencyFactory3,
    private val lockIconTrimmer: ProviderFactory6
) : TagProvider {

    private val fallbackTrimmer = PassThroughLockScreenItemMapper()

    override val tag: String
        get() = "ItemTrimmerRepositoryImpl"

    /**
     * Unknown types fall through to fallbackTrimmer. Most branches get a new instance from the
     * providers on each call, except the fallback and ShortcutTrimmer.
     */
    fun getTrimmer(id: ItemID): MarkerInterface {
        BriraLiaUtils.logDebug(this, "getTrimmer: $id")

        return when (id.type) {
            "sticker" -> stickerTrimmer.get()
            "punchHole" -> punchHoleTrimmer.get() as MarkerInterface
            "textview" -> textViewTrimmer.get()
            "widget" -> widgetTrimmer.get()
            "shortcut" -> ShortcutTrimmer()
            "notification" -> notificationTrimmer.get()
            "customShortcut" -> {
                // The provider's instance has its margins changed in place. If the provider
                // returns a shared object, other users will see these values too.
                val positionTrimmer = this.positionTrimmer.get() as PositionTrimmer

                with(positionTrimmer) {
                    val start: Dimension = 10.dp
                    // Top and bottom use the not() form of 10 dp, while start and end use the
                    // plain form.
                    val top: DirectionDimension = 10.dp.not()
                    val end: Dimension = 10.dp
                    val bottom: DirectionDimension = 10.dp.not()

                    this.start = start
                    this.top = top
                    this.end = end
                    this.bottom = bottom
                }

                // The custom shortcut step is chained with the position step configured above.
                ChainedLockScreenItemTransform(customShortcutTrimmer.get() as ItemTrimmerStep, positionTrimmer)
            }

            "contact_information" -> helpTextTrimmer.get() as MarkerInterface
            "lockIcon" -> lockIconTrimmer.get() as MarkerInterface
            else -> fallbackTrimmer
        }
    }
}
