package briralia

/**
 * Holds an inflater and a view model. The tag identifies this class in logs.
 */
class ShortcutTypeAttributeFactory2(
    val inflater: LayoutInflater2,
    val viewModel: ItemStoreProvider,
) : TagProvider {
    override val tag = "ShortcutTypeAttributeFactory"
}
