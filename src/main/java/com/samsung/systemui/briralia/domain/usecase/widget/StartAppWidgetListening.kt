/*
 * Starts or stops tile listening on the controller from the provider, according to the start flag.
 */
package com.samsung.systemui.briralia.domain.usecase.widget

import javax.inject.Inject
import javax.inject.Provider

import briralia.TileListeningController

class StartAppWidgetListening @Inject constructor(
    private val tileRepository: Provider<TileListeningController>,
) {

    operator fun invoke(
        start: Boolean,
    ) {
        with (tileRepository) {
            // Each branch calls get() itself, so the controller is fetched once per call.
            if (start) {
                get().startListening()
            } else {
                get().stopListening()
            }
        }
    }

}
