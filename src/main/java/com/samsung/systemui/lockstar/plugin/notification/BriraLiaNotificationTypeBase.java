/*
 * Holds what the notification preview views share. The constructor takes the callback from the
 * BriraLiaManager instance's notification manager. bindTags then copies two tagged values from a
 * source icon view into drawable and appColor. Subclasses call bindTags from their own bind and
 * read these values back when they tag their own icons.
 */
package com.samsung.systemui.lockstar.plugin.notification;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.samsung.systemui.lockstar.plugin.BriraLiaManager;
import com.samsung.systemui.splugins.briralia.BriraLiaNotificationPreview;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaNotificationManager;

public class BriraLiaNotificationTypeBase extends LinearLayout {

    /**
     * May be null. Then every tag read and write in these classes is skipped, and drawable and
     * appColor keep their earlier values (null and 0 at first).
     */
    public final PluginBriraLiaNotificationManager.Callback callback;
    public int appColor;
    protected Drawable drawable;

    public BriraLiaNotificationTypeBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        callback = BriraLiaManager.getInstance(context).getNotificationManager().getCallback();
    }

    protected final Drawable getDrawable() {
        return drawable;
    }

    public void bindTags(ImageView iconView) {
        if (callback != null) {
            this.drawable = (Drawable) iconView.getTag(callback.getTagFreshDrawable());
            // The cast unboxes, so the icon view must carry an Integer under the app-color tag; a
            // missing tag gives null and throws NullPointerException.
            this.appColor = (Integer) iconView.getTag(callback.getTagIsAppColor());
        }
    }

    public void bind(BriraLiaNotificationPreview preview) {
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
