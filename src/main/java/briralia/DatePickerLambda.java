/*
 * Captures the arguments of a date-picker defaults call so a composer can run it later with a
 * composer and flags. Kind 0 casts picker to DatePickerDefaults and calls DatePickerDefaults.c.
 * Any other kind casts it to DateRangePickerDefaults and calls DateRangePickerDefaults.a. Both
 * calls take the same arguments in the same order.
 */
package briralia;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DatePickerLambda implements Function2 {

   public final Modifier modifier;
   public final int flags1;
   public final long value;
   public final int flags2;
   public final int kind;
   /**
    * The runtime type of picker must match kind; a mismatch makes the cast in invoke throw
    * ClassCastException.
    */
   public final Object picker;
   public final int index;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.kind) {
      case 0:
         DatePickerDefaults datePicker = (DatePickerDefaults)this.picker;
         Composer composer = (Composer)composerArg;
         // flagsArg must be a boxed Integer; null fails on unboxing.
         int flags = (Integer)flagsArg;
         return DatePickerDefaults.c(datePicker, this.index, this.modifier, this.value, this.flags1, this.flags2, composer, flags);
      default:
         DateRangePickerDefaults rangePicker = (DateRangePickerDefaults)this.picker;
         Composer composer2 = (Composer)composerArg;
         int flags2 = (Integer)flagsArg;
         return DateRangePickerDefaults.a(rangePicker, this.index, this.modifier, this.value, this.flags1, this.flags2, composer2, flags2);
      }
   }

   /**
    * Kind is stored as given and is not checked against the type of picker, so the caller has to
    * pair them correctly.
    */
   public DatePickerLambda(Object picker, int index, Modifier modifier, long value, int flags1, int flags2, int kind) {
      this.kind = kind;
      this.picker = picker;
      this.index = index;
      this.modifier = modifier;
      this.value = value;
      this.flags1 = flags1;
      this.flags2 = flags2;
      }
}
