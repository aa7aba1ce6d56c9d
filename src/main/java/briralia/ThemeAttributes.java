/*
 * Holds an EndIconHost, an empty SparseArray cache and two resource ids that are read from a
 * TintTypedArray once, at construction.
 */
package briralia;

import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

public final class ThemeAttributes {
    public final EndIconHost host;
    public final SparseArray viewCache = new SparseArray();
    public final int firstResId;
    public final int secondResId;

    public ThemeAttributes(EndIconHost host, TintTypedArray typedArray) {
        this.host = host;
        // getResourceId returns the default 0 when the attribute is not set, so a stored 0 means
        // no resource.
        this.firstResId = typedArray.getResourceId(28, 0);
        this.secondResId = typedArray.getResourceId(53, 0);
    }
}
