package briralia

import android.widget.CompoundButton

class CompoundCheckListener(
    @JvmField val listenerType: Int
) : CompoundButton.OnCheckedChangeListener {

    // The view model that receives the change; its class depends on listenerType.
    @JvmField
    var target: CoroutineViewModel? = null

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Type 0 expects target to be a JsonFileListViewModel and every other value an
        // AodBrightnessViewModel; a null or other target throws on the cast.
        when (listenerType) {
            0 -> (target as JsonFileListViewModel).isFingerPrintEffectEnabled(button, isChecked)
            else -> (target as AodBrightnessViewModel).onCheckedChanged(button, isChecked)
        }
    }
}
