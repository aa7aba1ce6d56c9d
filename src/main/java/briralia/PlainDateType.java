/*
 * A Gson date type whose deserialize hands back the given Date as is, with no conversion.
 */
package briralia;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class PlainDateType extends DefaultDateTypeAdapter.DateType {
   public PlainDateType(Class dateClass) {
      super(dateClass);
   }

   @Override
   public final Date deserialize(Date date) {
      return date;
   }
}
