/*
 * Any click dismisses the owner's current dialog, if any, and then clears the owner's reference.
 * With no dialog, the click only sets the reference to null.
 */
package briralia

import android.content.DialogInterface

/**
 * The reboot request's button: kind 1 (the one the request builds) dismisses the dialog and lets
 * a later request build a fresh one.
 */
class RebootDialogClickListener(val owner: RebootRequestHandler, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        owner.dialog?.dismiss()
        owner.dialog = null
    }
}
