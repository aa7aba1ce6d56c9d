/*
 * Builds the allowed Widget by copying the pending widget's ID and provider unchanged.
 */
package briralia

/**
 * Widget bind permission: a pending widget becomes a widget once binding it has been allowed.
 */
object PermissionChecker {
    @JvmStatic
    fun toWidget(pending: PendingWidget): Widget = Widget(pending.appWidgetId, pending.provider)
}
