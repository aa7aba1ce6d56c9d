/*
 * Each call is expected to return a new, empty container, typed only as Any?.
 */
package briralia

/** Makes a new empty container for a value being read. */
interface InstanceFactory {
    fun createCollection(): Any?
}
