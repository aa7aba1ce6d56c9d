/*
 * Lays out and recolors a preview of lock screen items inside a FrameLayout: a clock face widget,
 * notification cards, app shortcuts, a music widget, help text, and fingerprint, biometric and
 * status bar areas, each sized and placed from a DynamicLockData and from system settings. A
 * palette passed to setColors drives updateColors, which derives a swatch color per item through
 * getViewSwatchColor and getSwatchColor and animates each item from its stored color with a
 * ValueAnimator. Shortcut icons are loaded from a "package/activity" string through
 * PackageManager, either as fixed drawable pairs for a few known entries or as blended bitmaps
 * built by tintBitmap, cropIconPadding and drawIconGlow, and they are reloaded when the shortcut
 * swatch changes. setMode must run before the listener setters, which act only in full mode, and
 * the clock type must be chosen before the owner and routine info heights are read.
 */
package com.samsung.systemui.briralia.settings_legacy.items;

import config.Flags;

import state.ItemsTouchListener;
import state.NotiState;
import state.ShortcutState;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.android.bio.fingerprint.SemFingerprintManager;
import com.samsung.systemui.splugins.pluginlock.model.DynamicLockData;
import com.samsung.systemui.splugins.pluginlock.model.FingerPrintData;
import com.samsung.systemui.splugins.pluginlock.model.IndicationData;
import com.samsung.systemui.splugins.pluginlock.model.MusicData;
import com.samsung.systemui.splugins.pluginlock.model.NotificationData;
import com.samsung.systemui.splugins.pluginlock.model.ServiceBoxData;
import com.samsung.systemui.splugins.pluginlock.model.ShortcutData;

import util.DeviceInfo;
import util.OwnerInfoUtils;
import util.ThemeUtils;

import briralia.AppLog;

import java.util.List;

import theme.ClockThemes;

public class ItemsContainer extends FrameLayout {

    private static final String TAG = "ItemsContainer";

    /**
     * Duration in milliseconds of the color animations started by animateClockColor, setNIOColor,
     * setHelpTextSwatchColor and setMusicColor.
     */
    private static final long ANIMATION_DURATION = 200;

    /**
     * setMode copies moving into lastMoving, so lastMoving holds the value moving had at the most
     * recent mode change.
     */
    public boolean lastMoving = false;
    public boolean moving = false;

    /**
     * Palette slot that getSwatchIndex returns for every vertical offset, so each view-based
     * swatch lookup reads mColors[5]; the palette must therefore hold at least six entries.
     */
    private static final int DEFAULT_SWATCH_INDEX = 5;

    /**
     * All five item defaults share one value, and later checks compare against these constants:
     * getViewSwatchColor and getSwatchColor fall back to DEFAULT_CLOCK_COLOR, and the shortcut
     * icon pickers choose between two drawables by whether the color equals
     * DEFAULT_SHORTCUT_COLOR.
     */
    private static final int DEFAULT_NIO_COLOR = -855310;
    private static final int DEFAULT_CLOCK_COLOR = -855310;
    private static final int DEFAULT_HELPTEXT_COLOR = -855310;
    private static final int DEFAULT_SHORTCUT_COLOR = -855310;
    private static final int DEFAULT_MUSIC_COLOR = -855310;

    /**
     * Clock type string for which getOwnerInfoHeight and getRoutineInfoHeight use their own
     * dimensions.
     */
    private static final String CLOCK9 = "clock9";

    /**
     * Each item color field holds the color last applied to that item; its setter animates from it
     * to the new color and does nothing when the two are equal.
     */
    public int mNioColor = DEFAULT_NIO_COLOR;
    public int mClockColor = DEFAULT_CLOCK_COLOR;
    public int mHelpTextColor = DEFAULT_HELPTEXT_COLOR;
    public int mShortcutColor = DEFAULT_SHORTCUT_COLOR;
    public int mMusicColor = DEFAULT_MUSIC_COLOR;

    public Context mContext;
    /**
     * Built by setSelectedClockType as "clock" followed by an id, e.g. "clock2"; animateClockColor
     * strips the five-character prefix with substring(5) before calling isUnsupportedClock.
     */
    public String mSelectedClockType;
    /**
     * Set only when a theme clock replaces the requested clock, and then holds the type the clock
     * data asked for.
     */
    public String mOriginalClockType;
    /**
     * Raw value of the lock_application_shortcut system setting, a ';'-separated list that
     * parseShortcutInfo splits into "package/activity" entries.
     */
    public String mShortcutInfo;
    public String mBgPath;

    public TextView mOwnerInfoText;
    public TextView mRoutineInfoText;
    /**
     * These layout values start at -1 and keep it until the setItem methods fill them;
     * setItemNotification, for one, treats mNotiCardDefaultPadding and mNotiCardStartPadding as
     * unset while they are -1.
     */
    public int mNotiTop = -1;
    public int mNotiBottom = -1;
    public int mNotiTopPadding = -1;
    public int mShortcutTopY = -1;
    public int mShortcutStartX = -1;
    public int mShortcutEndX = -1;
    public int mNotiTopMargin = -1;
    public int mNotiHeight = -1;
    public int mNotificationVisibility = -1;
    public int mNotiCardNumbers = -1;
    public int mNotiCardDefaultPadding = -1;
    public int mNotiCardStartPadding = -1;
    public int mIndicationVisibility = View.INVISIBLE;
    public int mLockIconVisibility = View.INVISIBLE;
    public int mStatusBarVisibility = View.VISIBLE;
    public float mDefaultAlpha = 1;
    /**
     * Gravity of the clock face; setItemFaceWidget mirrors it for RTL and then reduces any value
     * with START or END bits to plain START or END, leaving CENTER as it is.
     */
    public int mFaceGravity = Gravity.CENTER;
    public float mHelpTextWidth = -1;
    public float mHelpTextHeight = -1;
    public int mShortcutTopPadding = -1;
    public int mShortcutBottomPadding = -1;
    public int mShortcutLeftPadding = -1;
    public int mMusicGravity = Gravity.CENTER;
    public int mMusicVisibility = View.VISIBLE;
    public int mMusicPaddingStart = 0;
    public int mMusicPaddingEnd = 0;
    public int mMusicTopY = -1;
    public int mMusicWidth = 0;
    public int mShortcutVisibility = View.VISIBLE;
    public int mServiceBoxVisibility = View.VISIBLE;
    public int mFaceStartPadding = 0;
    /**
     * Start padding exactly as read from the clock data, kept beside mFaceStartPadding, which
     * passes through checkPadding.
     */
    public int mFaceStartPaddingRaw = 0;
    public int mFaceEndPadding = 0;
    /**
     * Upper bound on notification cards: 3 on phones and getMaxNotiCardNumbers on tablets; it caps
     * mNotiCardNumbers only in full mode.
     */
    public int mMaxNotiCardNumbers;
    public int mMaxCustomShortCut;
    public NotiState mNotiState = NotiState.ICON;
    public ShortcutState mShortcutState = ShortcutState.DEFAULT;
    public int[] mIconResIds = new int[] {
        2131231075,
        2131231076,
        2131231077,
        2131231078,
        2131231079,
        2131231080,
        2131231081,
        2131231082,
        2131231083,
        2131231084
    };
    /**
     * Per-channel inversion: each of R, G and B becomes 255 minus its value and alpha is kept,
     * e.g. a channel of 40 becomes 215.
     */
    public final ColorMatrix mInvertMatrix = new ColorMatrix(new float[]{
        -1, 0, 0, 0, 255,
        0, -1, 0, 0, 255,
        0, 0, -1, 0, 255,
        0, 0, 0, 1, 0
    });
    /**
     * Light tint stretch: each color channel becomes 3.1 times its value minus 213, clamped to
     * 0..255; after the inversion in tintBitmap a gray of 200 goes to 55 and then to about -42, so
     * 0, while a gray of 0 goes to 255 and stays 255.
     */
    public final ColorMatrix mLightTintMatrix = new ColorMatrix(new float[]{
        3.1f, 0, 0, 0, -213,
        0, 3.1f, 0, 0, -213,
        0, 0, 3.1f, 0, -213,
        0, 0, 0, 1, 0
    });
    /**
     * Dark tint stretch: each color channel becomes 2.3 times its value minus 213, clamped; inputs
     * below about 93 become 0, 100 becomes 17 and 200 becomes 247.
     */
    public final ColorMatrix mDarkTintMatrix = new ColorMatrix(new float[]{
        2.3f, 0, 0, 0, -213,
        0, 2.3f, 0, 0, -213,
        0, 0, 2.3f, 0, -213,
        0, 0, 0, 1, 0
    });

    public boolean mThemeClockSelected = false;
    /**
     * setItemFingerPrint sets this false when it hides the fingerprint area;
     * getInDisplayFingerPrint exposes it.
     */
    public boolean mInDisplayFingerPrint;
    public boolean mHasPendingChange = false;
    /**
     * When true, setItemFaceWidget and setItemMusicWidget mirror START and END gravities.
     */
    public boolean mIsRtl = false;

