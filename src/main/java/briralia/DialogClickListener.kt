/*
 * Dialog button handler switched by kind: kind 0 runs SelectorFunction1(8) through the client of
 * the owner's requester, and any other kind dismisses the owner's dialog and drops the reference.
 */
package briralia

import android.content.DialogInterface

class DialogClickListener(val owner: BatteryOptBlocker, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val requester = owner.requesterHolderProvider.get()
                (requester as ClientRequesterProvider).runWithClient(SelectorFunction1(8), false)
            }

            else -> {
                val blocker = owner
                blocker.dialog?.dismiss()
                blocker.dialog = null
            }
        }
    }
}
