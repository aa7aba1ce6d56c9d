/*
 * Ordered palette items plus a version number, read by index or as a whole.
 */
package com.samsung.android.clockpack.plugins.clock;

import java.util.ArrayList;

public class Palette {

    private final int mPaletteVersion;
    private ArrayList<PaletteItem> mPaletteItems = new ArrayList<>();

    public Palette(ArrayList<PaletteItem> paletteItems, int ver) {
        // Copies the item references into its own list, so later changes to the caller's list
        // don't reach it; getAllPaletteItems returns this internal list itself.
        mPaletteItems.addAll(paletteItems);
        mPaletteVersion = ver;
    }

    public ArrayList<PaletteItem> getAllPaletteItems() {
        return mPaletteItems;
    }

    public PaletteItem getPaletteItem(int index) {
        return mPaletteItems.get(index);
    }

    public int getPaletteVersion() {
        return mPaletteVersion;
    }

    public int getSize() {
        return mPaletteItems.size();
    }
}
