/*
 * Groups eight packed color values into one scheme object, with value-style equals, hashCode and
 * toString built on Compose's Color helpers. The constructor fixes the eight colors, and three
 * further fields stay mutable and are assigned later. Only the eight colors count for equality,
 * hashing and the string form. Two schemes that differ only in colorToken or switch colors
 * therefore still compare equal.
 */
package briralia;

import androidx.compose.ui.graphics.Color;

public final class ColorScheme2 {

    /**
     * Holds a packed Compose Color as a raw long, as do the seven fields below; it is compared,
     * hashed and printed through Color's static helpers.
     */
    public final long primary;

    public final long mainText;

    public final long subText;

    public final long pointText;

    public final long background;

    public final long roundedCorner;

    public final long ripple;

    public final long controlNormal;

    /**
     * Has no initializer, so it stays null until a caller assigns it; the same holds for both
     * switch color fields.
     */
    public ColorToken colorToken;

    public SwitchColors2 primarySwitchColors;

    public SwitchColors2 secondarySwitchColors;

    public ColorScheme2(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.primary = j;
        this.mainText = j2;
        this.subText = j3;
        this.pointText = j4;
        this.background = j5;
        this.roundedCorner = j6;
        this.ripple = j7;
        this.controlNormal = j8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorScheme2)) {
            return false;
        }
        ColorScheme2 colorScheme2 = (ColorScheme2) obj;
        return Color.equals_impl0(this.primary, colorScheme2.primary) && Color.equals_impl0(this.mainText, colorScheme2.mainText) && Color.equals_impl0(this.subText, colorScheme2.subText) && Color.equals_impl0(this.pointText, colorScheme2.pointText) && Color.equals_impl0(this.background, colorScheme2.background) && Color.equals_impl0(this.roundedCorner, colorScheme2.roundedCorner) && Color.equals_impl0(this.ripple, colorScheme2.ripple) && Color.equals_impl0(this.controlNormal, colorScheme2.controlNormal);
    }

    public final int hashCode() {
        // Starts from hash(primary) times 31 and folds in mainText, subText, pointText,
        // background, roundedCorner and ripple through combineColorHash with 31 each time. It then
        // adds hash(controlNormal) last, so reordering fields changes the hash.
        return Color.hashCode_impl(this.controlNormal) + ComposeLayoutSetter.combineColorHash(this.ripple, ComposeLayoutSetter.combineColorHash(this.roundedCorner, ComposeLayoutSetter.combineColorHash(this.background, ComposeLayoutSetter.combineColorHash(this.pointText, ComposeLayoutSetter.combineColorHash(this.subText, ComposeLayoutSetter.combineColorHash(this.mainText, Color.hashCode_impl(this.primary) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String primaryString = Color.toString_impl(this.primary);
        String mainTextString = Color.toString_impl(this.mainText);
        String subTextString = Color.toString_impl(this.subText);
        String pointTextString = Color.toString_impl(this.pointText);
        String backgroundString = Color.toString_impl(this.background);
        String roundedCornerString = Color.toString_impl(this.roundedCorner);
        String rippleString = Color.toString_impl(this.ripple);
        String controlNormalString = Color.toString_impl(this.controlNormal);
        // The text is labelled SeslColorScheme and lists the eight colors in declaration order,
        // each as Color.toString_impl renders it.
        StringBuilder stringBuilderNewBuilderFourStrings = HashUtils.newBuilderFourStrings("SeslColorScheme(primary=", primaryString, ", mainText=", mainTextString, ", subText=");
        HashUtils.appendAll(stringBuilderNewBuilderFourStrings, subTextString, ", pointText=", pointTextString, ", background=");
        HashUtils.appendAll(stringBuilderNewBuilderFourStrings, backgroundString, ", roundedCorner=", roundedCornerString, ", ripple=");
        return stringBuilderNewBuilderFourStrings.append(rippleString).append(", controlNormal=").append(controlNormalString).append(")").toString();
    }
}
