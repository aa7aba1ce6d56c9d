/*
 * Wires the text panel's input: the watcher updates the counter and forwards each text, the filter
 * strips line breaks, and the callback writes the text into the item.
 */
package briralia

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Watches the text panel's input field: each change is handed to [onTextChanged] and the counter
 * shows the new length against the 50 characters allowed.
 */
class TextChangeWatcher(val onTextChanged: (Any?) -> Any?, val countText: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Runs after each change; typing a fourth character shows "4 / 50", and a null Editable
        // counts as length 0.
        countText.text = (s?.length ?: 0).toString() + " / " + 50
        onTextChanged(s?.toString() ?: "")
    }
}

/** Keeps the text panel's input on one line: line breaks typed or pasted are left out. */
class CharacterInputFilter : android.text.InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: android.text.Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        // Returning null keeps the input as typed; a paste of "a", a line break and "b" is
        // inserted as "ab".
        return if (text.any { it == '\n' || it == '\r' }) text.filterNot { it == '\n' || it == '\r' } else null
    }
}

/** Callbacks of the text panel: 18 writes the typed text into the panel's text item. */
class TextContentCallback(val viewModel: TextViewAttributeViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        // The update goes through launchOnIO. The text must be a String, because the cast inside
        // the update throws otherwise.
        BaseViewModel.launchOnIO(viewModel, { item: com.samsung.android.sdk.aodservice.entities.item.LockScreenItem ->
            (item as? com.samsung.systemui.briralia.domain.entity.item.TextViewItem)?.copyTextViewAs { it.text = text as String }
        })
        return Unit
    }
}
