/*
 * Keeps one mutable Long, with version as a read-only view of it.
 */
package briralia

/**
 * The lock editor's version as it gave it in setCallerVersionAndCheckAllowed; one per content
 * plug-in graph, read by the editor's floating button menus (as CallerVersion.version).
 */
class CallerVersionHolder {
    /**
     * Zero until the editor's version is stored.
     */
    var value: Long = 0L

    val version: Long
        get() = value
}

/** The name the floating button controller knows the holder under. */
typealias CallerVersion = CallerVersionHolder
