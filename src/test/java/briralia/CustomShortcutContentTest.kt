/*
 * A Robolectric test inflates a custom shortcut item through the real inflater and content
 * factory, attaches it to an activity, and checks layout, icons, the expand animation and taps.
 * The item comes from the cache with an identity trimmer, so updating its flow drives the same
 * views again. An app shortcut tap shows up as a started activity. A no-unlock shortcut tap shows
 * up as a call on a proxy of the host's plug-in callback. The main looper is idled after each
 * action so that posted work and animations complete.
 */
package briralia

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.SizeF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DimensionImpl
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.android.sdk.lockeditor.support.builders.adaptiveColors
import com.samsung.systemui.briralia.data.entity.item.CustomShortcutItemImpl
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The custom shortcut item's content, built by its content factory inside the inflater's item
 * container: the expand button and one pad per slot the root leaves room for, sized from the icon
 * size, placed by the item's position; a tap on a pad runs its shortcut. (In src/test/pending until the content plug-in set comes into the
 * build: it names ShortcutViewModel; then it moves to src/test/java/briralia.)
 */
@RunWith(RobolectricTestRunner::class)
class CustomShortcutContentTest {

    private val context = RuntimeEnvironment.getApplication()
    private val environmentDao = EnvironmentDao()
    /**
     * A lifecycle created without thread checks and held at RESUMED so that lifecycle-bound
     * collection runs from the start.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    /**
     * The SDK helper supplies both the root size setter and the converter that the inflater and
     * the view model share.
     */
    private val helper = DataSdkSupportModule.Companion.provideHelper(context, owner)
    private val inflater = LockItemViewInflater(context, ComponentProcess.SystemUI, Provider<LifecycleOwner> { owner },
        helper.converter as LazyBlockInvoker, GetRootSize(Provider { environment }),
        FlowCombiner(Provider<EnvironmentRepository> { environment }, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) }),
        EnvironmentFlowSource(Provider<EnvironmentRepository> { environment }), IsAodState(Provider<EnvironmentRepository> { environment }))
    /**
     * The device type is a plain phone, with every fold, tablet, cover and wide-screen check
     * false.
     */
    private val deviceTypes = object : DeviceTypeRepository {
        override val isFold = lazyOf(false)
        override val isTablet = lazyOf(false)
        override val isFoldCover = lazyOf(false)
        override val isWideScreen = lazyOf(false)
        override val isDualDisplay = lazyOf(false)
        override fun deviceType() = DeviceType.PHONE
    }
    /**
     * Shortcut strings the proxy callback received, in order.
     */
    private val launched = mutableListOf<String>()
    /**
     * The plug-in callback is a dynamic proxy that records the first argument of launchShortcutApp
     * and returns null for every method.
     */
    private val viewModel = ShortcutViewModel(GetRootSize(Provider { environment }),
        Provider { BooleanResultHolder(Provider<Context> { context }) },
        RequestExecuteShortcut(Provider { ContextHolder2(Provider<Context> { context }) }),
        PluginCallbackHolder(PluginCallbackFactory(dagger.internal.InstanceFactory.create(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(PluginBriraLia.PluginBriraLiaCallback::class.java)) { _, method, args -> if (method.name == "launchShortcutApp") launched += args[0] as String; null }))),
        PowerManagerHolder(ProviderSwitchFactory<Any>(dagger.internal.Provider<Any> { context }, 21)),
        Provider<UpSpecConverter> { helper.converter as LazyBlockInvoker },
        GetColorValue(Provider<EnvironmentRepository> { environment }),
        GetRunningNoUnlockNeededServices(), ComponentProcess.SystemUI,
        EnvironmentFlowProvider(Provider { environment }), DeviceTypeProvider(Provider { deviceTypes }))

    @Test
    fun shortcutPadsFollowTheItem() {
        helper.setRootSize(SizeF(1080f, 2400f))
        environmentDao.screenSize.value = SizeF(1080f, 2400f)
        val dimension = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
        val id = ItemID("customShortcut", environment.currentDisplay(), environment.getProfileId(), 0L)
        // Icon size 100 px at the left, horizontal, with three slots: an app component, a
        // no-unlock-needed flashlight and an empty string.
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            CustomShortcutItemImpl(id, dimension(400f, true), dimension(100f, false), dimension(40f, true), dimension(2200f, false),
                true, DimensionImpl(100f, Dimension.Type.PX), CustomShortcutItem.Position.LeftHorizontal,
                listOf("com.example/com.example.Main", "NoUnlockNeeded/Flashlight", "")), true, null)
        // The trimmed flow that the content observes; updating it later reflows the same views.
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: LockScreenItem) = item })!!
        // Every content colour is white, which selects the white-background apps button checked
        // below.
        environment.setAdaptiveColors(adaptiveColors(AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.WHITE,
            AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.WHITE, AdaptiveColors.ContentColor.WHITE,
            Color.WHITE, Color.WHITE, Color.WHITE))

        // The first child of the returned container holds the pads and, at index 6, the expand
        // button.
        val container = LockItemViewInflater.inflateContents(inflater, itemFlow,
            CustomShortcutContentFactory(AttributeFactoryDeps(inflater, Provider { viewModel }), itemFlow, 0))
        // Attaching to a real activity window lets layout and clicks run; idling the looper
        // completes the work posted while binding.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
        shadowOf(Looper.getMainLooper()).idle()

        val shortcuts = (container.getChildAt(0) as ViewGroup)
        assertEquals(View.VISIBLE, shortcuts.visibility)
        val expand = shortcuts.getChildAt(6) as ImageView
        val pad1 = shortcuts.getChildAt(0) as ImageView
        // The expand button takes the icon size in pixels, a pad 0.8 of it, both at the item's side.
        val size = expand.layoutParams.width
        assertEquals(size, expand.layoutParams.height)
        // For example, with a size of 100 px the pads would be 80 px high; the int conversion
        // truncates.
        assertEquals((size * 0.8).toInt(), pad1.layoutParams.height)
        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, (pad1.layoutParams as FrameLayout.LayoutParams).gravity)
        // Horizontal: as long as the button and the two set shortcuts, as high as the icon; the
        // pads lie in a row beside the button, the set ones with their icons.
        assertEquals((size * 1.1 + 2 * size * 0.9).toInt(), shortcuts.layoutParams.width)
        // With a size of 100 the width check is 110 for the button plus 90 for each of the two set
        // shortcuts, 290 in all; the empty slot adds nothing.
        assertEquals(size, shortcuts.layoutParams.height)
        assertNotNull(pad1.drawable)
        assertNotNull((shortcuts.getChildAt(1) as ImageView).drawable)
        // The third slot's empty shortcut string leaves its pad without an icon.
        assertEquals(null, (shortcuts.getChildAt(2) as ImageView).drawable)
        // The expand button shows the apps button for the white content colour behind it.
        assertEquals(shadowOf(context.getDrawable(com.samsung.systemui.briralia.R.drawable.lock_whitebg_btn_shortcut_apps_mtrl)).createdFromResId,
            shadowOf(expand.drawable).createdFromResId)
        // Collapsed until the expand button is tapped (the system UI); then the pads slide out.
        assertEquals(0f, shortcuts.getChildAt(1).translationX)
        // The click starts the expand animation, and 400 ms of looper time lets it run to its end.
        expand.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // Expanded, the second pad is shifted by one pad step plus the button's truncated width:
        // for a size of 100, 90 plus 110 gives 200.
        assertEquals((size * 0.9 + (size * 1.1).toInt()).toFloat(), shortcuts.getChildAt(1).translationX)

        // A tap on a pad runs its app once the keyguard is gone.
        shortcuts.getChildAt(0).performClick()
        // Idled so that the posted launch runs; the started activity's class is the part after the
        // slash.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals("com.example.Main", shadowOf(context).nextStartedActivity.component?.className)
        // A tap on the flashlight pad asks the host's plug-in callback to launch it.
        shortcuts.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // Only the flashlight string went through the callback; the app shortcut started its
        // activity directly.
        assertEquals(listOf("NoUnlockNeeded/Flashlight"), launched)

        // Switching the position to upside vertical must reflow the views the test already holds
        // rather than replace them.
        itemFlow.update { (this as CustomShortcutItem).copyCustomShortcutAs { position = CustomShortcutItem.Position.UpsideVertical } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // Vertical layout: the pads sit at bottom centre, the block is one icon wide, and the
        // expanded pad moves up by the same amount, 200 for a size of 100.
        assertEquals(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, (pad1.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(size, shortcuts.layoutParams.width)
        assertEquals(-(size * 0.9 + (size * 1.1).toInt()).toFloat(), shortcuts.getChildAt(1).translationY)
    }
}
