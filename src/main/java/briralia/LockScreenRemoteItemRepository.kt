/*
 * Declares registration and removal of no-argument change listeners for the remote items.
 */
package briralia

/**
 * The lock screen items kept by the remote side; listeners hear of every change to them.
 */
interface LockScreenRemoteItemRepository {
    fun addListener(onChanged: () -> Unit)

    fun removeListener(onChanged: () -> Unit)
}
