/*
 * Reports the clock container's position to SystemUiPresentSource as a Point while the observed
 * AOD show state is true. start builds one layout-change listener and subscribes to the show
 * state; each true value locates the container, records its x and y and attaches the listener. The
 * listener forwards only changed positions and unhooks itself on the first layout after the state
 * turns false. The container reference is cached only while attached and is cleared on detach or
 * by stop.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller

import android.graphics.Point
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import com.samsung.systemui.briralia.presentation.plugin.widget.PluginContainerProvider
import javax.inject.Inject
import usecase.IsAodShowStatePlugin
import util.collect

class ClockContainerPositionPluginController @Inject constructor(
    private val pluginContainerProvider: PluginContainerProvider,
    private val isAodShowStatePluginUsecase: IsAodShowStatePlugin,
    val systemUiPresentSource: SystemUiPresentSource,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * Non-null only while attached to a window; null makes the next lookup walk the view tree
     * again.
     */
    private var containerView: View? = null
    private lateinit var layoutChangeListener: View.OnLayoutChangeListener
    /**
     * Last seen coordinates, reset on each attach and after every layout, so only real moves are
     * reported.
     */
    private var lastY: Float = 0f

    private var lastX: Float = 0f
    /**
     * Written from the show-state flow and read by the layout listener to choose between reporting
     * and unhooking.
     */
    private var aodShowing: Boolean = false

    private fun attachLayoutListener() {
        val view = findContainerView()
        // With no container found, no listener is attached; the next true show state tries again.
        if (view != null) {
            lastX = view.x
            lastY = view.y
            view.addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    // The container is the grandparent of the brief widget container; the cached reference is dropped once it detaches.
    private fun findContainerView(): View? {
        return if (containerView != null) {
            containerView
        } else {

            val briefWidgetContainer = pluginContainerProvider.briefWidgetContainer?.parent as View?
            val container = briefWidgetContainer?.parent as View?
            container?.let {
                // A detached container is still returned but is neither cached nor given an
                // attach-state listener.
                if (!ViewCompat.isAttachedToWindow(container)) {
                    containerView = null
                } else {
                    // The attach-state listener clears the cache on detach, so a view that has
                    // left the window is not reused.
                    it.addOnAttachStateChangeListener(AttachStateListener(container, this))
                }
            }
            container?.takeIf { ViewCompat.isAttachedToWindow(it) }?.let {
                containerView = it
            }
            return container
        }
    }

    fun start() {
        layoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removal happens here, on the first layout after the state turns false, not when
                // the flag changes.
                if (!aodShowing) {
                    findContainerView()?.removeOnLayoutChangeListener(this)
                } else {
                    // Example: with lastX 0 and lastY 120, a layout that moves the view to y 80.7
                    // reports Point(0, 80), since toInt truncates.
                    if (lastY != view.y || lastX != view.x) {
                        systemUiPresentSource.setAodPosition(Point(view.x.toInt(), view.y.toInt()))
                    }
                }
                lastX = view.x
                lastY = view.y
            }
        }

        // A false value only updates the flag and leaves unhooking to the listener.
        isAodShowStatePluginUsecase.observe().collect(lifecycleOwner) {
            aodShowing = it
            if (aodShowing) {
                attachLayoutListener()
            }
        }
    }

    /**
     * The lateinit listener is read only when a container is found, so calling stop before start
     * throws in that case.
     */
    fun stop() {
        findContainerView()?.removeOnLayoutChangeListener(layoutChangeListener)
        containerView = null
    }

    class AttachStateListener(private val view: View,
                              private val controller: ClockContainerPositionPluginController
    ): View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        /**
         * The listener removes itself so it fires once and drops the cache, forcing a fresh lookup
         * next time.
         */
        override fun onViewDetachedFromWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            controller.containerView = null
        }
    }
}
