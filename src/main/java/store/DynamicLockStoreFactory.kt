/*
 * Builds a new dynamic lock store from a config for Java callers.
 */
package store

import config.ServiceConfig

object DynamicLockStoreFactory {
    @JvmStatic
    fun create(config: ServiceConfig): DynamicLockStore = DynamicLockStore(config)
}
