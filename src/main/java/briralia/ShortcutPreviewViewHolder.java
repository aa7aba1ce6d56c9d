/*
 * RecyclerView holder for one shortcut preview item. It looks up the app icon, minus icon and
 * container layout once, at construction, and keeps the references in final fields.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;

public final class ShortcutPreviewViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final ImageView minusIcon;
    public final RelativeLayout previewLayout;

    public ShortcutPreviewViewHolder(View view) {
        super(view);
        this.appIcon = (ImageView) view.findViewById(R.id.app_shortcut_preview_app_icon);
        this.minusIcon = (ImageView) view.findViewById(R.id.app_shortcut_preview_minus_icon);
        this.previewLayout = (RelativeLayout) view.findViewById(R.id.app_shortcut_preview_relative_layout);
    }
}
