/*
 * Declares the broadest of these manager contracts. Lifecycle, display and wallpaper notifications
 * come in through the manager's own methods. The Callback given to setCallback carries requests
 * back out, such as dismissing the keyguard, going to the locked shade or changing the lock
 * wallpaper.
 */
package com.samsung.systemui.splugins.briralia;

import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;

public interface PluginBriraLiaBasicManager {
    public void onLocaleChanged();
    public void onDensityOrFontScaleChanged();
    public void reset();
    public void setBriraLiaView(int width);
    public void onBriraLiaModeChanged(boolean selected);
    public void onStartedGoingToSleep(boolean performedLongPress);
    public void onStartedWakingUp();
    public void setPanelView(ViewGroup panelView);
    /**
     * Returns a raw ArrayList, so this contract does not fix the element type and callers must
     * cast each item.
     */
    public ArrayList getBriraLiaItemViews();
    public void updateWhiteWallpaperState(boolean whiteWallpaper);
    public void onLockWallpaperChanged(int hint);
    public void startBriraLiaUnlockAnimation();
    public void setAllowedNumber(int wallpaperColor);
    public int getMode();
    public void setBarState(int state);
    public void setCallback(Callback callback);

    public interface Callback {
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
         * Takes a position, a fading duration and a wallpaper mode string in one call; this
         * contract does not state the unit of the duration.
         */
        public void setPluginLockWallpaper(int position, int fadingDuration, String wallpaperMode);
        public void goToLockedShade();
    }
}
