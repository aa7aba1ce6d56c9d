/*
 * Builds a fixed set of text styles once, in the constructor, by merging each SeslTextStyles entry
 * onto the one default style. Equality, hashing and the string form rest on default and
 * flipFontStyle alone. The companion keeps a public, replaceable instance slot next to a lazily
 * built fallback that uses flip font style 0 and TextStyle.Default.
 */
package briralia

import androidx.compose.ui.text.TextStyle

class SeslTypography(
    val flipFontStyle: Int,
    val default: TextStyle
) {
    /**
     * Each kept style is default.merge of the same-named SeslTextStyles entry, so attributes the
     * entry sets win and default fills the rest. For example, if default sets only a font family
     * and the entry sets only a size, the result has both.
     */
    val firstStyle: TextStyle
    val secondStyle: TextStyle
    val thirdStyle: TextStyle
    val fourthStyle: TextStyle
    val fifthStyle: TextStyle
    val seventhStyle: TextStyle
    val ninthStyle: TextStyle
    val tenthStyle: TextStyle
    val eleventhStyle: TextStyle
    val fifteenthStyle: TextStyle
    val sixteenthStyle: TextStyle
    val seventeenthStyle: TextStyle
    val eighteenthStyle: TextStyle
    val nineteenthStyle: TextStyle
    val twentyFirstStyle: TextStyle
    val twentyThirdStyle: TextStyle
    val twentyFifthStyle: TextStyle
    val twentySixthStyle: TextStyle

    init {
        // Styles without a property here are merged but not kept.
        firstStyle = default.merge(SeslTextStyles.firstStyle)
        secondStyle = default.merge(SeslTextStyles.secondStyle)
        thirdStyle = default.merge(SeslTextStyles.thirdStyle)
        fourthStyle = default.merge(SeslTextStyles.fourthStyle)
        fifthStyle = default.merge(SeslTextStyles.fifthStyle)
        default.merge(SeslTextStyles.sixthStyle)
        seventhStyle = default.merge(SeslTextStyles.seventhStyle)
        default.merge(SeslTextStyles.eighthStyle)
        ninthStyle = default.merge(SeslTextStyles.ninthStyle)
        tenthStyle = default.merge(SeslTextStyles.tenthStyle)
        eleventhStyle = default.merge(SeslTextStyles.eleventhStyle)
        default.merge(SeslTextStyles.twelfthStyle)
        default.merge(SeslTextStyles.thirteenthStyle)
        default.merge(SeslTextStyles.fourteenthStyle)
        fifteenthStyle = default.merge(SeslTextStyles.fifteenthStyle)
        sixteenthStyle = default.merge(SeslTextStyles.sixteenthStyle)
        seventeenthStyle = default.merge(SeslTextStyles.seventeenthStyle)
        eighteenthStyle = default.merge(SeslTextStyles.eighteenthStyle)
        nineteenthStyle = default.merge(SeslTextStyles.nineteenthStyle)
        default.merge(SeslTextStyles.twentiethStyle)
        twentyFirstStyle = default.merge(SeslTextStyles.twentyFirstStyle)
        default.merge(SeslTextStyles.twentySecondStyle)
        twentyThirdStyle = default.merge(SeslTextStyles.twentyThirdStyle)
        default.merge(SeslTextStyles.twentyFourthStyle)
        twentyFifthStyle = default.merge(SeslTextStyles.twentyFifthStyle)
        twentySixthStyle = default.merge(SeslTextStyles.twentySixthStyle)
    }

    /**
     * Only default and flipFontStyle are compared. Two instances with equal inputs are equal even
     * though their merged styles are separate objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeslTypography) {
            return false
        }
        if (default != other.default) {
            return false
        }
        return flipFontStyle == other.flipFontStyle
    }

    override fun hashCode(): Int {
        // Agrees with equals by using the same two fields. For example, a default hash of h with
        // flipFontStyle 2 gives h * 31 + 2.
        return default.hashCode() * 31 +
                flipFontStyle.hashCode()
    }

    override fun toString(): String {
        return "SeslTypography(default=" + default + ", flipFontStyle=" + flipFontStyle + ")"
    }

    companion object {
        @JvmField
        var instance: SeslTypography? = null

        @JvmField
        val defaultInstanceLazy: Lazy<SeslTypography> = lazy { SeslTypography(0, TextStyle.Default) }
    }
}
