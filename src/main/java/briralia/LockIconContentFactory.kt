/*
 * Carries the inflater, colour lookup, file-provider check, URI permission request and two
 * providers as constructor properties, and reports a fixed tag through TagProvider.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission

import javax.inject.Provider

class LockIconContentFactory(
    val inflater: LockItemViewInflater,
    val getColorValue: GetColorValue,
    val uiSpecConverter: Provider<*>,
    val isFileFromBriraLiaFileProvider: IsFileFromBriraLiaFileProvider,
    val requestUriPermission: RequestUriPermission,
    val lockIconResources: Provider<*>,
) : TagProvider {

    /**
     * The tag is a literal, so every instance reports the same value.
     */
    override val tag: String get() = "LockIconContentFactory"
}
