/*
 * Holds one observable flag that starts false and can only be switched on.
 */
package com.samsung.systemui.briralia.presentation.settings.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The focus box drawn around the component being edited; in animation mode it follows the
 * panels' animation instead of a component.
 */
class FocusBoxViewModel @Inject constructor() : ViewModel() {
    val animationMode = MutableLiveData(false)

    /**
     * LiveData notifies observers again even when the value is already true.
     */
    fun setAnimationMode() {
        animationMode.value = true
    }
}
