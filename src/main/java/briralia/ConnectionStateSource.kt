package briralia

import kotlinx.coroutines.flow.StateFlow

/**
 * The system setting repository that reads the platform's system, secure and global settings.
 */
interface ConnectionStateSource {
    /** Whether the system UI has the lock screen plug-in connected (plugin_briralia_connected). */
    val isConnected: StateFlow<Boolean>
}
