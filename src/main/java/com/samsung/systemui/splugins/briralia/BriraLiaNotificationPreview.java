/*
 * Holds the pieces of one notification preview: app name, key, notification view and a copied
 * icon. Callers must set the tag keys and color first, because setPreviewIcon reads both when it
 * builds the icon. The copied icon has its tint and color filter removed, and it is tagged with
 * the color and with the drawable it shows.
 */
package com.samsung.systemui.splugins.briralia;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

public class BriraLiaNotificationPreview {
    private String mAppName;
    private Context mContext;
    private int mColor;
    private ImageView mIcon;
    private String mKey;
    private View mView;
    private int mTagFreshDrawable;
    private int mTagIsAppColor;

    public BriraLiaNotificationPreview(Context context) {
        mContext = context;
    }

    /**
     * Removes any color filter and tint so the drawable draws with its own colors; null frames are
     * skipped.
     */
    private void refreshDrawable(Drawable d) {
        if (d != null) {
            d.clearColorFilter();
            d.setTintList(null);
        }
    }

    public String getAppName() {
        return mAppName;
    }

    public String getKey() {
        return mKey;
    }

    public View getNotificationView() {
        return mView;
    }

    public ImageView getPreviewIcon() {
        return mIcon;
    }

    public void setAppName(String name) {
        mAppName = name;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setNotificationView(View v) {
        mView = v;
    }

    public void setPreviewIcon(ImageView icon, int level) {
        // Each call replaces the previous preview icon with a new ImageView; the ImageView passed
        // in is only read from.
        mIcon = new ImageView(mContext);
        // A new drawable from the constant state, then mutate(), gives the preview its own copy,
        // so clearing its filter and tint leaves the source icon alone. A null drawable throws
        // here.
        Drawable source = icon.getDrawable();
        Drawable.ConstantState state = source.getConstantState();
        Drawable drawable = (state != null ? state.newDrawable() : source).mutate();

        if (drawable instanceof AnimationDrawable) {
            // Flatten the animation frames into a single layered drawable
            int numberOfFrames = ((AnimationDrawable) drawable).getNumberOfFrames();
            Drawable[] drawableFrameArray = new Drawable[numberOfFrames];
            for (int i = 0; i < numberOfFrames; i++) {
                Drawable frame = ((AnimationDrawable) drawable).getFrame(i);
                refreshDrawable(frame);
                drawableFrameArray[i] = frame;
            }
            // All frames are stacked in one layer list, so they draw on top of each other instead
            // of animating; the level argument is not applied on this path.
            drawable = new LayerDrawable(drawableFrameArray);
            mIcon.setImageDrawable(drawable);
        } else {
            refreshDrawable(drawable);
            mIcon.setImageDrawable(drawable);
            // Zero is the default image level, so it is skipped.
            if (level != 0) {
                mIcon.setImageLevel(level);
            }
        }

        // View.setTag with a key needs an application resource id, so setTagKeys must be called
        // first; with the unset keys of zero this throws.
        mIcon.setTag(mTagIsAppColor, mColor);
        // Stores the drawable actually shown, which is the layer list when the source was an
        // animation.
        mIcon.setTag(mTagFreshDrawable, drawable);
        mIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setPreviewKey(String key) {
        mKey = key;
    }

    /**
     * The keys are only read by later setPreviewIcon calls, so icons built before this keep their
     * old tags.
     */
    public void setTagKeys(final int tagFreshDrawable,
            final int tagIsAppColor) {
        mTagFreshDrawable = tagFreshDrawable;
        mTagIsAppColor = tagIsAppColor;
    }
}
