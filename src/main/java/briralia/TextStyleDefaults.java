/*
 * Builds a TextStyle at class load with a 13 sp font size, the emphasis weight from
 * TypographyTokens and the default line-height style. The remaining parameters are left at zero or
 * null. The result is never stored, so the block's lasting effect is loading the classes it
 * touches.
 */
package briralia;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

public final class TextStyleDefaults {

    static {
        Object companion = TextStyle.Companion;
        // getSp packs the number 13 and the sp unit into one long, which is passed as the font
        // size.
        long fontSize = TextUnitKt.getSp(13);
        FontWeight baseWeight = TypographyTokens.baseWeight;
        FontWeight emphasisWeight = TypographyTokens.emphasisWeight;
        LineHeightStyle lineHeightStyle = LineHeightStyle.Companion.getDefault();
        // The constructed style is discarded straight away; no field keeps a reference to it.
        new TextStyle(
                0L,
                fontSize,
                emphasisWeight,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                lineHeightStyle,
                0,
                0,
                null,
                15728633,
                null
        );
    }
}
