/*
 * Only a cast, whatever kind holds: null passes through and a non-String value throws
 * ClassCastException.
 */
package briralia

/**
 * Maps a stored setting text to the value its flow holds; kind 25 (the shortcut lists with a null
 * default) keeps the stored text as it is, null while the setting is unset.
 */
class SettingMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value as String?
}
