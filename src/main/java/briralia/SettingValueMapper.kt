/*
 * Under kind 18 an absent value becomes 0L; under any other kind only the Int 1 gives true, so
 * null, 0 or 2 give false.
 */
package briralia

/**
 * Maps a stored integer setting (null when absent) to the value its flow holds: kind 18 gives the
 * screen-off timeout as a Long, every other kind a flag that is on when the setting is 1.
 */
class SettingValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> ((value as Int?) ?: 0).toLong()
        else -> value == 1
    }
}
