/*
 * The toast slot is mutable and may be null; the context provider is untyped.
 */
package briralia

import android.widget.Toast
import javax.inject.Provider

/** Keeps the toast on show, so a new message replaces it; [context] makes the toasts. */
interface ToastHolder {
    var toast: Toast?
    val context: Provider<*>
}
