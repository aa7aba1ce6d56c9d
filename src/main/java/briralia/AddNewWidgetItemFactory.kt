/*
 * Creates a widget item for the lock screen of the current display and profile, then stores it in
 * the cache. invoke reads the display, profile and display size from the environment repository,
 * and resolves a widget id through the tile data controller. It places the item at a random
 * fraction of the display, and hands the item and its trimmer to the cache repository. Each
 * repository is fetched from its provider inside invoke.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrap_content
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl

import javax.inject.Provider

import kotlin.random.Random

/**
 * Each provider's value is cast to a concrete type inside invoke, so a provider that supplies
 * another type fails there with a ClassCastException.
 */
public class AddNewWidgetItemFactory(
    @JvmField public val widgetRepository: Provider<*>,
    @JvmField public val cacheRepository: Provider<*>,
    @JvmField public val environmentRepository: Provider<*>,
    @JvmField public val trimmerRepository: Provider<*>,
    @JvmField public val tileRepository: Provider<*>
) : TagProvider {

    /**
     * Adds the tile's widget as a new item of the current display and profile: one index past
     * [maxIndex], above [maxZOrder], at a random place, with a widget id newly bound to the tile's
     * provider (none when the tile is unknown), then puts it in the cache with its trimmer.
     */
    operator fun invoke(child: ItemStyle, maxIndex: Long, maxZOrder: Long) {
        val environment = environmentRepository.get() as EnvironmentRepository
        val display = environment.display
        val profileId = environment.getProfileId()
        // Index and z-order are one past the given maxima: maxIndex 4 and maxZOrder 9 give index 5
        // and zOrder 10.
        val index = maxIndex + 1L
        val zOrder = maxZOrder + 1L
        val tileFacade = (tileRepository.get() as TileListeningController).tileFacade
        val tilesController = tileFacade.tilesDataController
        // The child's widgetId is looked up as a tile id. With no entry, no data request is made
        // and widgetId falls back to Integer.MIN_VALUE.
        val tileHolder = tilesController.tileDataByTileId[child.widgetId]
        val widgetId = if (tileHolder != null) {
            // The position of the key returned by this request becomes the new widget id.
            val key = tilesController.dataRequester.requestTileData(Integer.MIN_VALUE, tileHolder.provider)
            WidgetCallback(tilesController, 1, 0).invoke(key)
            key.position
        } else Integer.MIN_VALUE
        // settingAvailable is false whenever getTile returns null for the widget id.
        val settingAvailable = tileFacade.getTile(widgetId)?.let { TileContentWrapper(it).isSettingAvailable } ?: false
        BriraLiaUtils.logInfoFor(this, "run $display, $profileId")
        val size = environment.displaySizeFlow.value
        val width = size.width
        val height = size.height
        BriraLiaUtils.logInfoFor(this, "run index = $index, width = $width, height = $height, zOrder = $zOrder")
        // The id uses a copy of the display with AOD set to Any, while addItem below receives the
        // display unchanged.
        val id = makeItemId("widget", display.copy(aod = Display.AOD.Any), profileId, index)
        // As for a sticker: a random place at least the sticker size inside the display.
        val margin = ((widgetRepository.get() as WidgetRepositoryImpl).resourceDaoProvider.get().getStickerSize()).toFloat()
        // x and y are fractions of the display size. With width 1080 and margin 200, the draw lies
        // in [0, 880) and x in [0, 0.815). When width minus margin is below 10, the bound becomes
        // 10.
        val x: Dimension = (Random.Default.nextDouble((width - margin).coerceAtLeast(10.0f).toDouble()).toFloat() / width).percent
        val y: Dimension = (Random.Default.nextDouble((height - margin).coerceAtLeast(10.0f).toDouble()).toFloat() / height).percent
        val item: LockScreenItem = WidgetItemImpl(id, -wrap_content, !wrap_content, -x, !y, 1.0f, true, -1, widgetId, zOrder, settingAvailable, -0.dp, !0.dp, 20)
        // The trimmer is looked up by the new item's id before the item is added, then attached to
        // that id in the callback passed to addItem.
        val trimmer = (trimmerRepository.get() as ItemTrimmerRepository).getTrimmer(item.id) as SingleItemTrimmer
        val cacheRepository = cacheRepository.get() as CacheRepository
        cacheRepository.addItem(display, profileId, item, true) { cacheRepository.setTrimmer(item.id, trimmer) }
    }

    override val tag: String get() {
        return "AddNewWidgetItem"
    }
}
