/*
 * Twenty-six styles run from 38 sp down to 10 sp. Each sets only a size, and some also a bold
 * weight, leaving every other attribute unspecified, so a merge keeps the default style's values
 * for those.
 */
package briralia

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text style scale SeslTypography merges onto its default style: the first styles are the
 * largest (titles, most of them bold), the last the smallest (captions).
 */
object SeslTextStyles {
    /**
     * TextStyle.Default leaves every attribute unspecified, so merging onto it changes nothing but
     * what a style sets.
     */
    val defaultTextStyle: TextStyle = TextStyle.Default
    val firstStyle = TextStyle(fontSize = 38.sp, fontWeight = FontWeight.Bold)
    val secondStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold)
    val thirdStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
    /**
     * The scale is not bold-first throughout: fourthStyle at 26 sp is regular while fifthStyle at
     * 24 sp is bold.
     */
    val fourthStyle = TextStyle(fontSize = 26.sp)
    val fifthStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val sixthStyle = TextStyle(fontSize = 22.sp)
    /**
     * At 20 sp a bold style and a regular one share the size, as at 18 sp, where the regular one
     * comes first.
     */
    val seventhStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val eighthStyle = TextStyle(fontSize = 20.sp)
    val ninthStyle = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Bold)
    val tenthStyle = TextStyle(fontSize = 18.sp)
    val eleventhStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val twelfthStyle = TextStyle(fontSize = 17.sp)
    /**
     * From here down the styles come in pairs of equal size with identical content (17, 16, 15,
     * 14, 13, 12 and 11 sp), told apart only by name; the last, at 10 sp, stands alone.
     */
    val thirteenthStyle = TextStyle(fontSize = 17.sp)
    val fourteenthStyle = TextStyle(fontSize = 16.sp)
    val fifteenthStyle = TextStyle(fontSize = 16.sp)
    val sixteenthStyle = TextStyle(fontSize = 15.sp)
    val seventeenthStyle = TextStyle(fontSize = 15.sp)
    val eighteenthStyle = TextStyle(fontSize = 14.sp)
    val nineteenthStyle = TextStyle(fontSize = 14.sp)
    val twentiethStyle = TextStyle(fontSize = 13.sp)
    val twentyFirstStyle = TextStyle(fontSize = 13.sp)
    val twentySecondStyle = TextStyle(fontSize = 12.sp)
    val twentyThirdStyle = TextStyle(fontSize = 12.sp)
    val twentyFourthStyle = TextStyle(fontSize = 11.sp)
    val twentyFifthStyle = TextStyle(fontSize = 11.sp)
    val twentySixthStyle = TextStyle(fontSize = 10.sp)
}
