/*
 * Holds an item view inflater and an untyped provider, both as properties.
 */
package briralia

import javax.inject.Provider

class BrightnessViewModelFactory(
    val inflater: LockItemViewInflater, val aodBrightnessViewModel: Provider<*>
)
