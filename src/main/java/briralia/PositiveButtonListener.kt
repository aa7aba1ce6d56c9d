/*
 * The click handler builds a view intent for a store page and starts it from the launcher's
 * provided context. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when that context is not an
 * activity.
 */
package briralia

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * The positive button of the theme park launcher's dialog (kind 2, shown when the Theme Park app
 * cannot pick stickers): opens the app's store page.
 */
class PositiveButtonListener(val launcher: ThemeParkDialogLauncher, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The store address is chosen with no other source.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.samsung.android.themedesigner"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (launcher.contextProvider.get() as Context).startActivity(intent)
    }
}
