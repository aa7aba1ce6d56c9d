/*
 * Empty controller that joins BaseController with the no-op lifecycle observer defaults and adds
 * no behavior of its own.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.attribute.aod

import briralia.BaseController

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver

@StabilityInferred(parameters = 0)
class AODClockStyleController: BaseController(), DefaultLifecycleObserver {

}
