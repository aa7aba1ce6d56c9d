/*
 * Pairs a preferences file name with a secure-setting key; getDefault supplies the pair the older
 * plug-in's stores use.
 */
package util

/**
 * The backends a [config.ServiceConfig] hands to the older plug-in's stores: the preferences file of
 * the dynamic lock store and the secure setting that holds the system UI's plug-in lock instance data.
 */
class DefaultServices(val storeName: String, val instanceDataKey: String) {
    companion object {
        @JvmStatic
        fun getDefault(): DefaultServices = DefaultServices("dynamic_lock_store", "key_plugin_lock_instance_data")
    }
}
