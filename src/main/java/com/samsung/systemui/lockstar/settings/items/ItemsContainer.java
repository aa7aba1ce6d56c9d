/*
 * Builds an editable, scaled preview of lock-screen items from a DynamicLockData and writes the
 * user's edits back into it. The items are the clock and owner-info box, notification cards or
 * icons, the music area, help text, status-bar and biometric strips, a fingerprint icon, two
 * shortcut icons and a shortcut menu. init must run first, because it sets mode, the ItemScaler,
 * the clock provider, the drag listener and the shortcut menu. setClickListener and setCallback
 * come next, then setItems, which creates views that capture the current listeners. In mode 0 the
 * inner TouchListener drags items and records their positions in fields. saveData copies those
 * fields into the portrait or landscape slots of the data. Tints come from setHighlight flags,
 * indexed by the vertical third each item sits in.
 */
package com.samsung.systemui.lockstar.settings.items;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.android.bio.fingerprint.SemFingerprintManager;
import com.samsung.systemui.lockstar.DeviceConfig;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.clock.ClockBitmapProvider;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutLoader;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutMenuView;
import com.samsung.systemui.lockstar.theme.clock.ThemeClockInfo;
import com.samsung.systemui.lockstar.util.ClockThemeUtils;
import com.samsung.systemui.lockstar.util.DeviceUtils;
import com.samsung.systemui.lockstar.util.ShortcutPrefs;
import com.samsung.systemui.lockstar.util.log.AppLog;
import com.samsung.systemui.splugins.pluginlock.model.DynamicLockData;
import com.samsung.systemui.splugins.pluginlock.model.FingerPrintData;
import com.samsung.systemui.splugins.pluginlock.model.IndicationData;
import com.samsung.systemui.splugins.pluginlock.model.MusicData;
import com.samsung.systemui.splugins.pluginlock.model.NotificationData;
import com.samsung.systemui.splugins.pluginlock.model.ServiceBoxData;
import com.samsung.systemui.splugins.pluginlock.model.ShortcutData;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

/**
 * Values passed through mScaler.toScaled come from DynamicLockData and feed view coordinates,
 * while view coordinates pass through toOriginal before they are stored. mode 0 is the only mode
 * where items can be dragged and the music area is shown. Modes 0 and 1 also receive the click
 * listener, the callback, the center guide and clock bitmaps. Any other mode, such as 2, only
 * displays the preview.
 */
public class ItemsContainer extends FrameLayout {

    /**
     * mIsTouching is true while ACTION_MOVE events arrive. setMode copies it into mIsMoving, so a
     * drag that is running when the mode changes keeps being ignored. onTouch stops ignoring it
     * only when a non-move event clears both flags.
     */
    private boolean mIsMoving = false;
    private boolean mIsTouching = false;
    /**
     * Holds ICON, CARD or OFF. setItems derives it from the data and setNotiDisplayMode changes
     * it. updateMusicLayout and arrangeByPosition use it to choose between the icon strip and the
     * card list.
     */
    private NotificationMode mNotiDisplayMode = NotificationMode.ICON;
    /**
     * Set only by setItemShortcut: DEFAULT when the shortcut data is VISIBLE, OFF otherwise. It
     * keeps its last value when no shortcut setting string exists.
     */
    private ShortcutState mShortcutState = ShortcutState.DEFAULT;
    private FrameLayout mShortcutArea;
    private ImageView mShortcutIcon1;
    private ImageView mShortcutIcon2;
    private View mFingerPrintWarningView;
    private LinearLayout mMusicArea, mMusicInner, mMusicInnerChild;
    private FrameLayout mBiometricArea, mStatusBarArea;
    private ImageView mBiometricAreaBg, mStatusBarAreaBg;
    private TextView mBiometricAreaText, mStatusBarAreaText, mOwnerInfoText, mRoutineInfoText, mMusicText;
    private ImageView mCenterGuide;
    private ShortcutMenuView mShortcutMenu;
    private ViewGroup mNotificationArea;
    private LinearLayout mNotiCardContainer, mNotiIconView;
    private ViewGroup mNotiIconWrapper;
    private ViewGroup mServiceBox;
    private LinearLayout mClockContainer;
    private ImageView mClockImage;
    private TextView mHelpText;
    /**
     * Written by the count consumer passed to ShortcutMenuView.init. It bounds the reset loop in
     * setShortcutItems.
     */
    private int mShortcutCount;
    private boolean mIsThemeClockSelected = false;
    /**
     * Notification top and bottom in stored (unscaled) units. Throughout this class -1 means "not
     * set", and saveData skips any field that still holds -1.
     */
    private int mNotiTop = -1, mNotiBottom = -1;
    /**
     * 1 means cards, 2 means icons and 0 means off, matching what setNotiDisplayMode writes.
     * setItems reads the same codes from the data, and saveData writes this value back
     * unconditionally.
     */
    private int mNotificationType = -1;
    private int mNotificationVisibility = -1;
    private int mNotiCardNumbers = -1;
    /**
     * Set only in tablet layout, as the side padding plus half of the width not used by the card
     * column. mNotiCardStartPadding includes this default, and saveData subtracts it again. For
     * example, a default of 40 and a saved padding of 10 give 50 here and save as 10.
     */
    private int mNotiCardDefaultPadding = -1;
    private int mNotiCardStartPadding = -1;
    /**
     * Start and end margins of the notification icon strip in stored units. The end margin is kept
     * only for END gravity and is reset to -1 otherwise, so saveData leaves the stored end padding
     * unchanged.
     */
    private int mNotificationStartPadding = -1, mNotificationEndPadding = -1;
    private int mNioGravity = -1;
    /**
     * Help-text distance from the preview bottom and its height, both in stored units. The view's
     * Y is the preview height minus toScaled(padding + height).
     */
    private int mHelpTextPaddingBottom = -1;
    private int mHelpTextHeight = -1;
    private int mHelpTextVisibility = View.INVISIBLE;
    private int mLockIconVisibility = View.INVISIBLE;
    private int mStatusBarVisibility = View.VISIBLE;
    /**
     * Scale of the clock image. A scale from the data replaces it only when it is greater than 0.
     * The stored clock paddings are multiplied by it on load and divided by it on save.
     */
    private float mClockScale = 1.0f;
    private int mClockGravity = Gravity.CENTER;
    /**
     * Offset between the dragged item's position and the raw touch point, taken at ACTION_DOWN.
     * MOVE adds it back to the raw point so the grabbed spot stays under the finger. Example: view
     * y 200 and rawY 250 give -50, so a later rawY of 300 places the item at 250.
     */
    private float mTouchOffsetX = -1;
    private float mTouchOffsetY = -1;
    private int mServiceBoxTop = -1, mServiceBoxBottom = -1;
    private int mClockHeight = -1;
    private int mServiceBoxVisibility = View.VISIBLE;
    /**
     * Clock side padding in preview pixels, used only by arrangeByPosition. mClockStartPadding and
     * mClockEndPadding are in stored units multiplied by mClockScale, and 0 means "not on this
     * side".
     */
    private int mClockViewPadding = 0;
    private int mClockStartPadding = 0, mClockEndPadding = 0;
    private int mMusicTop = -1;
    private int mMusicGravity = Gravity.CENTER;
    private int mMusicVisibility = View.VISIBLE;
    private int mMusicStartPadding = 0, mMusicEndPadding = 0;
    /**
     * Music width in stored units from the data. Unlike most fields, 0 means unset, and saveData
     * skips it then.
     */
    private int mMusicWidth = 0;
    private int mShortcutVisibility = View.VISIBLE;
    /**
     * getHighlightColor reads zones 1, 3 and 5, so a non-null array needs at least six entries. A
     * non-zero entry makes items in that zone use the 0xFF080808 tint instead of 0xffF2F2F2.
     */
    private int[] mHighlightFlags;
    /**
     * Upper bound for visible notification cards, set in setItems. The add button stops at this
     * count.
     */
    private int mMaxNotiCardNumbers;
    private Context mContext;
    private Resources mResources;
    private ItemsCallback mCallback;
    private ContentResolver mContentResolver;
    private float mStatusBarHeight, mBiometricHeight;
    private OnClickListener mClickListener;
    private ItemScaler mScaler;
    private ClockBitmapProvider mClockProvider;
    private TouchListener mTouchListener;
    /**
     * The shortcut setting string. Split on ";", field 0 is "1" when the first shortcut is shown,
     * field 1 is its "package/activity", and fields 2 and 3 repeat this for the second.
     * setShortcut rewrites fields 1 and 3.
     */
    private String mShortcutInfo;
    private String mSelectedClockType;
    /**
     * mWallpaperPath is only stored here and written by saveData. mThemeClockBaseType is "clock"
     * plus the data's clock type whenever a theme clock replaced it. saveData uses it in place of
     * two specific selected types.
     */
    private String mWallpaperPath;
    private String mThemeClockBaseType;
    /**
     * True only after setFingerPrintItem placed the fingerprint icon. It gates the overlap warning
     * during drags.
     */
    private boolean mFingerPrintVisible;
    /**
     * Display mode passed to init and setMode. See isMainMode and isEditMode for the values that
     * matter.
     */
    private int mode;
    /**
     * Icon drawables for the sample notification icons. setItems uses entries 2, 8, 1 and 6 for
     * the four icon slots.
     */
    private int[] mNotiIconIds = {
        R.drawable.noti_icon_alarm,
        R.drawable.noti_icon_calendar,
        R.drawable.noti_icon_call,
        R.drawable.noti_icon_camera,
        R.drawable.noti_icon_contact,
        R.drawable.noti_icon_download,
        R.drawable.noti_icon_email,
        R.drawable.noti_icon_image,
        R.drawable.noti_icon_message,
        R.drawable.noti_icon_myfiles,
    };
    /**
     * Last tint applied to each group. The setters animate from this value to the new one and do
     * nothing when they match. A value equal to 0xffF2F2F2 selects the normal shortcut drawables,
     * and any other value selects the _black ones.
     */
    private int mNotiIconTintColor = 0xffF2F2F2;
    private int mClockTintColor = 0xffF2F2F2;
    private int mHelpTextColor = 0xffF2F2F2;
    private int mShortcutTintColor = 0xffF2F2F2;
    private int mMusicTextColor = 0xffF2F2F2;

    /**
     * Reads the plugin version from secure settings and compares it with 3010. When the setting is
     * missing the version is -1, so this is false. When true, zone tints update during drags and
     * after arrangeByPosition.
     */
    public boolean supportsNewLayout() {
        return getPluginVersion() >= 3010;
    }

    /**
     * Same version check with 3011. When false, setItems keeps the lock-icon visibility at its
     * INVISIBLE default instead of reading it from the data.
     */
    public boolean supportsLockIcon() {
        return getPluginVersion() >= 3011;
    }

