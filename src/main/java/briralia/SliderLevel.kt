/*
 * Slider state with a value, min and max bounds, step and name; both hashCode and toString put
 * step before name.
 */
package briralia

data class SliderLevel(
    val value: Int,
    val min: Int,
    val max: Int,
    val name: String,
    val step: Int
) : IconBase() {

    // Hashes step before name, unlike the constructor order.
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = result * 31 + min.hashCode()
        result = result * 31 + max.hashCode()
        result = result * 31 + step.hashCode()
        return result * 31 + name.hashCode()
    }

    /**
     * Labels the output Level rather than SliderLevel.
     */
    override fun toString(): String =
        "Level(value=$value, min=$min, max=$max, step=$step, name=$name)"
}
