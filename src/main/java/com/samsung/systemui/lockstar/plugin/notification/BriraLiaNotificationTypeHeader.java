/*
 * Shows a notification header made of an app icon and the app name. Views are looked up after
 * inflation and again on each configuration change. bind takes a preview, copies its icon and the
 * two callback tags into this header's own image view, and sets the title from the app name. bind
 * must come after onFinishInflate, since both views stay null until findViews has run.
 */
package com.samsung.systemui.lockstar.plugin.notification;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.splugins.briralia.BriraLiaNotificationPreview;

public class BriraLiaNotificationTypeHeader extends BriraLiaNotificationTypeBase {

    private ImageView iconView;
    private TextView titleView;

    public BriraLiaNotificationTypeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void findViews() {
        this.iconView = (ImageView) findViewById(R.id.lock_star_noti_header_icon);
        this.titleView = (TextView) findViewById(R.id.lock_star_noti_header_title);
    }

    @Override
    public final void bindTags(ImageView iconView) {
        super.bindTags(iconView);
        // A new drawable from the constant state, then mutate(), gives this header its own copy
        // whose state changes do not affect other users of the same drawable state.
        Drawable source = iconView.getDrawable();
        Drawable.ConstantState state = source.getConstantState();
        // When the source has no constant state, the source drawable itself is mutated and set
        // here, so both views then share it.
        Drawable mutateDrawable = (state != null ? state.newDrawable(getResources()) : source).mutate();
        this.iconView.setImageDrawable(mutateDrawable);
        if (callback != null) {
            // The tags are repeated on this header's icon, so code that reads them from this view
            // finds the same drawable and color as on the source.
            this.iconView.setTag(callback.getTagFreshDrawable(), this.drawable);
            this.iconView.setTag(callback.getTagIsAppColor(), appColor);
        }
    }

    @Override
    public final void bind(BriraLiaNotificationPreview notificationPreview) {
        this.bindTags(notificationPreview.getPreviewIcon());
        this.titleView.setText(notificationPreview.getAppName());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        findViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }
}
