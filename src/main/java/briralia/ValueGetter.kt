/*
 * One method maps a nullable argument to a nullable result.
 */
package briralia

/**
 * Fills the builder it is given and returns what that builder built (a GTS supplier's item or
 * expression creator).
 */
interface ValueGetter {
    fun get(item: Any?): Any?
}
