/*
 * Ordinals run from ERROR at 0 to DEBUG at 3, so a lower ordinal is more severe.
 */
package briralia

/**
 * Severity of a log line, from the most to the least severe.
 */
enum class LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
}
