/*
 * Holds a provider of LockScreenRemoteItemRepository without ever calling get on it.
 */
package briralia

import javax.inject.Provider

class LockScreenRemoteItemHolder(
    val lockScreenRemoteItemRepository: Provider<LockScreenRemoteItemRepository>,
) {
}
