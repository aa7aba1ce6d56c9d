package briralia

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Binding of sticker_theme_park_dialog: the content of the dialog that offers the Theme Park app
 * for stickers (SettingsDataBinding; it binds nothing).
 */
abstract class BaseDataBinding2(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount)
