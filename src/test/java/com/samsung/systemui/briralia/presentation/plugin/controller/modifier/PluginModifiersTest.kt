/*
 * Runs the plug-in modifiers and PluginModifierManager under Robolectric. A dynamic-proxy
 * PluginRemoteRepository is backed by the mutable components map and the enabled flow, and a fixed
 * wallpaper repository answers red. Each modifier is built from use cases that wrap these fakes;
 * injected() then fills its context, lifecycle owner and present source before accept(view) is
 * called. Tests change the map or the flow before accepting, to steer what the modifier reads. The
 * punch-hole players live in static fields on PunchHoleModifier, so punchHolePlayer clears them,
 * and asynchronous composition loading is awaited by polling the main looper.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorPluginUsecase
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.ShadowStyle
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorStylePluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.IsLockScreenEnablePluginUsecase
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import repository.PluginWallpaperRepository
import transfer.PluginTransfer

/** The older plug-in's modifiers on host views, and the manager that hands them out by name. */
@RunWith(RobolectricTestRunner::class)
class PluginModifiersTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every component built in these tests belongs to the portrait lock screen.
     */
    private val lockscreen = DisplayType.get(DisplayType.State.Lockscreen, OrientationType.Portrait)
    /**
     * The proxy's getComponent looks entries up by its second argument. Replacing an entry changes
     * what the next accept sees.
     */
    private val components = HashMap<ComponentType, UIComponent>()
    /**
     * The proxy returns this same flow from getEnabledFlow. Setting its value between accepts
     * switches IsLockScreenEnablePluginUsecase's answer, as the help text test relies on.
     */
    private val enabled = MutableStateFlow(true)

    /** The remote store of the older plug-in: its components and the main screen's enabled state. */
    private val remote = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PluginRemoteRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getComponent" -> components[args[1] as ComponentType]
            "getEnabledFlow" -> enabled
            else -> null
        }
    } as PluginRemoteRepository

    /**
     * Every component gets Color.RED and a default ShadowStyle. A colour set by a modifier can
     * therefore be told apart from the view's own colour.
     */
    private val wallpaper = object : PluginWallpaperRepository {
        override fun getColor(uiComponent: UIComponent) = Color.RED
        override fun getShadowStyle(uiComponent: UIComponent) = ShadowStyle()
    }

    /**
     * Fills the three properties the modifiers read during accept, giving each modifier a fresh
     * lifecycle owner and present source. apply returns the same receiver, so the concrete type T
     * survives the chained call.
     */
    private fun <T : AbstractModifier<*>> T.injected(): T = apply {
        // The label is needed here because, inside apply, a bare context resolves to the
        // modifier's own property.
        context = this@PluginModifiersTest.context
        lifecycleOwner = PluginLifecycleOwner()
        systemUiPresentSource = SystemUiPresentSource()
    }

    /**
     * Builds an enabled main-screen lock icon with adaptive colour off, so visibility and alpha
     * come only from the arguments.
     */
    private fun lockIcon(visibility: Int, alpha: Float) = UIComponent.LockIcon(
        UIComponent.NewId(), ScreenType.Main, lockscreen, true,
        visibility = visibility, alpha = alpha, isAdaptiveColor = false
    )

    @Test
    fun lockIconModifiersApplyTheComponentToTheHostView() {
        val view = View(context)
        val getComponent = GetUIComponentPluginUsecase(remote)
        // The component goes into the map before accept, because the modifiers fetch it at that
        // point.
        components[ComponentType.LockIcon] = lockIcon(View.GONE, 0.4f)

        LockIconModifier.VisibilityModifier(getComponent).injected().accept(view)
        LockIconModifier.AlphaModifier(getComponent).injected().accept(view)

        // A hidden icon keeps its place on the lock screen.
        assertEquals(View.INVISIBLE, view.visibility)
        // Alpha is copied as given, 0.4.
        assertEquals(0.4f, view.alpha)
    }

    @Test
    fun helpTextTakesItsColourOnlyWhileTheLockScreenIsEnabled() {
        // The text starts blue, so a colour left untouched shows up as blue.
        val helpText = TextView(context).apply { setTextColor(Color.BLUE) }
        components[ComponentType.HelpText] = UIComponent.HelpText(
            UIComponent.NewId(), ScreenType.Main, lockscreen, true,
            y = 0, height = 10, isAdaptiveColor = false, alpha = 0.7f
        )
        val modifier = HelpTextModifier.ColorModifier(
            IsLockScreenEnablePluginUsecase(remote),
            GetUIComponentPluginUsecase(remote),
            GetColorStylePluginUsecase(wallpaper)
        ).injected()

        // With the lock screen disabled, the modifier must leave the blue colour alone.
        enabled.value = false
        modifier.accept(helpText)
        assertEquals(Color.BLUE, helpText.currentTextColor)

        // Once enabled, the colour comes from the wallpaper fake (red) and the alpha from the
        // component (0.7).
        enabled.value = true
        modifier.accept(helpText)
        assertEquals(Color.RED, helpText.currentTextColor)
        assertEquals(0.7f, helpText.alpha)
    }

    @Test
    fun managerHandsOutModifiersByNameAndSendsTheOnesTheProviderAsksFor() {
        val getComponent = GetUIComponentPluginUsecase(remote)
        val updates = ArrayList<Map<*, *>>()
        // Records the map passed to each onUpdateModifiers call and answers getVersion with 1006.
        // Every other method yields null.
        val callback = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(PluginBriraLia.PluginBriraLiaCallback::class.java)
        ) { _, method, args ->
            if (method.name == "onUpdateModifiers") updates.add(args[0] as Map<*, *>)
            if (method.name == "getVersion") 1006 else null
        } as PluginBriraLia.PluginBriraLiaCallback
        val alpha = LockIconModifier.AlphaModifier(getComponent).injected()
        val visibility = LockIconModifier.VisibilityModifier(getComponent).injected()
        // This provider throws if it is ever invoked, so the test fails if the manager builds any
        // modifier other than the two real ones.
        val none = javax.inject.Provider<AbstractModifier<*>> { error("not asked for") }
        val transfer = PluginTransfer()
        // Providers are positional: visibility comes first, alpha second, and thirteen unused ones
        // follow. The assertions tie the first two to the keys lockIconVisibility and
        // lockIconAlpha.
        val manager = PluginModifierManager(
            transfer, callback,
            { visibility }, { alpha }, none, none, none, none, none, none, none, none, none, none, none,
            none, none
        )

        // getModifier returns the very instance the provider gave.
        assertSame(alpha, manager.getModifier("lockIconAlpha"))
        // Known keys without a modifier and unknown keys give none.
        assertNull(manager.getModifier("clockViewParent"))
        assertNull(manager.getModifier("noSuchModifier"))
        // Asking for modifiers by name does not notify the callback.
        assertEquals(0, updates.size)

        // The subscription is made first, then handleCall names one key. Idling the main looper
        // lets posted work run before the update count is checked.
        manager.subscribeModifiers()
        transfer.handleCall(null, "lockIconVisibility")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, updates.size)
        // The update maps the requested key to the visibility modifier instance.
        assertSame(visibility, updates[0]["lockIconVisibility"])
    }

    @Test
    fun punchHolePlayerGoesIntoItsHostGroupAndStopHidesIt() {
        components[ComponentType.PunchHole] = UIComponent.PunchHole(
            UIComponent.NewId(), ScreenType.Main, lockscreen, true,
            jsonFileName = "punch_hole_ic_circle.json", alpha = 0.8f, color = Color.WHITE, isAdaptiveColor = false
        )
        val play = PunchHoleModifier.VIPlayModifier(GetUIComponentPluginUsecase(remote), GetColorPluginUsecase(wallpaper)).injected()
        val stop = PunchHoleModifier.VIStopModifier().injected()
        val keyguard = FrameLayout(context)
        // The bouncer tag marks this group as the bouncer host, as opposed to the keyguard.
        val bouncer = FrameLayout(context).apply { tag = "bouncer" }

        play.accept(keyguard)
        play.accept(bouncer)

        // The keyguard and the bouncer each get their own shared player.
        val mainPlayer = keyguard.getChildAt(0)
        val bouncerPlayer = bouncer.getChildAt(0)
        assertSame(PunchHoleModifier.mainView, mainPlayer)
        assertSame(PunchHoleModifier.bouncerView, bouncerPlayer)
        assertNotSame(mainPlayer, bouncerPlayer)
        assertEquals(0.8f, mainPlayer.alpha)

        // The player is made visible first, so that stop's effect shows as INVISIBLE.
        bouncerPlayer.visibility = View.VISIBLE
        stop.accept(bouncer)
        assertEquals(View.INVISIBLE, bouncerPlayer.visibility)
    }

    /**
     * Puts a punch-hole component with the given file name in the map and clears both static
     * players. Those fields outlive a single test, so clearing them means each test starts without
     * a player.
     */
    private fun punchHolePlayer(jsonFileName: String?): PunchHoleModifier.VIPlayModifier {
        components[ComponentType.PunchHole] = UIComponent.PunchHole(
            UIComponent.NewId(), ScreenType.Main, lockscreen, true,
            jsonFileName = jsonFileName, alpha = 0.8f, color = Color.WHITE, isAdaptiveColor = false
        )
        PunchHoleModifier.mainView = null
        PunchHoleModifier.bouncerView = null
        return PunchHoleModifier.VIPlayModifier(GetUIComponentPluginUsecase(remote), GetColorPluginUsecase(wallpaper)).injected()
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 seconds in all. On timeout it returns
     * quietly and leaves the caller's assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun bouncerPlayerMadeAnewForASecondGroupIsSetUpToo() {
        val play = punchHolePlayer("punch_hole_ic_circle.json")
        // The first bouncer group creates the bouncer player. The second group must get a player
        // set up with the component's alpha too.
        play.accept(FrameLayout(context).apply { tag = "bouncer" })
        val second = FrameLayout(context).apply { tag = "bouncer" }
        play.accept(second)
        assertEquals(0.8f, second.getChildAt(0).alpha)
    }

    @Test
    fun punchHolePlayerLoadsTheComponentsOwnFile() {
        val play = punchHolePlayer("fingerprint_ic_default.json")
        play.accept(FrameLayout(context))
        // The composition loads asynchronously, so the test waits until it is non-null.
        idleUntil { PunchHoleModifier.mainView!!.composition != null }
        assertNotNull(PunchHoleModifier.mainView!!.composition)
    }

    @Test
    fun punchHolePlayerTakesTheWhiteBackgroundFileOfItsNewGroup() {
        val play = punchHolePlayer(null)
        // Old log entries are cleared, so only failures from this accept are counted.
        ShadowLog.clear()
        // With no file name on the component, the whitebg:true tag decides which file is tried,
        // and the expected log names punch_hole_ic__whitebg.json.
        play.accept(FrameLayout(context).apply { tag = "whitebg:true" })
        val failed = { ShadowLog.getLogsForTag("PunchHoleVIModifier").map { it.msg } }
        idleUntil { failed().isNotEmpty() }
        // distinct() collapses repeated identical messages, so the check is about which file was
        // tried, not how often.
        assertEquals(listOf("Unable to parse json composition : punch_hole_ic__whitebg.json"), failed().distinct())
    }
}
