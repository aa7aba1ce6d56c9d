/*
 * Forwards listener registration to the repository, fetching it from the provider on each call.
 */
package briralia

import javax.inject.Provider

class RemoteItemObserverRegistry(
    @JvmField val remoteItemRepository: Provider<LockScreenRemoteItemRepository>
) {
    fun addListener(onChanged: () -> Unit) {
        remoteItemRepository.get().addListener(onChanged)
    }

    fun removeListener(onChanged: () -> Unit) {
        remoteItemRepository.get().removeListener(onChanged)
    }

}
