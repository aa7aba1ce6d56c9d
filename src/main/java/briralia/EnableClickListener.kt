/*
 * onClick ignores which dialog and button fired it. With kind 0 any click enables the feature
 * through the holder's use case.
 */
package briralia

import android.content.DialogInterface

/**
 * Positive button of the launcher's enable dialog. Kind 0 turns the feature on through the
 * holder's use case; the dismiss listener then continues the launch.
 */
internal class EnableClickListener(
    private val holder: BriraLiaEnabledHolder,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any other kind makes the click do nothing.
        when (kind) {
            0 -> holder.isBriraLiaEnabled.setEnabled(true)
        }
    }
}
