/*
 * Builds a text item's view the way the SystemUI process does, then checks that it shows the
 * cached item and follows it. The cache holds the item, and setTrimmer hands back its flow.
 * LockItemViewInflater.inflateContents wraps the view that TextViewLambda builds from that flow
 * and BriraLiaComponentFactory inside the inflater's container. The test puts the container in an
 * activity and idles the main looper after each change so the views catch up. It then changes
 * text, adaptive colours and position through the flow and the environment repository.
 */
package briralia

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.SizeF
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.android.sdk.lockeditor.support.builders.adaptiveColors
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A lock screen item's content view, built by its content factory inside the inflater's item
 * container: a text item shows its text, size and alignment, follows the item when it changes, and
 * takes the content colour of the band of the root its middle lies in.
 */
@RunWith(RobolectricTestRunner::class)
class ItemContentTest {

    private val context = RuntimeEnvironment.getApplication()
    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    /**
     * The helper supplies the converter shared by the inflater and the component factory, and
     * takes the root size set in the test.
     */
    private val helper = DataSdkSupportModule.Companion.provideHelper(context, owner)
    /**
     * One EnvironmentFlowSource instance is handed to both the inflater and the component factory.
     */
    private val brightness = EnvironmentFlowSource(Provider<EnvironmentRepository> { environment })
    private val inflater = LockItemViewInflater(context, ComponentProcess.SystemUI, Provider<LifecycleOwner> { owner },
        helper.converter as LazyBlockInvoker, GetRootSize(Provider { environment }),
        FlowCombiner(Provider<EnvironmentRepository> { environment }, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) }),
        brightness, IsAodState(Provider<EnvironmentRepository> { environment }))
    private val textItemFactory = BriraLiaComponentFactory(Provider<Any?> { context }, inflater,
        Provider<Any?> { GetColorValue(Provider<EnvironmentRepository> { environment }) }, Provider<Any?> { brightness },
        Provider<Any?> { IsAodState(Provider<EnvironmentRepository> { environment }) },
        UseCaseFactory(dagger.internal.Provider<Any> { TimeFormatter(Provider<Context> { context }) }, 3),
        helper.converter as LazyBlockInvoker, ComponentProcess.SystemUI)

    @Test
    fun textItemShowsItsTextAndFollowsIt() {
        // The helper's root size and the environment's screen size are both set to 1080 x 2400 px
        // before anything is inflated.
        helper.setRootSize(SizeF(1080f, 2400f))
        environmentDao.screenSize.value = SizeF(1080f, 2400f)
        val dimension = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        val id = ItemID("textview", environment.currentDisplay(), environment.getProfileId(), 0L)
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            TextViewItemImpl(id, dimension(400f, true), dimension(100f, false), dimension(40f, true), dimension(600f, false),
                1f, 1f, 0f, 1f, true, "Hello", 24f, null, TextAlignment.Center, 0L, GradientColor()), true, null)
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: LockScreenItem) = item })!!

        // The container holds the item view; the TextView is reached below as the first child of
        // its first child.
        val container = LockItemViewInflater.inflateContents(inflater, itemFlow, TextViewLambda(itemFlow, textItemFactory))
        // Attaching the container to a set-up activity gives it a window, and idling the main
        // looper then runs the work posted for the first bind.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
        shadowOf(Looper.getMainLooper()).idle()

        val text = ((container.getChildAt(0) as ViewGroup).getChildAt(0)) as TextView
        assertEquals("Hello", text.text.toString())
        // TextView.textSize is in pixels, so the item's size 24f shows up as 24 px here.
        assertEquals(24f, text.textSize)
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16), matching the item's
        // TextAlignment.Center.
        assertEquals(17, text.gravity)

        // copyTextViewAs rebuilds the item with only the text changed; the change goes through the
        // cache flow, not through the view.
        itemFlow.update { (this as TextViewItem).copyTextViewAs { builder -> builder.text = "Bye" } }
        shadowOf(Looper.getMainLooper()).idle()
        // The same TextView object now shows the new text, so the change is applied to the
        // existing view rather than to a newly inflated one.
        assertEquals("Bye", text.text.toString())

        // The text takes the content colour of the band its middle lies in: top, then bottom.
        environment.setAdaptiveColors(adaptiveColors(AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.BLACK,
            AdaptiveColors.ContentColor.GRAY, AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.WHITE,
            Color.WHITE, Color.WHITE, Color.WHITE))
        // The item has y 600 and height 100, so its middle is at 650 of 2400, inside the top band,
        // and the text takes that band's black.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.BLACK, text.currentTextColor)
        // Only y changes, to 2200; with height 100 the middle is now at 2250 of 2400, inside the
        // bottom band.
        itemFlow.update { (this as TextViewItem).copyTextViewAs { builder -> builder.y = dimension(2200f, false) } }
        shadowOf(Looper.getMainLooper()).idle()
        // The colour follows the move without a new view, switching to the bottom band's white.
        assertEquals(Color.WHITE, text.currentTextColor)
    }
}
