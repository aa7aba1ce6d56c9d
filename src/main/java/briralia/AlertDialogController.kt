/*
 * Holds a context and a mutable dialog reference that starts out null.
 */
package briralia

import android.app.AlertDialog
import android.content.Context

class AlertDialogController(val context: Context) {
    var dialog: AlertDialog? = null
}
