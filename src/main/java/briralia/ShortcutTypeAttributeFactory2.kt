/*
 * Holds a layout inflater and a view model provider, and supplies a fixed tag through TagProvider.
 */
package briralia

import javax.inject.Provider

class ShortcutTypeAttributeFactory2(
    val inflater: LayoutInflater2,
    val viewModelProvider: Provider<*>,
) : TagProvider {
    override val tag = "ShortcutTypeAttributeFactory"
}
