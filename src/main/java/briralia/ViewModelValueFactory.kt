/*
 * Each call wraps the cast view model's attribute flow in a new TextAttributeMappedFlow with
 * argument 1, whatever kind holds.
 */
package briralia

/** Lazy values of the attribute view models: 24 the text of the text panel's item. */
class ViewModelValueFactory(val viewModel: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = TextAttributeMappedFlow((viewModel as TextViewAttributeViewModel).attributeFlow, 1)
}
