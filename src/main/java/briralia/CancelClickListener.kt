/*
 * Handles a press only by dismissing, and ignores which button was pressed.
 */
package briralia

import android.content.DialogInterface

/**
 * Negative button of the launcher's enable dialog: it only closes the dialog, and the dismiss
 * listener then finishes the screen.
 */
internal class CancelClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null dialog is ignored.
        dialog?.dismiss()
    }
}
