/*
 * Function object that maps an Int index to an unlock animation type and hands that type to the
 * operand callback.
 */
package briralia

class LambdaAdapter private constructor(
    val kind: Int,
    val enabled: Boolean,
    val operand: Any?,
    val other: Any?
) : Function1<Any?, Any?> {
    constructor(operand: Any?, enabled: Boolean, other: Any?, kind: Int) : this(
        kind,
        enabled,
        operand,
        other
    )

    /**
     * Same fields as the other constructor; only the order of enabled and operand differs.
     */
    constructor(enabled: Boolean, operand: Any?, other: Any?, kind: Int) : this(
        kind,
        enabled,
        operand,
        other
    )

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 5: the unlock animation type choice.
            else -> {
                val c = operand as (Any?) -> Unit
                val d = other as () -> Unit
                val intValue = p1 as Int
                // The Int cast happens first, so a non-Int argument throws even when disabled.
                if (enabled) {
                    c(EffectUtils.unlockAnimationTypes[intValue])
                    d()
                }
                Unit
            }
        }
    }
}