    /**
     * Modes 0 and 1 count as full mode for isFullMode; any other value stops setClickListener from
     * storing a listener and lifts the notification card cap.
     */
    public int mMode;
    public View.OnClickListener mClickListener;

    public LinearLayout mNioArea;
    public LinearLayout mClockContainer;
    public ImageView mClockImage;
    public TextView mHelpTextView;
    public View mFingerPrintView;
    public FrameLayout mShortcutContainer;
    public ViewGroup mNotificationContainer;
    public LinearLayout mNotificationLayout;
    public ViewGroup mFaceWidgetView;
    public LinearLayout mMusicWidget;
    public LinearLayout mMusicArea;
    public TextView mMusicText;
    public ImageView mShortcutLeftView;
    public ImageView mShortcutRightView;
    public FrameLayout mBiometricArea;
    public ImageView mBiometricIcon;
    public TextView mBiometricText;
    public FrameLayout mStatusBarArea;
    public ImageView mStatusBarIcon;
    public TextView mStatusBarText;
    /**
     * Palette given to setColors; while it is null every swatch lookup returns
     * DEFAULT_CLOCK_COLOR.
     */
    public int[] mColors;
    public Resources mResources;
    public ContentResolver mContentResolver;

    /**
     * Caches the resources and content resolver that the layout and settings reads below use.
     */
    public ItemsContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mResources = getResources();
        mContentResolver = context.getContentResolver();
    }

    public void setColors(int[] colors) {
        // Shift the current colors so that the next update always differs from them
        mNioColor--;
        // For example, with a stored clock color equal to the default, the decrement makes
        // animateClockColor see a change and restart its animation even when the new swatch is the
        // default too.
        mClockColor--;
        mHelpTextColor--;
        mShortcutColor--;
        mMusicColor--;
        // The palette is stored before updateColors so that the swatch lookups read the new
        // values.
        mColors = colors;
        updateColors();
    }

    /**
     * Help text, NIO area, clock and music each get the swatch for their own on-screen position,
     * while shortcuts always read palette slot 3. Each setter returns early when its view is
     * missing or its color is unchanged, and animateClockColor is not forced here.
     */
    public void updateColors() {
        setHelpTextSwatchColor(getViewSwatchColor(mHelpTextView));
        setNIOColor(getViewSwatchColor(mNioArea));
        animateClockColor(getViewSwatchColor(mClockContainer), false);
        setMusicColor(getViewSwatchColor(mMusicArea));
        setShortCutColor(getSwatchColor(3));
    }

    /**
     * Reads the laid-out size, which is 0 before layout, and needs mClockImage from
     * setItemFaceWidget.
     */
    public int getClockWidth() {
        return mClockImage.getWidth();
    }

    public int getClockHeight() {
        return mClockImage.getHeight();
    }

    /**
     * Each position getter returns -1 while its view has not been created, otherwise the view's
     * current x or y truncated to int.
     */
    public int getFaceWidgetX() {
        return mFaceWidgetView != null ? (int) mFaceWidgetView.getX() : -1;
    }

    public int getFaceWidgetY() {
        return mFaceWidgetView != null ? (int) mFaceWidgetView.getY() : -1;
    }

    public int getMusicX() {
        return mMusicWidget != null ? (int) mMusicWidget.getX() : -1;
    }

    public int getMusicY() {
        return mMusicWidget != null ? (int) mMusicWidget.getY() : -1;
    }

    public boolean getInDisplayFingerPrint() {
        return mInDisplayFingerPrint;
    }

    @Override
    public void setAlpha(float alpha) {
        // Besides this container, the child with the shortcut container id that setItemShortCut
        // reads takes the same alpha; that child must already be in the hierarchy when this runs.
        super.setAlpha(alpha);
        ((FrameLayout) findViewById(2131302882)).setAlpha(alpha);
    }

    public int getIndicationVisibility() {
        return mIndicationVisibility;
    }

    public int getLockIconVisibility() {
        return mLockIconVisibility;
    }

    public int getStatusBarVisibility() {
        return mStatusBarVisibility;
    }

    public int getMaxCustomShortCut() {
        return mMaxCustomShortCut;
    }

    public int getServiceBoxVisibility() {
        return mServiceBoxVisibility;
    }

    public String getSelectedClockType() {
        return mSelectedClockType;
    }

    public void setShortCutVisibility(int visibility) {
        mShortcutVisibility = visibility;
    }

    public int getNotificationX() {
        return mNotificationContainer != null ? (int) mNotificationContainer.getX() : -1;
    }

    public int getNotificationY() {
        return mNotificationContainer != null ? (int) mNotificationContainer.getY() : -1;
    }

    public int getMusicVisibility() {
        return mMusicVisibility;
    }

    public void setBackgroundPath(String path) {
        mBgPath = path;
    }

    public NotiState getNotiState() {
        return mNotiState;
    }

    public ShortcutState getShortcutState() {
        return mShortcutState;
    }

    /**
     * Reads pref_dynamic_plugin_version from secure settings, giving -1 when it has never been
     * written.
     */
    public int getPluginVersion() {
        return Settings.Secure.getInt(mContentResolver, "pref_dynamic_plugin_version", -1);
    }

    public void setMode(int mode) {
        AppLog.d(TAG, "setMode(): old[%d] new[%d] moving[%s]", mMode, mode, moving);
        mMode = mode;
        // Snapshot of moving at the moment the mode changes.
        lastMoving = moving;
    }

    /**
     * Stores the listener only in full mode, so setMode must come first; in other modes any
     * earlier listener stays in place.
     */
    public void setClickListener(OnClickListener listener) {
        if (isFullMode()) {
            mClickListener=listener;
        }
    }

    public void setFabClickListener(OnClickListener listener) {
        if (isFullMode()) {
        }
    }

    public void setFabList(String fabString) {
    }

    public void setItemsTouchListener(ItemsTouchListener itemsTouchListener) {
        if (isFullMode()) {
        }
    }

    public void setThemeClockSelected(boolean isSelected) {
        AppLog.d(TAG, "setThemeClockSelected(): " + isSelected);
        mThemeClockSelected = isSelected;
    }

    /**
     * Only modes 0 and 1 are full mode; after setMode(2), for example, this returns false.
     */
    public final boolean isFullMode() {
        return mMode == 0 || mMode == 1;
    }

    public final boolean isLandscape() {
        return mContext.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Queries OwnerInfoUtils and logs the result on every call; getOwnerInfoHeight and
     * getRoutineInfoHeight both depend on the answer.
     */
    public final boolean isOwnerInfoShown() {
        final boolean isShow = OwnerInfoUtils.isOwnerInfoEnabled(mContext);
        AppLog.d(TAG, "isShowOwnerInfo() isShow[%s]", isShow);
        return isShow;
    }

    /**
     * Apps listed here keep their own colors: tintBitmap applies no filter to them and
     * createBlendedIcon gives them the second glow color.
     */
    public final boolean isSkipTintApp(String packageName) {
        if ("com.samsung.android.aremoji".equals(packageName)) {
            return true;
        }
        return "com.sec.android.mimage.avatarstickers".equals(packageName);
    }

    /**
     * Keys are activity names, the part after '/' in a shortcut entry; the dialer, notes and
     * browser entries depend on fold state, e.g. the notes list uses its custom icon only when
     * folded and narrow, the browser only when folded and not narrow.
     */
    public boolean shouldUseCustomIcon(String shortcutName) {
        switch (shortcutName) {
            case "Flashlight":
            case "Dnd":
                return true;
            case "com.samsung.android.dialer.DialtactsActivity":
                return !DeviceInfo.isFolded();
            case "com.samsung.android.app.notes.memolist.MemoListActivity":
                return (DeviceInfo.isFolded() && DeviceInfo.isNarrow(mContext));
            case "com.sec.android.app.camera.Camera":
                return true;
            case "com.sec.android.app.sbrowser.SBrowserMainActivity":
                return (DeviceInfo.isFolded() && !DeviceInfo.isNarrow(mContext));
            default:
                return false;
        }
    }

    /**
     * These packages get a flat SRC_IN tint in tintBitmap instead of the desaturating matrix, and
     * the second glow color in createBlendedIcon.
     */
    public final boolean isSpecialApp(String packageName) {
        return "com.samsung.android.oneconnect".equals(packageName)
                || "com.samsung.android.tvplus".equals(packageName);
    }

    /**
     * Legacy ids are first replaced by 2; with a theme clock active the mapped id goes to
     * mOriginalClockType and the theme clock id to mSelectedClockType. E.g. id 50012 with no theme
     * gives "clock2"; id 7 with theme clock 30 gives original "clock7" and selected "clock30".
     */
    private void setSelectedClockType(int customizationID) {
        // If theme clock is enabled, apply theme clock
        if (isThemeClockEnabled()) {
            if (isLegacyClock(customizationID)) {
                AppLog.d(TAG, "setSelectedClockType change clock [" + customizationID + "] to 2");
                customizationID = 2;
            }
            // Store original clock type
            int themeClockId = ClockThemes.getThemeClockId(mContext);
            AppLog.d(TAG, "setSelectedClockType change clock [" + customizationID + "] to themeClock " + themeClockId);
            mOriginalClockType = "clock" + customizationID;
            mSelectedClockType = "clock" + themeClockId;
        } else {
            if (isLegacyClock(customizationID)) {
                AppLog.d(TAG, "setSelectedClockType change clock [" + customizationID + "] to 2");
                customizationID = 2;
            }
            mSelectedClockType = "clock" + customizationID;
        }
    }

    /**
     * Both an applied theme and theme clock support are required; if either is false
     * setSelectedClockType keeps the clock from the data.
     */
    public final boolean isThemeClockEnabled() {
        // If theme is applied and theme clock is supported
        return ThemeUtils.isThemeApplied(mContext) && ClockThemes.isThemeClockSupported(mContext);
    }

    /**
     * Matches ids 50009 and 50012; setSelectedClockType turns either into 2.
     */
    public final boolean isLegacyClock(int customizationID) {
        return customizationID == Integer.parseInt("50009")
                || customizationID == Integer.parseInt("50012");
    }

    /**
     * Takes the id without the "clock" prefix. Unsupported are 60024, 50009, 50012 and any id
     * starting with '4' except 40003, 40005 and 40006; e.g. "40001" is unsupported while "40005"
     * and "2" are supported. animateClockColor leaves unsupported clocks untinted.
     */
    public final boolean isUnsupportedClock(String clockType) {
        return clockType.equals("60024")
                || clockType.equals("50009")
                || clockType.equals("50012")
                || (clockType.startsWith("4")
                && !clockType.equals("40003")
                && !clockType.equals("40005")
                && !clockType.equals("40006"));
    }

    /**
     * True only for the camera package while the current_sec_appicon_theme_package system setting
     * is unset; loadShortcutIconWithInfo then blends the camera's lock screen drawable instead of
     * its app icon.
     */
    public final boolean isCameraThemeMissing(String pkgName) {
        String currentIconThemePkg = Settings.System.getString(getContext().getContentResolver(),
                "current_sec_appicon_theme_package");
        return "com.sec.android.app.camera".equals(pkgName) && currentIconThemePkg == null;
    }

    /**
     * Looks up the biometric area and, only when it exists, its icon and text children and a
     * margin dimension; with no area in the layout mBiometricArea becomes null and the icon and
     * text fields keep their earlier values.
     */
    private void setItemBiometricArea(DynamicLockData drawData) {
        FrameLayout biometricArea = (FrameLayout) findViewById(2131302397);
        mBiometricArea = biometricArea;
        if (biometricArea != null) {
            mBiometricIcon = (ImageView) biometricArea.findViewById(2131302398);
            mBiometricText = (TextView) mBiometricArea.findViewById(2131302399);
            int margin = mResources.getDimensionPixelSize(2131165457);
            throw null;
        }
    }

    /**
     * The swatch color fills the icon background at 10% alpha and colors the text at 60% alpha;
     * setItemBiometricArea must have found both children first.
     */
    public void setBiometricAreaSwatchColor(int swatchColor) {
        mBiometricIcon.setBackgroundColor(swatchColor);
        mBiometricIcon.setAlpha(0.1f);
        mBiometricText.setTextColor(swatchColor);
        mBiometricText.setAlpha(0.6f);
    }

    /**
     * Missing fingerprint data only logs and returns, leaving mInDisplayFingerPrint and the area's
     * visibility as they were.
     */
    private void setItemFingerPrint(DynamicLockData drawData) {
        View fingerprintAreaContainer = findViewById(2131302584);
        mFingerPrintView = findViewById(2131302585);
        FingerPrintData fingerPrintData = drawData.getFingerPrintData();
        if (fingerPrintData == null) {
            AppLog.e(TAG, "setItemFingerPrint fingerPrintData is null");
            return;
        }
        // The sensor branch runs only when the fingerprint_screen_lock secure setting is 1 and the
        // sensor reports position 2; in every other case the area is hidden with GONE and
        // in-display mode is cleared.
        int screenPinVisibility = Settings.Secure
                .getInt(mContentResolver, "fingerprint_screen_lock", 0);
        if (screenPinVisibility == 1
                && SemFingerprintManager.createInstance(mContext).getCharacteristics().getSensorPosition() == 2) {
            int fingerPrintSize = fingerPrintData.getImageSize();
            throw null;
        }
        fingerprintAreaContainer.setVisibility(View.GONE);
        mInDisplayFingerPrint = false;
    }

    private void setItemCustomShortcut(DynamicLockData drawData) {
        int side = drawData.getShortcutData().getPaddingSide();
        throw null;
    }

    /**
     * Creates new face widget, clock and info views on every call, replacing earlier references;
     * with no service box data it logs and returns before creating any of them.
     */
    private void setItemFaceWidget(DynamicLockData drawData) {
        AppLog.d(TAG, "setItemFaceWidget ");
        Resources resources = mContext.getResources();

        ServiceBoxData serviceBoxData = drawData.getServiceBoxData();
        if (serviceBoxData == null) {
            AppLog.e(TAG, "setItemFaceWidget serviceBoxData is null");
            return;
        }
        ServiceBoxData.ClockInfo dclock = serviceBoxData.getClockInfo();

        mFaceWidgetView = new LinearLayout(mContext);
        mClockContainer = new LinearLayout(mContext);
        mClockImage = new ImageView(mContext);
        mOwnerInfoText = new TextView(mContext);
        mRoutineInfoText = new TextView(mContext);

        // Must run before getOwnerInfoHeight and getRoutineInfoHeight below, which call equals on
        // mSelectedClockType and so need it set.
        setSelectedClockType(dclock.getClockType());
        AppLog.d(TAG, "setItemFaceWidget getClockType(): " + dclock.getClockType()
                + ", mSelectedClockType: " + mSelectedClockType);

        // Gravity comes from the landscape or portrait field of the clock info, following the
        // current orientation.
        mFaceGravity = isLandscape() ? dclock.getGravityLand()
                : dclock.getGravity();
        // If RTL && gravity value is not center => revert gravity
        if (mIsRtl && mFaceGravity != Gravity.CENTER) {
            // Only START becomes END; END and any other non-center value become START, so LEFT in
            // RTL, for example, turns into START.
            mFaceGravity = (mFaceGravity == Gravity.START) ? Gravity.END : Gravity.START;
            AppLog.d(TAG, "setItemFaceWidget() RTL : changed gravity to " + mFaceGravity);
        }

        LinearLayout.LayoutParams faceParamLl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams clockParamFl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams imageParamLl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mFaceWidgetView.setLayoutParams(faceParamLl);
        // This assignment is overwritten below whenever the gravity carries START or END bits;
        // CENTER keeps it.
        clockParamFl.gravity = mFaceGravity;

        // mFaceStartPadding and mFaceStartPaddingRaw read the same landscape or portrait padding;
        // only the first goes through checkPadding.
        mFaceStartPadding = checkPadding(isLandscape()
                ? drawData.getServiceBoxData().getClockInfo().getPaddingStartLand()
                : drawData.getServiceBoxData().getClockInfo().getPaddingStart());
        mFaceStartPaddingRaw = isLandscape()
                ? drawData.getServiceBoxData().getClockInfo().getPaddingStartLand()
                : drawData.getServiceBoxData().getClockInfo().getPaddingStart();
        mFaceEndPadding = isLandscape()
                ? drawData.getServiceBoxData().getClockInfo().getPaddingEndLand()
                : drawData.getServiceBoxData().getClockInfo().getPaddingEnd();

        // Gravity.START and END share the relative flag and one horizontal bit, so the masks test
        // the whole constant: END & START is not START, so END reaches the second branch, while a
        // value such as START | CENTER_VERTICAL collapses to plain START.
        if ((mFaceGravity & Gravity.START) == Gravity.START) {
            clockParamFl.gravity = Gravity.START;
            mFaceGravity = Gravity.START;
        } else if ((mFaceGravity & Gravity.END) == Gravity.END) {
            clockParamFl.gravity = Gravity.END;
            mFaceGravity = Gravity.END;
        }

        mClockContainer.setOrientation(LinearLayout.VERTICAL);
        mClockContainer.setLayoutParams(clockParamFl);
        mClockImage.setLayoutParams(imageParamLl);

        //owner info : set margin top
        LinearLayout.LayoutParams ownerInfoParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                getOwnerInfoHeight());
        // Its height comes from getOwnerInfoHeight, which depends on the clock type chosen above
        // and on the owner info setting.
        mOwnerInfoText.setLayoutParams(ownerInfoParam);
        mOwnerInfoText.setText(resources.getString(2131886461));
        mOwnerInfoText.setTextColor(resources.getColor(2131099699, null));

        //routine info : set margin top
        LinearLayout.LayoutParams routineInfoParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                getRoutineInfoHeight());
        mRoutineInfoText.setLayoutParams(routineInfoParam);
        mRoutineInfoText.setText(resources.getString(2131886495));
        mRoutineInfoText.setTextColor(resources.getColor(2131099699, null));

        // Top position of the face widget for the current orientation.
        int faceTopY = isLandscape()
                ? serviceBoxData.getTopYLand() : serviceBoxData.getTopY();
        throw null;
    }

    /**
     * Looks up the status bar area and, only when it exists, its icon, its text and a margin
     * dimension; otherwise mStatusBarArea becomes null and the icon and text fields keep their
     * earlier values.
     */
    private void setItemStatusBar(DynamicLockData drawData) {
        mStatusBarArea = (FrameLayout) findViewById(2131303062);
        if (mStatusBarArea != null) {
            mStatusBarIcon = (ImageView) findViewById(2131303063);
            mStatusBarText = (TextView) findViewById(2131303064);
            int margin = mResources.getDimensionPixelSize(2131165457);
            throw null;
        }
    }

    /**
     * Uses the same 10% background and 60% text alpha as the biometric area; setItemStatusBar must
     * have found both views.
     */
    public void setStatusBarAreaSwatchColor(int swatchColor) {
        mStatusBarIcon.setBackgroundColor(swatchColor);
        mStatusBarIcon.setAlpha(0.1f);
        mStatusBarText.setTextColor(swatchColor);
        mStatusBarText.setAlpha(0.6f);
    }

    public final int checkPadding(int value) {
        if (value <= 0) {
            mResources.getDimension(2131165418);
            throw null;
        }
        throw null;
    }

    /**
     * Non-foldable devices get 0; foldables pick a dimension for folded, dual mode or other
     * states, checked in that order and truncated to int.
     */
    private int getNotiCardTopMargin() {
        return DeviceInfo.isFoldable()
                ? (int) (DeviceInfo.isFolded() ? getResources().getDimension(2131166254)
                : DeviceInfo.isDualMode(mContext) ? getResources().getDimension(2131166253)
                : getResources().getDimension(2131166252)) : 0;
    }

    /**
     * Stores the top and derives the bottom from an orientation-specific height, e.g. top 400 with
     * height 300 gives mNotiBottom 700.
     */
    private void setNotificationView(int notiTop) {
        mNotiTop = notiTop;
        int notiHeight;
        if (isLandscape()) {
            notiHeight = getResources().getDimensionPixelOffset(2131166190);
        } else {
            notiHeight = getResources().getDimensionPixelOffset(2131166189);
        }
        AppLog.d(TAG, "setNotificationView [notiTop] " + notiTop + " [notiHeight] " + notiHeight);
        mNotiBottom = notiTop + notiHeight;
        throw null;
    }

    /**
     * mShortcutState is updated only when the method reaches its end, so an early return on
     * missing shortcut data or a null setting keeps the previous state.
     */
    private void setItemShortCut(DynamicLockData drawData) {
        // findViewById of ItemsContainer
        mShortcutContainer = (FrameLayout) findViewById(2131302882);
        // Raised above its siblings so the shortcuts draw over the other items.
        mShortcutContainer.bringToFront();
        ShortcutData shortcutData = drawData.getShortcutData();

        if (shortcutData == null) {
            AppLog.e(TAG, "setItemShortCut shortcutData is null");
            return;
        }

        if (mShortcutContainer != null) {
            // Get shortcut info
            mShortcutVisibility = shortcutData.getVisibility();
            mShortcutInfo = Settings.System.getString(
                    mContentResolver, "lock_application_shortcut");

            AppLog.d(TAG, "setItemShortCut mShortcutVisibility["
                    + mShortcutVisibility + "], mShortcutInfo: " + mShortcutInfo);

            String[] shortcuts = parseShortcutInfo(mShortcutInfo);
            if (shortcuts == null) {
                return;
            }
            // Set each shortcut icon size
            int iconSize = shortcutData.getImageSize();
            if (iconSize != -1) {
                iconSize = shortcutData.getImageSize();
                throw null;
            } else if (DeviceInfo.isFolded() && Flags.iconCacheEnabled) {
                float dp = mResources.getDimension(2131165476);
                throw null;
            } else {
                float dp = mResources.getDimension(2131165463);
                throw null;
            }
        }
        // Any visibility other than VISIBLE, including INVISIBLE and GONE, maps to OFF.
        mShortcutState = mShortcutVisibility == View.VISIBLE ? ShortcutState.DEFAULT : ShortcutState.OFF;
        AppLog.d(TAG, "setItemShortCut mShortcutState: " + mShortcutState);
    }

    /**
     * Splits on ';', e.g. "a/b;c/d" gives two entries and "" gives one empty entry; a null setting
     * yields null so setItemShortCut can stop early.
     */
    public final String[] parseShortcutInfo(String shortcutInfo) {
        AppLog.d(TAG, "parseShortcutInfo  " + shortcutInfo);
        return shortcutInfo != null ? shortcutInfo.split(";") : null;
    }

    /**
     * Returns a lock screen drawable only for the camera package; other custom-icon apps, unknown
     * packages and null all give null, which sends loadShortcutIconWithInfo on to the icon tray
     * and plain icons.
     */
    public final Drawable loadThemeIcon(String packageName) {
        if (packageName == null) {
            return null;
        }
        Drawable res = null;
        int lockScreenIcon = 0;
        if (isCustomIconApp(packageName)) {
            // Only the camera has its own lock screen icon
            switch (packageName) {
                case "com.sec.android.app.camera":
                    lockScreenIcon = 2131230889;
                    break;
                default:
                    break;
            }
            // If lockScreenIcon exists, set it
            if (lockScreenIcon != 0) {
                res = mContext.getResources().getDrawable(lockScreenIcon);
            }
        }
        return res;
    }

    /**
     * Expects info as "package/activity"; an entry without '/' throws on index 1. With the icon
     * tray enabled the whole job goes to loadShortcutIconWithInfo; otherwise fixed drawables cover
     * the custom-icon entries and a launcher activity query covers the rest.
     */
    public final Drawable loadShortcutIcon(ImageView shortcutView, String info) {
        if (DeviceInfo.isIconTrayEnabled()) {
            return loadShortcutIconWithInfo(shortcutView, info);
        } else {
            final String[] shortcutData = info.split("/");
            AppLog.d(TAG, "setShortcutIcon packageName " + shortcutData[0]);
            AppLog.d(TAG, "setShortcutIcon activityName " + shortcutData[1]);
            Drawable icon = null;

            String activityName = shortcutData[1];

            Context context = mContext;
            PackageManager pm = context.getPackageManager();

            if (activityName.equals("Flashlight")
                    && shouldUseCustomIcon(activityName)) {
                // The first drawable is used while the shortcut color equals the default and the
                // second after any palette change; applyShortCutColor swaps between the same
                // pairs.
                icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                        ? 2131230892 : 2131230893);

            } else if (activityName.equals("Dnd")
                    && shouldUseCustomIcon(activityName)) {
                icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                        ? 2131230881 : 2131230882);

            } else if (activityName.equals("com.samsung.android.dialer.DialtactsActivity")
                    && shouldUseCustomIcon(activityName)) {
                // Load call icon with LS_ColorTheme
                icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                        ? 2131231110 : 2131231111);

            } else if (activityName.equals("com.sec.android.app.camera.Camera")
                    && shouldUseCustomIcon(activityName)) {
                // Load camera icon with LS_ColorTheme
                icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                        ? 2131230837 : 2131230838);

            } else if (activityName.equals("com.sec.android.app.sbrowser.SBrowserMainActivity")
                    && shouldUseCustomIcon(activityName)) {
                // Load browser icon with LS_ColorTheme
                icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                        ? 2131231157 : 2131231158);
            } else if (activityName.equals("com.samsung.android.app.notes.memolist.MemoListActivity")
                    && shouldUseCustomIcon(activityName)) {
                // Load memo icon with LS_ColorTheme
                icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                        ? 2131231165 : 2131231166);
            } else {
                // Fetch icon for shortcut
                List<ResolveInfo> resolves =
                        pm.queryIntentActivities(
                                new Intent(
                                        Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                                PackageManager.GET_META_DATA);
                // Only an exact package and class match counts, so with no match icon stays null.
                // The icon tray drawable is used when the component metadata or the package asks
                // for it, otherwise the activity's own icon.
                for (ResolveInfo res2 : resolves) {
                    if (shortcutData[0].equals(res2.activityInfo.packageName)
                            && shortcutData[1].equals(res2.activityInfo.name)) {
                        icon = !pm.semCheckComponentMetadataForIconTray(
                                res2.activityInfo.packageName, res2.activityInfo.name)
                                && !pm.semShouldPackIntoIconTray(
                                res2.activityInfo.packageName)
                                ? res2.activityInfo.loadIcon(pm)
                                : pm.semGetDrawableForIconTray(
                                        res2.activityInfo.loadIcon(pm), 1);
                        break;
                    }
                }
            }
            // Set content description
            String description = shortcutData[1];
            if (description != null) {
                shortcutView.setContentDescription(description);
            }
            return icon;
        }
    }

    /**
     * Resolves the component directly and falls back in order: the lock screen theme icon, tried
     * only when no icon theme package is set, then the icon tray drawable, then the plain activity
     * icon. Wrapped adaptive icons and the camera without an icon theme are then rebuilt by
     * createBlendedIcon from a foreground drawable.
     */
    public final Drawable loadShortcutIconWithInfo(ImageView shortcutView, String info) {
        String[] component = info.split("/");
        AppLog.i(TAG, "setShortcutIcon info " + info);

        Drawable icon = null;
        String activityName = component[1];
        Context context = mContext;

        if (activityName.equals("Flashlight")
                && shouldUseCustomIcon(activityName)) {
            icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                    ? 2131230892 : 2131230893);

        } else if (activityName.equals("Dnd")
                && shouldUseCustomIcon(activityName)) {
            // Load DnD icon with LS_ColorTheme
            icon = context.getDrawable(mShortcutColor == DEFAULT_SHORTCUT_COLOR
                    ? 2131230881 : 2131230882);
        } else {
            PackageManager pm = context.getPackageManager();

            Intent shortcutIntent = Intent.makeMainActivity(
                    new ComponentName(component[0], component[1]));
            ResolveInfo resolveInfo = pm.resolveActivity(
                    shortcutIntent, PackageManager.GET_META_DATA
                            | PackageManager.GET_ACTIVITIES);

            // An unresolvable component returns before the content description is set, so the view
            // keeps whatever description it had before.
            if (resolveInfo == null) {
                AppLog.w(TAG, "setShortcutIcon resolveInfo is null. return null");
                return null;
            }

            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String activityIconPkg = activityInfo.packageName;
            String getActivityIconPkg = Settings.System.getString(
                    getContext().getContentResolver(), "current_sec_appicon_theme_package");
            AppLog.d(TAG, "setShortcutIcon getActivityIconPkg: " + getActivityIconPkg);

            // Get themed icon
            if (getActivityIconPkg == null) {
                icon = loadThemeIcon(component[0]);
            }
            // Load IconCache if needed
            if (icon == null) {
                icon = pm.semGetDrawableForIconTray(activityInfo.loadIcon(pm), 1);
            }
            // if themed icon or IconCache is missing, get normal icon
            if (icon == null) {
                icon = activityInfo.loadIcon(pm);
            }
            // Cast failures inside the try are caught and keep the icon from the fallback chain,
            // while createBlendedIcon catches its own errors and returns null, which then replaces
            // the icon.
            if (isWrappedIcon(activityInfo, icon)
                    || isCameraThemeMissing(activityIconPkg)) {
                try {
                    Drawable fgDrawable;
                    if (isCameraThemeMissing(activityIconPkg)) {
                        fgDrawable = loadThemeIcon(activityIconPkg);
                    } else {
                        DrawableWrapper wrapper = (DrawableWrapper) icon;
                        AdaptiveIconDrawable background = (AdaptiveIconDrawable) wrapper.getDrawable();
                        fgDrawable = background.getForeground();
                    }

                    if (fgDrawable != null) {
                        icon = createBlendedIcon(activityIconPkg, fgDrawable, false, false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Making samsung Icon error : " + e);
                }
            }
        }
        // Here the full info string becomes the description, the form applyShortCutColorByPackage
        // splits on '/'.
        if (!info.isEmpty()) {
            shortcutView.setContentDescription(info);
        }
        return icon;
    }

    /**
     * Counts as wrapped only when the drawable is a DrawableWrapper and the activity declares an
     * icon theme in its metadata.
     */
    public final boolean isWrappedIcon(ActivityInfo activityInfo, Drawable icon) {
        return icon instanceof DrawableWrapper
                && getIconThemePackage(activityInfo.metaData) != null;
    }

    /**
     * Null metadata and a missing key both give null.
     */
    public final String getIconThemePackage(Bundle metaData) {
        return metaData != null ? metaData.getString("com.sec.android.app.launcher.icon_theme", null)
                : null;
    }

    private void setItemMusicWidget(DynamicLockData drawData) {
        AppLog.d(TAG, "setItemMusicWidget ");
        // The music data is used without a null check, so drawData must carry it.
        MusicData musicData = drawData.getMusicData();

        mMusicVisibility = isLandscape()
                ? musicData.getVisibilityLand() : musicData.getVisibility();
        // When the music feature exists, the widget shows only if the add_info_music_control
        // setting is on and the data says VISIBLE; e.g. setting 1 with data GONE gives INVISIBLE
        // and then writes 0 to the setting. A failed write is only logged.
        if (DeviceInfo.isMusicEnabled()) {
            boolean getMusicSetting = isMusicSettingsEnabled();
            if (!getMusicSetting || mMusicVisibility != View.VISIBLE) {
                mMusicVisibility = View.INVISIBLE;
            }
            if (getMusicSetting && mMusicVisibility == View.INVISIBLE) {
                try {
                    setMusicSettings(false);
                } catch (Exception e) {
                    AppLog.d(TAG, "setItemMusicWidget can't change music settings");
                }
            }
            AppLog.d(TAG, "setItemMusicWidget() changed to " + mMusicVisibility);
        }

        mMusicGravity = isLandscape()
                ? musicData.getGravityLand() : musicData.getGravity();
        mMusicPaddingStart = isLandscape()
                ? musicData.getPaddingStartLand() : musicData.getPaddingStart();
        mMusicPaddingEnd = isLandscape()
                ? musicData.getPaddingEndLand() : musicData.getPaddingEnd();
        mMusicTopY = isLandscape()
                ? musicData.getTopYLand() : musicData.getTopY();
        // Width uses isLandscapePhone rather than isLandscape, so a tablet in landscape keeps the
        // portrait width while its gravity, paddings and top use landscape values.
        mMusicWidth = isLandscapePhone()
                ? musicData.getWidthLand() : musicData.getWidth();
        // If RTL && gravity value is not center => revert gravity
        if (mIsRtl && mMusicGravity != Gravity.CENTER) {
            // Same mirroring as the face widget: START becomes END and every other non-center
            // value becomes START.
            mMusicGravity = (mMusicGravity == Gravity.START) ? Gravity.END : Gravity.START;
            AppLog.d(TAG, "setItemMusicWidget() RTL : changed gravity to " + mMusicGravity);
        }

        int musicWidth = -1;
        if (isLandscapePhone()) {
            musicWidth = musicData.getWidthLand();
            throw null;
        } else {
            if (DeviceInfo.isFolded()) {
                musicWidth = musicData.getWidth();
                throw null;
            } else if (DeviceInfo.isDualMode(mContext)) {
                musicWidth = getDualMainMusicWidth();
            } else {
                musicWidth = getMusicWith();
            }
        }
        int musicHeight = isLandscapePhone()
                ? musicData.getHeightLand() : musicData.getHeight();
        throw null;
    }

    /**
     * Writes 1 or 0 to add_info_music_control, the setting isMusicSettingsEnabled reads.
     */
    private void setMusicSettings(boolean newMusicSetting) {
        AppLog.d(TAG, "setMusicSettings : " + (newMusicSetting ? 1 : 0));
        Settings.System.putInt(mContext.getContentResolver(), "add_info_music_control",
                newMusicSetting ? 1 : 0);
    }

    /**
     * Landscape counts only on non-tablets, so a tablet in landscape returns false.
     */
    public final boolean isLandscapePhone() {
        boolean gotLandscape = !DeviceInfo.isTablet(mContext) && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return gotLandscape;
    }

    /**
     * An unset setting reads as 1, so music control counts as enabled by default.
     */
    public final boolean isMusicSettingsEnabled() {
        final int isMusicEnabled = Settings.System.getInt(mContext.getContentResolver(), "add_info_music_control", 1);
        AppLog.d(TAG, "isMusicSettingsEnable: " + isMusicEnabled);
        return isMusicEnabled == 1;
    }

    /**
     * Takes the shorter real display side minus the side padding on both edges, e.g. 1080 by 2340
     * with 48 px padding gives 1080 - 96 = 984.
     */
    private int getMusicWith() {
        WindowManager wm = (WindowManager) mContext.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        final int felicaX = metrics.widthPixels;
        final int felicaY = metrics.heightPixels;

        int width = Math.min(felicaX, felicaY);
        int sidePadding = mContext.getResources().getDimensionPixelSize(2131166935);
        int result = width - sidePadding * 2;

        AppLog.e(TAG, "getMusicWith() width: " + result);
        throw null;
    }

    /**
     * Starts from the shorter real display side and the same side padding dimension as
     * getMusicWith.
     */
    private int getDualMainMusicWidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        final int felicaX = metrics.widthPixels;
        final int felicaY = metrics.heightPixels;

        int minWidth = Math.min(felicaX, felicaY);
        int sidePadding = mContext.getResources().getDimensionPixelSize(2131166935);
        throw null;
    }

    /**
     * Landscape phones get 2 below density 2.2 and 1 otherwise; portrait gets 4 below 2.2, 3 below
     * 2.4 and 2 at 2.4 or more, e.g. density 2.3 gives 3. setItemNotification calls this only on
     * tablets, where isLandscapePhone is false, so only the portrait ladder applies there.
     */
    private int getMaxNotiCardNumbers() {
        int maxCardNumber = 2;
        float pixelDensity = mContext.getResources().getDisplayMetrics().density;
        final boolean isSmallDensity = pixelDensity < 2.2f;

        AppLog.d(TAG, "getMaxNotiCardNumbers density: " + pixelDensity);

        // Landscape
        if (isLandscapePhone()) {
            maxCardNumber = isSmallDensity ? 2 : 1;
        } else {
            if (isSmallDensity) {
                maxCardNumber = 4;
            } else if (pixelDensity < 2.4f) {
                maxCardNumber = 3;
            }
        }
        return maxCardNumber;
    }

    /**
     * Returns 0 whenever owner info is off, so the clock9 choice of dimension matters only when it
     * is on; mSelectedClockType must be set.
     */
    private int getOwnerInfoHeight() {
        float ownerInfoHeight = mSelectedClockType.equals(CLOCK9)
                ? mContext.getResources().getDimension(2131165469) : mContext.getResources().getDimension(2131165468);
        if (isOwnerInfoShown()) {
            throw null;
        }
        return 0;
    }

    /**
     * For clock9 the height also depends on whether owner info is shown; every other clock uses
     * one fixed dimension.
     */
    private int getRoutineInfoHeight() {
        float routineInfoHeight = 0;

        if (mSelectedClockType.equals(CLOCK9)) {
            routineInfoHeight = isOwnerInfoShown() ? mContext.getResources().getDimension(2131165474) :
                    mContext.getResources().getDimension(2131165473);
        } else {
            routineInfoHeight = mContext.getResources().getDimension(2131165472);
        }
        throw null;
    }

    /**
     * Card width is 73.5% of the shorter display side minus the side padding on both edges; as a
     * side effect it sets mNotiCardDefaultPadding to center the card across the display width,
     * plus a start padding. E.g. 1600 by 2560 gives a card of 1176, so the centering part is (1600
     * - 1176) / 2 = 212.
     */
    private int getTabletNotiCardWidth() {
        // Get dimens
        WindowManager wm = (WindowManager) mContext.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        final int felicaX = metrics.widthPixels;
        final int felicaY = metrics.heightPixels;
        // Compute widths
        int notiCardTabletWidth = (int) (Math.min(felicaX, felicaY) * 0.735f);
        int notiCardDefaultSidePadding = DeviceInfo.isFoldable()
                ? mContext.getResources().getDimensionPixelSize(2131166936)
                : mContext.getResources().getDimensionPixelSize(2131166935);
        // Foldables use their own dimensions for both the side padding and the start padding.
        int result = notiCardTabletWidth - notiCardDefaultSidePadding * 2;

        int notiCardStartPadding = DeviceInfo.isFoldable()
                ? mContext.getResources().getDimensionPixelSize(2131166938)
                : mContext.getResources().getDimensionPixelSize(2131166937);
        mNotiCardDefaultPadding = (metrics.widthPixels - notiCardTabletWidth) / 2 + notiCardStartPadding;
        AppLog.e(TAG, "getTabletNotiCardWidth() " + result
                + ", mNotiCardDefaultPadding: " + mNotiCardDefaultPadding);
        throw null;
    }

    /**
     * Builds the notification preview; if either the card data or the icon-only data is missing it
     * logs and returns before touching any field.
     */
    private void setItemNotification(DynamicLockData drawData) {
        // getNotificationData() is dereferenced directly, so only its card and icon-only parts may
        // be null.
        NotificationData.NotificationCardData notificationCardData = drawData.getNotificationData().getCardData();
        NotificationData.NotificationIconOnlyData notificationIconOnlyData = drawData.getNotificationData().getIconOnlyData();
        // notificationData null check
        if (notificationCardData == null || notificationIconOnlyData == null) {
            AppLog.e(TAG, "setItemNotification noti is null");
            return;
        }

        mNotificationContainer = new FrameLayout(mContext);
        mNotificationVisibility = drawData.getNotificationData().getVisibility();
        mNotiTop = isLandscape()
                ? notificationCardData.getTopYLand() : notificationCardData.getTopY();
        // Card count for the current orientation, with zero or negative counts raised to 1; e.g. a
        // landscape count of 0 gives 1.
        mNotiCardNumbers = isLandscape()
                ? notificationCardData.getNotiCardNumbersLand() > 0
                ? notificationCardData.getNotiCardNumbersLand() : 1
                : notificationCardData.getNotiCardNumbers() > 0
                ? notificationCardData.getNotiCardNumbers() : 1;

        AppLog.d(TAG, "setItemNotification() mNotificationVisibility: "
                + mNotificationVisibility + ", mNotificationTop: " + mNotiTop
                + ", , mNotiCardNumbers: " + mNotiCardNumbers);

        mNotificationLayout = new LinearLayout(mContext);

        // On tablets getTabletNotiCardWidth runs here and sets mNotiCardDefaultPadding, which the
        // next lines read; on phones the container matches its parent and the padding keeps its
        // earlier value, -1 on a new view.
        int containerWidth = DeviceInfo.isTablet(mContext)
                ? getTabletNotiCardWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams containerLayout = new FrameLayout.LayoutParams(
                containerWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int notiCardLeftPadding = mNotiCardDefaultPadding;
        if (notiCardLeftPadding != -1) {
            int notificationStartPadding = isLandscape()
                    ? notificationCardData.getPaddingStartLand()
                    : notificationCardData.getPaddingStart();

            // A data padding of -1 means the default alone; otherwise the two add, e.g. default
            // 212 and data 24 give 236.
            mNotiCardStartPadding = notificationStartPadding == -1
                    ? notiCardLeftPadding // Set default padding
                    // Else set card start padding + data start padding
                    : notiCardLeftPadding + notificationStartPadding;
        }
        AppLog.d(TAG, "setItemNotification() mNotiCardStartPadding: "
                + (mNotiCardStartPadding) + ", mNotiCardDefaultPadding: " + mNotiCardDefaultPadding);

        if (mNotiCardStartPadding != -1) {
            throw null;
        }

        containerLayout.gravity = Gravity.CENTER;
        mNotificationLayout.setLayoutParams(containerLayout);
        mNotificationLayout.setOrientation(LinearLayout.VERTICAL);

        // Built with a null channel id; here it only produces a content view for a sample card.
        Notification.Builder builder = new Notification.Builder(mContext, (String) null);

        // Phones allow 3 cards and tablets the density-based limit; the cap applies only in full
        // mode, so other modes keep the count from the data.
        mMaxNotiCardNumbers = DeviceInfo.isTablet(mContext)
                ? getMaxNotiCardNumbers()
                : 3;

        if (isFullMode()
                && (mNotiCardNumbers > mMaxNotiCardNumbers)) {
            // Limit number of notiCards
            mNotiCardNumbers = mMaxNotiCardNumbers;
        }

        AppLog.d(TAG, "setItemNotification() mMaxNotiCardNumbers: "
                + mMaxNotiCardNumbers + ", mMaxNotiCardNumbers: " + mMaxNotiCardNumbers);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);

        if (mMaxNotiCardNumbers > 0) {
            // The standard notification content view is applied into mNotificationLayout as a
            // sample card with fixed icon, title, text and color.
            FrameLayout customNotiContainer = (FrameLayout) builder
                    .setSmallIcon(2131230937)
                    .setContentTitle(mContext.getString(2131886278))
                    .setContentText(mContext.getString(2131886451))
                    .setColor(Color.BLACK)
                    .setShowWhen(true)
                    .createContentView().apply(mContext, mNotificationLayout);

                    // Every child of the applied view is made visible so that parts the template
                    // hides still appear.
                    for(int index =0; index< customNotiContainer.getChildCount(); index++) {
                        customNotiContainer.getChildAt(index).setVisibility(View.VISIBLE);
                    }

            // Gives the sample card the fixed id 100.
            customNotiContainer.setId(100);
            throw null;
        } else if (isFullMode()) {
            FrameLayout fakeNotiCard = (FrameLayout) ((Activity) mContext).getLayoutInflater().inflate(
                    2131493062, null);
            mNotificationLayout.addView(fakeNotiCard);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param.leftMargin = mResources.getDimensionPixelSize(2131166324);
            throw null;
        } else {
            mNotificationLayout.setBackground(
                    mContext
                            .getDrawable(2131231105));
            throw null;
        }
    }

    /**
     * Creates the help text view even when the data is missing, so setHelpTextSwatchColor still
     * finds a view; only the sizing depends on the data.
     */
    private void setItemHelpText(DynamicLockData drawData) {
        mHelpTextView = new TextView(mContext);
        mHelpTextView.setTextAppearance(2131953031);
        IndicationData.HelpTextData helpTextData = drawData.getIndicationData().getHelpTextData();
        if (helpTextData != null) {
            int textSize = helpTextData.getHeight();
            throw null;
        }
        else {
            AppLog.e(TAG, "setItemHelpText helpTextData is null");
        }
    }

    /**
     * updateMusicTextColor
     * ValueAnimator.addUpdateListener()
     * Sets its music text view's text color field
     * @param animation: ValueAnimator
     */
    public final void updateMusicTextColor(ValueAnimator animation) {
        mMusicText.setTextColor((Integer) animation.getAnimatedValue());
    }

    /**
     * updateHelpTextColor
     * ValueAnimator.addUpdateListener()
     * Sets its help text view's text color field
     * @param animation: ValueAnimator
     */
    public final void updateHelpTextColor(ValueAnimator animation) {
        mHelpTextView.setTextColor((Integer) animation.getAnimatedValue());
    }

    /**
     * setShortCutIcon
     * Sets shortcut icons for shortcuts
     * @param icon: ImageView for shortcut
     * @param info: String shortcut package info
     */
    public final void setShortCutIcon(ImageView icon, String info){
        icon.setImageDrawable(loadShortcutIcon(icon,info));
    }

    /**
     * updateOwnerInfoColor
     * ValueAnimator.addUpdateListener()
     * Sets its owner info text's text color field
     * @param animation: ValueAnimator
     */
    public final void updateOwnerInfoColor(ValueAnimator animation) {
        mOwnerInfoText.setTextColor(ColorStateList.valueOf((int) animation.getAnimatedValue()));
    }

    /**
     * updateClockTint
     * ValueAnimator.addUpdateListener()
     * Sets its clock image tint color field
     * @param animation: ValueAnimator
     */
    public final void updateClockTint(ValueAnimator animation) {
        // The tint list recolors the clock image without reloading it, and the animated value is
        // the ARGB int produced by ValueAnimator.ofArgb.
        mClockImage.setImageTintList(ColorStateList.valueOf((int) animation.getAnimatedValue()));
    }

    /**
     * Measures the view's top relative to this container in screen coordinates and turns that
     * offset into a palette slot; with no palette, no view or a view that is not VISIBLE it
     * returns DEFAULT_CLOCK_COLOR. E.g. a view at screen y 900 in a container at y 100 gives
     * offset 800.
     */
    public final int getViewSwatchColor(View view) {
        if (mColors == null || view == null || view.getVisibility() != View.VISIBLE) {
            return DEFAULT_CLOCK_COLOR;
        }

        int[] location = new int[2];
        int[] lsContlocation = new int[2];
        view.getLocationOnScreen(location);
        getLocationOnScreen(lsContlocation);

        int y = location[1] - lsContlocation[1];
        return getSwatchColor(getSwatchIndex(y));
    }

    /**
     * Only tests whether the palette slot is nonzero: a nonzero entry yields the fixed color
     * -16250872, a zero entry or a null palette yields the default. The slot must exist in mColors
     * or the access throws.
     */
    public final int getSwatchColor(int swatchIndex) {
        if (mColors != null && mColors[swatchIndex] != 0) {
            return -16250872;
        }
        return DEFAULT_CLOCK_COLOR;
    }

    /**
     * y is not read; every offset maps to slot 5.
     */
    public final int getSwatchIndex(float y) {
        return DEFAULT_SWATCH_INDEX;
    }

    /**
     * Returns early when the face widget is missing, no clock is chosen or the clock type is
     * unsupported, e.g. "clock40001" strips to "40001" and is skipped. Otherwise, on a change or
     * when forced, animates the clock tint and, if the owner info text is visible, its color, both
     * from the stored color to the new one.
     */
    public void animateClockColor(int clockColor, boolean force) {
        if (mClockContainer == null || mSelectedClockType == null || isUnsupportedClock(mSelectedClockType.substring(5))) {
            return;
        }

        if (mClockColor != clockColor || force) {
            ValueAnimator anim1 = ValueAnimator.ofArgb(mClockColor, clockColor);
            anim1.addUpdateListener(valueAnimator -> updateClockTint(valueAnimator));
            anim1.setDuration(ANIMATION_DURATION);
            anim1.start();

            View ownerInfoView = mOwnerInfoText;
            if (ownerInfoView != null && ownerInfoView.getVisibility() == View.VISIBLE) {
                ValueAnimator anim3 = ValueAnimator.ofArgb(mClockColor, clockColor);
                anim3.addUpdateListener(valueAnimator -> updateOwnerInfoColor(valueAnimator));
                anim3.setDuration(ANIMATION_DURATION);
                anim3.start();
            }

            // Stored right after starting, so a second call within the 200 ms compares against and
            // starts from the target rather than the color on screen.
            mClockColor = clockColor;
        }
    }

    /**
     * Only a changed color reloads icons, and both side views get the same color.
     */
    private void setShortCutColor(int swatchColor) {
        if (mShortcutColor != swatchColor) {
            mShortcutColor = swatchColor;
            applyShortCutColor(mShortcutLeftView, mShortcutColor);
            applyShortCutColor(mShortcutRightView, mShortcutColor);
        }
    }

    public static void setIconDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setFlashlightIcon(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setDndIcon(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Without the icon tray the content description is the activity name and is matched against
     * the custom-icon entries; other apps keep their current icon. With the icon tray the work
     * goes to applyShortCutColorByPackage. In both cases the view must be VISIBLE.
     */
    public final void applyShortCutColor(ImageView view, int color) {
        if (!DeviceInfo.isIconTrayEnabled()) {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                String description = (String) view.getContentDescription();
                AppLog.e(TAG, "setShortCutColor [%s] [%d]", description, color);
                Drawable drawable = null;

                if (description.equals("Flashlight")
                        && shouldUseCustomIcon(description)) {
                    drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                            ? 2131230892
                            : 2131230893);

                } else if (description.equals("Dnd")
                        && shouldUseCustomIcon(description)) {
                    drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                            ? 2131230881 : 2131230882);

                } else if (description.equals("com.samsung.android.dialer.DialtactsActivity")
                            && shouldUseCustomIcon(description)) {
                    drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                            ? 2131231110 : 2131231111);

                } else if (description.equals("com.sec.android.app.camera.Camera")
                            && shouldUseCustomIcon(description)) {
                    drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                            ? 2131230837 : 2131230838);

                } else if (description.equals("com.samsung.android.app.notes.memolist.MemoListActivity")
                            && shouldUseCustomIcon(description)) {
                    drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                            ? 2131231165 : 2131231166);

                } else if (description.equals("com.sec.android.app.sbrowser.SBrowserMainActivity")
                            && shouldUseCustomIcon(description)) {
                    drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                            ? 2131231157 : 2131231158);

                }
                if (drawable != null) {
                    // Run on the UI thread
                    Drawable drawable2 = drawable;
                    view.post(() -> setIconDrawable(view, drawable2));
                }
            }
        } else {
            applyShortCutColorByPackage(view, color);
        }
    }

    /**
     * Expects the "package/activity" description set by loadShortcutIconWithInfo; a null or empty
     * description returns. Flashlight and Dnd swap between their two drawables, and every other
     * app is reloaded in full through setShortCutIcon, which rebuilds blended icons from the
     * current shortcut swatch.
     */
    public final void applyShortCutColorByPackage(ImageView view, int color) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            String contentDescription = (String) view.getContentDescription();
            if (contentDescription == null || contentDescription.isEmpty()) {
                AppLog.e(TAG, "setShortCutColor description is null. return.");
                return;
            }
            // A description without '/' throws here.
            String activityName = contentDescription.split("/")[1];// pkg/class
            AppLog.e(TAG, "setShortCutColor [%s] [%d]", activityName, color);
            if (activityName.equals("Flashlight")
                    && shouldUseCustomIcon(activityName)) {
                Drawable drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                        ? 2131230892 : 2131230893);
                // Run on the UI thread
                view.post(() -> setFlashlightIcon(view, drawable));
            } else if (activityName.equals("Dnd")
                    && shouldUseCustomIcon(activityName)) {
                Drawable drawable = mContext.getDrawable(color == DEFAULT_SHORTCUT_COLOR
                        ? 2131230881 : 2131230882);
                // Run on the UI thread
                view.post(() -> setDndIcon(view, drawable));
            } else {
                // Run on the UI thread
                view.post(() -> setShortCutIcon(view, contentDescription));
            }
        }
    }

    /**
     * SRC_IN keeps each icon's shape and replaces its pixels with the animated color; all four
     * views get the same frame value.
     */
    public static void applyNioColor(ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, ValueAnimator valueAnimator) {
        imageView1.setColorFilter((Integer) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
        imageView2.setColorFilter((Integer) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
        imageView3.setColorFilter((Integer) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
        imageView4.setColorFilter((Integer) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The four NIO icons are looked up on every call, but they animate only when the color
     * changed, starting from the stored NIO color.
     */
    public void setNIOColor(int color) {
        if (mNioArea != null) {
            ImageView imageView1 = mNioArea.findViewById(2131302795);
            ImageView imageView2 = mNioArea.findViewById(2131302796);
            ImageView imageView3 = mNioArea.findViewById(2131302797);
            ImageView imageView4 = mNioArea.findViewById(2131302798);
            if (mNioColor != color) {
                ValueAnimator anim1 = ValueAnimator.ofArgb(mNioColor, color);
                anim1.addUpdateListener(valueAnimator -> applyNioColor(
                        imageView1, imageView2, imageView3, imageView4, valueAnimator));
                anim1.setDuration(ANIMATION_DURATION);
                anim1.start();

                mNioColor = color;
            }
        }
    }

    /**
     * setHelpTextSwatchColor
     * Sets its help text color field
     * @param helpTextColor: help text color value
     */
    public void setHelpTextSwatchColor(int helpTextColor) {
        if (mHelpTextView != null) {
            if (mHelpTextColor != helpTextColor) {
                ValueAnimator anim1 = ValueAnimator.ofArgb(mHelpTextColor, helpTextColor);
                anim1.addUpdateListener(valueAnimator -> updateHelpTextColor(valueAnimator));
                anim1.setDuration(ANIMATION_DURATION);
                anim1.start();

                // The 60% alpha is set only when the color changes.
                mHelpTextView.setAlpha(0.6f);
                mHelpTextColor = helpTextColor;
            }
        }
    }

    /**
     * The animation writes to mMusicText, so that view must exist whenever mMusicArea does; the
     * area's alpha is set to 0.6 on each change.
     */
    public void setMusicColor(int swatchColor) {
        if (mMusicArea != null) {
            if (mMusicColor != swatchColor) {
                ValueAnimator anim1 = ValueAnimator.ofArgb(mMusicColor, swatchColor);
                anim1.addUpdateListener(valueAnimator -> updateMusicTextColor(valueAnimator));
                anim1.setDuration(ANIMATION_DURATION);
                anim1.start();

                mMusicArea.setAlpha(0.6f);
                mMusicColor = swatchColor;
            }
        }
    }

    /**
     * Applies the color at once without animation and leaves mMusicColor unchanged, so
     * setMusicColor still compares against the old value.
     */
    public void setMusicAreaSwatchColor(int swatchColor) {
        mMusicText.setTextColor(swatchColor);
        mMusicText.setAlpha(0.6f);
    }

    /**
     * loadShortcutIcon also sets the view's content description, which the shortcut recoloring
     * methods later read.
     */
    public void setShortCutLeft(String data) {
        mShortcutLeftView.setImageDrawable(loadShortcutIcon(mShortcutLeftView, data));
    }
    public void setShortCutRight(String data) {
        mShortcutRightView.setImageDrawable(loadShortcutIcon(mShortcutRightView,data));
    }

    /**
     * Keys are package names, mirroring the activity names in shouldUseCustomIcon with the same
     * fold rules; loadThemeIcon relies on it but returns a drawable only for the camera.
     */
    public boolean isCustomIconApp(String packageName) {
        switch (packageName) {
            case "Flashlight":
            case "Dnd":
            case "com.sec.android.app.camera":
                return true;
            case "com.samsung.android.dialer":
                return !DeviceInfo.isFolded();
            case "com.samsung.android.app.notes":
                return (DeviceInfo.isFolded() && DeviceInfo.isNarrow(mContext));
            case "com.sec.android.app.sbrowser":
                return (DeviceInfo.isFolded() && !DeviceInfo.isNarrow(mContext));
            default:
                return false;
        }
    }

    /**
     * Only isAdaptiveIcon and isSamsungIcon both true select the first pair of backgrounds, every
     * other combination the second; within each pair isWhiteBg picks the drawable.
     */
    public final int getIconBackgroundResId(boolean isAdaptiveIcon, boolean isSamsungIcon, boolean isWhiteBg) {
        if (isAdaptiveIcon && isSamsungIcon) {
            return isWhiteBg ? 2131230833 : 2131230835;
        }
        return isWhiteBg ? 2131230832 : 2131230834;
    }

    /**
     * White background mode holds whenever the shortcut swatch differs from the default. The
     * foreground must be a BitmapDrawable; it is tinted, cropped, scaled to the background
     * bitmap's size, given a glow and drawn over the background, and any exception gives null.
     */
    public final Drawable createBlendedIcon(String packageName, Drawable fgDrawable,
                                            boolean isAdaptiveIcon, boolean isSamsungIcon) {
        int shortcutSwatch = getSwatchColor(3);
        boolean isWhiteBg = shortcutSwatch != DEFAULT_SHORTCUT_COLOR;
        AppLog.d(TAG, "getBlendingFgIcon isWhiteBg: " + isWhiteBg);
        try {
            Bitmap fgBitmap = ((BitmapDrawable) fgDrawable).getBitmap();
            Bitmap bgBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    getIconBackgroundResId(isAdaptiveIcon, isSamsungIcon, isWhiteBg));
            // Tinting runs before cropping, so the filter covers the full bitmap; tintBitmap gets
            // the adaptive flag only when both booleans are true.
            Bitmap croppedBitmap = cropIconPadding(
                    tintBitmap(fgBitmap, isWhiteBg, packageName, isAdaptiveIcon && isSamsungIcon));
            int width = bgBitmap.getWidth();
            int height = bgBitmap.getHeight();
            // The glow takes the first color only in white background mode and only for apps that
            // are neither special nor skip-tint.
            Bitmap glowBitmap = drawIconGlow(Bitmap.createScaledBitmap(croppedBitmap, width, height, true),
                    mContext.getColor(isWhiteBg && !isSpecialApp(packageName) && !isSkipTintApp(packageName)
                            ? 2131100916 : 2131100908));
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            // Background first, then the glowing icon over it; SRC_OVER keeps the background
            // wherever the icon is transparent.
            canvas.drawBitmap(bgBitmap, 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            canvas.drawBitmap(glowBitmap, 0, 0, paint);
            return new BitmapDrawable(resultBitmap);
        } catch (Exception e) {
            Log.d(TAG, "Making samsung Icon error : " + e);
            return null;
        }
    }

    /**
     * Trims the same padding from each edge, e.g. a 192 px icon with 24 px padding becomes 144 by
     * 144 starting at (24, 24); the bitmap must be larger than twice the padding in both
     * directions or createBitmap throws.
     */
    public final Bitmap cropIconPadding(Bitmap bitmap) {
        int padding = mContext.getResources().getDimensionPixelSize(2131165462);
        int width = bitmap.getWidth();
        int doublePadding = padding * 2;
        return Bitmap.createBitmap(bitmap, padding, padding, width - doublePadding,
                bitmap.getHeight() - doublePadding);
    }

    /**
     * Returns a mutable ARGB_8888 copy; the input bitmap is not changed. Skip-tint apps get the
     * copy without a filter. A null package with the adaptive flag and the special apps get a flat
     * SRC_IN tint, with the two tint colors swapped between them; every other app is desaturated
     * and passed through the light or dark tint matrices.
     */
    public Bitmap tintBitmap(Bitmap bitmap, boolean isLightMode,
                             String packageName, boolean isSamsungAdaptiveIcon) {
        // Copy bitmap return mutable
        Bitmap copiedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight())
                .copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();

        if (!isSkipTintApp(packageName)) {
            if (packageName == null && isSamsungAdaptiveIcon) {
                int tintColor = isLightMode
                        ? 2131100914
                        : 2131100915;
                paint.setColorFilter(
                        new PorterDuffColorFilter(
                                mContext.getColor(tintColor), PorterDuff.Mode.SRC_IN));

            } else if (isSpecialApp(packageName)) {
                int tintColor = !isLightMode
                        ? 2131100914
                        : 2131100915;
                paint.setColorFilter(
                        new PorterDuffColorFilter(
                                mContext.getColor(tintColor), PorterDuff.Mode.SRC_IN));
            } else {
                // Desaturate, then apply the tint matrix for the current mode
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 sets R, G and B to one luminance value, so the tint matrices act on
                // a single gray level; in light mode a gray of 200 inverts to 55 and ends at 0, in
                // dark mode 200 ends at about 247.
                colorMatrix.setSaturation(0.0f);
                if (isLightMode) {
                    colorMatrix.postConcat(mInvertMatrix);
                    colorMatrix.postConcat(mLightTintMatrix);
                } else {
                    colorMatrix.postConcat(mDarkTintMatrix);
                }
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            }
        }

        Canvas canvas = new Canvas(copiedBitmap);
        canvas.drawBitmap(copiedBitmap, 0, 0, paint);
        return copiedBitmap;
    }

    // Draws the icon over a blurred copy of its alpha mask painted in the given color
    public final Bitmap drawIconGlow(Bitmap bitmap, int color) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap alphaBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Matrix matrix = new Matrix();
        // Source and destination rectangles both use the input's size, so the matrix maps one to
        // one and the result keeps the input's dimensions.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        Matrix offsetMatrix = new Matrix(matrix);
        offsetMatrix.postTranslate(0, 0);
        Canvas alphaCanvas = new Canvas(alphaBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaCanvas.drawBitmap(bitmap, matrix, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        alphaCanvas.drawBitmap(bitmap, offsetMatrix, paint);
        // The SOLID style keeps the mask opaque inside its edge and adds a 4 px blur outside,
        // painted in the given color.
        BlurMaskFilter blurFilter = new BlurMaskFilter(4.0f, BlurMaskFilter.Blur.SOLID);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setMaskFilter(blurFilter);
        paint.setFilterBitmap(true);
        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(alphaBitmap, 0, 0, paint);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        // The mask bitmap serves only the draw above and is released before returning.
        alphaBitmap.recycle();
        return resultBitmap;
    }
}
