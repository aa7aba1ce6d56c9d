/*
 * Plain data holder for one app shortcut: its component, icon drawable, label and enabled flag.
 */
package com.samsung.systemui.splugins.briralia;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

public class BriraLiaAppShortcutData {
    public ComponentName mComponentName;
    public Drawable mDrawable;
    public String mAppLabel;
    public boolean enabled;
}
