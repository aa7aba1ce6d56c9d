/*
 * Returns a fixed string list for kind 11 or 12, and Unit for kind 24 or any other kind.
 */
package briralia

// Supplies a default value selected by [kind].
public class DefaultValueProvider(@JvmField public val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            11 -> return listOf("widget", "complication_widget", "notification")
            12 -> return listOf("is_available", "sys_ui_plugin_version")
            24 -> return Unit
            else -> return Unit
        }
    }
}
