/*
 * Holds a Provider that supplies a RepositoryWrapper when asked.
 */
package briralia

import javax.inject.Provider

class ItemRepositoryHolder2(
    val itemRepository: Provider<RepositoryWrapper>
)
