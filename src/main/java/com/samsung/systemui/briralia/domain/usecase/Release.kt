/*
 * Tears down the preference listener registry, the preference executor, the widget host observer
 * and tile listening, in that order. Each step that may throw is wrapped in runCatching, so one
 * failure does not stop the steps after it.
 */
package com.samsung.systemui.briralia.domain.usecase

import java.util.concurrent.ExecutorService
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import briralia.AvailabilityProvider
import briralia.AvailabilityFlow
import briralia.EnvironmentRepository
import briralia.BriraLiaUtils
import briralia.TileListeningController
import briralia.WidgetHostRepository

class Release(
    @JvmField val environmentRepository: Provider<EnvironmentRepository>,
    @JvmField val preferenceRepository: Provider<AvailabilityProvider>,
    @JvmField val widgetHostRepository: Provider<WidgetHostRepository>,
    @JvmField val tileRepository: Provider<TileListeningController>
) {
    fun release() {
        environmentRepository.get()

        // The provider must supply an AvailabilityFlow; any other implementation makes this cast
        // throw before anything is released.
        val preferences = preferenceRepository.get() as AvailabilityFlow
        BriraLiaUtils.log(preferences, "release")
        // Drop all registered listeners and stop observing content changes.
        val registry = preferences.providerDao
        // The registry's monitor is held while every listener list is emptied and the map itself
        // is cleared.
        synchronized(registry) {
            for (listeners in registry.listenersByKey.values) {
                listeners.clear()
            }
            registry.listenersByKey.clear()
            runCatching { registry.contentResolver.unregisterContentObserver(registry.observer) }
        }
        val launcher = preferences.executor.get()
        // The dispatcher is cancelled first; its executor is shut down only when it is an
        // ExecutorService.
        runCatching { launcher.dispatcher.value.cancel() }
        runCatching { (launcher.dispatcher.value.executor as? ExecutorService)?.shutdown() }

        widgetHostRepository.get().unregisterObserver()

        val tiles = tileRepository.get()
        tiles.stopListening()
        val controller = tiles.tileFacade.tilesDataController
        val dispatcher = controller.tileDispatcher
        // Child jobs are cancelled before the dispatcher itself, and the tile executor is shut
        // down last.
        runCatching { dispatcher.cancelChildren() }
        runCatching { dispatcher.cancel() }
        runCatching { controller.tileExecutor.shutdown() }
    }
}
