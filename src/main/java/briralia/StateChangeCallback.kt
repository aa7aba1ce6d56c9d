/*
 * A Provider whose get() reads the repository's dao property on every call instead of holding the
 * dao itself.
 */
package briralia

import javax.inject.Provider

/**
 * Gives the unlock animation repository's DAO to the state flow of one stored key (kind 0: cache
 * data, 1: init flag, 2: animation data).
 */
class StateChangeCallback(val repository: UnlockAnimationRepository2, val kind: Int) : Provider<SimpleProviderDao> {
    override fun get(): SimpleProviderDao = repository.dao
}
