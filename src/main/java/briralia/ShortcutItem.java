/*
 * The identity and display fields are final, and only selected changes after construction. No
 * equals is defined, so two items with the same package and class are still different objects.
 */
package briralia;

import android.graphics.drawable.Drawable;

/**
 * One app (or task) that the shortcut list offers: "packageName/className" is its key in the
 * saved lists; selected marks the ones in the preview slots. Empty slots hold one placeholder
 * instance, compared by identity.
 */
public final class ShortcutItem {
    public final String packageName;
    public final String className;
    public final String label;
    public final Drawable icon;
    /**
     * Starts false by Java's default until the list or the preview changes it.
     */
    public boolean selected;

    public ShortcutItem(String packageName, String className, String label, Drawable icon) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.icon = icon;
    }
}
