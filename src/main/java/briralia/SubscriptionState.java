/*
 * Mutable state holding an expanded flag that starts false, an empty listener set and an empty
 * cache map.
 */
package briralia;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class SubscriptionState {
  public boolean expanded = false;
  public final ArraySet listeners = new ArraySet();
  public final HashMap cache = new HashMap();
}
