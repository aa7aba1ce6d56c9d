/*
 * Parcelable holder of display settings, most kept as nullable boxed values so an unset value
 * stays distinct from zero. Parcel data carries no field names, so whatever reads it back must
 * take the values in exactly the order writeToParcel writes them; CREATOR is a ThemeConfigCreator.
 */
package briralia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class ThemeConfigParcelable implements Parcelable {

   public static final Parcelable.Creator<ThemeConfigParcelable> CREATOR = new ThemeConfigCreator(0);
   public Integer backgroundColor;
   public Integer badgeLeftPadding;
   public Integer badgeRightPadding;
   public Integer badgeStrokeColor;
   public Integer badgeStrokeWidth;
   public Integer badgeBottomPadding;
   public Integer badgeTopPadding;
   public Integer badgeTextColor;
   public Integer badgeTextColorRes;
   public Integer badgeTextSize;
   public Integer badgeTextAlpha;
   public Boolean visible;
   public Locale locale;
   public Integer shadowColor;
   public Integer horizontalOffset;
   public Boolean expanded;
   public int gravity;
   public Integer verticalOffset;
   public Integer badgeWidth;
   public Integer height;
   public Integer badgeStyleRes;
   public int alpha;
   public Integer maxNumberText;
   public int number;
   public int maxCharacterCount;
   public int maxNumber;
   public int cornerRadius;
   public int extraValue;
   public CharSequence contentDescriptionQuantityStrings;
   public CharSequence contentDescriptionNumberless;
   public String fontFamily;

   /**
    * The no-argument form starts alpha at 255, number, maxCharacterCount and maxNumber at -2, and
    * visible at true; all other fields start null or 0.
    */
   public ThemeConfigParcelable() {
      this.alpha = 255;
      this.number = -2;
      this.maxCharacterCount = -2;
      this.maxNumber = -2;
      this.visible = Boolean.TRUE;
   }

   /**
    * This form assigns nothing, so alpha and the three counters are 0 and visible is null instead
    * of the values set above.
    */
   public ThemeConfigParcelable(int kind) {
   }

   @Override
   public final int describeContents() {
      // 0 declares that no file descriptors are written.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {

      parcel.writeInt(this.gravity);
      // writeSerializable is used for the boxed values so a null stays null when read back, which
      // writeInt cannot express.
      parcel.writeSerializable(this.backgroundColor);
      parcel.writeSerializable(this.badgeTextColor);
      parcel.writeSerializable(this.horizontalOffset);
      parcel.writeSerializable(this.verticalOffset);
      parcel.writeSerializable(this.badgeWidth);
      parcel.writeSerializable(this.height);
      parcel.writeSerializable(this.maxNumberText);

      parcel.writeInt(this.alpha);
      parcel.writeString(this.fontFamily);
      parcel.writeInt(this.number);
      parcel.writeInt(this.maxCharacterCount);
      parcel.writeInt(this.maxNumber);
      // Descriptions are written as plain Strings via toString, so any styling spans are dropped;
      // a null description is written as a null string.
      CharSequence numberless = this.contentDescriptionNumberless;
      String quantityText = null;
      String numberlessText;
      if (numberless != null) {
         numberlessText = numberless.toString();
      } else {
         numberlessText = null;
      }

      parcel.writeString(numberlessText);
      CharSequence quantityStrings = this.contentDescriptionQuantityStrings;
      if (quantityStrings != null) {
         quantityText = quantityStrings.toString();
      }

      parcel.writeString(quantityText);
      parcel.writeInt(this.cornerRadius);
      parcel.writeSerializable(this.badgeLeftPadding);
      parcel.writeSerializable(this.badgeRightPadding);
      parcel.writeSerializable(this.badgeStrokeColor);
      parcel.writeSerializable(this.shadowColor);
      parcel.writeSerializable(this.badgeTopPadding);
      parcel.writeSerializable(this.badgeStrokeWidth);
      parcel.writeSerializable(this.badgeBottomPadding);
      parcel.writeSerializable(this.badgeTextColorRes);
      parcel.writeSerializable(this.badgeTextSize);
      parcel.writeSerializable(this.badgeTextAlpha);
      parcel.writeSerializable(this.visible);
      parcel.writeSerializable(this.locale);
      parcel.writeSerializable(this.expanded);
      parcel.writeSerializable(this.badgeStyleRes);
   }
}
