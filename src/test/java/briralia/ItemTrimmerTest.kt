/*
 * Checks three editor trimmers against a real CacheRepository. Sticker trimming goes through the
 * flow that setTrimmer returns, where assigning a value runs StickerTransformer. Its
 * LockScreenItemConverter reads item bounds against the root size held in DataStoreState. The
 * z-order test registers pass-through mappers and compares ItemZOrderResolver's answer before and
 * after UpdateItemsZOrder rewrites the cached items. The punch hole test plants a configuration
 * string in the features map read through SemFloatingFeature and trims a blank punch hole item
 * with face biometrics reported on.
 */
package briralia

import android.content.Context
import android.util.SizeF
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.feature.SemFloatingFeature
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.systemui.briralia.data.entity.item.PunchHoleItemImpl
import com.samsung.systemui.briralia.data.entity.item.StickerItemImpl
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem
import kotlinx.coroutines.flow.emptyFlow
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The editor's trimming rules: an item written to its cache flow is kept inside its area (moved
 * back first, shrunk on the next pass, never below 0.8), a new item's z-order goes above the
 * cached z-ordered items and a reordering is written to them; the punch hole takes the place the
 * device's configuration gives it.
 */
@RunWith(RobolectricTestRunner::class)
class ItemTrimmerTest {

    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    private val display = environment.currentDisplay()
    private val profile = environment.getProfileId()

    // A 1000 x 2000 px root at the default density, so the 10 dp edge margin is 10 px.
    private val state = DataStoreState().apply { rootSizeFlow.value = SizeF(1000f, 2000f) }
    private val box = LockScreenItemConverter(Provider<Context> { RuntimeEnvironment.getApplication() }, Provider { state })
    /**
     * The dagger.Lazy always returns the same box, so the trimmer and the assertions read bounds
     * against the same root size.
     */
    private val converter = LazyBlockInvoker(dagger.Lazy<ConvertBox> { box })

    private fun px(value: Float, horizontal: Boolean) = DirectionDimensionImpl(value, Dimension.Type.PX, horizontal)

    /**
     * Stickers are 100 x 100 px, the scale argument sets both axes, and the index tells the ids
     * apart.
     */
    private fun sticker(index: Long, x: Float, y: Float, scale: Float = 1f, zOrder: Long = 0L): LockScreenItem =
        StickerItemImpl(ItemID("sticker", display, profile, index), px(100f, true), px(100f, false), px(x, true), px(y, false),
            scale, scale, 0f, 1f, true, "", zOrder, "Sticker")

    @Test
    fun stickerIsKeptInsideItsAreaThroughItsCacheFlow() {
        cache.putInitialItem(display, profile, sticker(0, 450f, 500f), true, null)
        // Only the id of this second sticker is used; putInitialItem already stored the item at
        // 450, 500.
        val flow = cache.setTrimmer(sticker(0, 0f, 0f).id, StickerTransformer(Provider { converter }, Provider { ScreenTypeProvider() }))!!

        // Dragged past the right edge: moved back to end at the margin.
        flow.value = sticker(0, 950f, 500f)
        // 950 + 100 would end at 1050, but the right limit is 1000 − 10 = 990, so the left edge
        // moves back to 890.
        assertEquals(890f, box.getLeft(flow.value)!!, 0.01f)

        // Grown past the area: moved first, then shrunk on the next pass until it fits (to within
        // rounding of the rotated corners).
        flow.value = sticker(0, 450f, 950f, scale = 12f)
        // Assigning the current value again runs the trimmer a second time, and this pass does the
        // shrinking.
        flow.value = flow.value
        val fitted = flow.value
        // At scale 12 the sticker is 1200 px wide, larger than the 980 px between the margins, so
        // the fitted scale must drop below 12 but not below 0.8.
        assertTrue(fitted.scaleX in 0.8f..11.99f)
        // The bounds are the 10 px margins widened by half a pixel on each side: 9.5 to 990.5
        // across and 9.5 to 1990.5 down.
        assertTrue(BriraLiaUtils.isRotatedRectInside(box.getLeft(fitted)!!, box.getTop(fitted)!!, 100f, 100f, fitted.scaleX, 0f, 9.5f, 9.5f, 990.5f, 1990.5f))

        // An item that fits is kept as it is.
        val inside = sticker(0, 300f, 300f)
        // Left 300 to 400 and top 300 to 400 lie inside the margins, and the very same instance
        // comes back, not a copy.
        assertSame(inside, StickerTransformer(Provider { converter }, Provider { ScreenTypeProvider() }).trim(inside))
    }

