/*
 * Holds a provider of the widget host repository and declares no methods.
 */
package com.samsung.systemui.briralia.domain.usecase.widget

import javax.inject.Inject
import javax.inject.Provider

import briralia.WidgetHostRepository

class GetAppWidgetHost @Inject constructor(
    val widgetHostRepository: Provider<WidgetHostRepository>,
) {
}
