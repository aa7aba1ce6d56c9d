// A stand-in for the Samsung lock editor SDK interface JLockScreenConfiguration: the Java form of
// LockScreenConfiguration.
package com.samsung.android.sdk.lockeditor.jplugin;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors;

public interface JLockScreenConfiguration {
    void setDisplay(Display display);

    void setDisplayType(Display.Type type);

    void setDisplayOrientation(Display.Orientation orientation);

    void setDisplayAodState(Display.AOD state);

    void setRootSize(float width, float height);

    void setProfile(String profile);

    void setAdaptiveColors(AdaptiveColors colors);
}