    @Test
    fun newItemGoesAboveTheCachedZOrderAndReorderingIsWrittenToTheCache() {
        val stickers = listOf(sticker(0, 0f, 0f, zOrder = 3L), sticker(1, 0f, 0f, zOrder = 7L))
        stickers.forEach {
            cache.putInitialItem(display, profile, it, true, null)
            // A pass-through mapper keeps the cached values exactly as put, so the z-orders read
            // back are the ones written.
            cache.setTrimmer(it.id, PassThroughLockScreenItemMapper())
        }
        // The stored-items provider throws if it is asked, so these checks also show that the
        // resolver reads only the cache here.
        val resolver = ItemZOrderResolver(Provider { environment }, Provider { error("stored items are not read") }, Provider { cache },
            Provider { ItemZOrderRepository() })
        // With cached z-orders 3 and 7, the resolver reports 7, the highest.
        assertEquals(7L, resolver.resolveZOrder())

        // UpdateItemsZOrder is invoked with new z-orders for both ids: sticker 0 gets 1 and
        // sticker 1 gets 0.
        UpdateItemsZOrder(Provider { cache })(listOf(ZOrderItem(stickers[0].id, 1L), ZOrderItem(stickers[1].id, 0L)))
        assertEquals(listOf(1L, 0L), stickers.map { (cache.getTrimmedItem(it.id)!!.value as HasZOrder).zOrder })
        // After the swap the highest cached value is 1, and the resolver follows the cache.
        assertEquals(1L, resolver.resolveZOrder())
    }

    @Test
    fun punchHoleTakesItsConfiguredPlaceScaledToTheScreenWidth() {
        @Suppress("UNCHECKED_CAST")
        val features = SemFloatingFeature::class.java.getDeclaredField("features").apply { isAccessible = true }
            .get(SemFloatingFeature.getInstance()) as HashMap<String, String>
        features["SEC_FLOATING_FEATURE_LOCKSCREEN_CONFIG_PUNCHHOLE_VI"] = "type:circle,pos:0.5:0.03,size:0.04:0.04"
        // The screen is 1000 px wide, and the asserted numbers are each fraction times that width,
        // with pos as the centre: 0.5 × 1000 − 40 / 2 = 480, 0.03 × 1000 − 40 / 2 = 10, and size
        // 0.04 × 1000 = 40.
        environmentDao.screenSize.value = SizeF(1000f, 2000f)
        // Reports face biometrics on and a secure lock; observeIsSecure never emits.
        val faceLock = object : LockStateRepository {
            override fun isFaceBiometricOn() = true
            override fun isSecure() = true
            override fun observeIsSecure() = emptyFlow<Boolean>()
        }
        val trimmer = PunchHoleTrimmer(PunchHoleUseCaseProvider(Provider { environment }, Provider { PunchHoleRepositoryImpl(Provider { ScreenTypeProvider() }) }),
            Provider { faceLock })
        try {
            val trimmed = trimmer.trim(PunchHoleItemImpl(ItemID("punchHole", display, profile, 0L), px(0f, true), px(0f, false),
                px(0f, true), px(0f, false), false, UndefinedColor(), null))
            assertEquals(listOf(480f, 10f, 40f, 40f), listOf(trimmed.x.value, trimmed.y.value, trimmed.width.value, trimmed.height.value))
            // The item is passed in disabled and comes back enabled.
            assertTrue(trimmed.isEnabled)
        } finally {
            features.clear()
        }
    }
}
