/*
 * Keeps the lock screen sticker views in one shared container in step with the sticker component
 * lists for the Main and Sub screens. startObserving launches the registration use cases and
 * collects several flows. Per-screen enabled changes add or prune that screen's stickers. Screen
 * type, orientation or AOD show changes call stateChanged on every presenter. Each component
 * updated-time emission rebuilds both screens. Every sticker view is tagged with its key and
 * screen type, and stickerViews maps that key to the StickerPresenter owning the view, so
 * container children and map entries are added and removed together; stopObserving unregisters and
 * empties both.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.sticker

import usecase.ComponentUpdatedTimeUsecase
import usecase.GetUiComponentListPlugin
import usecase.IsAodShowStatePlugin
import usecase.RegisterAodClockTypeObserverUsecase
import usecase.RegisterAodShowStateObserverUsecase
import usecase.RegisterDisplayOnStateListenerUsecase
import usecase.UnregisterAodClockTypeObserverUsecase
import usecase.UnregisterAodShowStateObserverUsecase
import usecase.UnregisterDisplayOnStateListenerUsecase
import presenter.StickerPresenter
import component.PluginSingleComponent.PluginSingleComponentFactory
import provider.PluginContainerProvider
import viewutil.ViewHierarchyCleaner
import coroutine.CoroutineLauncher
import briralia.BriraLiaUtils
import briralia.TagProvider

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.AttachedType
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.Emission
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.entity.UIComponent.Sticker
import com.samsung.systemui.briralia.domain.entity.VariantType
import com.samsung.systemui.briralia.domain.plugin.usecase.IsLockScreenEnablePluginUsecase
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import com.samsung.systemui.splugins.briralia.PluginBriraLia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Lives for the lifecycleOwner passed in; every launch and collection below is bound to it, and
 * the sticker container comes from pluginContainerProvider rather than being owned here.
 */
