/*
 * Combines two booleans according to variant: variant 1 returns first and not second, while
 * variants 0, 2 and every other value return first and second.
 */
package briralia

class BooleanCombineLambda(val variant: Int) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean {
        return when (variant) {
            0 -> {
                first && second
            }
            1 -> {
                first && !second
            }
            2 -> {
                first && second
            }
            else -> {
                first && second
            }
        }
    }
}
