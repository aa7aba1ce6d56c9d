package briralia

/**
 * The lock editor's version as it gave it in setCallerVersionAndCheckAllowed; one per content
 * plug-in graph, read by the editor's floating button menus.
 */
class CallerVersionHolder {
    var value: Long = 0L
}
