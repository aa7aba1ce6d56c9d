/*
 * Carries a provider of any type for the item repository as one public property.
 */
package briralia

import javax.inject.Provider

class ItemRepositoryHolder(
    val itemRepository: Provider<*>
)
