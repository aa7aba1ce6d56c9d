/*
 * Adds one new sticker item, drawn from the given URI, at a random position and scale. It reads
 * the display type, profile and display size from the environment, and builds an item ID valid for
 * any AOD state. It places the sticker inside the screen using the stored sticker size, then
 * passes the item and a trimmer-setting callback to the cache repository.
 */
package briralia

import android.content.Context
import android.util.SizeF

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.systemui.briralia.data.entity.item.StickerItemImpl

import javax.inject.Provider

import kotlin.math.roundToInt
import kotlin.random.Random


class RandomStickerAction(
    val store: AddNewStickerItemFactory,
    val index: Long,
    val zOrder: Long
) : (String) -> Unit {

    override fun invoke(themeParkUri: String) {
        val displayType = (store.environmentRepository.get() as EnvironmentRepository).display
        val environmentProvider: Provider<*> = store.environmentRepository
        val profileId = (environmentProvider.get() as EnvironmentRepository).getProfileId()
        LogUtils.logDebug(store, "run $displayType, $profileId")

        val environment = environmentProvider.get() as EnvironmentRepository
        val ss = environment.displaySizeFlow.value
        val w = ss.width
        val h = ss.height
        val havingTextureKey = index
        val zOrder = zOrder
        LogUtils.logDebug(store, "run index = $havingTextureKey, width = $w, height = $h, zOrder = $zOrder")

        val repository = store.stickerRepository.get() as StickerRepositoryImpl
        // The ID uses the display type copied with AOD set to Any, so it does not depend on the
        // current AOD state. index supplies its numeric part.
        val id: ItemID = makeItemId(
            "sticker",
            displayType.copy(aod = Display.AOD.Any),
            profileId,
            havingTextureKey
        )

        val resourceDao = repository.resourceDao
        val size = (resourceDao.get() as ResourceDao).getStickerSize()
        val random = Random.Default
        // x is a pixel offset drawn from [0, w - size), divided by w. The range is floored at 10
        // so nextDouble always gets a positive bound, even when the sticker is wider than the
        // space. Example: w 1080 and size 200 give an offset below 880, so x stays under about
        // 81%.
        val x: Dimension = (random.nextDouble((w - size).coerceAtLeast(10.0f).toDouble()).toFloat() / w).percent
        val y: Dimension = (random.nextDouble((h - size).coerceAtLeast(10.0f).toDouble()).toFloat() / h).percent

        val resources = resourceDao.get() as ResourceDao
        // The stored sticker size is in pixels; dividing by density gives whole dp. For example,
        // 300 px at density 2.625 rounds to 114 dp.
        val sizeDp = (resources.getStickerSize() /
                (resources.context.get() as Context).resources.displayMetrics.density).roundToInt()

        // One factor, drawn uniformly from [1, 2), scales both axes.
        val scaling = (random.nextDouble(1.0) + 1).toFloat()
        // The label is one-based: index 0 becomes Sticker 1.
        val itemName = "Sticker ${havingTextureKey + 1L}"
        val item: LockScreenItem = StickerItemImpl(
            id,
            -sizeDp.dp, !sizeDp.dp,
            -x, !y,
            scaling, scaling,
            0.0f, 1.0f,
            true, themeParkUri, zOrder,
            itemName
        )
        LogUtils.logInfo(repository, "make random sticker: $item")
        LogUtils.logDebug(store, "run random sticker = $item")

        // The trimmer is fetched for the new item's ID before the item is added. A trimmer of
        // another type fails this cast with ClassCastException.
        val trimmer = (store.trimmerRepository.get() as ItemTrimmerRepository).getTrimmer(item.id) as SingleItemTrimmer
        val stickerRepository = store.cacheRepository.get() as CacheRepository
        // Once in the cache the new sticker is trimmed like the editor's other items.
        stickerRepository.addItem(displayType, profileId, item, true) { stickerRepository.setTrimmer(item.id, trimmer) }
    }
}
