package com.samsung.systemui.briralia.presentation.settings.edit

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The edit screen's widget panel. */
class WidgetPanelViewModel @Inject constructor() : ViewModel()
