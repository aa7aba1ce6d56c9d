/*
 * Immutable description of one screen item, holding its provider class, labels, preview resources,
 * grid size, sort order and flags. It offers value equality over every field and a one-line debug
 * summary. hashCode mixes the same eighteen fields as equals, so the two agree.
 */
package briralia;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.drawable.Drawable;

public final class ScreenItemInfo {
    /**
     * providerClass, label, description and providerInfo are dereferenced directly in equals and
     * hashCode, so each must be non-null or those calls throw NullPointerException; previewIcon
     * may be null.
     */
    public final String providerClass;
    public final String label;
    public final String description;
    public final Drawable previewIcon;
    public final int iconRes;
    public final int initialRes;
    public final int previewImageRes;
    public final int previewLayoutRes;
    public final int screenType;
    public final AppWidgetProviderInfo providerInfo;
    public final int id;
    public final int minWidth;
    public final int minHeight;
    public final int widthCells;
    public final int heightCells;
    public final int sortOrder;
    public final boolean secureItem;
    public final boolean visibilityCallbackItem;

    public ScreenItemInfo(String providerClass, String label, String description, Drawable previewIcon, int iconRes, int initialRes, int previewImageRes, int previewLayoutRes, int screenType, AppWidgetProviderInfo providerInfo, int id, int minWidth, int minHeight, int widthCells, int heightCells, int sortOrder, boolean secureItem, boolean visibilityCallbackItem) {
        this.providerClass = providerClass;
        this.label = label;
        this.description = description;
        this.previewIcon = previewIcon;
        this.iconRes = iconRes;
        this.initialRes = initialRes;
        this.previewImageRes = previewImageRes;
        this.previewLayoutRes = previewLayoutRes;
        this.screenType = screenType;
        this.providerInfo = providerInfo;
        this.id = id;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.widthCells = widthCells;
        this.heightCells = heightCells;
        this.sortOrder = sortOrder;
        this.secureItem = secureItem;
        this.visibilityCallbackItem = visibilityCallbackItem;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScreenItemInfo) {
            ScreenItemInfo screenItemInfo = (ScreenItemInfo) obj;
            Drawable drawable = screenItemInfo.previewIcon;
            // providerClass and label are checked first; if either differs, the remaining fields
            // are skipped and false is returned.
            if (this.providerClass.equals(screenItemInfo.providerClass) && this.label.equals(screenItemInfo.label)) {
                Drawable drawable2 = this.previewIcon;
                // The null check on previewIcon lets two items without an icon compare equal, and
                // a non-null Drawable is compared with its own equals.
                return this.description.equals(screenItemInfo.description) && (drawable2 == null ? drawable == null : drawable2.equals(drawable)) && this.iconRes == screenItemInfo.iconRes && this.initialRes == screenItemInfo.initialRes && this.previewImageRes == screenItemInfo.previewImageRes && this.previewLayoutRes == screenItemInfo.previewLayoutRes && this.screenType == screenItemInfo.screenType && this.providerInfo.equals(screenItemInfo.providerInfo) && this.id == screenItemInfo.id && this.minWidth == screenItemInfo.minWidth && this.minHeight == screenItemInfo.minHeight && this.widthCells == screenItemInfo.widthCells && this.heightCells == screenItemInfo.heightCells && this.sortOrder == screenItemInfo.sortOrder && this.secureItem == screenItemInfo.secureItem && this.visibilityCallbackItem == screenItemInfo.visibilityCallbackItem;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs a field's hash into the running value and multiplies by 1000003, starting
        // from providerClass. The order matters, because swapping two fields changes the result.
        int hashCode = (this.description.hashCode() ^ ((this.label.hashCode() ^ ((this.providerClass.hashCode() ^ 1000003) * 1000003)) * 1000003)) * 1000003;
        Drawable drawable = this.previewIcon;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, and a null previewIcon contributes 0.
        return ((((((((((((((((((((((((((((hashCode ^ (drawable == null ? 0 : drawable.hashCode())) * 1000003) ^ this.iconRes) * 1000003) ^ this.initialRes) * 1000003) ^ this.previewImageRes) * 1000003) ^ this.previewLayoutRes) * 1000003) ^ this.screenType) * 1000003) ^ this.providerInfo.hashCode()) * 1000003) ^ this.id) * 1000003) ^ this.minWidth) * 1000003) ^ this.minHeight) * 1000003) ^ this.widthCells) * 1000003) ^ this.heightCells) * 1000003) ^ this.sortOrder) * 1000003) ^ (this.secureItem ? 1231 : 1237)) * 1000003) ^ (this.visibilityCallbackItem ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ID:");
        // Pads the id to six digits with zeros, so id 42 prints as 000042.
        sb.append(String.format("%06d", Integer.valueOf(this.id)));
        sb.append(" ");
        // A screenType of 1 prints LOCKSCREEN, 2 prints COVERSCREEN and 3 prints BRIRALIA, while 0
        // or any other value falls back to SUBSCREEN.
        int i = this.screenType;
        String str = "SUBSCREEN";
        if (i == 1) {
            str = "LOCKSCREEN";
        } else if (i == 2) {
            str = "COVERSCREEN";
        } else if (i != 0 && i == 3) {
            str = "BRIRALIA";
        }
        sb.append(str);
        sb.append(" Label:");
        // Left-justifies the label in ten characters; longer labels are printed whole.
        sb.append(String.format("%-10s", this.label));
        sb.append(" initial Res : ");
        // Each resource prints O, with a leading space, when its id is nonzero, and X when it is
        // 0.
        sb.append(this.initialRes != 0 ? " O" : "X");
        sb.append(" PreviewImage Res : ");
        sb.append(this.previewImageRes != 0 ? " O" : "X");
        sb.append(" PreviewLayout Res : ");
        sb.append(this.previewLayoutRes != 0 ? " O" : "X");
        sb.append(" isSecureItem : ");
        sb.append(this.secureItem);
        sb.append(" isVisibilityCallBackItem : ");
        sb.append(this.visibilityCallbackItem);
        sb.append(" ");
        sb.append(this.providerClass);
        return sb.toString();
    }
}
