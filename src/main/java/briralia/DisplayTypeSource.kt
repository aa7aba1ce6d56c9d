/*
 * Answers one display question synchronously, with no flow to observe.
 */
package briralia

/**
 * Tells whether the activity context currently shows on the main display of the device.
 */
interface DisplayTypeSource {
    fun isMainDisplay(): Boolean
}
