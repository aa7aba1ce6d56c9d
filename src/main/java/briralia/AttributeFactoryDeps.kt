/*
 * Bundles a view inflater with an untyped provider as one dependency holder.
 */
package briralia

import javax.inject.Provider

class AttributeFactoryDeps(
    val inflater: LockItemViewInflater,
    val viewModelProvider: Provider<*>
)
