/*
 * For kind 2, ignores both arguments; any other kind throws IllegalStateException on invocation.
 */
package briralia

/**
 * Item click callbacks by kind: 2 is the sticker list's (NeedRebootRequestUseCase) until its panel
 * sets its own, and does nothing.
 */
class DefaultItemCallback(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        2 -> Unit
        else -> throw IllegalStateException("Unknown kind: $kind")
    }
}
