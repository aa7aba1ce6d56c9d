/*
 * When the dialog is shown, focuses the given text field, moves its cursor after the last
 * character and then sets the dialog window to show the soft keyboard.
 */
package briralia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.EditText;

public final class EditTextFocusOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialogController dialogHolder;
    public final EditText editText;

    public EditTextFocusOnShowListener(EditText editText, AlertDialogController alertDialogController) {
        this.editText = editText;
        this.dialogHolder = alertDialogController;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        this.editText.requestFocus();
        this.editText.setSelection(this.editText.getText().length());
        Dialog dialog = this.dialogHolder.getDialog();
        // Focus and cursor are already set at this point, so without a dialog or window only the
        // keyboard step is skipped.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // always show the soft keyboard
        window.setSoftInputMode(5);
    }
}
