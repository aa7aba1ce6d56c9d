/*
 * Dismiss listener that first runs an optional callback when the dialog closes. It then clears the
 * dialog held by an optional AlertDialogController. Each part is skipped while its field is null.
 */
package briralia;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismissCallback;
    public final AlertDialogController holder;

    public DialogDismissListener(Function0 callback, AlertDialogController holder) {
        this.onDismissCallback = callback;
        this.holder = holder;
    }

    /** Kind 0 only runs the callback; kind 1 only clears the controller's dialog. */
    public DialogDismissListener(Object target, int kind) {
        // Any kind other than 0 or 1 leaves both fields null, so onDismiss then does nothing. A
        // kind 0 target that is not a Function0 throws ClassCastException here.
        this.onDismissCallback = kind == 0 ? (Function0) target : null;
        this.holder = kind == 1 ? (AlertDialogController) target : null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        if (this.holder != null) {
            this.holder.setDialog(null);
        }
    }
}
