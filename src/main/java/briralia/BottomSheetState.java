/*
 * Immutable pairing of a Material BottomSheetBehavior with a hidden flag, both fixed when the
 * object is built.
 */
package briralia;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState {
  public final BottomSheetBehavior behavior;
  public final boolean hidden;

  public BottomSheetState(BottomSheetBehavior behavior, boolean hidden) {
    this.behavior = behavior;
    this.hidden = hidden;
  }
}
