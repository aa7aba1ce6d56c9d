package com.samsung.systemui.splugins.briralia;

import android.content.Intent;

/**
 * Services the plugin asks of the host lock screen.
 */
public interface PluginBriraLiaBasicManager$Callback {
    public boolean isSecure();
    public void makeExpandedInvisible();
    public void onLaunchTransitionFadingEnded();
    public void userActivity();
    public void setDynamicLockData(String key);
    public void updateDynamicLockData(String key);
    public void requestDismissKeyguard(Intent intent);
    public void setTimeOut(boolean planeMode);
    public void setBiometricRecognition(boolean biometricRecognition);
    /**
     * These ints carry no unit or range here, so the caller and implementer must agree on them.
     */
    public void setPluginLockWallpaper(int position, int fadingDuration, String wallpaperMode);
    public void goToLockedShade();
}
