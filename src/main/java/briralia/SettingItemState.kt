/*
 * Holds a setting's label together with observable flags saying whether it is editable and
 * enabled.
 */
package briralia

import androidx.lifecycle.LiveData

class SettingItemState(
    val label: String,
    val isEditable: LiveData<Boolean>,
    val isEnabled: LiveData<Boolean>,
)
