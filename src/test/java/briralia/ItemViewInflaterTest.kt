/*
 * Builds a lock item view inflater for the editor over one environment repository and one item
 * cache, which share a single EnvironmentDao, so writing the DAO's state drives every flow the
 * inflater listens to. The first test puts a shortcut into the cache and wraps its content through
 * the inflater's trimmed item flow. It then checks the container's position, size and visibility
 * before and after the display cache flips. The second test collects the inflater's brightness
 * flow while the display switches to the AOD alone. Changes take effect only after the main looper
 * is idled.
 */
package briralia

import android.app.Activity
import android.os.Looper
import android.util.SizeF
import android.view.View
import java.time.Duration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.android.sdk.aodservice.factory.item.ShortcutItemImpl
import com.samsung.systemui.briralia.domain.entity.Brightness
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
import androidx.lifecycle.lifecycleScope
import javax.inject.Provider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lock editor's item views: the container the inflater wraps an item's content in is placed
 * where the item's dimensions put it on the root, and is shown only while the item is available.
 */
@RunWith(RobolectricTestRunner::class)
class ItemViewInflaterTest {

    /**
     * The Robolectric application is the context for the inflater, the data SDK helper and every
     * view created here.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val environmentDao = EnvironmentDao()
    /**
     * createUnsafe skips the registry's main-thread checks, and the state is set to RESUMED once
     * and never moved, so lifecycle-bound collection and lifecycleScope work start at once.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * Every Provider here hands back this same instance, so the repository, the flow combiner, the
     * flow source and IsAodState all read one shared state.
     */
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    private val helper = DataSdkSupportModule.Companion.provideHelper(context, owner)
    /**
     * The cast fails with ClassCastException if the helper's converter is of another type, which
     * ends the test before anything is inflated.
     */
    private val inflater = LockItemViewInflater(context, ComponentProcess.Editor, Provider<LifecycleOwner> { owner },
        helper.converter as LazyBlockInvoker, GetRootSize(Provider { environment }),
        FlowCombiner(Provider<EnvironmentRepository> { environment }, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) }),
        EnvironmentFlowSource(Provider<EnvironmentRepository> { environment }), IsAodState(Provider<EnvironmentRepository> { environment }))

    @Test
    fun editorContainerIsPlacedByTheItemAndFollowsItsAvailability() {
        // The helper's root size and the DAO's screen size are set to the same 1080 x 2400 px
        // before the item is created.
        helper.setRootSize(SizeF(1080f, 2400f))
        environmentDao.screenSize.value = SizeF(1080f, 2400f)
        // The editor shows the AOD page, not the lock screen (setLockScreenState(false)).
        (environment.displayCache.value as MutableStateFlow<Boolean>).value = false
        // Builds a pixel dimension; the flag chooses the horizontal or vertical axis.
        val offset = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        // Index 0 on the current display and profile, which the cache keys the item by.
        val id = ItemID("shortcut", environment.currentDisplay(), environment.getProfileId(), 0L)
        // The four dimensions are width 96, height 96, x 40 and y 120 px, as the asserts below
        // read them back: translation 40 and 120, width 96.
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            ShortcutItemImpl(id, offset(96f, true), offset(96f, false), offset(40f, true), offset(120f, false), true,
                ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false), true, null)
        // An identity trimmer, so the flow carries the item exactly as stored; the !! fails the
        // test if setTrimmer returns null for this id.
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: LockScreenItem) = item })!!

        val content = View(context)
        // The content factory ignores its three arguments and always returns the one view, so the
        // child check below can compare by identity.
        val container = LockItemViewInflater.inflateContents(inflater, itemFlow) { _, _, _ -> content }
        // The editor shows the container on its screen.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
        // Runs the work posted while the item flow and the environment flows are collected.
        shadowOf(Looper.getMainLooper()).idle()

        // The inflater's own content is child 0 of the container it returns.
        assertSame(content, container.getChildAt(0))
        // Translation equals the item's x and y offsets: 40 and 120 px.
        assertEquals(40f, container.translationX)
        assertEquals(120f, container.translationY)
        // Not on the selected page of the editor: the item is dismissed.
        assertEquals(View.GONE, container.visibility)

        (environment.displayCache.value as MutableStateFlow<Boolean>).value = true
        // The item is shown through a 300 ms animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second of idle runs past the 300 ms animation, so the final visibility is read.
        assertEquals(View.VISIBLE, container.visibility)
        // The layout width is the item's 96 px width.
        assertEquals(96, container.layoutParams.width)
    }

    @Test
    fun editorItemsShowDarkOnTheAodPreview() {
        val seen = mutableListOf<Any?>()
        // The cast fails if lazyFlow holds anything but a SharedFlow; each emission is recorded in
        // order.
        val job = owner.lifecycleScope.launch { (inflater.lazyFlow.value as SharedFlow<*>).collect { seen.add(it) } }
        // Idles so the collector subscribes and records the current brightness before the display
        // changes.
        shadowOf(Looper.getMainLooper()).idle()
        val display = environment.currentDisplay()
        // Keeps the current type and orientation and changes only the AOD mode.
        environmentDao.displayState.value = makeDisplay(display.type, display.orientation, Display.AOD.AodOnly)
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling before the assert stops the collector, which would otherwise live as long as
        // the owner's scope.
        job.cancel()
        // Light is the value before the change and Dark the value after it, with no repeat in
        // between.
        assertEquals(listOf(Brightness.Light, Brightness.Dark), seen)
    }
}
