/*
 * Checks that ClockContainerPositionPluginController publishes the clock container's position to
 * SystemUiPresentSource only when the AOD show state setting is on. Each run writes the setting,
 * builds a container whose grandchild is the brief widget container, starts the controller and
 * idles the looper. It then lays the container out and returns whatever position the source holds.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller

import android.graphics.Point
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.FrameLayout
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import com.samsung.systemui.briralia.presentation.plugin.widget.PluginContainerProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.IsAodShowStatePlugin

/** The clock container's moves reach the AOD position only while the AOD shows. */
@RunWith(RobolectricTestRunner::class)
class ClockContainerPositionPluginControllerTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Starts a controller over a container (the brief widget container's grandparent), then moves it. */
    private fun moveContainerWithAod(aodShowState: Int): Point? {
        // Written before the controller starts, because IsAodShowStatePlugin reads this system
        // setting.
        Settings.System.putInt(context.contentResolver, "aod_show_state", aodShowState)
        val brief = FrameLayout(context)
        // The tree is container, then an inner frame, then brief, so brief's grandparent is the
        // outer container.
        val container = FrameLayout(context).apply { addView(FrameLayout(context).apply { addView(brief) }) }
        // Only the brief widget container is provided; the other getters return null.
        val containers = object : PluginContainerProvider {
            override fun getBriefWidgetContainer(): ViewGroup = brief
            override fun getWidgetWithClockContainer(): ViewGroup? = null
            override fun getWidgetContainer(): ViewGroup? = null
            override fun getWidgetContainer(noDial: Boolean): ViewGroup? = null
            override fun getStickerContainer(): ViewGroup? = null
        }
        val source = SystemUiPresentSource()
        ClockContainerPositionPluginController(
            containers, IsAodShowStatePlugin(context), source, PluginLifecycleOwner()
        ).start()
        // Lets work posted by start run, so the controller is watching before the layout happens.
        shadowOf(Looper.getMainLooper()).idle()

        // Places the container with its top-left corner at 10, 20.
        container.layout(10, 20, 110, 120)
        return source.aodPositionLiveData.value
    }

    @Test
    fun containerMovesArePublishedOnlyWhileTheAodShows() {
        // With the setting at 0 the layout is not published and the position stays at 0, 0. With 1
        // the container's corner, 10, 20, is published.
        assertEquals(Point(0, 0), moveContainerWithAod(0))
        assertEquals(Point(10, 20), moveContainerWithAod(1))
    }
}
