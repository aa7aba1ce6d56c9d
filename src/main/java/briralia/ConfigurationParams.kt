/*
 * Wraps one Configuration; equality follows it, and toString labels it Params.
 */
package briralia

import android.content.res.Configuration

data class ConfigurationParams(val configuration: Configuration) {
    override fun toString(): String = "Params(configuration=$configuration)"
}