    /**
     * Calls the internal LockPatternUtils by reflection, creating a new instance on every call,
     * which happens often through getOwnerInfoHeight. Any failure, such as a missing class or
     * method or a thrown call, is printed and yields false, so owner info then takes no height.
     */
    private boolean isOwnerInfoShown() {
        Context context = mContext;
        boolean show = false;
        try {
            Class clazz = Class.forName("com.android.internal.widget.LockPatternUtils");
            Object lockPatternUtils = clazz.getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
            Method isShow = clazz.getMethod("isOwnerInfoEnabled", new Class[]{int.class});
            show = (boolean) isShow.invoke(lockPatternUtils, new Object[]{UserHandle.semGetMyUserId()});
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.d("ItemsContainer", "isShowOwnerInfo() isShow[%s]", show);
        return show;
    }

    /**
     * Reads the routine setting (default 1) only to log it. The result is false whatever the
     * setting holds, so routine-info views are set to GONE.
     */
    private boolean isShowRoutineInfo() {
        int isRoutineEnable = Settings.Secure.getInt(mContentResolver, "settings_secure_routine_enabled", 1);
        AppLog.d("ItemsContainer", "isShowRoutineInfo() isRoutineEnable[%d]", isRoutineEnable);
        return false;
    }

    /**
     * True only when theme clocks are supported and a theme clock is applied. setItems then
     * replaces the clock type, and setItems and saveData shift the side padding.
     */
    private boolean isThemeClockEnabled() {
        return ClockThemeUtils.isSupported(mContext) && ThemeClockInfo.isThemeClockApplied(mContext);
    }

    /**
     * Returns -1 when the secure setting is absent, which makes both version checks above fail.
     */
    public int getPluginVersion() {
        int version = Settings.Secure.getInt(mContentResolver, "pref_dynamic_plugin_version", -1);
        return version;
    }

    /**
     * Only phones in portrait with notifications shown are resized. ICON mode gives the expanded
     * height and CARD the small one. setNotiDisplayMode and setItems call it after the mode is
     * known, and mMusicArea must already exist.
     */
    private void updateMusicLayout() {
        if (mNotiDisplayMode != NotificationMode.OFF && !isLandscape() && !DeviceUtils.isTablet()) {
            AppLog.d("ItemsContainer", "updateMusicLayout");
            ViewGroup.LayoutParams params = mMusicArea.getLayoutParams();
            if (mNotiDisplayMode == NotificationMode.ICON) {
                params.height = (int) mScaler.toScaled(mResources.getDimension(R.dimen.facewidget_music_page_expand_height));
            } else {
                params.height = (int) mScaler.toScaled(mResources.getDimension(R.dimen.facewidget_music_page_small_height));
            }
            mMusicArea.setLayoutParams(params);
            mMusicArea.requestLayout();
        }
    }

    /**
     * Each tint comes from the vertical zone the view currently occupies on screen, so it must run
     * after layout. Shortcut icons always use zone 3, and they are redrawn only when that color
     * changes.
     */
    public void refreshLayout() {
        setHelpTextColor(getTintForView(mHelpText));
        setNioColor(getTintForView(mNotiIconView));
        setClockTint(getTintForView(mClockContainer), false);
        setMusicTintColor(getTintForView(mMusicInner));
        int color = getHighlightColor(3);
        if (mShortcutTintColor != color) {
            mShortcutTintColor = color;
            setShortcutColor(mShortcutIcon1, color);
            setShortcutColor(mShortcutIcon2, color);
        }
    }

    /**
     * Splits the preview height into thirds: the top third gives 1, the middle gives 5 and the
     * bottom gives 3. Without a scaler it falls back to 5. Example with height 900: y 200 gives 1,
     * 500 gives 5 and 700 gives 3.
     */
    private int getPositionZone(float y) {
        if (mScaler == null) {
            return 5;
        } else if (y < mScaler.height / 3.0f) {
            return 1;
        } else if (y < mScaler.height / 3.0f * 2.0f) {
            return 5;
        }
        return 3;
    }

    /**
     * Switches the notification area between cards, icons and hidden, and records the type and
     * visibility codes that saveData writes.
     */
    public void setNotiDisplayMode(NotificationMode notiDisplayMode) {
        mNotiDisplayMode = notiDisplayMode;
        if (mNotiDisplayMode == NotificationMode.CARD) {
            mNotificationType = 1;
            mNotificationVisibility = 1;
            mNotiCardContainer.setVisibility(View.VISIBLE);
            mNotiIconWrapper.setVisibility(View.GONE);
            mNotificationArea.setVisibility(View.VISIBLE);
            // Measuring with 0, 0 means UNSPECIFIED in both directions, so the card list reports
            // its natural height. The area is then moved up if it would end below the container.
            // Example: height 300, container 1000, area y 800 gives a bottom of 1100, so y becomes
            // 700.
            mNotiCardContainer.measure(0, 0);
            int height = mNotiCardContainer.getMeasuredHeight();
            int parentMaxY = getHeight();
            float bottom = mNotificationArea.getY() + height;
            if (bottom > parentMaxY) {
                mNotificationArea.setY(parentMaxY - height);
            }
        } else if (mNotiDisplayMode == NotificationMode.ICON) {
            mNotificationType = 2;
            mNotificationVisibility = 1;
            mNotiCardContainer.setVisibility(View.GONE);
            mNotiIconWrapper.setVisibility(View.VISIBLE);
            mNotificationArea.setVisibility(View.VISIBLE);

            // The icon strip keeps its stored top. A zero stored height falls back to 100 units,
            // so top 400 with bottom 400 becomes bottom 500, and only then are both values scaled
            // for the view. Only an exact 0 is replaced.
            int top = mNotiTop;
            int height = mNotiBottom - mNotiTop;
            if (height == 0) {
                height = 100;
            }
            AppLog.d("ItemsContainer", "setNotificationView [notiTop] " + top + " [notiHeight] " + height);
            mNotiTop = top;
            mNotiBottom = mNotiTop + height;
            top = (int) mScaler.toScaled(top);
            height = (int) mScaler.toScaled(height);
            AppLog.d("ItemsContainer", "setNotificationView scaled [notiTop] " + top + " [notiHeight] " + height);
            mNotificationArea.setMinimumHeight(height);
            mNotificationArea.setY(top);
            AppLog.d("ItemsContainer", "setNotificationView [notificationType] " + mNotificationType);
        } else {
            // NotificationMode.OFF
            mNotificationType = 0;
            // When notifications are off the bottom collapses onto the top, so the area has zero
            // stored height for later layout steps.
            mNotificationVisibility = 0;
            mNotificationArea.setVisibility(View.INVISIBLE);
            mNotiBottom = mNotiTop;
        }
        // The music area height depends on the notification mode, so it is refreshed after every
        // change.
        updateMusicLayout();
    }

    public ShortcutState getShortcutState() {
        return mShortcutState;
    }

    private boolean isLandscape() {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Uses the tablet-layout check, which can differ from DeviceUtils.isTablet used elsewhere.
     * Music and notification code relies on both checks.
     */
    private boolean isLandscapeNonTablet() {
        return !DeviceUtils.isTabletLayout(mContext) && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Modes 0 and 1 count as main modes and get listeners, the center guide and clock bitmaps.
     * isEditMode accepts only mode 0, the only mode whose items can be dragged.
     */
    private boolean isMainMode() {
        return mode == 0 || mode == 1;
    }

    private boolean isEditMode() {
        return mode == 0;
    }

    /**
     * Expects "package/activity" and fails with an index error when there is no "/". The names
     * handled below that also pass isShortcutSupported use bundled drawables, picking the _black
     * variant when the shortcut tint is not 0xffF2F2F2. Any other name, or one that is unsupported
     * on this device, is looked up among launcher activities by exact package and class. That
     * search returns null when nothing matches. The activity name becomes the view's content
     * description, and setShortcutColor reads it back to decide how to recolor.
     */
    private Drawable loadShortcutIcon(ImageView iconSurface, String shortcutValues) {
        String[] shortcutDataInfo = shortcutValues.split("/");
        AppLog.d("ItemsContainer", "setShortcutIcon packageName " + shortcutDataInfo[0]);
        AppLog.d("ItemsContainer", "setShortcutIcon activityName " + shortcutDataInfo[1]);

        Drawable icon = null;
        final String setActivityName = shortcutDataInfo[1];
        Context ctx = mContext;
        PackageManager pManager = ctx.getPackageManager();
        if (setActivityName.equals("Flashlight")
                && isShortcutSupported(setActivityName)) {
            int id = R.drawable.flash_off;
            if (mShortcutTintColor != 0xffF2F2F2) {
                id = R.drawable.flash_off_black;
            }
            icon = ctx.getDrawable(id);
        } else if (setActivityName.equals("Dnd")
                && isShortcutSupported(setActivityName)) {
            int id = R.drawable.do_not_disturb_off;
            if (mShortcutTintColor != 0xffF2F2F2) {
                id = R.drawable.do_not_disturb_off_black;
            }
            icon = ctx.getDrawable(id);
        } else if (setActivityName.equals("com.samsung.android.dialer.DialtactsActivity")
                && isShortcutSupported(setActivityName)) {
            int id = R.drawable.phone;
            if (mShortcutTintColor != 0xffF2F2F2) {
                id = R.drawable.phone_black;
            }
            icon = ctx.getDrawable(id);
        } else if (setActivityName.equals("com.sec.android.app.camera.Camera")
                && isShortcutSupported(setActivityName)) {
            int id = R.drawable.camera;
            if (mShortcutTintColor != 0xffF2F2F2) {
                id = R.drawable.camera_black;
            }
            icon = ctx.getDrawable(id);
        } else if (setActivityName.equals("com.samsung.android.app.notes.memolist.MemoListActivity")
                && isShortcutSupported(setActivityName)) {
            int id = R.drawable.sec_notes;
            if (mShortcutTintColor != 0xffF2F2F2) {
                id = R.drawable.sec_notes_black;
            }
            icon = ctx.getDrawable(id);
        } else if (setActivityName.equals("com.sec.android.app.sbrowser.SBrowserMainActivity")
                && isShortcutSupported(setActivityName)) {
            int id = R.drawable.sec_internet;
            if (mShortcutTintColor != 0xffF2F2F2) {
                id = R.drawable.sec_internet_black;
            }
            icon = ctx.getDrawable(id);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Only the first launcher activity whose package and class both match is used, and the
            // loop stops there. The package manager's icon-tray checks decide whether the icon is
            // wrapped in the tray shape.
            final List<ResolveInfo> appList = pManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
            for (ResolveInfo info : appList) {
                if (shortcutDataInfo[0].equals(info.activityInfo.packageName) && shortcutDataInfo[1].equals(info.activityInfo.name)) {
                    if (pManager.semCheckComponentMetadataForIconTray(info.activityInfo.packageName, info.activityInfo.name)) {
                        icon = pManager.semGetDrawableForIconTray(info.activityInfo.loadIcon(pManager), 1);
                    } else if (pManager.semShouldPackIntoIconTray(info.activityInfo.packageName)) {
                        icon = pManager.semGetDrawableForIconTray(info.activityInfo.loadIcon(pManager), 1);
                    } else {
                        icon = info.activityInfo.loadIcon(pManager);
                    }
                    break;
                }
            }
        }
        if (shortcutDataInfo[1] != null) {
            iconSurface.setContentDescription(shortcutDataInfo[1]);
        }
        return icon;
    }

    /**
     * Re-picks the bundled drawable from the content description that loadShortcutIcon stored.
     * Only visible icons are handled. Names not listed here leave the current drawable as it is.
     * The new drawable is applied on the main executor.
     */
    private void setShortcutColor(ImageView iconSurface, int color) {
        if (iconSurface != null && iconSurface.getVisibility() == View.VISIBLE) {
            String setActivityName = (String) iconSurface.getContentDescription();
            AppLog.i("ItemsContainer", "setShortCutColor [%s] [%d]", setActivityName, color);
            Drawable icon = null;
            Context ctx = mContext;
            if (setActivityName.equals("Flashlight")
                    && isShortcutSupported(setActivityName)) {
                int id = R.drawable.flash_off;
                if (color != 0xffF2F2F2) {
                    id = R.drawable.flash_off_black;
                }
                icon = ctx.getDrawable(id);
            } else if (setActivityName.equals("com.samsung.android.dialer.DialtactsActivity")
                    && isShortcutSupported(setActivityName)) {
                int id = R.drawable.phone;
                if (color != 0xffF2F2F2) {
                    id = R.drawable.phone_black;
                }
                icon = ctx.getDrawable(id);
            } else if (setActivityName.equals("com.sec.android.app.camera.Camera")
                    && isShortcutSupported(setActivityName)) {
                int id = R.drawable.camera;
                if (color != 0xffF2F2F2) {
                    id = R.drawable.camera_black;
                }
                icon = ctx.getDrawable(id);
            } else if (setActivityName.equals("com.samsung.android.app.notes.memolist.MemoListActivity")
                    && isShortcutSupported(setActivityName)) {
                int id = R.drawable.sec_notes;
                if (color != 0xffF2F2F2) {
                    id = R.drawable.sec_notes_black;
                }
                icon = ctx.getDrawable(id);
            } else if (setActivityName.equals("com.sec.android.app.sbrowser.SBrowserMainActivity")
                    && isShortcutSupported(setActivityName)) {
                int id = R.drawable.sec_internet;
                if (color != 0xffF2F2F2) {
                    id = R.drawable.sec_internet_black;
                }
                icon = ctx.getDrawable(id);
            }

            if (icon != null) {
                final Drawable setIcon = icon;
                ShortcutPrefs.getInstance().getMainExecutor().execute(() -> {
                    iconSurface.setImageDrawable(setIcon);
                });
            }
        }
    }

    /**
     * Decides per name whether a bundled shortcut icon is available on this device. The dialer
     * name needs a non-tablet, and the notes and browser names both need a tablet but split on the
     * presence of a system feature. Unknown names return false, which makes loadShortcutIcon use
     * the launcher lookup.
     */
    public boolean isShortcutSupported(String setActivityName) {
        Context ctx = mContext;
        switch (setActivityName) {
            case "Dnd":
                return true;
            case "Flashlight":
                return true;
            case "com.sec.android.app.camera.Camera":
                return true;
            case "com.samsung.android.dialer.DialtactsActivity":
                return !DeviceUtils.isTablet();
            case "com.samsung.android.app.notes.memolist.MemoListActivity":
                return DeviceUtils.isTablet() && ctx.getPackageManager().hasSystemFeature("com.sec.feature.spen_usp");
            case "com.sec.android.app.sbrowser.SBrowserMainActivity":
                return DeviceUtils.isTablet() && !ctx.getPackageManager().hasSystemFeature("com.sec.feature.spen_usp");
        }
        return false;
    }

    /**
     * Builds two new icon views inside the shortcut area on every call. Only setItems with reset
     * clears the old ones. The views get ids 3 and 4, so the shared click listener can tell them
     * apart.
     */
    private void setItemShortcut(DynamicLockData data) {
        mShortcutArea = (FrameLayout) findViewById(R.id.preview_shortcut_area);
        // Raised above the items added earlier in setItems so the shortcut icons draw on top.
        mShortcutArea.bringToFront();
        ShortcutData shortcutData = data.getShortcutData();
        if (shortcutData == null) {
            AppLog.i("ItemsContainer", "setItemShortCut shortcutData is null");
            return;
        }
        if (mShortcutArea != null) {
            mShortcutVisibility = shortcutData.getVisibility();
            mShortcutInfo = Settings.System.getString(mContentResolver, "lock_application_shortcut");
            AppLog.d("ItemsContainer", "setItemShortCut mShortcutVisibility[" + mShortcutVisibility + "], mShortcutInfo: " + mShortcutInfo);
            String[] shortcutInfo = parseShortcutInfo(mShortcutInfo);
            // With no shortcut setting the method returns before setting mShortcutState, so the
            // previous state remains.
            if (shortcutInfo == null) {
                return;
            }

            int shortcutSize = 0;
            if (DeviceUtils.isTablet() && DeviceConfig.useTabletShortcut) {
                shortcutSize = (int) mScaler.toScaled((int) mResources.getDimension(R.dimen.keyguard_shrotcut_default_size_tablet));
            } else {
                shortcutSize = (int) mScaler.toScaled((int) mResources.getDimension(R.dimen.keyguard_affordance_height));
            }

            int shortcutMarginBottom = 0;
            int shortcutMarginSide = 0;
            // Data margins are used only when both portrait paddings are positive; in landscape
            // the land values are then used. Otherwise default dimensions apply.
            if (shortcutData.getPaddingBottom() > 0 && shortcutData.getPaddingSide() > 0) {
                Integer bottomPadding = isLandscape() ? shortcutData.getPaddingBottomLand() : shortcutData.getPaddingBottom();
                shortcutMarginBottom = (int) mScaler.toScaled(bottomPadding);
                Integer sidePadding = isLandscape() ? shortcutData.getPaddingSideLand() : shortcutData.getPaddingSide();
                shortcutMarginSide = (int) mScaler.toScaled(sidePadding);
            } else {
                shortcutMarginBottom = (int) mScaler.toScaled(mResources.getDimension(R.dimen.shortcut_bottom_margin));
                shortcutMarginSide = (int) mScaler.toScaled(mResources.getDimension(R.dimen.shortcut_side_margin));
            }

            mShortcutIcon1 = new ImageView(mContext);
            FrameLayout.LayoutParams shortcutParams1 = new FrameLayout.LayoutParams(shortcutSize, shortcutSize);
            shortcutParams1.gravity = Gravity.START;
            shortcutParams1.bottomMargin = shortcutMarginBottom;
            shortcutParams1.setMarginStart(shortcutMarginSide);
            mShortcutIcon1.setLayoutParams(shortcutParams1);
            mShortcutIcon1.setId(3);
            mShortcutIcon1.setOnClickListener(mClickListener);
            mShortcutIcon1.setImageDrawable(loadShortcutIcon(mShortcutIcon1, shortcutInfo[1]));
            // An icon is visible only when the data's shortcut visibility is not GONE and its flag
            // field is exactly "1". The same rule applies to the second icon below.
            mShortcutIcon1.setVisibility(mShortcutVisibility != View.GONE && shortcutInfo[0].equals("1") ? View.VISIBLE : View.GONE);

            mShortcutIcon2 = new ImageView(mContext);
            FrameLayout.LayoutParams shortcutParams2 = new FrameLayout.LayoutParams(shortcutSize, shortcutSize);
            shortcutParams2.gravity = Gravity.END;
            shortcutParams2.bottomMargin = shortcutMarginBottom;
            shortcutParams2.setMarginEnd(shortcutMarginSide);
            mShortcutIcon2.setLayoutParams(shortcutParams2);
            mShortcutIcon2.setId(4);
            mShortcutIcon2.setOnClickListener(mClickListener);
            mShortcutIcon2.setImageDrawable(loadShortcutIcon(mShortcutIcon2, shortcutInfo[3]));
            mShortcutIcon2.setVisibility(mShortcutVisibility != View.GONE && shortcutInfo[2].equals("1") ? View.VISIBLE : View.GONE);

            mShortcutArea.addView(mShortcutIcon1);
            mShortcutArea.addView(mShortcutIcon2);
        }
        mShortcutState = mShortcutVisibility == View.VISIBLE ? ShortcutState.DEFAULT : ShortcutState.OFF;
        AppLog.d("ItemsContainer", "setItemShortCut mShortcutState: " + mShortcutState);
    }

    /**
     * Returns null for a null string. Java's split drops trailing empty fields, so "1;a/b;0;c/d;"
     * yields four entries.
     */
    private String[] parseShortcutInfo(String info) {
        AppLog.d("ItemsContainer", "parseShortcutInfo  " + info);

        String[] shortcutInfo = null;
        if (info != null) {
            shortcutInfo = info.split(";");
        }

        return shortcutInfo;
    }

    /**
     * The icon is shown only when the secure setting fingerprint_screen_lock is 1 and the
     * fingerprint manager reports sensor position 2. A null fingerprint entry returns early and
     * leaves mFingerPrintVisible as it was.
     */
    private void setFingerPrintItem(DynamicLockData data) {
        View fingerPrintView = findViewById(R.id.finger_print_view);
        mFingerPrintWarningView = findViewById(R.id.finger_print_view_warning);
        FingerPrintData mfingerPrintData = data.getFingerPrintData();
        if (mfingerPrintData == null) {
            AppLog.i("ItemsContainer", "setItemFingerPrint fingerPrintData is null");
            return;
        }
        if (Settings.Secure.getInt(mContentResolver,
                "fingerprint_screen_lock", 0) == 1
                && (SemFingerprintManager.createInstance(mContext))
                .getCharacteristics().getSensorPosition() == 2) {
            int fpImageSize = (int) mScaler.toScaled(mfingerPrintData.getImageSize().intValue());
            // The margin is the data's bottom padding minus a third of the image size, using
            // integer division, then scaled. Example: padding 300 and size 120 give 300 - 40 = 260
            // before scaling. In landscape this margin moves to the end edge and the warning view
            // mirrors it at the start edge.
            int fpImageMarginBottom = (int) mScaler.toScaled(mfingerPrintData.getPaddingBottom() - (mfingerPrintData.getImageSize() / 3));
            FrameLayout.LayoutParams fingerprintViewLayoutParams = new FrameLayout.LayoutParams(fpImageSize, fpImageSize);
            if (isLandscape()) {
                fingerprintViewLayoutParams.setMargins(0, 0, fpImageMarginBottom, 0);
                fingerprintViewLayoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                FrameLayout.LayoutParams fingerprintWarningViewLayoutParams = new FrameLayout.LayoutParams(fpImageSize, fpImageSize);
                fingerprintWarningViewLayoutParams.setMargins(fpImageMarginBottom, 0, 0, 0);
                fingerprintWarningViewLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                if (mFingerPrintWarningView != null) {
                    mFingerPrintWarningView.setLayoutParams(fingerprintWarningViewLayoutParams);
                }
            } else {
                fingerprintViewLayoutParams.setMargins(0, 0, 0, fpImageMarginBottom);
                fingerprintViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            }
            fingerPrintView.setLayoutParams(fingerprintViewLayoutParams);
            fingerPrintView.setBackgroundResource(R.drawable.fingerprint_2);
            fingerPrintView.setVisibility(View.VISIBLE);
            mFingerPrintVisible = true;
        } else {
            fingerPrintView.setVisibility(View.GONE);
            mFingerPrintVisible = false;
        }
    }

    public boolean isFingerPrintVisible() {
        return mFingerPrintVisible;
    }

    /**
     * Compares screen-space bounds using the warning view's measured size. Rect.intersect also
     * shrinks target to the overlap when it returns true.
     */
    private boolean isFingerPrintOverlapping(Rect target) {
        int[] viewLocation = new int[2];
        mFingerPrintWarningView.getLocationOnScreen(viewLocation);
        Rect fingerPrintBound = new Rect(
                viewLocation[0],
                viewLocation[1],
                viewLocation[0] + mFingerPrintWarningView.getMeasuredWidth(),
                viewLocation[1] + mFingerPrintWarningView.getMeasuredHeight());
        return target.intersect(fingerPrintBound);
    }

    /**
     * Posts to the main executor, so the views change later than the caller returns. First it
     * sizes the service box and clock container to the scaled bitmap plus the owner-info space. In
     * main modes it then lets updateClockLayout rescale the original bitmap again by mClockScale.
     * A null bitmap is only logged.
     */
    private void applyClockBitmap(final Bitmap clockBitmap) {
        ShortcutPrefs.getInstance().getMainExecutor().execute(() -> {
            AppLog.d("ItemsContainer", "resultLoadClockInit [clockBitmap]" + clockBitmap);
            if (clockBitmap != null) {
                int clockWidth = (int) mScaler.toScaled(clockBitmap.getWidth());
                int clockHeight = (int) mScaler.toScaled(clockBitmap.getHeight());
                Bitmap scaledClockBitmap = Bitmap.createScaledBitmap(clockBitmap, clockWidth, clockHeight, true);
                ViewGroup.LayoutParams setUpParams = mServiceBox.getLayoutParams();
                setUpParams.height = scaledClockBitmap.getHeight() + getClockExtraHeight();
                mServiceBox.setLayoutParams(setUpParams);
                ViewGroup.LayoutParams clockContainerParams = mClockContainer.getLayoutParams();
                clockContainerParams.height = scaledClockBitmap.getHeight();
                mClockContainer.setLayoutParams(clockContainerParams);
                mClockImage.setImageBitmap(scaledClockBitmap);
            } else {
                AppLog.e("ItemsContainer", "resultLoadClockInit failed!!!");
            }
            if (isMainMode()) {
                updateClockLayout(mClockScale, clockBitmap);
            }
        });
    }

    /**
     * Returns 0xffF2F2F2 when there are no flags, no view or the view is not VISIBLE. Otherwise it
     * takes the view's top relative to this container on screen and maps it to a zone color.
     */
    private int getTintForView(View view) {
        if (mHighlightFlags == null || view == null || view.getVisibility() != View.VISIBLE) {
            return 0xffF2F2F2;
        }
        int[] viewLocationInWindow = new int[2];
        int[] containerLocationInWindow = new int[2];
        view.getLocationOnScreen(viewLocationInWindow);
        getLocationOnScreen(containerLocationInWindow);

        float top = (viewLocationInWindow[1] - containerLocationInWindow[1]);
        int zone = getPositionZone(top);
        return getHighlightColor(zone);
    }

    /**
     * Needs mHighlightFlags to cover the zone index: a non-zero flag gives 0xFF080808 and anything
     * else 0xffF2F2F2.
     */
    private int getHighlightColor(int zone) {
        return mHighlightFlags != null && mHighlightFlags[zone] != 0 ? 0xFF080808 : 0xffF2F2F2;
    }

    /**
     * Only the clock container, notification icons, help text and music views react. Other dragged
     * views, such as the card list, keep their tint.
     */
    private void updateTintForZone(View view, int zone) {
        if (view == mClockContainer) {
            setClockTint(getHighlightColor(zone), false);
        } else if (view == mNotiIconView) {
            setNioColor(getHighlightColor(zone));
        } else if (view == mHelpText) {
            setHelpTextColor(getHighlightColor(zone));
        } else if (view == mMusicInner) {
            setMusicTintColor(getHighlightColor(zone));
        }
    }

    /**
     * Rejects a missing or empty bitmap and any scale of 0 or less. The drawn size is
     * toScaled(original size × scale), so a 400×200 bitmap at 0.9 uses toScaled(360) by
     * toScaled(180). Both the service box and the clock container get that height plus the
     * owner-info space.
     */
    private void updateClockLayout(float scale, Bitmap origClockBitmap) {
        if (origClockBitmap == null || origClockBitmap.getWidth() <= 0 || origClockBitmap.getHeight() <= 0 || scale <= 0) {
            AppLog.e("ItemsContainer", "failed updating clockview");
            return;
        }
        int displayWidth = (int) mScaler.toScaled(origClockBitmap.getWidth() * scale);
        int displayHeight = (int) mScaler.toScaled(origClockBitmap.getHeight() * scale);

        AppLog.d("ItemsContainer", "updateClockLayout() clockScale: " + scale);
        if (!isOwnerInfoShown()) {
            isShowRoutineInfo();
        } else {
            int scaledOwnerInfoWidth = (int) mScaler.toScaled(getResources().getDimension(R.dimen.keyguard_owner_info_min_width));
            AppLog.d("ItemsContainer", "updateClockLayout() set min scaledOwnerInfoWidth: " + scaledOwnerInfoWidth);
        }

        Bitmap displayClockImage = Bitmap.createScaledBitmap(origClockBitmap, displayWidth, displayHeight, true);
        ViewGroup.LayoutParams setUpParams = mServiceBox.getLayoutParams();
        setUpParams.height = getClockExtraHeight() + displayHeight;
        mServiceBox.setLayoutParams(setUpParams);

        LinearLayout.LayoutParams clockContainerParams = (LinearLayout.LayoutParams) mClockContainer.getLayoutParams();
        clockContainerParams.height = getClockExtraHeight() + displayHeight;
        clockContainerParams.width = displayWidth;

        LinearLayout.LayoutParams clockImageParams = (LinearLayout.LayoutParams) mClockImage.getLayoutParams();
        clockImageParams.height = displayHeight;
        clockImageParams.width = displayWidth;
        clockImageParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mClockImage.setLayoutParams(clockImageParams);

        Resources res = mContext.getResources();
        int ownerInfoTextSize = res.getInteger(R.integer.keyguard_owner_info_textSize_medium);
        int routineInfoTextSize = res.getInteger(R.integer.keyguard_routine_info_textSize_medium);
        if (isMainMode()) {
            // Main modes match only the exact float values 0.7, 0.9, 1.1 and 1.2, and any other
            // scale keeps the medium sizes. Other modes use ranges instead: below 0.9 small, below
            // 1.1 medium, otherwise big.
            if (scale == 0.7f) {
                ownerInfoTextSize = res.getInteger(R.integer.keyguard_owner_info_textSize_small_1);
                routineInfoTextSize = res.getInteger(R.integer.keyguard_routine_info_textSize_small);
            } else if (scale == 0.9f) {
                ownerInfoTextSize = res.getInteger(R.integer.keyguard_owner_info_textSize_small_2);
                routineInfoTextSize = res.getInteger(R.integer.keyguard_routine_info_textSize_small);
            } else if (scale == 1.1f) {
                ownerInfoTextSize = res.getInteger(R.integer.keyguard_owner_info_textSize_big_1);
                routineInfoTextSize = res.getInteger(R.integer.keyguard_routine_info_textSize_medium);
            } else if (scale == 1.2f) {
                ownerInfoTextSize = res.getInteger(R.integer.keyguard_owner_info_textSize_big_2);
                routineInfoTextSize = res.getInteger(R.integer.keyguard_routine_info_textSize_big);
            }
        } else {
            ownerInfoTextSize = res.getInteger(R.integer.preview_keyguard_owner_info_textSize_big);
            routineInfoTextSize = res.getInteger(R.integer.preview_keyguard_routine_info_textSize_big);
            if (scale < 0.9f) {
                ownerInfoTextSize = res.getInteger(R.integer.preview_keyguard_owner_info_textSize_small);
                routineInfoTextSize = res.getInteger(R.integer.preview_keyguard_routine_info_textSize_small);
            } else if (scale < 1.1f) {
                ownerInfoTextSize = res.getInteger(R.integer.preview_keyguard_owner_info_textSize_medium);
                routineInfoTextSize = res.getInteger(R.integer.preview_keyguard_routine_info_textSize_medium);
            }
        }

        setTextSizeDp(mOwnerInfoText, ownerInfoTextSize);
        setTextSizeDp(mRoutineInfoText, routineInfoTextSize);

        float clockContainerOffset = 0;
        // Gravity.START and END include the relative flag. (CENTER & START) is 0x01 and does not
        // equal START, so CENTER reaches the last branch. Example for END: width 1000, container
        // 300 and a scaled end padding of 40 give x = 660.
        if ((mClockGravity & Gravity.START) == Gravity.START) {
            clockContainerOffset = mScaler.toScaled(mClockStartPadding);
            mClockContainer.setX(clockContainerOffset);
        } else if ((mClockGravity & Gravity.END) == Gravity.END) {
            clockContainerOffset = (getWidth() - clockContainerParams.width) - mScaler.toScaled(mClockEndPadding);
            mClockContainer.setX(clockContainerOffset);
        } else {
            // Integer halves center the container. Width 1000 and container 301 give 500 - 150 =
            // 350.
            clockContainerOffset = (getWidth() / 2) - (clockContainerParams.width / 2);
            mClockContainer.setX(clockContainerOffset);
        }
        mClockContainer.setGravity(Gravity.CENTER);

        if (mOwnerInfoText != null) {
            if (!isOwnerInfoShown()) {
                mOwnerInfoText.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams ownerInfoParams = (LinearLayout.LayoutParams) mOwnerInfoText.getLayoutParams();
                ownerInfoParams.height = getOwnerInfoHeight();
                // The owner-info line is at least as wide as the clock container, so its centered
                // text lines up with the clock.
                ownerInfoParams.width = (mOwnerInfoText.getWidth() < clockContainerParams.width) ? clockContainerParams.width : mOwnerInfoText.getWidth();
                mOwnerInfoText.setLayoutParams(ownerInfoParams);
                mOwnerInfoText.setVisibility(View.VISIBLE);
            }
            mOwnerInfoText.setGravity(Gravity.CENTER);
        }

        if (mRoutineInfoText != null) {
            if (!isShowRoutineInfo()) {
                mRoutineInfoText.setVisibility(View.GONE);
            }
        }
        // Only the image height is checked against the container bottom, not the owner-info space,
        // before the box is moved up to fit.
        float boundary = mServiceBox.getY() + displayHeight;
        if (boundary > getHeight()) {
            AppLog.d("ItemsContainer", "updateClockLayout() bottomPos: " + boundary);
            mServiceBox.setY(getHeight() - displayHeight);
        }

        mServiceBox.setVisibility(mServiceBoxVisibility);
        mServiceBox.setBackground(null);
        mClockContainer.setLayoutParams(clockContainerParams);
        mClockImage.setImageBitmap(displayClockImage);

        mClockContainer.requestLayout();
    }

    /**
     * Returns the space kept below the clock image for the owner-info line, scaled by mClockScale.
     * Example: owner-info height 60 px at scale 1.2 gives 72, and 0 when owner info is off.
     */
    private int getClockExtraHeight() {
        // routine info is never shown, the check only logs its setting
        isShowRoutineInfo();
        return (int) (getOwnerInfoHeight() * mClockScale);
    }

    /**
     * mSelectedClockType must already be set by setItems or updateClock; otherwise equals throws.
     * "clock9" has its own height, and the result is 0 when owner info is hidden.
     */
    private int getOwnerInfoHeight() {
        float ownerInfoHeight;
        if (mSelectedClockType.equals("clock9")) {
            ownerInfoHeight = mContext.getResources().getDimension(R.dimen.keyguard_owner_info_height_clock9);
        } else {
            ownerInfoHeight = mContext.getResources().getDimension(R.dimen.keyguard_owner_info_height);
        }
        return isOwnerInfoShown() ? (int) mScaler.toScaled(ownerInfoHeight) : 0;
    }

    /**
     * "clock9" picks a height that depends on whether owner info is also shown. Every other type
     * uses the common routine-info height.
     */
    private int getRoutineInfoHeight() {
        float routineInfoHeightRatio = mContext.getResources().getDimension(R.dimen.keyguard_routine_info_height);
        if (mSelectedClockType.equals("clock9")) {
            if (isOwnerInfoShown()) {
                routineInfoHeightRatio = mContext.getResources().getDimension(R.dimen.keyguard_routine_info_height_clock9_with_owner);
            } else {
                routineInfoHeightRatio = mContext.getResources().getDimension(R.dimen.keyguard_routine_info_height_clock9);
            }
        }
        return (int) mScaler.toScaled(routineInfoHeightRatio);
    }

    /**
     * These two types are mapped to type 2 in setItems.
     */
    private boolean isLegacyClockType(int type) {
        return type == Integer.parseInt("50009") || type == Integer.parseInt("50012");
    }

    /**
     * Takes the number after the "clock" prefix. It matches 60024, 50009, 50012 and any number
     * starting with "4" except 40003, 40005 and 40006. Matching clocks are never tinted. Example:
     * "41001" matches and "40003" does not.
     */
    private boolean isSpecialClock(String clockType) {
        return (clockType.equals("60024")
                || clockType.equals("50009")
                || clockType.equals("50012")
                || (clockType.startsWith("4") && !clockType.equals("40003") && !clockType.equals("40005") && !clockType.equals("40006")));
    }

    /**
     * Inverts the row's selected state: a row that is not selected hides its item, and a selected
     * one shows it. The resulting visibility is kept in a field so saveData can store it. Example:
     * an unselected status-bar row sets the status area to GONE.
     */
    public void toggleComponent(View view) {
        boolean visibility = !view.isSelected();
        AppLog.d("ItemsContainer", "updateComponentVisibility " + view + ", visible: " + visibility);
        switch (view.getId()) {
            case R.id.item_name_statusbar:
                if (visibility) {
                    setStatusBarVisibility(View.GONE);
                    mStatusBarVisibility = View.GONE;
                } else {
                    setStatusBarVisibility(View.VISIBLE);
                    mStatusBarVisibility = View.VISIBLE;
                }
                break;
            case R.id.item_name_lock_icon:
                if (visibility) {
                    setLockIconVisibility(View.GONE);
                    mLockIconVisibility = View.GONE;
                } else {
                    setLockIconVisibility(View.VISIBLE);
                    mLockIconVisibility = View.VISIBLE;
                }
                break;
            case R.id.item_name_help_text:
                if (visibility) {
                    setHelpTextVisibility(View.GONE);
                    mHelpTextVisibility = View.GONE;
                } else {
                    setHelpTextVisibility(View.VISIBLE);
                    mHelpTextVisibility = View.VISIBLE;
                }
                break;
            case R.id.item_name_music:
                if (visibility) {
                    mMusicArea.setVisibility(View.GONE);
                    mMusicVisibility = View.GONE;
                } else {
                    mMusicArea.setVisibility(View.VISIBLE);
                    mMusicVisibility = View.VISIBLE;
                }
                break;
            case R.id.item_name_clock:
                if (visibility) {
                    mServiceBox.setVisibility(View.GONE);
                    mServiceBoxVisibility = View.GONE;
                } else {
                    mServiceBox.setVisibility(View.VISIBLE);
                    mServiceBoxVisibility = View.VISIBLE;
                }
                break;
        }
    }

    /**
     * Attached to the clock container, music inner view, notification icon strip, card list and
     * help text. DOWN records the grab offset, MOVE moves the item's whole group within the
     * container, and UP snaps it and stores its gravity and stored-unit position.
     */
    private class TouchListener implements OnTouchListener {

        /**
         * Half-width, in pixels, of the band around the container's center where the center guide
         * appears. mLastPosition is the last zone applied and is reset at DOWN, so the first move
         * always retints.
         */
        private float mCenterThreshold;
        private int mLastPosition = 0;

        TouchListener() {
            mCenterThreshold = getContext().getResources().getDimension(R.dimen.preview_center_threshold);
        }

        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            if (mCallback != null && action == MotionEvent.ACTION_DOWN) {
                mCallback.onTouchDown();
            }
            // Outside mode 0, or while a drag that began before a mode change continues, events
            // only update the two flags. Returning false lets the view handle them normally.
            if (!isEditMode() || mIsMoving) {
                mIsTouching = action == MotionEvent.ACTION_MOVE;
                mIsMoving = mIsTouching;
                AppLog.d("ItemsContainer", "onTouch() ignored");
                return false;
            }
            switch (action) {
                case MotionEvent.ACTION_UP:
                    mIsTouching = false;
                    mIsMoving = false;

                    if (isLandscape() && mFingerPrintWarningView != null) {
                        mFingerPrintWarningView.setVisibility(View.GONE);
                    }

                    if (mStatusBarAreaBg != null) {
                        mStatusBarAreaBg.setVisibility(View.INVISIBLE);
                    }

                    if (mBiometricAreaBg != null) {
                        mBiometricAreaBg.setVisibility(View.INVISIBLE);
                    }

                    // The service box's stored top and bottom are taken after the drop. The bottom
                    // adds the clock height and the owner-info space to its Y.
                    if (view == mClockContainer) {
                        mServiceBox.setBackground(null);
                        mClockContainer.setBackground(null);
                        mServiceBoxTop = (int) mScaler.toOriginal(mServiceBox.getY());
                        mServiceBoxBottom = (int) mScaler.toOriginal(mServiceBox.getY() + mClockHeight + getClockExtraHeight());
                        if (mCenterGuide.isShown()) {
                            // If the center guide is showing, the item snaps to the center and
                            // gets CENTER gravity. Otherwise the side is decided by where its
                            // middle lies. Example: width 1000, x 600, view width 300 gives a
                            // middle of 750, past 500, so END.
                            float centerX = (getWidth() / 2) - (view.getWidth() / 2);
                            view.animate().x(centerX).setDuration(100).start();
                            mClockGravity = Gravity.CENTER;
                        } else if (view.getX() + (view.getWidth() / 2) > getWidth() / 2) {
                            mClockGravity = Gravity.END;
                        } else {
                            mClockGravity = Gravity.START;
                        }
                        mCenterGuide.setVisibility(View.INVISIBLE);
                        // Only the side matching the new gravity keeps a padding. Example END:
                        // width 1000, x 600, width 300 leave a 100 px gap, stored as
                        // toOriginal(100).
                        mClockEndPadding = 0;
                        mClockStartPadding = 0;
                        if (mClockGravity == Gravity.END) {
                            mClockEndPadding = (int) mScaler.toOriginal(getWidth() - (mClockContainer.getX() + mClockContainer.getWidth()));
                        } else if (mClockGravity == Gravity.START) {
                            mClockStartPadding = (int) mScaler.toOriginal(mClockContainer.getX());
                        }
                    } else if (view == mMusicInner) {
                        mMusicArea.setBackground(null);
                        mMusicTop = (int) mScaler.toOriginal(mMusicArea.getY());

                        // Music moves sideways only on tablets and landscape phones. On tablets
                        // both paddings are stored. START derives the end padding from the full
                        // width minus the start padding and mMusicWidth, and CENTER mirrors the
                        // start padding.
                        if (isLandscapeNonTablet() || DeviceUtils.isTablet()) {
                            if (DeviceUtils.isTablet()) {
                                mMusicInner.setBackground(mContext.getDrawable(R.drawable.shape_music_area));
                            } else {
                                mMusicInner.setBackground(mContext.getDrawable(R.drawable.music_light_bg));
                                mMusicText.setBackground(null);
                            }
                            mMusicArea.setBackground(null);
                            if (mCenterGuide.isShown()) {
                                float centerX = (getWidth() / 2) - (view.getWidth() / 2);
                                view.animate().x(centerX).setDuration(100).start();
                                mMusicGravity = Gravity.CENTER;
                            } else if (view.getX() + (view.getWidth() / 2) > getWidth() / 2) {
                                mMusicGravity = Gravity.END;
                            } else {
                                mMusicGravity = Gravity.START;
                            }
                            mCenterGuide.setVisibility(View.INVISIBLE);
                            mMusicEndPadding = 0;
                            mMusicStartPadding = 0;
                            if (mMusicGravity == Gravity.END) {
                                mMusicEndPadding = (int) mScaler.toOriginal(getWidth() - (mMusicInner.getX() + (mMusicInner.getWidth())));
                                if (DeviceUtils.isTablet()) {
                                    mMusicStartPadding = (int) mScaler.toOriginal(mMusicInner.getX());
                                }
                            } else if (mMusicGravity == Gravity.START) {
                                mMusicStartPadding = (int) mScaler.toOriginal(mMusicInner.getX());
                                if (DeviceUtils.isTablet()) {
                                    mMusicEndPadding = (int) mScaler.toOriginal(mScaler.width) - mMusicStartPadding - mMusicWidth;
                                }
                            } else if (mMusicGravity == Gravity.CENTER && DeviceUtils.isTablet()) {
                                mMusicStartPadding = (int) mScaler.toOriginal(mMusicInner.getX());
                                mMusicEndPadding = mMusicStartPadding;
                            }
                        } else if (!DeviceUtils.isLargeDisplay(mContext)) {
                            mMusicArea.setBackground(mContext.getDrawable(R.drawable.shape_music_area));
                        }
                    } else if (view == mNotiCardContainer || view == mNotiIconView) {
                        // The icon strip always stores its start padding. Its end padding is
                        // stored only for END and is otherwise -1, which saveData skips.
                        if (view == mNotiIconView) {
                            mNotiIconWrapper.setBackground(null);
                            if (mCenterGuide.isShown()) {
                                float centerX = (getWidth() / 2) - (view.getWidth() / 2);
                                view.animate().x(centerX).setDuration(100).start();
                                mNioGravity = Gravity.CENTER;
                            } else if (view.getX() + (view.getWidth() / 2) > getWidth() / 2) {
                                mNioGravity = Gravity.END;
                            } else {
                                mNioGravity = Gravity.START;
                            }
                            mCenterGuide.setVisibility(View.INVISIBLE);
                            if (mNioGravity == Gravity.END) {
                                mNotificationEndPadding = (int) mScaler.toOriginal(getWidth() - (mNotiIconView.getX() + mNotiIconView.getWidth()));
                            } else {
                                mNotificationEndPadding = -1;
                            }
                            mNotificationStartPadding = (int) mScaler.toOriginal(mNotiIconView.getX());
                        } else {
                            // A card list snapped to center goes back to the default padding. On
                            // other displays that are not large its X becomes the start padding,
                            // which saveData later reduces by the default.
                            if (mCenterGuide.isShown()) {
                                float centerX = (getWidth() / 2) - (view.getWidth() / 2);
                                view.animate().x(centerX).setDuration(100).start();
                                mNotiCardStartPadding = mNotiCardDefaultPadding;
                            } else if (!DeviceUtils.isLargeDisplay(mContext)) {
                                mNotiCardStartPadding = (int) mScaler.toOriginal(mNotiCardContainer.getX());
                            }
                            mNotificationArea.setBackground(null);
                            mCenterGuide.setVisibility(View.INVISIBLE);
                        }
                        // Card and icon modes share the notification area, so both store its top
                        // and bottom.
                        mNotiTop = (int) mScaler.toOriginal(mNotificationArea.getY());
                        mNotiBottom = (int) mScaler.toOriginal(mNotificationArea.getY() + mNotificationArea.getHeight());
                    } else if (view == mHelpText) {
                        mHelpText.setBackground(null);
                        // Stored as the gap from the bottom, matching how setItems places help
                        // text. Example: preview height 1000, y 850, height 50 give a gap of 100
                        // before toOriginal.
                        float bottomGap = mScaler.height - (view.getY() + view.getHeight());
                        mHelpTextPaddingBottom = (int) mScaler.toOriginal(bottomGap);
                    }
                    // Returning true keeps the view's own onTouchEvent from seeing the release, so
                    // a drop in mode 0 does not reach the view's click handling.
                    return true;
                case MotionEvent.ACTION_DOWN:
                    mIsTouching = false;
                    mLastPosition = 0;
                    if (mStatusBarAreaBg != null) {
                        mStatusBarAreaBg.setVisibility(View.VISIBLE);
                    }
                    if (mBiometricAreaBg != null) {
                        mBiometricAreaBg.setVisibility(View.VISIBLE);
                    }
                    // Items other than the clock are pulled back inside the container before the
                    // drag starts, so the MOVE bounds start from a valid position.
                    if (view != mClockContainer && view.getY() < 0) {
                        view.setY(0);
                    }
                    if (view != mClockContainer && view.getY() + view.getHeight() > getHeight()) {
                        view.setY(getHeight() - view.getHeight());
                    }
                    if (view == mClockContainer) {
                        mServiceBox.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                        mClockContainer.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                        // The clock's X offset is relative to the clock container but its Y offset
                        // to the service box, because vertical moves shift the whole box.
                        mTouchOffsetX = mClockContainer.getX() - event.getRawX();
                        mTouchOffsetY = mServiceBox.getY() - event.getRawY();
                        mClockContainer.setBackground(null);
                        mServiceBox.setBackground(null);
                    } else if (view == mMusicInner) {
                        if (DeviceUtils.isTablet()) {
                            mMusicInner.setBackground(mContext.getDrawable(R.drawable.shape_music_area_line));
                            mMusicArea.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                            mTouchOffsetX = mMusicInner.getX() - event.getRawX();
                        } else if (isLandscapeNonTablet()) {
                            mMusicInner.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                            mMusicText.setBackground(mContext.getDrawable(R.drawable.music_light_bg));
                            mMusicArea.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                            mTouchOffsetX = mMusicInner.getX() - event.getRawX();
                        } else if (!DeviceUtils.isLargeDisplay(mContext)) {
                            mMusicArea.setBackground(mContext.getDrawable(R.drawable.shape_music_area_line));
                            mTouchOffsetX = mMusicInner.getX() - event.getRawX();
                        } else {
                            mMusicArea.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                        }
                        mTouchOffsetY = mMusicArea.getY() - event.getRawY();
                    } else if (view == mNotiIconView) {
                        mTouchOffsetY = mNotificationArea.getY() - event.getRawY();
                        mTouchOffsetX = mNotiIconView.getX() - event.getRawX();
                        mNotiIconWrapper.setBackground(null);
                    } else if (view == mNotiCardContainer) {
                        if (!DeviceUtils.isLargeDisplay(mContext)) {
                            mTouchOffsetX = mNotiCardContainer.getX() - event.getRawX();
                        }
                        mTouchOffsetY = mNotificationArea.getY() - event.getRawY();
                        mNotiIconWrapper.setBackground(null);
                    } else {
                        mTouchOffsetY = view.getY() - event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mIsTouching = false;
                    mIsMoving = false;

                    if (mStatusBarAreaBg != null) {
                        mStatusBarAreaBg.setVisibility(View.INVISIBLE);
                    }

                    if (mBiometricAreaBg != null) {
                        mBiometricAreaBg.setVisibility(View.INVISIBLE);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mCallback != null) {
                        mCallback.onTouchMove();
                    }
                    mIsTouching = true;
                    // The height is that of the group that actually moves. Clamping uses a 0.0001
                    // margin so the strict check below still passes. Example: container 1000,
                    // height 200, y 850 becomes 799.9999. A group as tall as the container never
                    // passes and so never moves.
                    float y = event.getRawY() + mTouchOffsetY;
                    float height = view.getHeight();
                    if (view == mClockContainer) {
                        height = mServiceBox.getHeight();
                    } else if (view == mMusicInner) {
                        height = mMusicArea.getHeight();
                    } else if (view == mNotiIconView || view == mNotiCardContainer) {
                        height = mNotificationArea.getHeight();
                    }
                    if (y < 0) {
                        y = 0.0001f;
                    } else if (y + height > getHeight()) {
                        y = getHeight() - height - 0.0001f;
                    }

                    if (y > 0 && y + height < getHeight()) {
                        if (view == mClockContainer) {
                            mServiceBox.animate().y(y).setDuration(0).start();
                            mServiceBox.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                            mClockContainer.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                            float x = event.getRawX() + mTouchOffsetX;
                            // Sideways moves are accepted only strictly inside the service box. A
                            // rejected move leaves the last X but still runs the center check
                            // below.
                            if (x > mServiceBox.getX() && x < mServiceBox.getWidth() - mClockContainer.getWidth()) {
                                mServiceBox.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                                mClockContainer.animate().x(x).setDuration(0).start();
                                mCenterGuide.setVisibility(View.INVISIBLE);
                            }
                            // x becomes the proposed middle of the clock. The guide shows while it
                            // lies within mCenterThreshold of the container middle, for example
                            // 490 to 510 with width 1000 and threshold 10. It hides only when an
                            // accepted move lands outside that band.
                            x += mClockContainer.getWidth() / 2;
                            if (getWidth() / 2 - mCenterThreshold <= x && getWidth() / 2 + mCenterThreshold >= x) {
                                AppLog.d("ItemsContainer", "center");
                                mCenterGuide.setVisibility(View.VISIBLE);
                            }
                        } else if (view == mMusicInner) {
                            mMusicArea.animate().y(y).setDuration(0).start();
                            if (isLandscapeNonTablet() || DeviceUtils.isTablet()) {
                                float x = event.getRawX() + mTouchOffsetX;
                                if (x > mMusicArea.getX() && x < mMusicArea.getWidth() - mMusicInner.getWidth()) {
                                    mMusicInner.animate().x(x).setDuration(0).start();
                                    mCenterGuide.setVisibility(View.INVISIBLE);
                                }
                                x += mMusicInner.getWidth() / 2;
                                if (getWidth() / 2 - mCenterThreshold <= x && getWidth() / 2 + mCenterThreshold >= x) {
                                    AppLog.d("ItemsContainer", "center");
                                    mCenterGuide.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (view == mNotiIconView) {
                            float x = event.getRawX() + mTouchOffsetX;
                            mNotificationArea.animate().y(y).setDuration(0).start();
                            if (x > mNotiIconWrapper.getX() + 0 && x < mNotiIconWrapper.getWidth() - mNotiIconView.getWidth() - 0) {
                                mNotiIconWrapper.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                                mNotiIconView.animate().x(x).setDuration(0).start();
                                mCenterGuide.setVisibility(View.INVISIBLE);
                            }

                            x += mNotiIconView.getWidth() / 2;
                            if (getWidth() / 2 - mCenterThreshold <= x && getWidth() / 2 + mCenterThreshold >= x) {
                                AppLog.d("ItemsContainer", "center");
                                mCenterGuide.setVisibility(View.VISIBLE);
                            }
                        } else if (view == mNotiCardContainer) {
                            float x = event.getRawX() + mTouchOffsetX;
                            mNotificationArea.animate().y(y).setDuration(0).start();
                            mNotificationArea.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                            if (!DeviceUtils.isLargeDisplay(mContext)) {
                                if (x > mNotificationArea.getX() && x < mNotificationArea.getWidth() - mNotiCardContainer.getWidth()) {
                                    mNotiCardContainer.animate().x(x).setDuration(0).start();
                                }
                                // On tablets the card list's guide is shown or hidden on every
                                // move. Elsewhere the card guide is never shown.
                                if (DeviceUtils.isTablet()) {
                                    x += mNotiCardContainer.getWidth() / 2;
                                    if (getWidth() / 2 - mCenterThreshold <= x && getWidth() / 2 + mCenterThreshold >= x) {
                                        AppLog.d("ItemsContainer", "center");
                                        mCenterGuide.setVisibility(View.VISIBLE);
                                    } else {
                                        mCenterGuide.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        } else if (view == mHelpText) {
                            view.animate().y(y).setDuration(0).start();
                            mHelpText.setBackground(mContext.getDrawable(R.drawable.shape_item_area));
                        } else {
                            view.animate().y(y).setDuration(0).start();
                        }

                        // Retints only when the item crosses into another third, and only for
                        // plugin versions that support the new layout.
                        if (supportsNewLayout()) {
                            int position = getPositionZone(y);
                            if (mLastPosition != position) {
                                mLastPosition = position;
                                updateTintForZone(view, position);
                            }
                        }
                    }

                    // In landscape with the fingerprint icon shown, the warning view appears while
                    // the dragged view's screen bounds touch it. ACTION_UP hides it again.
                    if (mFingerPrintVisible && isLandscape()) {
                        int[] iconViewLocation = new int[2];
                        view.getLocationOnScreen(iconViewLocation);
                        Rect iconBound = new Rect(
                                iconViewLocation[0],
                                iconViewLocation[1],
                                iconViewLocation[0] + view.getMeasuredWidth(),
                                iconViewLocation[1] + view.getMeasuredHeight());
                        if (isFingerPrintOverlapping(iconBound)) {
                            mFingerPrintWarningView.setVisibility(View.VISIBLE);
                        } else {
                            mFingerPrintWarningView.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
            }
            // Returning false for DOWN, MOVE and CANCEL lets the view's own touch handling run, so
            // a plain tap still reaches the click listener.
            return false;
        }
    }

    /**
     * The constructors only cache the context, resources and content resolver. Views are built by
     * init and setItems.
     */
    public ItemsContainer(@NonNull Context context) {
        super(context);
        mContext = context;
        mResources = getResources();
        mContentResolver = context.getContentResolver();
    }

    public ItemsContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mResources = getResources();
        mContentResolver = context.getContentResolver();
    }

    public ItemsContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mResources = getResources();
        mContentResolver = context.getContentResolver();
    }

    public ItemsContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        mResources = getResources();
        mContentResolver = context.getContentResolver();
    }

    /**
     * Special clock types are never tinted. The clock image and a visible owner-info line animate
     * from the cached tint over 200 ms. force re-runs the animation even when the color is
     * unchanged, which updateClock uses when the image has no tint list. The cache updates at the
     * start, so a quick second call starts from this target.
     */
    public void setClockTint(int color, boolean force) {
        if (mClockContainer != null && mSelectedClockType != null) {
            if (!isSpecialClock(mSelectedClockType.substring(5)) && (mClockTintColor != color || force)) {
                ValueAnimator anim = ValueAnimator.ofArgb(mClockTintColor, color);
                anim.addUpdateListener(valueAnimator -> {
                    mClockImage.setImageTintList(ColorStateList.valueOf((int) valueAnimator.getAnimatedValue()));
                });
                anim.setDuration(200);
                anim.start();

                if (mOwnerInfoText != null && mOwnerInfoText.getVisibility() == View.VISIBLE) {
                    ValueAnimator anim2 = ValueAnimator.ofArgb(mClockTintColor, color);
                    anim2.addUpdateListener(valueAnimator -> {
                        mOwnerInfoText.setTextColor(ColorStateList.valueOf((int) valueAnimator.getAnimatedValue()));
                    });
                    anim2.setDuration(200);
                    anim2.start();
                }

                mClockTintColor = color;
            }
        }
    }

    /**
     * Ignored outside main modes. Views created by setItems capture the listener in effect at that
     * time, so it must be set before setItems. It also needs mShortcutMenu from init.
     */
    public void setClickListener(OnClickListener listener) {
        if (isMainMode()) {
            mClickListener = listener;
            mShortcutMenu.setItemClickListener(listener);
        }
    }

    /**
     * Ignored outside main modes. Touch handlers and the card buttons read mCallback when events
     * happen.
     */
    public void setCallback(ItemsCallback callback) {
        if (isMainMode()) {
            mCallback = callback;
        }
    }

    /**
     * Converts dp to pixels by hand with the display density. Example: 14 dp at density 2.625
     * gives 36.75 px.
     */
    public void setTextSizeDp(TextView textView, int dpUnit) {
        if (textView == null) return;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpUnit * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * The background stays at 10% alpha and the text at 60%. setItems passes white.
     */
    public void setBiometricColor(int color) {
        mBiometricAreaBg.setBackgroundColor(color);
        mBiometricAreaBg.setAlpha(0.1f);
        mBiometricAreaText.setTextColor(color);
        mBiometricAreaText.setAlpha(0.6f);
    }

    public void setStatusBarColor(int color) {
        mStatusBarAreaBg.setBackgroundColor(color);
        mStatusBarAreaBg.setAlpha(0.1f);
        mStatusBarAreaText.setTextColor(color);
        mStatusBarAreaText.setAlpha(0.6f);
    }

    /**
     * Needs init first because mScaler is used throughout. reset assumes an earlier call already
     * created the service box, notification area and shortcut area. Items are built in a fixed
     * order: biometric strip, status bar, music, help text, clock, notifications, fingerprint,
     * then shortcuts.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setItems(DynamicLockData data, boolean reset) {
        if (data == null) {
            return;
        }
        if (reset) {
            mServiceBox.removeAllViews();
            mNotificationArea.removeAllViews();
            mShortcutArea.removeAllViews();

            removeView(mServiceBox);
            removeView(mNotificationArea);
            removeView(mHelpText);
        }

        AppLog.d("ItemsContainer", "setItems(): " + data.toJsonString());
        AppLog.d("ItemsContainer", "setItems() mHeight: " + mScaler.height + ", mWidth: " + mScaler.width);
        mBiometricArea = (FrameLayout) findViewById(R.id.biometric_area);
        if (mBiometricArea != null) {
            mBiometricAreaBg = (ImageView) mBiometricArea.findViewById(R.id.biometric_area_bg);
            mBiometricAreaText = (TextView) mBiometricArea.findViewById(R.id.biometric_area_text);
            mBiometricAreaText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mScaler.toScaled(mResources.getDimensionPixelSize(R.dimen.item_help_text_size)));
            setBiometricColor(0xffffffff);

            FrameLayout.LayoutParams biometricAreaParams = (FrameLayout.LayoutParams) mBiometricArea.getLayoutParams();
            // The biometric strip sits directly below the status-bar height computed in init.
            biometricAreaParams.topMargin = (int) mStatusBarHeight;
            biometricAreaParams.height = (int) mBiometricHeight;
            if (supportsLockIcon()) {
                mLockIconVisibility = isLandscape() ? data.getIndicationData().getLockIconData().getVisibilityLand()
                        : data.getIndicationData().getLockIconData().getVisibility();
            }
            AppLog.d("ItemsContainer", "setItemBiometricArea() mLockIconVisibility : " + mLockIconVisibility);
            mBiometricArea.setVisibility(mLockIconVisibility);
        }

        mStatusBarArea = (FrameLayout) findViewById(R.id.statusbar_area);
        if (mStatusBarArea != null) {
            mStatusBarAreaBg = (ImageView) findViewById(R.id.statusbar_area_bg);
            mStatusBarAreaText = (TextView) findViewById(R.id.statusbar_area_text);
            mStatusBarAreaText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mScaler.toScaled(mResources.getDimensionPixelSize(R.dimen.item_help_text_size)));
            setStatusBarColor(0xffffffff);
            FrameLayout.LayoutParams statusBarAreaParams = (FrameLayout.LayoutParams) mStatusBarArea.getLayoutParams();
            statusBarAreaParams.height = (int) mStatusBarHeight;
            // The status area counts as visible when either the icon or the network part of the
            // data is visible.
            if (data.isStatusBarIconVisible() || data.isStatusBarNetworkVisible()) {
                mStatusBarVisibility = View.VISIBLE;
                mStatusBarArea.setVisibility(View.VISIBLE);
            } else {
                mStatusBarVisibility = View.INVISIBLE;
                mStatusBarArea.setVisibility(View.INVISIBLE);
            }
            AppLog.d("ItemsContainer", "setItemStatusBar mStatusBarVisibility: " + mStatusBarVisibility);
        }

        AppLog.d("ItemsContainer", "setItemMusicWidget ");
        MusicData musicData = data.getMusicData();
        mMusicVisibility = isLandscape() ? musicData.getVisibilityLand() : musicData.getVisibility();
        mMusicGravity = isLandscape() ? musicData.getGravityLand() : musicData.getGravity();
        mMusicStartPadding = isLandscape() ? musicData.getPaddingStartLand() : musicData.getPaddingStart();
        mMusicEndPadding = isLandscape() ? musicData.getPaddingEndLand() : musicData.getPaddingEnd();
        mMusicTop = isLandscape() ? musicData.getTopYLand() : musicData.getTopY();
        mMusicWidth = isLandscapeNonTablet() ? musicData.getWidthLand() : musicData.getWidth();
        // Width of the music view in preview pixels. Large displays use 73.5% of the shorter real
        // side minus two side paddings; a 1080 side gives 793 minus the paddings. Phones use the
        // full shorter side minus the paddings. Tablets and landscape phones take the data width.
        int mMusicWith = 0;
        if (isLandscapeNonTablet()) {
            mMusicWith = (int) mScaler.toScaled(musicData.getWidthLand());
        } else if (DeviceUtils.isTablet()) {
            mMusicWith = (int) mScaler.toScaled(musicData.getWidth());
        } else if (DeviceUtils.isLargeDisplay(mContext)) {
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            ((WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(realDisplayMetrics);
            int width = (int) (Math.min(realDisplayMetrics.widthPixels, realDisplayMetrics.heightPixels) * 0.735f);
            mMusicWith = width - (mContext.getResources().getDimensionPixelSize(R.dimen.side_padding_in_content_width_tablet) * 2);
            mMusicWith = (int) mScaler.toScaled(mMusicWith);
        } else {
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            ((WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(realDisplayMetrics);
            int width = Math.min(realDisplayMetrics.widthPixels, realDisplayMetrics.heightPixels);
            width = width - (mContext.getResources().getDimensionPixelSize(R.dimen.side_padding_in_content_width_tablet) * 2);
            AppLog.i("ItemsContainer", "getMusicWith() width: " + width);
            mMusicWith = (int) mScaler.toScaled(width);
        }
        int mMusicHeight = (int) mScaler.toScaled(isLandscapeNonTablet() ? musicData.getHeightLand() : musicData.getHeight());
        // A stored end padding of -1 counts as 0 here.
        int endPadding = mMusicEndPadding == -1 ? 0 : (int) mScaler.toScaled(mMusicEndPadding);

        AppLog.d("ItemsContainer", "setItemMusicWidget height: " + mMusicHeight + " , width: " + mMusicWith + " , musicTop: " + mMusicTop);
        float MusicTopPos = mScaler.toScaled(mMusicTop);
        // A top beyond the preview is reset to the middle. For example, with height 800 and a
        // scaled top of 900 the stored top becomes toOriginal(400).
        if (MusicTopPos > mScaler.height) {
            mMusicTop = (int) mScaler.toOriginal(mScaler.height / 2);
            AppLog.i("ItemsContainer", "setItemMusicWidget musicTop is invalid. set to " + mMusicTop);
        }

        // The music area is rebuilt on every call, whether or not reset was requested.
        if (mMusicArea != null) {
            mMusicArea.removeAllViews();
            removeView(mMusicArea);
        }

        mMusicArea = new LinearLayout(mContext);
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                mMusicHeight);
        mMusicArea.setLayoutParams(params0);

        mMusicInner = new LinearLayout(mContext);
        mMusicText = new TextView(mContext);
        LinearLayout.LayoutParams params1;
        if (DeviceUtils.isTabletLayout(mContext)) {
            params1 = new LinearLayout.LayoutParams(mMusicWith, LinearLayout.LayoutParams.MATCH_PARENT);
            mMusicInner.setLayoutParams(params1);

            mMusicInnerChild = new LinearLayout(mContext);
            params1 = new LinearLayout.LayoutParams(mMusicWith, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER;
            mMusicInnerChild.setLayoutParams(params1);
            mMusicText.setLayoutParams(params1);
            mMusicInner.setBackground(mContext.getDrawable(R.drawable.shape_music_area));
        } else if (isLandscape()) {
            params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER;
            mMusicInner.setLayoutParams(params1);
            mMusicText.setLayoutParams(params1);
        } else {
            params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER;
            mMusicInner.setLayoutParams(params1);
            mMusicText.setLayoutParams(params1);
            mMusicArea.setBackground(mContext.getDrawable(R.drawable.shape_music_area));
        }

        // These parameters apply to the inner music view only in tablet layout or on landscape
        // phones. END uses margin start = width - music width - end padding, for example 1000 -
        // 600 - 40 = 360. The CENTER tablet case stores equal paddings of toOriginal(width - music
        // width) / 2.
        params1 = new LinearLayout.LayoutParams(mMusicWith, LinearLayout.LayoutParams.MATCH_PARENT);
        if ((mMusicGravity & Gravity.START) == Gravity.START) {
            params1.leftMargin = (int) mScaler.toScaled(mMusicStartPadding);
            params1.gravity = Gravity.START;
            mMusicGravity = Gravity.START;
            // On tablets the end padding is derived from the landscape width in the data, whatever
            // the orientation.
            if (DeviceUtils.isTablet()) {
                mMusicEndPadding = (int) mScaler.toOriginal(mScaler.width) - mMusicStartPadding - musicData.getWidthLand();
            }
        } else if ((mMusicGravity & Gravity.END) == Gravity.END) {
            params1.rightMargin = (int) mScaler.toScaled(mMusicEndPadding);
            params1.gravity = Gravity.END;
            mMusicGravity = Gravity.END;
            int marginStart = mScaler.width - mMusicWith - endPadding;
            params1.setMarginStart(marginStart);
            if (DeviceUtils.isTablet()) {
                mMusicStartPadding = (int) mScaler.toOriginal(marginStart);
            }
        } else if (DeviceUtils.isTablet()) {
            mMusicStartPadding = mMusicEndPadding = (int) mScaler.toOriginal(mScaler.width - mMusicWith) / 2;
            params1.setMarginStart((int) mScaler.toScaled(mMusicStartPadding));
        } else if (isLandscapeNonTablet()) {
            params1.setMarginStart(mScaler.width / 2 - (mMusicWith / 2));
        } else {
            // In phone portrait the stored paddings describe the centered position. Only large
            // displays also apply them as a margin.
            mMusicEndPadding = (int) mScaler.toOriginal(mScaler.width / 2 - (mMusicWith / 2));
            mMusicStartPadding = mMusicEndPadding;
            if (DeviceUtils.isLargeDisplay(mContext)) {
                params1.setMarginStart((int) mScaler.toScaled(mMusicStartPadding));
            }
        }
        AppLog.d("ItemsContainer", "setItemMusicWidget view width: " + mMusicWith);
        AppLog.d("ItemsContainer", "setItemMusicWidget display width: " + (int) mScaler.toOriginal(mScaler.width));
        AppLog.d("ItemsContainer", "setItemMusicWidget isLandscape: " + isLandscape()
                + ", mMusicVisibility: " + mMusicVisibility
                + ", mMusicStartPadding: " + mMusicStartPadding
                + ", mMusicEndPadding: " + mMusicEndPadding
                + ", musicGravity: " + mMusicGravity
        );
        if (DeviceUtils.isTabletLayout(mContext) || isLandscapeNonTablet()) {
            mMusicInner.setLayoutParams(params1);
        }

        if (isLandscapeNonTablet()) {
            mMusicText.setText(mResources.getString(R.string.item_music_text_land));
            mMusicText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mScaler.toScaled(mResources.getDimensionPixelSize(R.dimen.facewidget_music_text_size_landscape)));
            mMusicInner.setBackground(mContext.getDrawable(R.drawable.music_light_bg));
        } else {
            mMusicText.setText(mResources.getString(R.string.item_music_text));
            mMusicText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mScaler.toScaled(mResources.getDimensionPixelSize(R.dimen.item_help_text_size)));
        }
        mMusicText.setTextAlignment(TEXT_ALIGNMENT_CENTER);

        mMusicArea.setY(mScaler.toScaled(mMusicTop));
        mMusicArea.setId(6);
        mMusicInner.setOnTouchListener(mTouchListener);
        mMusicInner.setOnClickListener(mClickListener);
        if (DeviceUtils.isTabletLayout(mContext)) {
            mMusicInnerChild.addView(mMusicText);
            mMusicInner.addView(mMusicInnerChild);
        } else {
            mMusicInner.addView(mMusicText);
        }
        mMusicArea.addView(mMusicInner);
        addView(mMusicArea);
        // The music area is shown only in mode 0. Other modes force it GONE whatever the data
        // says.
        mMusicArea.setVisibility(mode == 0 ? mMusicVisibility : View.GONE);

        mHelpText = new TextView(mContext);
        mHelpText.setTextAppearance(R.style.item_text_style);
        IndicationData.HelpTextData helpTextData = data.getIndicationData().getHelpTextData();
        if (helpTextData == null) {
            AppLog.i("ItemsContainer", "setItemHelpText helpTextData is null");
        } else {
            int helpTextHeight = (int) mScaler.toScaled(helpTextData.getHeight());
            ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    helpTextHeight);
            mHelpText.setLayoutParams(textParams);
            mHelpText.setText(mResources.getString(R.string.item_help_text) + "\n");
            mHelpText.setTextColor(mResources.getColor(R.color.preview_help_text, null));
            mHelpText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mScaler.toScaled(mResources.getDimensionPixelSize(R.dimen.item_help_text_size)));
            mHelpText.setGravity(Gravity.CENTER);
            mHelpTextHeight = helpTextData.getHeight();
            mHelpTextPaddingBottom = isLandscape() ? helpTextData.getPaddingBottomLand() : helpTextData.getPaddingBottom();
            // Measured up from the preview bottom. Example: height 1000, padding 100 and text
            // height 60 sum to 160; if toScaled(160) is 80, y becomes 920. Without help-text data
            // the view is created but never added.
            float helpTextY = mScaler.height - mScaler.toScaled(mHelpTextPaddingBottom + mHelpTextHeight);
            mHelpText.setY(helpTextY);
            AppLog.i("ItemsContainer", "setItemHelpText height [" + mScaler.height
                    + "] indicationHeight[ " + mHelpTextHeight
                    + "], indicationMarginBottom: "
                    + mHelpTextPaddingBottom
                    + ", Y: " + helpTextY);
            mHelpText.setOnTouchListener(mTouchListener);
            mHelpText.setOnClickListener(mClickListener);
            mHelpTextVisibility = isLandscape() ? helpTextData.getVisibilityLand() : helpTextData.getVisibility();
            mHelpText.setId(2);
            setHelpTextVisibility(mHelpTextVisibility);
            addView(mHelpText);
        }

        AppLog.d("ItemsContainer", "setItemFaceWidget ");
        Resources r = mContext.getResources();
        ServiceBoxData serviceBoxData = data.getServiceBoxData();
        if (serviceBoxData == null) {
            AppLog.i("ItemsContainer", "setItemFaceWidget serviceBoxData is null");
        } else {
            ServiceBoxData.ClockInfo clockInfo = serviceBoxData.getClockInfo();
            mServiceBox = new LinearLayout(mContext);
            mClockContainer = new LinearLayout(mContext);
            mClockImage = new ImageView(mContext);
            mOwnerInfoText = new TextView(mContext);
            mRoutineInfoText = new TextView(mContext);
            int clockType = clockInfo.getClockType();
            // Types 50009 and 50012 become type 2. With a theme clock applied, that base type is
            // remembered for saveData and the selected type becomes "clock" plus the theme clock
            // id.
            if (isThemeClockEnabled()) {
                if (isLegacyClockType(clockType)) {
                    AppLog.d("ItemsContainer", "setSelectedClockType change clock [" + clockType + "] to 2");
                    clockType = 2;
                }
                int themeClockId = ThemeClockInfo.getThemeClockType(mContext);
                AppLog.d("ItemsContainer", "setSelectedClockType change clock [" + clockType + "] to themeClock " + themeClockId);
                mThemeClockBaseType = "clock" + clockType;
                clockType = themeClockId;
                mSelectedClockType = "clock" + clockType;
            } else {
                if (isLegacyClockType(clockType)) {
                    AppLog.d("ItemsContainer", "setSelectedClockType change clock [" + clockType + "] to 2");
                    clockType = 2;
                }
                mSelectedClockType = "clock" + clockType;
            }
            AppLog.d("ItemsContainer", "setItemFaceWidget getClockType(): " + clockInfo.getClockType() + ", mSelectedClockType: " + mSelectedClockType);

            // Any gravity with the START or END bit becomes plain START or END. Other values such
            // as CENTER stay as read.
            mClockGravity = isLandscape() ? clockInfo.getGravityLand() : clockInfo.getGravity();
            LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            mServiceBox.setLayoutParams(linearLayoutParams1);
            linearLayoutParams2.gravity = mClockGravity;

            int padding = isLandscape() ? data.getServiceBoxData().getClockInfo().getPaddingStartLand()
                    : data.getServiceBoxData().getClockInfo().getPaddingStart();
            // A positive data padding is scaled and used. Otherwise the default side margin
            // applies. Only arrangeByPosition reads this value.
            mClockViewPadding = (int) (padding > 0 ? mScaler.toScaled(padding)
                    : mScaler.toScaled(mResources.getDimension(R.dimen.facewidget_page_margin_side)));
            mClockStartPadding = isLandscape() ? data.getServiceBoxData().getClockInfo().getPaddingStartLand()
                    : data.getServiceBoxData().getClockInfo().getPaddingStart();
            mClockEndPadding = isLandscape() ? data.getServiceBoxData().getClockInfo().getPaddingEndLand()
                    : data.getServiceBoxData().getClockInfo().getPaddingEnd();

            if ((mClockGravity & Gravity.START) == Gravity.START) {
                linearLayoutParams2.gravity = Gravity.START;
                mClockGravity = Gravity.START;
            } else if ((mClockGravity & Gravity.END) == Gravity.END) {
                linearLayoutParams2.gravity = Gravity.END;
                mClockGravity = Gravity.END;
            }
            mClockContainer.setOrientation(LinearLayout.VERTICAL);
            mClockContainer.setLayoutParams(linearLayoutParams2);

            mClockImage.setLayoutParams(linearLayoutParams3);

            LinearLayout.LayoutParams ownerInfoParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    getOwnerInfoHeight());
            mOwnerInfoText.setLayoutParams(ownerInfoParams);
            mOwnerInfoText.setText(r.getString(R.string.owner_information));
            mOwnerInfoText.setTextColor(r.getColor(R.color.color_white, null));

            LinearLayout.LayoutParams routineInfoParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    getRoutineInfoHeight());
            mRoutineInfoText.setLayoutParams(routineInfoParams);
            mRoutineInfoText.setText(r.getString(R.string.routine_information));
            mRoutineInfoText.setTextColor(r.getColor(R.color.color_white, null));

            int serviceBoxY = isLandscape() ? serviceBoxData.getTopYLand() : serviceBoxData.getTopY();
            mServiceBox.setY(mScaler.toScaled(serviceBoxY));
            mServiceBox.setId(0);
            mClockContainer.setOnTouchListener(mTouchListener);
            mClockContainer.setOnClickListener(mClickListener);
            // Mode 2 keeps the clock box hidden, although its views are still built.
            if (mode == 2) {
                mServiceBox.setVisibility(View.INVISIBLE);
            }
            mClockContainer.addView(mClockImage);
            mClockContainer.addView(mOwnerInfoText);
            mClockContainer.addView(mRoutineInfoText);
            mServiceBox.addView(mClockContainer);
            mOwnerInfoText.setVisibility(isOwnerInfoShown() ? View.VISIBLE : View.GONE);
            mRoutineInfoText.setVisibility(isShowRoutineInfo() ? View.VISIBLE : View.GONE);

            float clockScale = isLandscape() ? clockInfo.getScaleLand() : clockInfo.getScale();
            mClockScale = clockScale > 0 ? clockScale : mClockScale;
            mServiceBoxVisibility = serviceBoxData.getVisibility();

            addView(mServiceBox);

            // Built-in types use the default clock bitmap. Other types read a file named after the
            // selected type from the app's "clock" external files folder, falling back to the
            // default when it is missing or unreadable. applyClockBitmap applies the result later
            // on the main executor.
            if (isMainMode()) {
                Consumer<Bitmap> action = this::applyClockBitmap;
                AppLog.d("ItemsContainer", "loadClockInitData() " + "mSelectedClockType: " + mSelectedClockType);
                Bitmap clockImage = null;
                if (mClockProvider.isBuiltInClock(mSelectedClockType)) {
                    clockImage = DeviceUtils.getDefaultClockBitmap(mContext);
                } else {
                    String clockImageFilePath = mContext.getExternalFilesDir("clock").getAbsolutePath()
                            + File.separator + mSelectedClockType;
                    File imageFile = new File(clockImageFilePath);
                    if (imageFile.exists() && imageFile.canRead()) {
                        AppLog.d("ItemsContainer", "loadClockInitData file exists.");
                        clockImage = BitmapFactory.decodeFile(clockImageFilePath);
                    } else {
                        AppLog.d("ItemsContainer", "loadClockInitData file not exists.");
                        clockImage = DeviceUtils.getDefaultClockBitmap(mContext);
                    }
                }
                action.accept(clockImage);
            }
            // Stored paddings are multiplied by the clock scale here, and saveData divides by it.
            // Example: padding 50 at scale 1.2 becomes 60 and saves as 50.
            if (mClockStartPadding != -1 && mClockScale != -1 && mClockScale != 1) {
                mClockStartPadding = (int) (mClockStartPadding * mClockScale);
                AppLog.d("ItemsContainer", "setItemFaceWidget() change mClockStartPadding: " + mClockStartPadding);
            }

            if (mClockEndPadding != -1 && mClockScale != -1 && mClockScale != 1) {
                mClockEndPadding = (int) (mClockEndPadding * mClockScale);
                AppLog.d("ItemsContainer", "setItemFaceWidget() change mClockEndPadding: " + mClockEndPadding);
            }

            // With a theme clock the side padding dimension is subtracted after scaling, and
            // saveData adds it back before dividing.
            if (isThemeClockEnabled()) {
                if (mClockGravity == Gravity.START) {
                    mClockStartPadding -= mContext.getResources().getDimensionPixelOffset(R.dimen.theme_clock_bitmap_side_padding);
                } else if (mClockGravity == Gravity.END) {
                    mClockEndPadding -= mContext.getResources().getDimensionPixelOffset(R.dimen.theme_clock_bitmap_side_padding);
                }
            }

            AppLog.d("ItemsContainer", "setItemFaceWidget() mClockGravity: " + mClockGravity
                    + ", mClockScale: " + mClockScale
                    + ", top: " + serviceBoxY
                    + ", mClockStartPadding: " + mClockStartPadding
                    + ", mClockEndPadding: " + mClockEndPadding
            );
        }

        // Notifications are built only when both card and icon data exist. Otherwise the
        // notification fields keep their previous values.
        NotificationData.NotificationCardData cardData = data.getNotificationData().getCardData();
        NotificationData.NotificationIconOnlyData noiData = data.getNotificationData().getIconOnlyData();
        if (cardData == null || noiData == null) {
            AppLog.i("ItemsContainer", "setItemNotification noti is null");
        } else {
            mNotificationArea = new FrameLayout(mContext);
            mNotificationVisibility = data.getNotificationData().getVisibility();
            mNotiTop = isLandscape() ? cardData.getTopYLand() : cardData.getTopY();
            // A card count of 0 or less in the data becomes 1.
            mNotiCardNumbers = isLandscape() ? cardData.getNotiCardNumbersLand() > 0 ? cardData.getNotiCardNumbersLand() : 1
                    : cardData.getNotiCardNumbers() > 0 ? cardData.getNotiCardNumbers() : 1;

            AppLog.d("ItemsContainer", "setItemNotification() mNotificationVisibility: " + mNotificationVisibility
                    + ", mNotificationTop: " + mNotiTop
                    + ", , mNotiCardNumbers: " + mNotiCardNumbers
            );

            mNotiCardContainer = new LinearLayout(mContext);

            // Cards fill the width except in tablet layout. There the width is 73.5% of the
            // shorter real side minus two paddings, and the default start padding adds half the
            // unused width. Example: width 2560 and shorter side 1600 give 1176, so the gap is
            // 1384 and 692 is added.
            int cardWidth = LayoutParams.MATCH_PARENT;
            if (DeviceUtils.isTabletLayout(mContext)) {
                DisplayMetrics realDisplayMetrics = new DisplayMetrics();
                ((WindowManager) mContext
                        .getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getRealMetrics(realDisplayMetrics);
                int windowWidth = (int) (Math.min(realDisplayMetrics.widthPixels, realDisplayMetrics.heightPixels) * 0.735f);
                cardWidth = windowWidth - (mContext.getResources().getDimensionPixelSize(R.dimen.side_padding_in_content_width_tablet) * 2);
                int widthGap = realDisplayMetrics.widthPixels - windowWidth;
                mNotiCardDefaultPadding = mContext.getResources().getDimensionPixelSize(R.dimen.side_padding_in_noticard_tablet) + widthGap / 2;
                AppLog.i("ItemsContainer", "getTabletNotiCardWidth() " + cardWidth + ", mNotiCardDefaultPadding: " + mNotiCardDefaultPadding);
                cardWidth = (int) mScaler.toScaled(cardWidth);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, LayoutParams.WRAP_CONTENT);
            // Only tablet layout sets a default padding. The data padding is added to it, and -1
            // in the data means the default alone.
            if (mNotiCardDefaultPadding != -1) {
                int padding2 = isLandscape() ? cardData.getPaddingStartLand() : cardData.getPaddingStart();
                mNotiCardStartPadding = padding2 != -1 ? padding2 + mNotiCardDefaultPadding : mNotiCardDefaultPadding;
            }

            AppLog.d("ItemsContainer", "setItemNotification() mNotiCardStartPadding: " + mNotiCardStartPadding
                    + ", mNotiCardDefaultPadding: " + mNotiCardDefaultPadding);
            int paddingStart = mNotiCardStartPadding;
            if (paddingStart != -1) {
                params.setMarginStart((int) mScaler.toScaled(paddingStart));
                params.gravity = Gravity.START;
            } else {
                params.gravity = Gravity.CENTER;
            }

            mNotiCardContainer.setLayoutParams(params);
            mNotiCardContainer.setOrientation(LinearLayout.VERTICAL);

            Notification.Builder builder = new Notification.Builder(mContext, null);

            // Non-tablet layouts allow three cards. In tablet layout the limit follows display
            // density: under 2.2 gives 4, under 2.4 gives 3, otherwise 2, with 2 or 1 in the
            // landscape branch.
            int maxNotiCardNum = 3;
            if (DeviceUtils.isTabletLayout(mContext)) {
                float density = mContext.getResources().getDisplayMetrics().density;
                AppLog.d("ItemsContainer", "getMaxNotiCardNumbers density: " + density);
                if (isLandscapeNonTablet()) {
                    maxNotiCardNum = density < 2.2f ? 2 : 1;
                } else {
                    maxNotiCardNum = density < 2.2f ? 4 : density < 2.4f ? 3 : 2;
                }
            }
            mMaxNotiCardNumbers = maxNotiCardNum;
            if (isMainMode()) {
                // Only main modes clamp the shown count to the limit. Other modes may show fewer
                // of the built cards.
                if (mNotiCardNumbers > mMaxNotiCardNumbers) {
                    mNotiCardNumbers = mMaxNotiCardNumbers;
                }
            }
            AppLog.d("ItemsContainer", "setItemNotification() mMaxNotiCardNumbers: " + mMaxNotiCardNumbers
                    + ", mMaxNotiCardNumbers: " + mMaxNotiCardNumbers);

            WindowManager wm = (WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(realDisplayMetrics);

            // Every possible card is built, and only the first mNotiCardNumbers are shown. Cards
            // get ids 100 + i and dividers 200 + i, so the add and remove buttons can find them by
            // count.
            for (int i = 0; i < mMaxNotiCardNumbers; i++) {
                FrameLayout notiCardContent = (FrameLayout) builder.setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(mContext.getString(R.string.app_name))
                        .setContentText(mContext.getString(R.string.notification_detail_content))
                        .setColor(Color.BLACK)
                        .setShowWhen(true)
                        .createContentView().apply(mContext, mNotiCardContainer);

                for (int j = 0; j < notiCardContent.getChildCount(); j++) {
                    notiCardContent.getChildAt(j).setVisibility(View.VISIBLE);
                }

                // Each card is laid out at the real display width and shrunk horizontally from its
                // left edge. The container applies the matching vertical scale, so the template
                // looks as it does full size.
                notiCardContent.setId(i + 100);
                notiCardContent.setScaleX(mScaler.scaleFactor);
                notiCardContent.setPivotX(0);
                notiCardContent.setLayoutParams(new FrameLayout.LayoutParams(
                        realDisplayMetrics.widthPixels,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                mNotiCardContainer.addView(notiCardContent);

                View divider = new View(mContext);
                divider.setId(i + 200);
                divider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        mResources.getDimensionPixelSize(R.dimen.divider_size)));
                divider.setBackgroundColor(0x99CCCCCC);
                mNotiCardContainer.addView(divider);

                if (i < mNotiCardNumbers) {
                    notiCardContent.setVisibility(View.VISIBLE);
                    // Outside main modes the divider after the last visible card is hidden. Main
                    // modes keep it, because the shelf follows.
                    if (i == mNotiCardNumbers - 1 && !isMainMode()) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                } else {
                    notiCardContent.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
            }

            if (isMainMode()) {
                FrameLayout notificationShelf = (FrameLayout) ((Activity) mContext).getLayoutInflater()
                        .inflate(R.layout.notification_shelf, null);
                mNotiCardContainer.addView(notificationShelf);
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                buttonParams.height = (int) mScaler.toScaled(
                        mResources.getDimensionPixelSize(R.dimen.sec_notification_shelf_height));
                notificationShelf.setLayoutParams(buttonParams);

                Button addCardButton = (Button) notificationShelf.findViewById(R.id.addNotification);
                if (mNotiCardNumbers == mMaxNotiCardNumbers) {
                    addCardButton.setEnabled(false);
                }
                // The newly shown card grows from 0 to the measured height of the card above it
                // over 300 ms. If the area would run past the container, it moves up by the same
                // amount. Example: at 2 cards it measures id 101 and reveals 102 and divider 202.
                addCardButton.setOnClickListener(view -> {
                    if (mNotiCardNumbers < mMaxNotiCardNumbers) {
                        AppLog.d("ItemsContainer", "addNotiCard : " + mNotiCardNumbers);
                        FrameLayout notiSP = mNotiCardContainer.findViewById(mNotiCardNumbers + 100 - 1);
                        int originHeight = notiSP.getMeasuredHeight();
                        FrameLayout target = mNotiCardContainer.findViewById(mNotiCardNumbers + 100);
                        ViewGroup.LayoutParams lp = target.getLayoutParams();
                        lp.height = 0;
                        target.setVisibility(View.VISIBLE);
                        View divider2 = mNotiCardContainer.findViewById(mNotiCardNumbers + 200);
                        divider2.setVisibility(View.VISIBLE);

                        float oringinY = mNotificationArea.getY();
                        boolean isNeedTransY = (mNotificationArea.getHeight() * mScaler.scaleFactor) + oringinY
                                + originHeight >= getHeight();
                        ValueAnimator va = ValueAnimator.ofInt(0, originHeight);
                        va.addUpdateListener(animation -> {
                            int value = (Integer) animation.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                            layoutParams.height = value;
                            target.setLayoutParams(layoutParams);

                            if (isNeedTransY) {
                                mNotificationArea.setY(oringinY - value * mScaler.scaleFactor);
                            }
                        });
                        va.setDuration(300).start();
                        mNotiCardNumbers++;
                        if (mNotiCardNumbers == mMaxNotiCardNumbers) {
                            mNotiCardContainer.<Button>findViewById(R.id.addNotification).setEnabled(false);
                        }
                        mNotiCardContainer.<Button>findViewById(R.id.removeNotification).setEnabled(true);
                        mCallback.onItemsChanged();
                    }
                });
                Button removeCardButton = (Button) notificationShelf.findViewById(R.id.removeNotification);
                if (mNotiCardNumbers == 1) {
                    removeCardButton.setEnabled(false);
                }
                // The count drops first, so the card to hide has id count + 100. Example: 3 cards
                // become 2 and hide 102 and 202. At the end of the shrink its height is restored
                // and it becomes GONE, so a later add can show it again.
                removeCardButton.setOnClickListener(view -> {
                    if (mNotiCardNumbers > 1) {
                        AppLog.d("ItemsContainer", "removeNotiCard : " + mNotiCardNumbers);
                        mNotiCardNumbers--;
                        FrameLayout target = mNotiCardContainer.findViewById(mNotiCardNumbers + 100);
                        View divider2 = mNotiCardContainer.findViewById(mNotiCardNumbers + 200);
                        if (divider2 != null)
                            divider2.setVisibility(View.GONE);
                        int originHeight = target.getMeasuredHeight();
                        ValueAnimator va = ValueAnimator.ofInt(originHeight, 0);
                        va.addUpdateListener(animation -> {
                            int value = (Integer) animation.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                            layoutParams.height = value;
                            if (value == 0) {
                                layoutParams.height = originHeight;
                                target.setVisibility(View.GONE);
                            }
                            target.setLayoutParams(layoutParams);
                        });
                        va.setDuration(300).start();
                        if (mNotiCardNumbers == 1) {
                            mNotiCardContainer.<Button>findViewById(R.id.removeNotification).setEnabled(false);
                        }
                        mNotiCardContainer.<Button>findViewById(R.id.addNotification).setEnabled(true);
                        mCallback.onItemsChanged();
                    }
                });
            }
            mNotiCardContainer.setBackground(mContext.getDrawable(R.drawable.notification_template_view_bg));
            mNotiCardContainer.setScaleY(mScaler.scaleFactor);
            mNotiCardContainer.setPivotY(0);
            params.width = cardWidth;
            mNotiCardContainer.setLayoutParams(params);
            mNotificationArea.addView(mNotiCardContainer);

            // The icon strip is inflated from a layout with four icon slots. They show table
            // entries 2, 8, 1 and 6 with equal scaled side margins.
            mNotiIconWrapper = new LinearLayout(mContext);
            mNotiIconView = new LinearLayout(mContext);
            mNotiIconView = (LinearLayout) ((Activity) mContext).getLayoutInflater()
                    .inflate(R.layout.nio_container, null);
            mNotiIconView.setBackground(mContext.getDrawable(R.drawable.notification_icon_light_bg));
            int nioIconMargin = (int) mScaler.toScaled(mResources.getDimension(R.dimen.nio_icon_margin_side));

            ImageView notiIconView1 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon1);
            notiIconView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            notiIconView1.setImageDrawable(getResources().getDrawable(
                    mNotiIconIds[2], null));
            ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) notiIconView1.getLayoutParams();
            iconParams.leftMargin = nioIconMargin;
            iconParams.rightMargin = nioIconMargin;

            ImageView notiIconView2 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon2);
            notiIconView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            notiIconView2.setImageDrawable(getResources().getDrawable(
                    mNotiIconIds[8], null));
            ViewGroup.MarginLayoutParams iconParams2 = (ViewGroup.MarginLayoutParams) notiIconView2.getLayoutParams();
            iconParams2.leftMargin = nioIconMargin;
            iconParams2.rightMargin = nioIconMargin;

            ImageView notiIconView3 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon3);
            notiIconView3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            notiIconView3.setImageDrawable(getResources().getDrawable(
                    mNotiIconIds[1], null));
            ViewGroup.MarginLayoutParams iconParams3 = (ViewGroup.MarginLayoutParams) notiIconView3.getLayoutParams();
            iconParams3.leftMargin = nioIconMargin;
            iconParams3.rightMargin = nioIconMargin;

            ImageView notiIconView4 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon4);
            notiIconView4.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            notiIconView4.setImageDrawable(getResources().getDrawable(
                    mNotiIconIds[6], null));
            ViewGroup.MarginLayoutParams iconParams4 = (ViewGroup.MarginLayoutParams) notiIconView4.getLayoutParams();
            iconParams4.leftMargin = nioIconMargin;
            iconParams4.rightMargin = nioIconMargin;

            int width = (int) mScaler.toScaled(isLandscape() ? mResources.getDimension(R.dimen.nio_width_land) : mResources.getDimension(R.dimen.nio_width));
            int height = (int) mScaler.toScaled(isLandscape() ? mResources.getDimension(R.dimen.nio_height_land) : mResources.getDimension(R.dimen.nio_height));

            nioStartPadding(noiData);
            int startPadding = mNotificationStartPadding == -1 ? 0 : (int) mScaler.toScaled(mNotificationStartPadding);
            mNotificationEndPadding = isLandscape() ? noiData.getPaddingEndLand() : noiData.getPaddingEnd();
            int nioEndPadding = mNotificationEndPadding == -1 ? 0 : (int) mScaler.toScaled(mNotificationEndPadding);

            mNioGravity = isLandscape() ? noiData.getGravityLand() : noiData.getGravity();
            AppLog.d("ItemsContainer", "setItemNotification() mNotificationStartPadding[%d], mNotificationEndPadding[%d], mNioGravity[%d] ",
                    mNotificationStartPadding, mNotificationEndPadding, mNioGravity
            );

            FrameLayout.LayoutParams notiIconparams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            notiIconparams.width = width;
            notiIconparams.height = height;
            notiIconparams.gravity = mNioGravity;
            // Gravity is compared exactly here, not by bit test. END places the strip at width -
            // strip width - end padding, for example 1000 - 400 - 40 = 560. Any other value
            // centers it.
            if (mNioGravity == Gravity.START) {
                notiIconparams.setMarginStart(startPadding);
            } else if (mNioGravity == Gravity.END) {
                notiIconparams.setMarginStart(mScaler.width - width - nioEndPadding);
            } else {
                notiIconparams.setMarginStart(mScaler.width / 2 - width / 2);
            }

            mNotiIconView.setLayoutParams(notiIconparams);
            mNotiIconView.setOnTouchListener(mTouchListener);
            mNotiIconView.setOnClickListener(mClickListener);
            mNotiIconView.requestLayout();
            LinearLayout.LayoutParams iconWrapperParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            iconWrapperParams.height = height;
            mNotiIconWrapper.setLayoutParams(iconWrapperParams);

            mNotiIconWrapper.addView(mNotiIconView);

            mNotificationArea.addView(mNotiIconWrapper);

            ViewGroup.LayoutParams notificationAreaNew = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            mNotificationArea.setLayoutParams(notificationAreaNew);
            // Cards and icons share one area positioned at the card top. This is why drags store
            // one top for both.
            mNotificationArea.setY(mScaler.toScaled(isLandscape() ? cardData.getTopYLand() : cardData.getTopY()));
            mNotificationType = data.getNotificationData().getNotiType();
            AppLog.d("ItemsContainer", "setItemNotification() notificationType: " + mNotificationType);
            // Hidden visibility wins, then landscape phones always use icons. Otherwise type 2
            // means icons and 1 means cards. Type 0 follows the system settings: show 1 with
            // minimizing 0 gives cards, 1 with 1 gives icons, else off. Any other type keeps the
            // previous mode, and the area stays visible.
            if (mNotificationVisibility == 0) {
                mNotiDisplayMode = NotificationMode.OFF;
                mNotificationArea.setVisibility(View.INVISIBLE);
            } else if (isLandscapeNonTablet()) {
                mNotiDisplayMode = NotificationMode.ICON;
                mNotiIconWrapper.setVisibility(View.VISIBLE);
                mNotiCardContainer.setVisibility(View.GONE);
                mNotificationArea.setVisibility(View.VISIBLE);
            } else if (mNotificationType == 2) {
                mNotiDisplayMode = NotificationMode.ICON;
                mNotiIconWrapper.setVisibility(View.VISIBLE);
                mNotiCardContainer.setVisibility(View.GONE);
                mNotificationArea.setVisibility(View.VISIBLE);
            } else if (mNotificationType == 1) {
                mNotiDisplayMode = NotificationMode.CARD;
                mNotiIconWrapper.setVisibility(View.GONE);
                mNotiCardContainer.setVisibility(View.VISIBLE);
                mNotificationArea.setVisibility(View.VISIBLE);
            } else if (mNotificationType == 0) {
                final int visibility = Settings.System.getInt(mContentResolver, "lock_screen_show_notifications", 0);
                final int type = Settings.Secure.getInt(mContentResolver, "lockscreen_minimizing_notification", 0);
                AppLog.d("ItemsContainer", "setItemNotification() visibility: " + visibility + ", type: " + type);
                if (visibility == 1 && type == 0) {
                    mNotiDisplayMode = NotificationMode.CARD;
                    mNotiIconWrapper.setVisibility(View.GONE);
                    mNotiCardContainer.setVisibility(View.VISIBLE);
                    mNotificationArea.setVisibility(View.VISIBLE);
                } else if (visibility == 1 && type == 1) {
                    mNotiDisplayMode = NotificationMode.ICON;
                    mNotiIconWrapper.setVisibility(View.VISIBLE);
                    mNotiCardContainer.setVisibility(View.GONE);
                    mNotificationArea.setVisibility(View.VISIBLE);
                } else {
                    mNotiDisplayMode = NotificationMode.OFF;
                    mNotificationArea.setVisibility(View.INVISIBLE);
                }
            }
            mNotiCardContainer.setOnTouchListener(mTouchListener);
            mNotiCardContainer.setOnClickListener(mClickListener);

            mNotificationArea.setId(1);

            addView(mNotificationArea);

            // Music height depends on the notification mode decided above, so it is adjusted only
            // now.
            updateMusicLayout();
        }
        // Fingerprint and shortcuts come last, so the shortcut area is raised above everything
        // added before it.
        setFingerPrintItem(data);
        setItemShortcut(data);
    }

    private void nioStartPadding(NotificationData.NotificationIconOnlyData noiData) {
        mNotificationStartPadding = isLandscape() ? noiData.getPaddingStartLand() : noiData.getPaddingStart();
    }

    /**
     * A null array sends every tint back to 0xffF2F2F2 on the refresh. Otherwise entries 1, 3 and
     * 5 decide the color of each third.
     */
    public void setHighlight(int[] highlightFlags) {
        // shift the cached colors so the next refresh re-applies every tint
        mNotiIconTintColor--;
        mClockTintColor--;
        mHelpTextColor--;
        mShortcutTintColor--;
        mMusicTextColor--;

        mHighlightFlags = highlightFlags;
        refreshLayout();
    }

    /**
     * Read by updateClock: while true, the theme clock bitmap is used and the selected type is not
     * replaced.
     */
    public void setThemeClockSelected(boolean selected) {
        AppLog.d("ItemsContainer", "setThemeClockSelected(): " + selected);
        mIsThemeClockSelected = selected;
    }

    public boolean isThemeClockSelected() {
        AppLog.d("ItemsContainer", "isThemeClockSelected() isThemeClockSelected: " + mIsThemeClockSelected);
        return mIsThemeClockSelected;
    }

    /**
     * Requires the clock views from setItems. The selected type changes only when theme clocks are
     * unsupported or not selected. mClockScale is set before the layout, because the owner-info
     * space depends on it.
     */
    public void updateClock(String clockName, float scale, Bitmap bitmap) {
        if (!ClockThemeUtils.isSupported(mContext) || !mIsThemeClockSelected) {
            mSelectedClockType = clockName;
        }
        AppLog.d("ItemsContainer", "updateClock() clockName[%s] clockScale[%s] mSelectedClockType[%s] "
                + "mIsThemeClockSelected[%s] ", clockName, scale, mSelectedClockType, mIsThemeClockSelected);
        mClockScale = scale;
        // "clock1" in landscape is drawn as "clock2", but mSelectedClockType keeps "clock1". In
        // theme or main modes the bitmap argument is replaced by one from the provider.
        if (clockName.equals("clock1") && isLandscape()) {
            clockName = "clock2";
        }
        if (mIsThemeClockSelected) {
            bitmap = mClockProvider.getClockBitmap(mContext, "clock" + String.valueOf(ThemeClockInfo.getThemeClockType(mContext)));
        } else if (isMainMode()) {
            bitmap = mClockProvider.getClockBitmap(mContext, clockName);
        }
        // Special and theme clocks lose their tint. Others get the current zone tint forced only
        // when no tint list is set yet.
        if (isSpecialClock(clockName.substring(5)) || mIsThemeClockSelected) {
            mClockImage.setImageTintList(null);
        } else {
            if (mClockImage.getImageTintList() == null) {
                setClockTint(getTintForView(mClockContainer), true);
            }
        }
        updateClockLayout(scale, bitmap);
        if (isMainMode()) {
            if (bitmap == null || bitmap.getHeight() <= 0 || scale <= 0) {
                AppLog.e("ItemsContainer", "failed updating clock");
                return;
            }
            // In main modes the clock height and the box's stored top and bottom are recorded
            // here, so saveData has them even without a drag.
            mClockHeight = (int) mScaler.toScaled(bitmap.getHeight() * scale);
            mServiceBoxTop = (int) mScaler.toOriginal(mServiceBox.getY());
            mServiceBoxBottom = (int) mScaler.toOriginal(mServiceBox.getY() + mClockHeight + getClockExtraHeight());
        }

        mClockImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public int getShortcutCount() {
        return mShortcutCount;
    }

    /**
     * Shows or hides both icons at once, and stores the matching visibility for saveData.
     */
    public void setShortcutIconsVisible(boolean visible) {
        mShortcutVisibility = visible ? View.VISIBLE : View.GONE;
        if (mShortcutIcon1 != null) {
            mShortcutIcon1.setVisibility(mShortcutVisibility);
        }
        if (mShortcutIcon2 != null) {
            mShortcutIcon2.setVisibility(mShortcutVisibility);
        }
    }

    /**
     * Only stores the value for saveData. The icons keep their current visibility.
     */
    public void setShortcutVisibility(int mShortcutVisibility) {
        this.mShortcutVisibility = mShortcutVisibility;
    }

    /**
     * mShortcutInfo must hold at least four fields. Example: "1;a/b;1;c/d" with isFirst and "e/f"
     * becomes "1;e/f;1;c/d;". The trailing ";" is dropped again by the next split. A hidden
     * shortcut is stored as INVISIBLE, and setItemShortcut hides only GONE.
     */
    public void setShortcut(boolean isFirst, boolean visible, String shortcut) {
        AppLog.d("ItemsContainer", "setShortcuts  " + shortcut);
        setShortcutVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        String[] shortcutInfo = mShortcutInfo.split(";");
        if (isFirst) {
            shortcutInfo[1] = shortcut;
        } else {
            shortcutInfo[3] = shortcut;
        }
        String result = String.join(";", shortcutInfo);
        AppLog.d("ItemsContainer", "setShortcuts result " + result);
        mShortcutInfo = result + ";";
    }

    /**
     * Also resets the icon's content description, so setShortcutColor recolors it by the new
     * activity name.
     */
    public void setShortcutIcon1(String shortcut) {
        mShortcutIcon1.setImageDrawable(loadShortcutIcon(mShortcutIcon1, shortcut));
    }

    public void setShortcutIcon2(String shortcut) {
        mShortcutIcon2.setImageDrawable(loadShortcutIcon(mShortcutIcon2, shortcut));
    }

    public void setShortcutMenuVisible(boolean visible) {
        if (mShortcutMenu != null) {
            mShortcutMenu.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            mShortcutMenu.bringToFront();
        }
    }

    /**
     * The layout must contain the preview shortcut area, which receives the same alpha.
     */
    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        ((FrameLayout) findViewById(R.id.preview_shortcut_area)).setAlpha(alpha);
    }

    public int getClockImageHeight() {
        return mClockImage.getHeight();
    }

    public int getClockWidth() {
        return mClockImage.getWidth();
    }

    public void getClockLocation(int[] location) {
        mClockImage.getLocationOnScreen(location);
    }

    /**
     * These position getters return -1 until setItems has created the matching view.
     */
    public int getServiceBoxX() {
        return mServiceBox == null ? -1 : (int) mServiceBox.getX();
    }

    public int getServiceBoxY() {
        return mServiceBox == null ? -1 : (int) mServiceBox.getY();
    }

    public int getNotiX() {
        return mNotificationArea == null ? -1 : (int) mNotificationArea.getX();
    }

    public int getNotiY() {
        return mNotificationArea == null ? -1 : (int) mNotificationArea.getY();
    }

    public int getMusicX() {
        return mMusicArea == null ? -1 : (int) mMusicArea.getX();
    }

    public int getMusicY() {
        return mMusicArea == null ? -1 : (int) mMusicArea.getY();
    }

    /**
     * Animates only the text color over 200 ms from the cached color. The inner view's alpha stays
     * at 0.6.
     */
    public void setMusicTintColor(int color) {
        if (mMusicInner != null && mMusicTextColor != color) {
            ValueAnimator anim1 = ValueAnimator.ofArgb(mMusicTextColor, color);
            anim1.addUpdateListener(valueAnimator -> {
                mMusicText.setTextColor((int) valueAnimator.getAnimatedValue());
            });
            anim1.setDuration(200);
            anim1.start();
            mMusicInner.setAlpha(0.6f);
            mMusicTextColor = color;
        }
    }

    /**
     * The four icon slots are tinted with SRC_IN, so each icon keeps its shape and takes the
     * animated color.
     */
    public void setNioColor(int color) {
        if (mNotiIconView != null) {
            ImageView iconImageView1 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon1);
            ImageView iconImageView2 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon2);
            ImageView iconImageView3 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon3);
            ImageView iconImageView4 = (ImageView) mNotiIconView.findViewById(R.id.notiIcon4);
            if (mNotiIconTintColor != color) {
                ValueAnimator anim2 = ValueAnimator.ofArgb(mNotiIconTintColor, color);
                anim2.addUpdateListener(valueAnimator -> {
                    iconImageView1.setColorFilter((int) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                    iconImageView2.setColorFilter((int) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                    iconImageView3.setColorFilter((int) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                    iconImageView4.setColorFilter((int) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                });
                anim2.setDuration(200);
                anim2.start();
                mNotiIconTintColor = color;
            }
        }
    }

    public NotificationMode getNotiDisplayMode() {
        return mNotiDisplayMode;
    }

    public void setHelpTextColor(int color) {
        if (mHelpText != null && mHelpTextColor != color) {
            ValueAnimator anim = ValueAnimator.ofArgb(mHelpTextColor, color);
            anim.addUpdateListener(valueAnimator -> {
                mHelpText.setTextColor((int) valueAnimator.getAnimatedValue());
            });
            anim.setDuration(200);
            anim.start();
            mHelpText.setAlpha(0.6f);
            mHelpTextColor = color;
        }
    }

    /**
     * These setters need setItems to have created the views. They do not change the fields that
     * saveData reads.
     */
    public void setStatusBarVisibility(int visibility) {
        mStatusBarArea.setVisibility(visibility);
    }

    public void setHelpTextVisibility(int visibility) {
        mHelpText.setVisibility(visibility);
    }

    public void setLockIconVisibility(int visibility) {
        mBiometricArea.setVisibility(visibility);
    }

    public int getHelpTextVisibility() {
        return mHelpTextVisibility;
    }

    public int getLockIconVisibility() {
        return mLockIconVisibility;
    }

    public int getMusicVisibility() {
        return mMusicVisibility;
    }

    public int getServiceBoxVisibility() {
        return mServiceBoxVisibility;
    }

    public int getStatusBarVisibility() {
        return mStatusBarVisibility;
    }

    /**
     * Carrying mIsTouching into mIsMoving keeps a drag that began in the old mode from being
     * handled by the new one.
     */
    public void setMode(int mode) {
        AppLog.d("ItemsContainer", "setMode(): old[%d] new[%d] moving[%s]", this.mode, mode, mIsTouching);
        this.mode = mode;
        mIsMoving = mIsTouching;
    }

    /**
     * Writes each field into the portrait or landscape slots of data, skipping values still at -1.
     * With a theme clock, the side padding removed in setItems is added back into the fields
     * themselves, so each call adds it again.
     */
    public void saveData(DynamicLockData data, boolean isLand) {
        AppLog.d("ItemsContainer", "saveData() isLand: " + isLand);
        if (isThemeClockEnabled()) {
            if (mClockGravity == Gravity.START) {
                mClockStartPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.theme_clock_bitmap_side_padding) + mClockStartPadding;
            } else if (mClockGravity == Gravity.END) {
                mClockEndPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.theme_clock_bitmap_side_padding) + mClockEndPadding;
            }
        }

        if (isLand) {
            if (mServiceBoxTop > -1) {
                data.getServiceBoxData().setTopYLand(mServiceBoxTop);
            }
            if (mServiceBoxBottom != -1) {
                data.getServiceBoxData().setBottomYLand(mServiceBoxBottom);
            }
            if (mClockScale != -1) {
                data.getServiceBoxData().getClockInfo().setScaleLand(mClockScale);
            }
            if (mClockGravity != -1) {
                data.getServiceBoxData().getClockInfo().setGravityLand(mClockGravity);
            }
            if (mClockStartPadding != -1) {
                // Dividing by the clock scale reverses the multiply done in setItems. A scale of
                // -1 would leave the padding as is.
                int clockStartPadding = mClockScale != -1 ? (int) (mClockStartPadding / mClockScale) : mClockStartPadding;
                data.getServiceBoxData().getClockInfo().setPaddingStartLand(clockStartPadding);
            }
            if (mClockEndPadding != -1) {
                int clockEndPadding = mClockScale != -1 ? (int) (mClockEndPadding / mClockScale) : mClockEndPadding;
                data.getServiceBoxData().getClockInfo().setPaddingEndLand(clockEndPadding);
            }
            if (mMusicGravity != -1) {
                data.getMusicData().setGravityLand(mMusicGravity);
            }
            if (mMusicTop != -1) {
                data.getMusicData().setTopYLand(mMusicTop);
            }
            if (mMusicStartPadding != -1) {
                data.getMusicData().setPaddingStartLand(mMusicStartPadding);
            }
            if (mMusicEndPadding != -1) {
                data.getMusicData().setPaddingEndLand(mMusicEndPadding);
            }
            if (mMusicWidth != 0) {
                data.getMusicData().setWidthLand(mMusicWidth);
            }
            if (mNotiTop != -1) {
                data.getNotificationData().getIconOnlyData().setTopYLand(mNotiTop);
                data.getNotificationData().getCardData().setTopYLand(mNotiTop);
            }
            // When the other orientation has no card count yet, it gets a default: 2 for portrait
            // here and 1 for landscape below.
            if (mNotiCardNumbers != -1) {
                data.getNotificationData().getCardData().setNotiCardNumbersLand(mNotiCardNumbers);
                if (data.getNotificationData().getCardData().getNotiCardNumbers() == -1) {
                    data.getNotificationData().getCardData().setNotiCardNumbers(2);
                    AppLog.d("ItemsContainer", "saveData setNotiCardNumbers 2");
                }
            }
            if (mNotiCardStartPadding != -1) {
                // The default card padding is removed so the data keeps only the user's offset.
                data.getNotificationData().getCardData().setPaddingStartLand(mNotiCardStartPadding - mNotiCardDefaultPadding);
            }
            if (mNotificationStartPadding != -1) {
                data.getNotificationData().getIconOnlyData().setPaddingStartLand(mNotificationStartPadding);
            }
            if (mNotificationEndPadding != -1) {
                data.getNotificationData().getIconOnlyData().setPaddingEndLand(mNotificationEndPadding);
            }
            if (mNioGravity != -1) {
                data.getNotificationData().getIconOnlyData().setGravityLand(mNioGravity);
            }
            if (mHelpTextPaddingBottom != -1) {
                data.getIndicationData().getHelpTextData().setPaddingBottomLand(mHelpTextPaddingBottom);
            }
        } else {
            if (mServiceBoxTop > -1) {
                data.getServiceBoxData().setTopY(mServiceBoxTop);
            }
            if (mServiceBoxBottom != -1) {
                data.getServiceBoxData().setBottomY(mServiceBoxBottom);
            }
            if (mClockScale != -1) {
                data.getServiceBoxData().getClockInfo().setScale(mClockScale);
            }
            if (mClockGravity != -1) {
                data.getServiceBoxData().getClockInfo().setGravity(mClockGravity);
            }
            if (mClockStartPadding != -1) {
                int clockStartPadding = mClockScale != -1 ? (int) (mClockStartPadding / mClockScale) : mClockStartPadding;
                data.getServiceBoxData().getClockInfo().setPaddingStart(clockStartPadding);
            }
            if (mClockEndPadding != -1) {
                int clockEndPadding = mClockScale != -1 ? (int) (mClockEndPadding / mClockScale) : mClockEndPadding;
                data.getServiceBoxData().getClockInfo().setPaddingEnd(clockEndPadding);
            }
            if (mMusicGravity != -1) {
                data.getMusicData().setGravity(mMusicGravity);
            }
            if (mMusicTop != -1) {
                data.getMusicData().setTopY(mMusicTop);
            }
            if (mMusicStartPadding != -1) {
                data.getMusicData().setPaddingStart(mMusicStartPadding);
            }
            if (mMusicEndPadding != -1) {
                data.getMusicData().setPaddingEnd(mMusicEndPadding);
            }
            if (mMusicWidth != 0) {
                data.getMusicData().setWidth(mMusicWidth);
            }
            if (mNotiTop != -1) {
                data.getNotificationData().getIconOnlyData().setTopY(mNotiTop);
                data.getNotificationData().getCardData().setTopY(mNotiTop);
            }
            if (mNotiCardNumbers != -1) {
                data.getNotificationData().getCardData().setNotiCardNumbers(mNotiCardNumbers);
                if (data.getNotificationData().getCardData().getNotiCardNumbersLand() == -1) {
                    data.getNotificationData().getCardData().setNotiCardNumbersLand(1);
                    AppLog.d("ItemsContainer", "saveData setNotiCardNumbersLand 1");
                }
            }
            if (mNotiCardStartPadding != -1) {
                data.getNotificationData().getCardData().setPaddingStart(mNotiCardStartPadding - mNotiCardDefaultPadding);
            }
            if (mNotificationStartPadding != -1) {
                data.getNotificationData().getIconOnlyData().setPaddingStart(mNotificationStartPadding);
            }
            if (mNotificationEndPadding != -1) {
                data.getNotificationData().getIconOnlyData().setPaddingEnd(mNotificationEndPadding);
            }
            if (mNioGravity != -1) {
                data.getNotificationData().getIconOnlyData().setGravity(mNioGravity);
            }
            if (mHelpTextPaddingBottom != -1) {
                data.getIndicationData().getHelpTextData().setPaddingBottom(mHelpTextPaddingBottom);
            }
        }
        data.getNotificationData().setNotiType(mNotificationType);

        // These visibilities are written to both orientations at once.
        if (mHelpTextVisibility != -1) {
            data.getIndicationData().getHelpTextData().setVisibility(mHelpTextVisibility);
            data.getIndicationData().getHelpTextData().setVisibilityLand(mHelpTextVisibility);
        }

        if (mLockIconVisibility != -1) {
            data.getIndicationData().getLockIconData().setVisibility(mLockIconVisibility);
            data.getIndicationData().getLockIconData().setVisibilityLand(mLockIconVisibility);
        }

        if (mMusicVisibility != -1) {
            data.getMusicData().setVisibility(mMusicVisibility);
            data.getMusicData().setVisibilityLand(mMusicVisibility);
        }

        if (mServiceBoxVisibility != -1) {
            data.getServiceBoxData().setVisibility(mServiceBoxVisibility);
            data.getServiceBoxData().setVisibilityLand(mServiceBoxVisibility);
        }

        if (mHelpTextHeight != -1) {
            data.getIndicationData().getHelpTextData().setHeight(mHelpTextHeight);
        }

        if (mNotificationVisibility != -1) {
            data.getNotificationData().setVisibility(mNotificationVisibility);
        }

        // The number after "clock" is saved as the type. With a theme clock, the two legacy
        // numbers save the remembered base type instead.
        int mSavedClockType = Integer.parseInt(mSelectedClockType.substring(5));
        if (isThemeClockEnabled() && (mSelectedClockType.substring(5).equals("50009")
                || mSelectedClockType.substring(5).equals("50012"))) {
            mSavedClockType = Integer.parseInt(mThemeClockBaseType.substring(5));
            AppLog.e("ItemsContainer", "saveData() theme clock " + mSavedClockType);
        }
        AppLog.e("ItemsContainer", "saveData() clock " + mSavedClockType);

        if (mSavedClockType != -1) {
            data.getServiceBoxData().getClockInfo().setClockType(mSavedClockType);
        }
        if (mShortcutVisibility != -1) {
            data.getShortcutData().setVisibility(mShortcutVisibility);
        }
        if (mStatusBarVisibility != -1) {
            data.setStatusBarIconVisibility(mStatusBarVisibility);
            data.setStatusBarNetworkVisibility(mStatusBarVisibility);
        }

        // Shortcut info and wallpaper path are written even when null, and both orientations are
        // marked available.
        data.getShortcutData().setShortcutInfo(mShortcutInfo);
        data.getWallpaperData().setPath(mWallpaperPath);

        data.setLandscapeAvailable(true);
        data.setPortraitAvailable(true);
    }

    /**
     * All mShortcutCount slots first get the placeholder in main modes, or null otherwise. Loaded
     * entries then fill slots in reverse order: with 3 entries, entry 0 goes to slot 2 and entry 2
     * to slot 0. Flashlight and Dnd use their "on" drawables, and the menu is shown only for
     * non-empty info.
     */
    public void setShortcutItems(String info) {
        for (int i = 0; i < mShortcutCount; i++) {
            Drawable icon = isMainMode()
                    ? mContext.getDrawable(R.drawable.shortcut_more) : null;
            mShortcutMenu.setItemIcon(i, icon);
        }

        if (info != null && !info.isEmpty()) {
            ShortcutLoader loader = new ShortcutLoader(mContext);
            List<ShortcutLoader.ShortcutEntry> entryList = loader.load(info);

            int size = entryList.size();
            for (int i = 0; i < size; i++) {
                Drawable icon = entryList.get(i).icon;
                if (entryList.get(i).activityName.equals("Flashlight")) {
                    icon = mContext.getDrawable(R.drawable.flash_on_shortcut);
                } else if (entryList.get(i).activityName.equals("Dnd")) {
                    icon = mContext.getDrawable(R.drawable.do_not_disturb_on_shortcut);
                }
                mShortcutMenu.setItemIcon(size - i - 1, icon);
            }
            mShortcutMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the color directly without updating the cached music tint, so the next
     * setMusicTintColor animates from the old cached value.
     */
    public void setMusicTextColor(int textColor) {
        mMusicText.setTextColor(textColor);
        mMusicText.setAlpha(0.6f);
    }

    public String getSelectedClockType() {
        return mSelectedClockType;
    }

    public void setWallpaperPath(String path) {
        mWallpaperPath = path;
    }

    /**
     * Takes positions in a 3×3 grid: (position - 1) % 3 is the column and (position - 1) / 3 the
     * row, and -1 does nothing. The rows split the height between the biometric strip and the help
     * text. Example: container 1200, top 100, bottom 200 leave 900 and rows 300 apart, so position
     * 6 puts the clock at y 400 with END gravity. The method returns -1 in every case.
     */
    public int arrangeByPosition(int position) {
        if (position == -1) {
            return -1;
        }
        int sectionX = (position - 1) % 3;
        int sectionY = (position - 1) / 3;

        // make height
        int topHeight = mBiometricArea.getHeight();
        int bottomHeight = mHelpText.getHeight();
        int recommendY = getHeight() - topHeight - bottomHeight;
        AppLog.d("ItemsContainer", "adjustPositionToRecommendArea : " + topHeight + ", " + bottomHeight + ", " + recommendY);

        // calculate position
        int offsetY = recommendY / 3;
        float clockY = offsetY * sectionY + topHeight;
        mServiceBox.setY(clockY);
        mServiceBoxTop = (int) mScaler.toOriginal(clockY);
        mServiceBoxBottom = (int) mScaler.toOriginal(clockY + mServiceBox.getHeight());
        AppLog.d("ItemsContainer", "adjustPositionToRecommendArea() serviceBoxTop[%d] serviceBoxBottom[%d]",
                mServiceBoxTop, mServiceBoxBottom
        );

        int notiOffset = (int) getContext().getResources().getDimension(R.dimen.adjust_position_padding);
        // Notifications are placed right below the clock box plus a fixed padding, and their
        // stored top and bottom follow.
        float notiY = clockY + mServiceBox.getHeight() + notiOffset;
        mNotificationArea.setY(notiY);
        mNotiTop = (int) mScaler.toOriginal(notiY);
        mNotiBottom = (int) (mNotiTop + mScaler.toOriginal(mNotificationArea.getHeight()));

        if (sectionX == 0) {
            mClockGravity = Gravity.START;
        } else if (sectionX == 1) {
            mClockGravity = Gravity.CENTER;
        } else if (sectionX == 2) {
            mClockGravity = Gravity.END;
        }

        // Side placement uses mClockViewPadding in preview pixels, and the stored paddings are
        // derived from it through toOriginal.
        int clockX;
        if (mClockGravity == Gravity.START) {
            clockX = mClockViewPadding;
            mClockStartPadding = (int) mScaler.toOriginal(clockX);
            mClockEndPadding = 0;
        } else if (mClockGravity == Gravity.END) {
            clockX = (getWidth() - mClockContainer.getWidth()) - mClockViewPadding;
            mClockStartPadding = 0;
            mClockEndPadding = (int) mScaler.toOriginal(mClockViewPadding);
        } else {
            mClockEndPadding = 0;
            mClockStartPadding = 0;
            clockX = (getWidth() / 2) - (mClockContainer.getWidth() / 2);
        }
        mClockContainer.setX(clockX);
        AppLog.d("ItemsContainer", "adjustPositionToRecommendArea " +
                "mClockStartPadding: " + mClockStartPadding + ", mClockEndPadding: " + mClockEndPadding);

        // how the notification icons line up with the clock: 0 start, 1 center, 2 end
        int updatedClock;
        switch (Integer.parseInt(mSelectedClockType.substring(5))) {
            case 9:
            case 69003:
            case 69015:
            case 89001:
            case 89002:
                updatedClock = 0;
                break;
            case 68003:
            case 68015:
            case 88001:
            case 88002:
                updatedClock = 2;
                break;
            default:
                updatedClock = 1;
                break;
        }

        // Example for centered alignment: clock x 60, clock width 400 and strip width 200 give 60
        // + 200 - 100 = 160. End alignment would give 60 + 400 - 200 = 260.
        if (updatedClock == 1) {
            clockX += mClockContainer.getWidth() / 2 - mNotiIconView.getWidth() / 2;
        } else if (updatedClock == 2) {
            clockX += mClockContainer.getWidth() - mNotiIconView.getWidth();
        }

        if (mNotiDisplayMode == NotificationMode.ICON) {
            mNotiIconView.setX(clockX);
        }
        // The start padding is recorded even when cards are shown, so switching to icons later
        // keeps the arranged position.
        mNotificationStartPadding = (int) mScaler.toOriginal(clockX);

        if (sectionX == 0) {
            mNioGravity = Gravity.START;
        } else if (sectionX == 1) {
            // The middle column centers the icons only when they align with the clock's center.
            // Otherwise they keep START gravity at the computed X.
            mNioGravity = updatedClock == 1 ? Gravity.CENTER : Gravity.START;
        } else if (sectionX == 2) {
            mNioGravity = Gravity.END;
        }

        if (mNioGravity == Gravity.END) {
            mNotificationEndPadding = (int) mScaler.toOriginal(getWidth() - (mNotiIconView.getX() + (mNotiIconView.getWidth())));
        }

        if (sectionY == 0) {
            int notiTop = (int) mScaler.toScaled(mNotiTop);
            int notiBottom = ((mNotiDisplayMode.equals(NotificationMode.ICON)) ?
                    mNotiIconWrapper.getHeight()
                    : mNotiCardContainer.getHeight()) + notiTop;
            AppLog.i("ItemsContainer", "adjustPositionToRecommendArea() "
                    + "notiTop: " + notiTop
                    + ", notiBottom:" + notiBottom
                    + ", mNotificationVisibility: " + mNotificationVisibility
                    + ", serviceBoxBottom:" + mServiceBoxBottom
            );
            // In the first row the music goes below the visible notifications, otherwise below the
            // clock box. The padding is added only in that second case, because the ternary binds
            // before the addition. Lower rows place music just under the biometric strip.
            float offset = mNotificationVisibility == 1 ?
                    mScaler.toOriginal(notiBottom) : mServiceBoxBottom
                    + getContext().getResources().getDimension(R.dimen.adjust_position_padding);
            mMusicTop = (int) offset;
        } else {
            mMusicTop = (int) mScaler.toOriginal(mBiometricArea.getBottom());
        }
        AppLog.d("ItemsContainer", "adjustPositionToRecommendArea() musicTop: " + mMusicTop);

        mMusicArea.setY(mScaler.toScaled(mMusicTop));
        if (supportsNewLayout()) {
            refreshLayout();
        }

        return -1;
    }

    /**
     * Both methods delegate to the menu created in init. setShortcutMenuPosition resets the menu
     * before moving it.
     */
    public void setShortcutState(ShortcutState shortcutState) {
        mShortcutMenu.setShortcutState(shortcutState);
    }

    public void setShortcutMenuPosition(int x, int y) {
        ShortcutMenuView shortcut = mShortcutMenu;
        shortcut.reset();
        shortcut.setPosition(x, y);
    }

    /**
     * Must run before setItems, since mScaler, mode and mTouchListener are used there. The
     * status-bar height comes from the framework's "status_bar_height" dimension, or 0 if not
     * found. Main modes forward down and move events on the container to the callback and return
     * false, so children still receive them. Other modes create no drag listener and detach the
     * center guide.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init(int mode, ItemScaler scaler, ClockBitmapProvider clockProvider) {
        this.mode = mode;
        mScaler = scaler;
        mClockProvider = clockProvider;
        mBiometricHeight = mScaler.toScaled(mResources.getDimension(R.dimen.preview_biometric_area_height));
        Context ctx = mContext;

        int idDimen = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = (idDimen > 0) ? ctx.getResources().getDimensionPixelSize(idDimen) : 0;
        mStatusBarHeight = mScaler.toScaled(statusBarHeight);
        AppLog.d("ItemsContainer", "init() biometricHeight[%f], statusBarHeight[%f]",
                mBiometricHeight, mStatusBarHeight
        );

        if (isMainMode()) {
            setOnTouchListener(((view, event) -> {
                if (mCallback != null) {
                    int eventAction = event.getAction();
                    if (eventAction == MotionEvent.ACTION_DOWN) {
                        mCallback.onTouchDown();
                    } else if (eventAction == MotionEvent.ACTION_MOVE) {
                        mCallback.onTouchMove();
                    }
                }
                return false;
            }));
            mTouchListener = new TouchListener();

            int width = (int) getContext().getResources().getDimension(R.dimen.preview_center_guide_width);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            if (mCenterGuide == null) {
                mCenterGuide = new ImageView(getContext());
            }
            mCenterGuide.setLayoutParams(params);
            mCenterGuide.setBackground(getContext().getDrawable(R.drawable.preview_item_center_guide));
            mCenterGuide.setVisibility(View.INVISIBLE);
            addView(mCenterGuide);

        } else {
            if (mCenterGuide != null && mCenterGuide.getParent() == this) {
                removeView(mCenterGuide);
            }
        }

        int size = (int) mScaler.toScaled(mResources.getDimension(R.dimen.fab_main_icon_size));
        // A new menu is created and added, invisible, on every call. Its count consumer keeps
        // mShortcutCount in step with the menu.
        mShortcutMenu = new ShortcutMenuView(mContext);
        ShortcutMenuView menu = mShortcutMenu;
        Consumer<Integer> countConsumer = count -> mShortcutCount = count;
        menu.init(size, 0, 0, 200, countConsumer,
                mScaler.width, mScaler.height);
        menu.setButtonDrawables(false,
                mContext.getDrawable(R.drawable.lock_btn_shortcut_apps_close_mtrl),
                mContext.getDrawable(R.drawable.lock_btn_shortcut_apps_mtrl),
                mContext.getDrawable(R.drawable.lock_whitebg_btn_shortcut_apps_close_mtrl),
                mContext.getDrawable(R.drawable.lock_whitebg_btn_shortcut_apps_mtrl)
        );
        menu.setVisibility(View.INVISIBLE);
        addView(mShortcutMenu);
    }
}
