/*
 * Holds a named integer value with its minimum and maximum; toString labels it Progress.
 */
package briralia

data class ProgressValue(
    val value: Int,
    val min: Int,
    val max: Int,
    val name: String,
) : IconBase() {
    override fun toString() = "Progress(value=$value, min=$min, max=$max, name=$name)"
}
