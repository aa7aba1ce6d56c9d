/*
 * Holds a haptic feedback source with two Int effect values, and compares and hashes by value over
 * all three fields.
 */
package briralia

class SeslHapticFeedbackConstants(
    val canHapticFeedback: HapticFeedbackSource,
    val effectSwitch: Int,
    val effectClick: Int
) {

    override fun toString(): String {
        return "SeslHapticFeedbackConstants(canHapticFeedback=" + canHapticFeedback + ", " +
                "effectSwitch=" + this.effectSwitch + ", effectClick=" + this.effectClick + ')'
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using a multiplier of 31, so equal
        // instances hash alike.
        return (canHapticFeedback.hashCode() * 31 + effectSwitch.hashCode()) * 31 + effectClick.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeslHapticFeedbackConstants) return false
        return this.canHapticFeedback == other.canHapticFeedback
                && this.effectSwitch == other.effectSwitch
                && this.effectClick == other.effectClick
    }
}
