/*
 * Implementations compute the top padding from the given configuration parameters on each call.
 */
package briralia

/**
 * A design token value in dp, resolved from the current configuration.
 */
interface TokenValue {
    fun getTopPadding(params: ConfigurationParams): Float
}
