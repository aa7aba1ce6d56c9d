/*
 * Moves a host's text watcher and focus handling from its previous EditText to the one now inside
 * a TextInputLayout.
 */
package briralia;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEditTextBinder {
    public final EndIconHost delegate;

    public TextInputEditTextBinder(EndIconHost delegate) {
        this.delegate = delegate;
    }

    public final void updateEditText(TextInputLayout textInputLayout) {
        EditTextWatcher editTextWatcher = this.delegate.textWatcher;
        // Same instance, including both being null, means there is nothing to move.
        if ( this.delegate.editText == textInputLayout.getEditText()) {
            return;
        }
        if ( this.delegate.editText != null) {
             this.delegate.editText.removeTextChangedListener(editTextWatcher);

             TextView current = this.delegate.editText;
            // Only the end icon delegate's own focus listener is cleared, leaving a listener set
            // by anything else in place.
            if (current.getOnFocusChangeListener() == this.delegate.getEndIconDelegate().getFocusChangeListener()) {
                current.setOnFocusChangeListener(null);
            }
        }

        EditText attached = textInputLayout.getEditText();
        this.delegate.editText = attached;
        if ( this.delegate.editText != null) {
            attached.addTextChangedListener(editTextWatcher);
        }

        // The delegate is notified and focus listeners reapplied even when the new EditText is
        // null.
        this.delegate.getEndIconDelegate().onEditTextAttached(this.delegate.editText);
        this.delegate.applyFocusListeners(this.delegate.getEndIconDelegate());
    }
}
