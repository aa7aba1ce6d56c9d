/*
 * Declares the log tag as an explicit getter method rather than a Kotlin property.
 */
package briralia

/**
 * A component that names the tag its log lines are written under, through a getter method.
 */
interface LoggableComponent {
    fun getTag(): String
}
