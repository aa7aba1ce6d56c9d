package briralia

import android.widget.CompoundButton

class CompoundCheckListener(
    @JvmField val listenerType: Int
) : CompoundButton.OnCheckedChangeListener {

    // The view model that receives the change; its class depends on listenerType.
    @JvmField
    var target: CoroutineViewModel? = null

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Type 0 expects target to be a JsonFileListViewModel. The other type (an
        // AodBrightnessViewModel's onCheckedChanged) is created by no binding, so it is dropped.
        when (listenerType) {
            0 -> (target as JsonFileListViewModel).isFingerPrintEffectEnabled(button, isChecked)
        }
    }
}