class LockScreenStickerController(
    private val systemUiContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val pluginContainerProvider: PluginContainerProvider,
    private val pluginSingleComponentFactory: PluginSingleComponentFactory,
    pluginCallback: PluginBriraLia.PluginBriraLiaCallback,
    private val systemUiPresentSource: SystemUiPresentSource,
    private val isLockScreenEnablePluginUsecase: IsLockScreenEnablePluginUsecase,
    private val isAodShowStatePluginUsecase: IsAodShowStatePlugin,
    private val getUiComponentListPluginUsecase: GetUiComponentListPlugin,
    private val registerAodShowStateObserverPluginUsecase: RegisterAodShowStateObserverUsecase,
    private val unregisterAodShowStateObserverPluginUsecase: UnregisterAodShowStateObserverUsecase,
    private val registerDisplayOnStateListenerPluginUsecase: RegisterDisplayOnStateListenerUsecase,
    private val unregisterDisplayOnStateListenerPluginUsecase: UnregisterDisplayOnStateListenerUsecase,
    private val registerAodClockTypeObserverPluginUsecase: RegisterAodClockTypeObserverUsecase,
    private val unregisterAodClockTypeObserverPluginUsecase: UnregisterAodClockTypeObserverUsecase,
    private val getComponentUpdatedTimePluginUsecase: ComponentUpdatedTimeUsecase,
) : TagProvider {
    override val tag = "LockScreenStickerController"
    /**
     * Keyed by the same string stored in each view's key tag; entries are added in addSticker and
     * dropped wherever the matching view leaves the container.
     */
    private val stickerViews = hashMapOf<String, StickerPresenter>()
    /**
     * A single slot shared by all sticker keys, holding a copy of the last sticker that
     * updateSticker forwarded to a presenter.
     */
    private var lastSticker = Sticker()
    /**
     * Read once at construction; setStickersEnabled ignores enable changes when this is below
     * 1001.
     */
    private val pluginVersion: Int = pluginCallback.version

    /**
     * Builds a presenter from a state flow seeded with this sticker, cast to the generic
     * UIComponent emission type the factory takes, and registers it before its view joins the
     * container.
     */
    fun addSticker(container: ViewGroup, sticker: Sticker) {
        BriraLiaUtils.info(this, "add sticker: ${stickerKeyOf(sticker)}")
        pluginSingleComponentFactory.createStickerPresenter(
            AttachedType.SystemUiLockScreen,
            VariantType.Phone,
            MutableStateFlow(Emission(sticker)) as MutableStateFlow<Emission<UIComponent>>
        ).get().apply {
            stickerViews[stickerKeyOf(sticker)] = this
            // Both tags are set before addView, so the prune loops can identify this view by key
            // and by screen type as soon as it is a child.
            val view = attachTo(container).apply {
                initViews(systemUiContext)
                setViewKey(this, stickerKeyOf(sticker))
                setTag(R.id.tag_briralia_sticker_screen_type, sticker.screen)
            }
            container.addView(view)
        }
    }

    /**
     * The key is the string form of the id's current value, so an id holding 7 yields "7"; this
     * string is used both as the map key and as the view tag.
     */
    fun stickerKeyOf(sticker: Sticker) = sticker.id.get().toString()

    private fun removeStickers(type: ScreenType) {
        pluginContainerProvider.stickerContainer.apply {
            // Children are first collected from last to first into a list, so removing views
            // inside the loop cannot shift the positions still to be visited.
            val removeList = (childCount - 1 downTo 0).mapNotNull { index ->
                getChildAt(index)
            }
            removeList.forEach { view ->
                if (view.getTag(R.id.tag_briralia_sticker_screen_type) == type) {
                    removeView(view)
                    // The presenter is found through the view's key tag; when no entry exists, the
                    // safe call skips removeViews.
                    stickerViews.remove(getViewKey(view))?.removeViews()
                }
            }
        }
    }

    /**
     * Forwards a state change to every presenter currently in the map, including those of both
     * screen types.
     */
    private fun pauseStickers() {
        stickerViews.values.forEach { sticker ->
            sticker.stateChanged()
        }
    }

    /**
     * Returns the raw tag as Any?, which contains checks against the String keys from
     * stickerKeyOf.
     */
    fun getViewKey(view: View) = view.getTag(R.id.tag_briralia_sticker_key)

    fun setViewKey(view: View, key: String) {
        view.setTag(R.id.tag_briralia_sticker_key, key)
    }

    fun startObserving() {
        CoroutineLauncher.launchIn(
            registerAodClockTypeObserverPluginUsecase.execute(),
            lifecycleOwner
        )
        CoroutineLauncher.launchIn(
            registerAodShowStateObserverPluginUsecase.execute(),
            lifecycleOwner
        )
        CoroutineLauncher.launchIn(
            registerDisplayOnStateListenerPluginUsecase.execute(),
            lifecycleOwner
        )
        // Each screen has its own enabled flow, so Main and Sub stickers are shown or pruned
        // independently.
        CoroutineLauncher.collectIn(isLockScreenEnablePluginUsecase.observeLockScreenEnabled(ScreenType.Main), lifecycleOwner) {
            BriraLiaUtils.info(this@LockScreenStickerController, "briraLia main enabled changed: $it")
            setStickersEnabled(ScreenType.Main, it)
        }
        CoroutineLauncher.collectIn(isLockScreenEnablePluginUsecase.observeLockScreenEnabled(ScreenType.Sub), lifecycleOwner) {
            BriraLiaUtils.info(this@LockScreenStickerController, "briraLia sub enabled changed: $it")
            setStickersEnabled(ScreenType.Sub, it)
        }
        // combine emits only after all three sources have produced a value, then again on any
        // later change; the values themselves are discarded, since only the trigger matters.
        CoroutineLauncher.collectWithOptions(
            combine(
                systemUiPresentSource.screenTypeLiveData.asFlow(),
                systemUiPresentSource.orientationLiveData.asFlow(),
                isAodShowStatePluginUsecase.observeAodShowState()
            ) { _: ScreenType, _: OrientationType, _: Boolean ->
                // do nothing
                Unit
            },
            lifecycleOwner,
        ) {
            BriraLiaUtils.info(this@LockScreenStickerController, "lockscreen sticker update")
            pauseStickers()
        }
        CoroutineLauncher.collectWithOptions(
            getComponentUpdatedTimePluginUsecase.observeUpdatedTime(),
            lifecycleOwner,
        ) {
            // Removing first leaves no views of either type, so the two refreshes recreate every
            // sticker through addSticker rather than updating old presenters.
            removeStickers(ScreenType.Main)
            removeStickers(ScreenType.Sub)
            refreshStickerViews(ScreenType.Main)
            refreshStickerViews(ScreenType.Sub)
        }
    }

    /**
     * Undoes startObserving: unregistration use cases are launched, LiveData observers for this
     * owner are removed, and the container is cleaned before its views are detached.
     */
    fun stopObserving() {
        CoroutineLauncher.launchIn(
            unregisterAodClockTypeObserverPluginUsecase.execute(),
            lifecycleOwner
        )
        CoroutineLauncher.launchIn(
            unregisterAodShowStateObserverPluginUsecase.execute(),
            lifecycleOwner
        )
        CoroutineLauncher.launchIn(
            unregisterDisplayOnStateListenerPluginUsecase.execute(),
            lifecycleOwner
        )
        systemUiPresentSource.screenTypeLiveData.removeObservers(lifecycleOwner)
        systemUiPresentSource.orientationLiveData.removeObservers(lifecycleOwner)
        pluginContainerProvider.stickerContainer.also {
            ViewHierarchyCleaner.cleanUp(it)
            it.removeAllViews()
        }
        // Presenters release their views after the container is emptied, and the map is cleared so
        // a later refresh starts with no stale keys.
        stickerViews.values.forEach {
            it.removeViews()
        }
        stickerViews.clear()
    }

    private fun setStickersEnabled(type: ScreenType, enabled: Boolean) {
        if (pluginVersion < 1001) {
            return
        }
        BriraLiaUtils.info(this, "onEnableChanged $type: $enabled")

        // Enabling rebuilds from the current list for that screen; disabling drops every view
        // tagged with it.
        if (enabled) {
            refreshStickerViews(type)
        } else {
            removeStickers(type)
        }
    }

    /**
     * If there is no sticker of current type, add it. Otherwise, update it.
     * If there is a sticker which is removed from the list, remove it
     */
    private fun refreshStickerViews(type: ScreenType) {
        BriraLiaUtils.info(this, "refreshStickerViews: $type")
        // Passes null as the third argument. With existing Main keys "1" and "2" and a new list of
        // "2" and "3", the steps below remove "1", update "2" and add "3".
        val stickerList = getUiComponentListPluginUsecase.getUiComponentList(type, ComponentType.Sticker, null)

        pluginContainerProvider.stickerContainer.also { container ->

            stickerList.map(::stickerKeyOf).apply {
                // remove current stickers when the next sticker list doesn't contain this.
                (container.childCount - 1 downTo 0).mapNotNull { index ->
                    container.getChildAt(index)
                }.forEach { view ->
                    val stickerKey = getViewKey(view)
                    // Only views tagged with this screen type are pruned, since Main and Sub
                    // stickers share one container. Both the view and its presenter are
                    // dropped here.
                    if (view.getTag(R.id.tag_briralia_sticker_screen_type) == type &&
                        !this.contains(stickerKey)
                    ) {
                        container.removeView(view)
                        stickerViews.remove(stickerKey)?.removeViews()
                        BriraLiaUtils.info(this@LockScreenStickerController, "remove sticker: $stickerKey")
                    }
                }
            }

            // add sticker to container if there is no one there.
            // it will be created by component factory, similar to creating presenter.
            val tobeAdded = (0 until container.childCount).map {
                val child = container.getChildAt(it)
                getViewKey(child)
            }.toList()
            // The keys gathered above come from every child, of either screen type, so a key
            // already present anywhere is routed to updateSticker instead of addSticker.
            stickerList.forEach { sticker ->
                if (!tobeAdded.contains(stickerKeyOf(sticker))) {
                    addSticker(container, sticker)
                } else {
                    updateSticker(sticker)
                }
            }
        }
    }

    fun updateSticker(sticker: Sticker) {
        BriraLiaUtils.info(this, "update sticker: ${stickerKeyOf(sticker)}")
        // Equal consecutive stickers are skipped; since lastSticker is one slot for all keys,
        // updating another sticker in between lets the same value through again.
        if(lastSticker != sticker) {
            lastSticker = sticker.copy()
            val presenter = stickerViews[stickerKeyOf(sticker)]
            if(presenter != null) {
                // The presenter receives the new value through setEmission; no view is recreated.
                presenter.setEmission(sticker)
            } else {
                BriraLiaUtils.warn(this, "No live data found")
            }
        }
    }

    companion object
}
