/*
 * Shows a notification as a single icon. After inflation it finds its image view, and bind copies
 * the preview's icon into it along with the drawable and app-color tags that the base class read
 * from the source. bind needs onFinishInflate to have run, or the image view is still null.
 */
package com.samsung.systemui.lockstar.plugin.notification;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.splugins.briralia.BriraLiaNotificationPreview;

public class BriraLiaNotificationTypeIcon extends BriraLiaNotificationTypeBase {

    private ImageView iconView;

    public BriraLiaNotificationTypeIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bindTags(ImageView iconView) {
        super.bindTags(iconView);
        Drawable sourceDrawable = iconView.getDrawable();
        Drawable.ConstantState sourceState = sourceDrawable.getConstantState();
        // Unlike the header, this makes the copy without passing Resources. A drawable with no
        // constant state is mutated in place and shared with the source view.
        Drawable mutateDrawable = (sourceState != null ? sourceState.newDrawable() : sourceDrawable).mutate();
        this.iconView.setImageDrawable(mutateDrawable);
        if (callback != null) {
            this.iconView.setTag(callback.getTagFreshDrawable(), getDrawable());
            this.iconView.setTag(callback.getTagIsAppColor(), appColor);
        }
    }

    @Override
    public final void bind(BriraLiaNotificationPreview notificationPreview) {
        this.bindTags(notificationPreview.getPreviewIcon());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.iconView = (ImageView) findViewById(R.id.lock_star_noti_icon);
    }
}
