/*
 * Builds and shows the text entry dialog for a text attribute panel. showTextInputDialog reads
 * strings and paddings from the provided context and takes the first value of the view model's
 * text flow. It then closes any dialog the controller already holds and builds an EditText with a
 * live character counter in a padded vertical layout. The new dialog is stored on the controller,
 * and both its dismiss and show listeners receive that controller.
 */
package briralia

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.samsung.systemui.briralia.R
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class TextAttributePanelFactory(
    val inflater: LockItemViewInflater,
    private val contextProvider: Provider<Context>,
    val getFontList: NotifierRepository,
    val textViewController: ComplicationRepository<*>,
    val textStyleSource: ComplicationRepository<*>,
    val lifecycleOwnerProvider: Provider<LifecycleOwner>,
    private val pluginDialogFactory: Provider<AlertDialogController>
) : TagProvider {
    override val tag = "TextViewAttributePanelFactory";

    fun showTextInputDialog(viewModel: TextViewAttributeViewModel) {
        val context = contextProvider.get()
        val alertDialogController = pluginDialogFactory.get()
        val title = context.getString(R.string.attribute_text_title)
        val okButton = context.getText(R.string.ok)
        val defaultText = context.getString(R.string.text_view_default_text)
        // Blocks the caller until the flow yields a first value. That value may be null, which the
        // counter and text setup below allow for.
        val currentText = runBlocking { (viewModel.lazyState.value as Flow<String?>).first() }
        val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.dialog_edit_text_padding_horizontal)
        val defaultPaddingVertical = context.resources.getDimensionPixelSize(R.dimen.dialog_edit_text_padding_vertical)
        val onTextChanged = TextContentCallback(viewModel, 18)

        // The dialog views are built with the controller's own context.
        val dialogContext = alertDialogController.context
        // Closes the earlier dialog before the controller's reference is replaced below.
        alertDialogController.dialog?.dismiss()

        val countText = TextView(dialogContext)
        // Starts from the current length, so "Hello" shows "5 / 50". The 50 matches the length
        // filter.
        countText.text = (currentText?.length ?: 0).toString() + " / " + 50

        countText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        val editText = EditText(dialogContext)
        editText.inputType = editText.inputType
        defaultText?.let { editText.hint = it }
        currentText?.let { editText.setText(it) }
        // The watcher gets both the view model callback and the counter view.
        editText.addTextChangedListener(TextChangeWatcher(onTextChanged, countText))
        // Input is capped at 50 characters, and each edit also passes through
        // CharacterInputFilter.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50), CharacterInputFilter())
        val container = LinearLayout(dialogContext)
        container.orientation = LinearLayout.VERTICAL
        container.setPadding(defaultPadding, defaultPaddingVertical, defaultPadding, defaultPaddingVertical)
        container.addView(editText)
        container.addView(countText)

        val builder = AlertDialog.Builder(dialogContext)
        title?.let { builder.setTitle(it) }
        builder.setView(container)
        // With a null listener, the positive button only closes the dialog.
        builder.setPositiveButton(okButton, null)
        builder.setOnDismissListener(DialogDismissListener(alertDialogController, 1))
        alertDialogController.dialog = builder.create()
            // The show listener is attached to the stored dialog before show is called.
            alertDialogController.dialog?.setOnShowListener(EditTextFocusOnShowListener(editText, alertDialogController))
        alertDialogController.dialog?.show()
    }
}
