/*
 * Immutable record of one expression item: key, titles, a disabled flag, a value and a list of
 * sub-values. Equality comes from the data class, and the hash is written by hand.
 */
package briralia

data class GtsExpression(
    val itemKey: String,
    val title: String,
    val subTitle: String,
    val disabled: Boolean,
    val expressionValue: IconBase,
    val expressionSubValues: ArrayList<Any>
) {
    // The flag contributes 1 or 0 rather than Boolean.hashCode()
    override fun hashCode(): Int {
        var result = itemKey.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subTitle.hashCode()
        result = result * 31 + (if (disabled) 1 else 0)
        result = result * 31 + expressionValue.hashCode()
        return result * 31 + expressionSubValues.hashCode()
    }
}
