package com.samsung.android.clockpack.plugins.clock;

import android.content.Context;

/**
 * Every lookup is keyed by a PaletteCode, so the same index can refer to different items under
 * different codes.
 */
public interface IPaletteController {
  @SuppressWarnings("unused")
  Palette getPalette(PaletteCode paletteCode);
  /**
   * Returns the palette item at the given index.
   */
  PaletteItem getPaletteItem(PaletteCode paletteCode, int paletteIndex);
  /**
   * Returns the index of the default palette item on the palette set.
   */
  int getDefaultPaletteIndex(PaletteCode paletteCode);
  /**
   * Returns the default palette item.
   */
  PaletteItem getDefaultPaletteItem(PaletteCode paletteCode);
  /**
   * Returns its bitmask for adaptive color index within a palette item.
   *
   * @return its bitmask of the adaptive color index.
   */
  @SuppressWarnings("unused")
  int getAdaptiveColorIndex();
  /**
   * Returns the given mask for color indices within a palette item.
   *
   * @param paletteCode type value with a correspond to specific palette.
   * @return if the given item has the targeted value, the value of color index is returned as the given mask. e.g. {@code (color index count = 4) 0x1 | 0x2 | 0x4 | 0x8}
   */
  @SuppressWarnings("unused")
  int getCustomColorIndex(PaletteCode paletteCode);
  /**
   * You can check if the targeted palette item is validated on the clock palette set.
   */
  @SuppressWarnings("unused")
  boolean isValidPaletteIndex(PaletteCode paletteCode, int paletteIndex);
  /**
   * Dumps the palette set.
   *
   * @see IPaletteController#getPaletteItem(PaletteCode, int)
   */
  @SuppressWarnings("unused")
  void dumpPaletteSet();
  /**
   * Maps a palette id to a palette index.
   */
  @SuppressWarnings("unused")
  int mapPaletteCodeToIndex(Context context, PaletteCode paletteCode, String paletteId);
  /**
   * Returns the palette code version.
   */
  int getPaletteVersion(PaletteCode paletteCode);
}
