/*
 * Parcelable base whose subclasses must supply a string key for each item.
 */
package briralia;

import android.os.Parcelable;

public abstract class KeyedParcelable implements Parcelable {
  public abstract String getItemKey();
}
