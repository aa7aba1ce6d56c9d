/*
 * Builds and runs a single overlay container of lock screen items inside a host panel view.
 * Whether it is on is stored in a system setting as a base number plus a ones digit;
 * readSettings() then loads the item settings through the use cases. When a mode change arrives,
 * enableBriraLia() inflates the container, fills it from a preset or custom item list through
 * updatePreset() and addItem(), and registers receivers whose callbacks rewrite the setting.
 * mItems, mContainer, mPanelView, mBarState and mQsHeight are shared by these paths. The panel
 * view must be set before onBriraLiaModeChanged() can rebuild anything, and setBarState() decides
 * whether the container is shown and whether the Qs height observer is registered.
 */
package com.samsung.systemui.lockstar.plugin;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.graphics.drawable.g;
import com.samsung.systemui.lockstar.ActivityModelFactory;
import com.samsung.systemui.lockstar.BriraLiaComponent;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.repository.ItemSettings;
import com.samsung.systemui.lockstar.repository.PreferenceRepository;
import com.samsung.systemui.lockstar.repository.RoutineManager;
import com.samsung.systemui.lockstar.usecase.EnableSystemClockUseCase;
import com.samsung.systemui.lockstar.usecase.GetSettingDataUseCase;
import com.samsung.systemui.lockstar.usecase.SettingUseCase;
import com.samsung.systemui.lockstar.util.ActivationFilter;
import com.samsung.systemui.lockstar.util.log.LogUtil;
import com.samsung.systemui.lockstar.model.data.BriraLiaSettingsData;
import com.samsung.systemui.lockstar.model.util.AppVersionUtil;
import com.samsung.systemui.lockstar.model.provider.LockStarContentProvider;
import com.samsung.systemui.lockstar.plugin.shortcut.ShortcutViewRegistry;
import com.samsung.systemui.lockstar.plugin.workaround.NotificationPaddingWorkaround;
import com.samsung.systemui.lockstar.plugin.workaround.PanelViewInitializer;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaAppShortcutManager;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaFaceWidgetManager;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaIndicationTextManager;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaNotificationManager;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaStatusBarManager;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaTaskShortcutManager;
import com.samsung.systemui.lockstar.plugin.view.AppShortcutView;
import com.samsung.systemui.lockstar.plugin.view.FaceWidgetView;
import com.samsung.systemui.lockstar.plugin.view.IndicationTextView;
import com.samsung.systemui.lockstar.plugin.view.LockIconView;
import com.samsung.systemui.lockstar.plugin.view.BriraLiaStatusBarView;
import com.samsung.systemui.lockstar.plugin.view.NotificationView;
import com.samsung.systemui.lockstar.plugin.view.TaskShortcutView;
import com.samsung.systemui.lockstar.plugin.view.WidgetView;
import com.samsung.systemui.lockstar.receiver.AodPackageReceiver;
import com.samsung.systemui.lockstar.receiver.ClockObserver;
import com.samsung.systemui.lockstar.receiver.DataClearReceiver;
import com.samsung.systemui.lockstar.receiver.LocaleChangedReceiver;
import com.samsung.systemui.lockstar.receiver.QsExpandObserver;
import com.samsung.systemui.lockstar.settings.item.ItemVisibilityUtil;
import com.samsung.systemui.lockstar.settings.item.SettingItemProvider;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutAvailabilityUpdater;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutAvailabilityUtil;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaBasicManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaBasicManager.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class BriraLiaManager implements PluginBriraLiaBasicManager {

    /**
     * Bar state values compared with what setBarState() receives: the container is shown only at
     * KEYGUARD, and the Qs observer is registered at KEYGUARD or SHADE_LOCKED.
     */
    public static final int SHADE = 0;
    public static final int KEYGUARD = 1;
    public static final int SHADE_LOCKED = 2;
    /**
     * Category strings matched against ContainerItem.category in addItem(); a category that switch
     * does not list, such as CATEGORY_CUTOUT, gets no view from it.
     */
    public static final String CATEGORY_FACE_WIDGET = "facewidget";
    public static final String CATEGORY_APP_SHORTCUT = "shortcut_app";
    public static final String CATEGORY_WIDGET = "widget";
    public static final String CATEGORY_STATUS_BAR = "statusbar";
    public static final String CATEGORY_INDICATION_TEXT = "indicationtext";
    public static final String CATEGORY_LOCK_ICON = "lockicon";
    public static final String CATEGORY_TASK_SHORTCUT = "shortcut_task";
    public static final String CATEGORY_NOTIFICATION = "notification";
    public static final String CATEGORY_CUTOUT = "cutout";
    public static final int TINT_COLOR_FOR_WHITE_WALLPAPER = 0xFF444444;
    public static final int TINT_COLOR_FOR_NOT_WHITE_WALLPAPER = 0xFF767676;
    public static final String BRIRALIA_CAPTURED_FILE_SUFFIX = "_capture.png";
    public static final int TINT_COLOR_FOR_NOT_WHITE_WALLPAPER_SHORTCUT = 0xFFFAFAFA;
    /**
     * Prefixes matched with startsWith() on item names in addItem(), so for example "clock3"
     * counts as a clock face.
     */
    public static final String TYPE_SECURE = "secure";
    public static final String TYPE_CLOCK = "clock";
    public static final String TYPE_MUSIC = "music";
    public static final String TYPE_BIOMETRIC = "biometric";
    /**
     * readSettings() substitutes "default" for an empty unlock type, which is the same string as
     * VALUE_UNLOCK_TYPE_SWIPE.
     */
    public static final String VALUE_UNLOCK_TYPE_NONE = "none";
    public static final String VALUE_UNLOCK_TYPE_SWIPE = "default";
    public static final String VALUE_UNLOCK_TYPE_SLIDE_LEFT = "slide_left";
    public static final String VALUE_UNLOCK_TYPE_SLIDE_RIGHT = "slide_right";
    public static final String VALUE_UNLOCK_TYPE_SLIDE_UP = "slide_up";
    public static final String VALUE_UNLOCK_TYPE_SLIDE_DOWN = "slide_down";
    /**
     * readSettings() likewise falls back to "default" for an empty shortcut style, which equals
     * VALUE_SHORTCUT_VI_SEC.
     */
    public static final String VALUE_SHORTCUT_VI_SEC = "default";
    public static final String VALUE_SHORTCUT_VI_TOUCH = "touch";
    public static final String VALUE_SHORTCUT_VI_DOUBLE_TOUCH = "double_touch";
    public int LOCK_STAR_OFF;
    public int LOCK_STAR_ON;
    public int LOCK_STAR_ON_TOGGLE;
    private static final String TAG = "BriraLiaManager";
    /**
     * Settings.System key holding the encoded enabled value that isBriraLiaEnabled(),
     * setBriraLiaEnabled() and triggerSettingChanged() read and write.
     */
    private static final String SETTINGS_LOCK_STAR_ENABLED = "briralia_enabled";
    /**
     * Settings.System key that isWhiteWallpaper() reads; a missing or zero value means not white.
     */
    private static final String SETTINGS_WHITE_WALLPAPER = "white_lockscreen_wallpaper";
    /**
     * getPresetItemsInfo() appends the index to this prefix to name the preset it parses, e.g. 2
     * gives "preset_2".
     */
    public static final String PRESET_PREFIX = "preset_";
    /**
     * updateWallpaper(int) appends the index to this prefix to find a drawable in this package,
     * e.g. 3 gives "background_3".
     */
    private static final String BACKGROUND_PREFIX = "background_";
    /**
     * Passed as both size arguments when a custom background path is loaded.
     */
    private static final int BACKGROUND_SIZE = 900;
    /**
     * Qs height over which item alpha fades linearly from 1 to 0 in updateItemsAlpha().
     */
    private static final int QS_EXPANDING_MAX_HEIGHT = 500;
    /**
     * Lazily created by getInstance(); every caller shares this one instance.
     */
    private static BriraLiaManager sManager;

    /**
     * Supplies the main executor for alpha updates and the background executor for loading custom
     * wallpapers.
     */
    private final ActivationFilter mExecutor;
    private final PowerManager mPowerManager;
    private final SettingUseCase mGetSettingData;
    private final SettingUseCase mEnableSystemClock;
    private final ItemSettings mClockRepository;
    private final SettingItemProvider mItemProvider;
    private final PreferenceRepository mPreferenceRepository;
    private final ClockObserver mClockObserver;
    private final DataClearReceiver mDataClearReceiver;
    private final AodPackageReceiver mAodPackageReceiver;
    private final LocaleChangedReceiver mLocaleChangedReceiver;
    private final QsExpandObserver mQsExpandObserver;
    private final BriraLiaAppShortcutManager mAppShortcutManager;
    private final BriraLiaNotificationManager mNotificationManager;
    private final BriraLiaIndicationTextManager mIndicationTextManager;
    private final BriraLiaFaceWidgetManager mFaceWidgetManager;
    private final BriraLiaTaskShortcutManager mTaskShortcutManager;
    private final LogUtil mLogUtil;
    private final Context mContext;
    private final PresetXmlParser mXmlParser;
    private BriraLiaContainer mContainer;
    private boolean mIsWhiteWallpaper;
    /**
     * 0 while the Qs observer is unregistered; otherwise the flag last passed to it, 300 or 50,
     * which consumerQsHeightChanged() swaps between.
     */
    private int mIsRegisterQsExpand;
    private Rect mCutoutRect;
    /**
     * Last Qs height stored by updateItemsAlpha(); registerQsExpanding() sets it to -1 so the next
     * reported height always counts as a change.
     */
    private float mQsHeight;
    private BriraLiaStatusBarView mStatusBarView;
    /**
     * Last state given to setBarState(); compared with KEYGUARD when container visibility is
     * decided.
     */
    private int mBarState;
    private final BriraLiaStatusBarManager mStatusBarManager;
    /**
     * Number of non-empty shortcut entries counted by updateShortcutMarginEnd(), checked in
     * updatePreset() before margins are applied.
     */
    private int mShortcutCount;
    private ItemVisibilityUtil mVisibilityUtil;
    private String mClockType;
    /**
     * Preset used in portrait; in landscape enableBriraLia() asks for preset 100 instead.
     */
    private int mCurrentPresetIndex;
    private int mCurrentBackgroundIndex;
    private String mCurrentCustomBackground;
    private boolean mIsStatusBarEnabled;
    /**
     * ContainerItem list of the preset now shown; replaced by updatePreset(), cleared by
     * resetBriraLiaViews(), and read by the alpha, reset and view-listing methods.
     */
    private ArrayList mItems;
    private Callback mBasicCallback;
    /**
     * Order value given to ContainerLayoutUtil.attach() on the next enable.
     */
    private int mViewOrder;
    private ArrayList mShortcutMarginEndList;
    /**
     * Host view the container is attached to; until it is set, onBriraLiaModeChanged() changes the
     * flag but does not rebuild.
     */
    private ViewGroup mPanelView;
    private String[] mCurrentAppShortcutInfo;
    private String mShortcutVIStyle;
    private String mUnlockType;
    private boolean mIsBriraLiaEnabled;
    private String mPresetCustom;
    private Context mSystemUiContext;
    private NotificationPaddingWorkaround mNotificationWorkaround;

    /**
     * Wires every collaborator once: the component built from the application context supplies the
     * repositories, the use cases wrap them, and each receiver or observer gets one of the
     * consumer methods below as its callback. The final readSettings() fills the settings fields
     * if the feature is already enabled; its result is ignored here.
     */
    private BriraLiaManager(Context context) {
        mContext = context;
        mLogUtil = new LogUtil();
        g.a(TAG, "BriraLiaManager() %s", new Object[]{context});
        mXmlParser = new PresetXmlParser(mContext);
        mExecutor = ActivationFilter.getInstance();

        BriraLiaComponent component =
                new ActivityModelFactory(
                        mContext.getApplicationContext(),
                        mLogUtil,
                        null
                ).setExecutor(mExecutor).build();

        RoutineManager manager = g.a(component);
        mClockRepository = g.d(component);
        mPreferenceRepository = g.c(component);
        // execute() on this use case returns the stored BriraLiaSettingsData, or null when none
        // exists, which readSettings() handles.
        mGetSettingData = new GetSettingDataUseCase(manager);
        // Called with no argument in readSettings() to obtain the system clock type, -1 meaning
        // none, and with Boolean.FALSE when an app package changes.
        mEnableSystemClock = new EnableSystemClockUseCase(mPreferenceRepository, mClockRepository);
        mItemProvider = new SettingItemProvider(mContext);
        // Each receiver calls back into the matching consumer method, which ends in
        // onSettingChanged() or onBriraLiaEnabled().
        mClockObserver = new ClockObserver(mContext, this::consumerSystemClockChanged);
        mAodPackageReceiver = new AodPackageReceiver(mContext, this::consumerAodPackageChanged);
        mDataClearReceiver = new DataClearReceiver(mContext, this::consumerDataCleared);
        mLocaleChangedReceiver = new LocaleChangedReceiver(mContext, this::consumerLocaleChanged);
        mQsExpandObserver = new QsExpandObserver(mContext, this::consumerQsHeightChanged);
        mAppShortcutManager = new BriraLiaAppShortcutManager(mContext);
        mFaceWidgetManager = new BriraLiaFaceWidgetManager(mContext);
        mIndicationTextManager = new BriraLiaIndicationTextManager(mContext);
        mNotificationManager = new BriraLiaNotificationManager(mContext);
        mTaskShortcutManager = new BriraLiaTaskShortcutManager(mContext);
        mStatusBarManager = new BriraLiaStatusBarManager(mContext);
        mPowerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        readSettings();
    }

    /**
     * Turns one ContainerItem into a view by category, hands that view to the manager that drives
     * it, and adds it to the container only when both the wrapper and its inner view exist.
     * Requires mVisibilityUtil from a successful readSettings(); the status bar case also needs
     * mStatusBarView from inflateContainer().
     */
    private void addItem(ContainerItem item) {
        if (mContainer == null) {
            g.e(TAG, "addItem(): mContainer is null");
            return;
        }

        g.a(TAG, "addItem(): item type [%s]", new Object[]{item.name});

        switch (item.category) {
            case CATEGORY_FACE_WIDGET:
                // A clock type read from settings wins over the name in the preset, so preset
                // "clock2" with a stored "clock5" builds "clock5".
                if (item.name.startsWith(TYPE_CLOCK) && mVisibilityUtil.isClockVisible()) {
                    String clockType = (mClockType != null) ? mClockType : item.name;

                    // Checks item.name, not the chosen type: if faces are unavailable and the
                    // preset name is not in the repository's clock list, the view falls back to
                    // "clock1".
                    if (!isClockFaceAvailable() && isClockFaceType(item.name)) {
                        g.d(TAG, "unsupported clock %s", mClockType);
                        clockType = "clock1";
                    }

                    item.view = new FaceWidgetView(mContext, clockType, item.gravity);
                    break;
                } else if (item.name.startsWith(TYPE_MUSIC) && mVisibilityUtil.isMusicVisible()) {
                    item.view = new FaceWidgetView(mContext, item.name, item.gravity);
                }
                break;
            case CATEGORY_APP_SHORTCUT:
                // App shortcuts are always built; the registry they join is reset in
                // enableBriraLia() before a new preset is filled.
                item.view = new AppShortcutView(mContext, item.name);
                ShortcutViewRegistry.getInstance(mContext)
                        .register((AppShortcutView) item.view);
                break;
            case CATEGORY_INDICATION_TEXT:
                if (mVisibilityUtil.isIndicationVisible()) {
                    item.view = new IndicationTextView(mContext);
                    mIndicationTextManager.getIndicationTextCallback().setIndicationTextView(item.view.getView());
                }
                break;
            case CATEGORY_LOCK_ICON:
                // && binds tighter than ||, so the icon is built for a secure name with secure
                // visibility or for a biometric name with biometric visibility.
                if (item.name.startsWith(TYPE_SECURE) && mVisibilityUtil.isSecureVisible()
                        || item.name.startsWith(TYPE_BIOMETRIC) && mVisibilityUtil.isBiometricVisible()) {
                    item.view = new LockIconView(mContext, item.name);
                    mIndicationTextManager.getIndicationTextCallback().setLockIconView(item.name, item.view.getView());
                }
                break;
            case CATEGORY_TASK_SHORTCUT:
                item.view = new TaskShortcutView(mContext, item.name);
                mTaskShortcutManager.addTaskShortcutView((TaskShortcutView) item.view);
                break;
            case CATEGORY_NOTIFICATION:
                if (mVisibilityUtil.isNotificationVisible()) {
                    item.view = new NotificationView(mContext, item.name);
                    mNotificationManager.setBriraLiaNotificationView((NotificationView) item.view);
                }
                break;
            case CATEGORY_WIDGET:
                item.view = new WidgetView(mContext, item.name);
                break;
            // The shared status bar view is positioned and handed to the container through
            // setStatusBarView() instead of being stored in item.view.
            case CATEGORY_STATUS_BAR:
                mStatusBarView.setPosition(item.gravity, item.left, item.top, item.right, item.bottom);
                mContainer.setStatusBarView(mStatusBarView, mIsStatusBarEnabled);
                break;
            default:
                g.e(TAG, "Add view Type Error, type was : " + item.name);
                break;
        }

        // Items hidden by their visibility flag end here without a view and are not added, but
        // remain in mItems.
        if (item.view == null) {
            g.e(TAG, "addItem(): item.view == null, " + item.category + ", " + item.name);
        } else if (item.view.getView() == null) {
            g.e(TAG, "addItem(): item.view.getView() == null, " + item.category + ", " + item.name);
        } else {
            mContainer.addView(item);
        }
    }

    /**
     * Decides from the action whether to turn off the system clock. Example: PACKAGE_CHANGED with
     * clock type 3, saved version 1200 and current version 1100 gives true; with clock type -1 or
     * saved version 1100 it gives false. DATA_CLEARED always gives true, and any other action does
     * nothing.
     */
    final void consumerAodPackageChanged(String action) {
        final int systemClockType = mPreferenceRepository.getSystemClockType();
        final int savedVersionCode = mPreferenceRepository.getSavedVersionCode();
        final int currVersionCode = AppVersionUtil.getVersionCode(mContext);

        g.a(TAG, "consumerAodPackageChanged() action[%s] systemClockType[%d] savedVersionCode[%d] currVersionCode[%d]",
                action, Integer.valueOf(systemClockType), Integer.valueOf(savedVersionCode),
                Integer.valueOf(currVersionCode));

        final boolean canDisable;

        switch (action) {
            case Intent.ACTION_PACKAGE_CHANGED:
                canDisable = (systemClockType != -1) && (savedVersionCode > currVersionCode);
                break;
            case Intent.ACTION_PACKAGE_DATA_CLEARED:
                canDisable = true;
                break;
            default:
                canDisable = false;
                break;
        }

        if (canDisable) {
            // The clock is disabled before onSettingChanged() rewrites the setting.
            mEnableSystemClock.execute(Boolean.FALSE);
            onSettingChanged();
        }
    }

    /**
     * Writes the bare base number through onBriraLiaEnabled(false), switching the feature off,
     * then clears the repository's data-cleared flag.
     */
    final void consumerDataCleared(String action) {
        g.a(TAG, "consumerDataCleared() action[%s]", new Object[]{action});

        onBriraLiaEnabled(false);
        mPreferenceRepository.setDataCleared(false);
    }

    final void consumerLocaleChanged(String action) {
        g.a(TAG, "consumerLocaleChanged() action[%s]", new Object[]{action});

        onSettingChanged();
    }

    /**
     * Ignores repeated heights and any callback while the observer is unregistered. Example after
     * registration with 300: height 0 is stored; height 120 after 0 re-registers with 50 and fades
     * items to 0.76; a later 0 re-registers with 300. Re-registering resets mQsHeight to -1 until
     * the posted alpha update stores the new height.
     */
    final void consumerQsHeightChanged(float height) {
        if (mQsHeight != height) {
            if (mIsRegisterQsExpand != 0) {
                // Padding is refreshed on every height change, before any re-registration.
                updateNotificationPadding();

                if (height != 0.0f && mQsHeight == 0.0f) {
                    if (mIsRegisterQsExpand == 300) {
                        registerQsExpanding(50);
                    }
                } else if (height == 0.0f && mIsRegisterQsExpand == 50) {
                    registerQsExpanding(300);
                }

                g.a(TAG, "onQsChanged : %f", new Object[]{Float.valueOf(height)});

                // The alpha change runs on the main executor, and that posted task is where
                // mQsHeight is updated.
                mExecutor.getMainExecutor().execute(
                        () -> updateItemsAlpha(this, height)
                );
            }
        }
    }

    final void consumerSystemClockChanged(Void aVoid) {
        g.a(TAG, "consumerSystemClockChanged()", new Object[0]);

        onSettingChanged();
    }

    /**
     * Null or recycled bitmaps are ignored. The bitmap is set only as the lock screen wallpaper,
     * with no crop rectangle and the backup flag true, and is recycled afterwards, so the caller
     * must not reuse it.
     */
    final void consumerWallpaperBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        if (bitmap.isRecycled()) return;

        try {
            WallpaperManager.getInstance(mContext).setBitmap(
                    bitmap,
                    null,
                    true,
                    WallpaperManager.FLAG_LOCK
            );

            bitmap.recycle();

            g.a(TAG, "change wallpaper done", new Object[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always tears down the current views first, so enabling twice rebuilds rather than
     * duplicates. If settings cannot be read, briralia is switched off through the setting instead
     * of half-enabling. All throwables are caught and logged, so a failure leaves the views reset
     * and nothing is rethrown to the caller.
     */
    private void enableBriraLia(boolean enable) {
        g.a(TAG, "enableBriraLia() enable[%s]", new Object[]{Boolean.valueOf(enable)});

        try {
            resetBriraLiaViews();

            if (enable) {
                if (!readSettings()) {
                    onBriraLiaEnabled(false);
                    return;
                }

                // Landscape always uses preset 100, which updatePreset() treats as a built-in
                // preset even when a custom preset is stored.
                final Resources resources = mContext.getResources();
                final int index;

                // The container must exist and be attached before updatePreset(), because
                // updateShortcutMarginEnd() and addItem() both use mContainer.
                inflateContainer();
                ShortcutViewRegistry.getInstance(mContext).reset();
                ContainerLayoutUtil.attach(mPanelView, mContainer, mViewOrder);

                index = (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ? 100
                        : mCurrentPresetIndex;
                updatePreset(index);
                updateNotiPreview();

                // The background is applied once per request; clearing the flag keeps later
                // rebuilds from setting the wallpaper again.
                if (isBgChangeRequired()) {
                    updateBackground();
                    setBgChangedRequired(false);
                }

                registerAodPackageBR();
                registerDataClearedBR();
                registerClockObserver();
                registerLocaleChangedBR();

                // Visibility comes last so it reflects the current mBarState after the views are
                // rebuilt.
                updateContainerVisibility();
            } else {
                // The views were already torn down at the start, so this path only clears the
                // shortcut registry and removes every receiver and observer.
                resetBriraLiaRelatedClasses();
                unregisterAodPackageBR();
                unregisterDataClearedBR();
                unregisterClockObserver();
                unregisterLocaleChangedBR();
                unregisterQsExpanding();
            }
        } catch (Throwable t) {
            g.a(TAG, "############ enableBriraLia() Exception occurs ############", new Object[0]);
            t.printStackTrace();
            g.a(TAG, "###########################################################", new Object[0]);
        }
    }

    /**
     * Synchronized so concurrent first calls create one instance; the context given on later calls
     * is ignored.
     */
    public static synchronized BriraLiaManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new BriraLiaManager(context);
        }

        return sManager;
    }

    /**
     * When the key is absent the base number itself is returned.
     */
    private int getBriraLiaEnabledValue() {
        return Settings.System.getInt(mContext.getContentResolver(),
                SETTINGS_LOCK_STAR_ENABLED, getSettingBaseNumber());
    }

    /**
     * Base number for the briralia_enabled encoding. A saved value of -1 means none was stored;
     * then plugin version 1100 or higher gives 10 and anything lower gives 0. Any other saved
     * value is returned as it is.
     */
    private int getSettingBaseNumber() {
        int savedNumber = mPreferenceRepository.getSavedSettingValue();
        g.a(TAG, "getSettingBaseNumber() " + savedNumber, new Object[0]);

        if (savedNumber == -1) {
            int number = mPreferenceRepository.getPluginVersion();
            g.c(TAG, "getSettingBaseNumber() getPluginVersion() : " + number);
            return (number >= 1100) ? 10 : 0;
        } else {
            return savedNumber;
        }
    }

    private int getWhiteWallPaperValue() {
        return Settings.System.getInt(mContext.getContentResolver(),
                SETTINGS_WHITE_WALLPAPER, 0);
    }

    /**
     * The first call inflates both the container and the status bar view without a parent and
     * gives the container the repository; later calls only reattach the icon view on the existing
     * status bar view.
     */
    private void inflateContainer() {
        if (mContainer == null) {
            g.a(TAG, "inflateContainer", new Object[0]);

            final LayoutInflater inflater = LayoutInflater.from(mContext);

            if (mContainer == null) {
                mContainer = (BriraLiaContainer) inflater.inflate(
                        R.layout.lockscreen_star_container,
                        null
                );
            }

            if (mStatusBarView == null) {
                mStatusBarView = (BriraLiaStatusBarView) inflater.inflate(
                        R.layout.lockscreen_star_status_bar_layout,
                        null
                );
            }

            mContainer.setRepository(mPreferenceRepository);
        } else {
            mStatusBarView.attachIconView();
        }
    }

    private boolean isBgChangeRequired() {
        return mPreferenceRepository.isBackgroundChangeRequired();
    }

    private boolean isClockFaceAvailable() {
        return mClockRepository.isAvailable(mContext);
    }

    /**
     * Returns true only when the type is missing from the repository's clock list; on API 28 or
     * later, "clock9" returns false without checking the list. Example: with list
     * ["clock1","clock2"], "clock2" gives false and "clock7" gives true.
     */
    private boolean isClockFaceType(String type) {
        g.a(TAG, "isClockFaceType() type[%s]", new Object[]{type});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && type.equals("clock9")) {
            return false;
        }

        final List<String> types = mClockRepository.getClockTypes();

        for (String t : types) {
            if (t.equals(type)) {
                return false;
            }
        }

        return true;
    }

    private boolean isPluginEnabled() {
        return g.b(mContext, PluginBriraLiaImpl.class.getName());
    }

    /**
     * Static so the posted lambda can update one manager. Heights up to 500 fade linearly: 0 gives
     * alpha 1.0, 250 gives 0.5, 500 gives 0. Above 500, alpha is set to 0 only if the previous
     * height was 500 or less, so it is written once per crossing. Items without a view are
     * skipped, and the height is stored at the end.
     */
    static void updateItemsAlpha(BriraLiaManager manager, float qsHeight) {
        if (manager.mItems != null) {
            for (Object obj : manager.mItems) {
                ContainerItem item = (ContainerItem) obj;
                if (item.view != null) {

                    if (qsHeight <= QS_EXPANDING_MAX_HEIGHT) {
                        item.view.getView().setAlpha(
                                1.0f - qsHeight / (float) QS_EXPANDING_MAX_HEIGHT
                        );
                    } else if (manager.mQsHeight <= QS_EXPANDING_MAX_HEIGHT) {
                        item.view.getView().setAlpha(0.0f);
                    }

                }
            }
        }

        manager.mQsHeight = qsHeight;
    }

    /**
     * Runs on the background executor; whatever the loader returns is passed straight to the
     * consumer, which checks for null and recycled bitmaps.
     */
    static void loadWallpaper(BriraLiaManager manager, String path, Consumer consumer) {
        g.a(TAG, "updateWallpaper path [%s]", new Object[]{path});

        consumer.accept(g.a(path, BACKGROUND_SIZE, BACKGROUND_SIZE));
    }

    /**
     * Divides by densityDpi / 160; at 480 dpi the factor is 3, so 90 px gives 30 dp.
     */
    private float pxToDp(float in, Context context) {
        return in / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Returns false, leaving the earlier fields unchanged, when briralia is disabled or no
     * settings data exists. An empty unlock type or shortcut style falls back to "default". A
     * system clock type other than -1 overrides the stored clock as "clock<N>".
     */
    private boolean readSettings() {
        mIsBriraLiaEnabled = isBriraLiaEnabled();
        g.a(TAG, "readSettings() mIsBriraLiaEnabled %s", new Object[]{Boolean.valueOf(mIsBriraLiaEnabled)});
        if (!mIsBriraLiaEnabled) return false;

        final BriraLiaSettingsData settings = (BriraLiaSettingsData) this.mGetSettingData.execute();

        if (settings == null) {
            g.a(TAG, "readSettings() no data", new Object[0]);
            return false;
        }

        g.a(TAG, "readSettings() %s", new Object[]{settings});

        mIsWhiteWallpaper = isWhiteWallpaper();
        // mVisibilityUtil is created only here, so addItem() relies on a successful read before
        // the first preset is filled.
        mVisibilityUtil = new ItemVisibilityUtil(settings.getItemVisibility());
        mCurrentPresetIndex = settings.getPresetIndex();
        mCurrentBackgroundIndex = settings.getBackgroundIndex();
        mCurrentCustomBackground = settings.getCustomBackground();
        mIsStatusBarEnabled = (mVisibilityUtil.isStatusBarVisible());
        mUnlockType = TextUtils.isEmpty(settings.getUnlockType()) ? "default" : settings.getUnlockType();
        mShortcutVIStyle = TextUtils.isEmpty(settings.getShortcutVIStyle()) ? "default" : settings.getShortcutVIStyle();
        mCurrentAppShortcutInfo = settings.getAppShortcutInfo();
        mPresetCustom = settings.getPresetCustom();

        // Example: a system clock type of 4 makes mClockType "clock4" regardless of the stored
        // clock.
        final int systemClockType = (Integer) mEnableSystemClock.execute();
        mClockType = (systemClockType != -1) ? "clock" + systemClockType : settings.getClockType();
        g.a(TAG, "readSettings() mClockType[%s]", new Object[]{mClockType});
        return true;
    }

    private void registerAodPackageBR() {
        if (mAodPackageReceiver != null) {
            mAodPackageReceiver.register();
        }
    }

    private void registerClockObserver() {
        if (mClockObserver != null) {
            mClockObserver.register();
        }
    }

    private void registerDataClearedBR() {
        if (mDataClearReceiver != null) {
            mDataClearReceiver.register();
        }
    }

    private void registerLocaleChangedBR() {
        if (mLocaleChangedReceiver != null) {
            mLocaleChangedReceiver.register();
        }
    }

    /**
     * Setting mQsHeight to -1 before registering makes the next reported height, even 0, register
     * as a change.
     */
    private void registerQsExpanding(int flags) {
        if (mQsExpandObserver != null) {
            mQsHeight = -1.0f;
            mIsRegisterQsExpand = flags;
            mQsExpandObserver.register(mPanelView, mIsRegisterQsExpand);
        }
    }

    private void resetBriraLiaRelatedClasses() {
        g.a(TAG, "resetBriraLiaRelatedClasses()", new Object[0]);
        ShortcutViewRegistry.getInstance(mContext).reset();
    }

    /**
     * Teardown order: notification and task shortcut managers, then the container's views and view
     * list, then mItems, then the layout helper, and finally the container is detached. Once
     * mItems is cleared, getBriraLiaItemViews() returns an empty list.
     */
    private void resetBriraLiaViews() {
        g.a(TAG, "resetBriraLiaViews() mContainer = " + mContainer, new Object[0]);

        if (mNotificationManager != null) {
            mNotificationManager.resetNotification();
        }

        if (mTaskShortcutManager != null) {
            mTaskShortcutManager.clearTaskShortcutList();
        }

        if (mContainer != null) {
            mContainer.removeViews();
            mContainer.resetViewList();

            if (mItems != null) {
                for (Object obj : mItems) {
                }
                mItems.clear();
            }
        }

        ContainerLayoutUtil.reset();

        // With a panel view the container is removed from it; otherwise it is removed from
        // whatever parent it currently has.
        if (mPanelView != null) {
            mPanelView.removeView(mContainer);
        } else if (mContainer != null) {
            ViewGroup container = (ViewGroup) mContainer.getParent();
            container.removeView(mContainer);
        }
    }

    /**
     * Persisted flag read by isBgChangeRequired(); enableBriraLia() applies the background only
     * while it is true.
     */
    private void setBgChangedRequired(boolean required) {
        mPreferenceRepository.setBackgroundChangeRequired(required);
    }

    /**
     * Disabling writes the bare base number, whose ones digit is 0, so isBriraLiaEnabled() reads
     * false. Enabling goes through triggerSettingChanged() so the value also changes.
     */
    private void setBriraLiaEnabled(boolean enabled) {
        if (enabled) {
            triggerSettingChanged();
        } else {
            Settings.System.putInt(mContext.getContentResolver(),
                    SETTINGS_LOCK_STAR_ENABLED, getSettingBaseNumber());
        }
    }

    /**
     * Toggles the briralia_enabled value between base+1 and base+2 so every call writes a
     * different value and any observer of the setting fires. Example: base 10, stored 11 gives 12;
     * stored 12, 10 or anything else gives 11. Both results keep the tens digit of base and a
     * non-zero ones digit, so isBriraLiaEnabled() reads true afterwards.
     */
    private void triggerSettingChanged() {
        final int base = getSettingBaseNumber();
        final int before = getBriraLiaEnabledValue();
        final int after;

        // Alternate between base + 1 and base + 2 so the stored value always changes
        if (before == base + 1) {
            after = base + 2;
        } else {
            after = base + 1;
        }

        Settings.System.putInt(mContext.getContentResolver(),
                SETTINGS_LOCK_STAR_ENABLED, after);

        g.a(TAG, "triggerSettingChanged() before[%d] after[%d]",
                new Object[]{Integer.valueOf(before), Integer.valueOf(after)});
    }

    private void unregisterAodPackageBR() {
        if (mAodPackageReceiver != null) {
            mAodPackageReceiver.unregister();
        }
    }

    private void unregisterClockObserver() {
        if (mClockObserver != null) {
            mClockObserver.unregister();
        }
    }

    private void unregisterDataClearedBR() {
        if (mDataClearReceiver != null) {
            mDataClearReceiver.unregister();
        }
    }

    private void unregisterLocaleChangedBR() {
        if (mLocaleChangedReceiver != null) {
            mLocaleChangedReceiver.unregister();
        }
    }

    /**
     * Setting the flag to 0 makes consumerQsHeightChanged() ignore any callback that still
     * arrives.
     */
    private void unregisterQsExpanding() {
        if (mQsExpandObserver != null) {
            mIsRegisterQsExpand = 0;
            mQsExpandObserver.unregister();
        }
    }

    /**
     * A custom background path is used unless it is null, empty or the literal "empty"; that path
     * is loaded on the background executor and set through consumerWallpaperBitmap(). Otherwise
     * the indexed drawable is used.
     */
    private void updateBackground() {
        g.a(TAG, "updateBackground ()", new Object[0]);

        if (mCurrentCustomBackground != null
                && !mCurrentCustomBackground.isEmpty()
                && !mCurrentCustomBackground.equals("empty")) {
            updateWallpaper(mCurrentCustomBackground, bitmap -> consumerWallpaperBitmap((Bitmap) bitmap));
        } else {
            updateWallpaper(mCurrentBackgroundIndex);
        }
    }

    /**
     * Only KEYGUARD (1) shows the container; SHADE (0) and SHADE_LOCKED (2) hide it.
     */
    private void updateContainerVisibility() {
        if (mContainer != null) {
            g.a(TAG, "updateContainerVisibility() mBarState[%d]", new Object[]{Integer.valueOf(mBarState)});

            updateContainerVisibility(mIsBriraLiaEnabled && (mBarState == KEYGUARD));
        }
    }

    private void updateNotiPreview() {
        if (mContainer != null) {
            mNotificationManager.setBriraLiaNotificationPreviewArray();
        }
    }

    /**
     * Does nothing until setSystemUiContext() has been called. The workaround object is created
     * once and reused, and is applied to the panel view on each bar state or Qs height change.
     */
    private void updateNotificationPadding() {
        g.a(TAG, "updateNotificationPadding() %s", new Object[]{mSystemUiContext});
        if (mSystemUiContext == null) return;

        if (mNotificationWorkaround == null) {
            mNotificationWorkaround = new NotificationPaddingWorkaround(mSystemUiContext);
        }

        mNotificationWorkaround.applyPadding(mPanelView);

        if (mContainer != null) {
            mContainer.hideNotiSlotView();
        }
    }

    /**
     * Indexes of 0 or less are ignored. The item list comes from a built-in preset when no custom
     * preset is stored or the index is 100, and from the custom preset otherwise. Each item is
     * then handed to addItem(), except that app shortcut and unpositioned status bar items are
     * adjusted first.
     */
    private void updatePreset(int index) {
        g.a(TAG, "updatePreset() index [%d]", new Object[]{Integer.valueOf(index)});

        if (index <= 0) {
            g.d(TAG, "updatePreset() unknown index %d", Integer.valueOf(index));
            return;
        }

        if (mPresetCustom == null || mPresetCustom.equals("") || index == 100) {
            mItems = this.mItemProvider.getPresetItems(index, mClockType);
        } else {
            mItems = this.mItemProvider.getCustomPresetItems(mPresetCustom, mClockType);
        }

        // The list stays empty unless shortcuts are supported for this index, and the same check
        // guards every read from it below.
        ArrayList marginList = new ArrayList();
        int shortcutIndex = 0;

        if (ShortcutAvailabilityUtil.isShortcutSupported(index)) {
            marginList = updateShortcutMarginEnd();
        }

        for (Object obj : mItems) {
            ContainerItem item = (ContainerItem) obj;

            // App shortcut items take entries of mCurrentAppShortcutInfo in order. The index
            // advances for every such item, even when its entry is empty, so each slot keeps the
            // margin meant for that position.
            if (item.category.equals(CATEGORY_APP_SHORTCUT)) {
                if (this.mCurrentAppShortcutInfo != null && this.mCurrentAppShortcutInfo.length != 0) {
                    if (ShortcutAvailabilityUtil.isShortcutSupported(index)
                            && ShortcutAvailabilityUtil.isShortcutCountValid(mShortcutCount)) {
                        // The item's end margin is replaced by the container's margin for this
                        // slot.
                        item.right = (int) ((Integer) marginList.get(shortcutIndex));
                    }

                    String[] info = this.mCurrentAppShortcutInfo;
                    int nextIndex = shortcutIndex + 1;
                    String shortcut = info[shortcutIndex];

                    g.a(TAG, "updatePreset : shortcut [%s]", new Object[]{shortcut});

                    // A task entry turns the item into a task shortcut named by the text after the
                    // first '/', e.g. "shortcut_task/camera" gives name "camera". The change stays
                    // in mItems, so reset() no longer treats this item as an app shortcut.
                    if (shortcut.startsWith("shortcut_task")) {
                        item.category = "shortcut_task";
                        item.name = shortcut.split("/")[1];
                        addItem(item);
                        shortcutIndex = nextIndex;
                    } else {
                        // An empty entry leaves its slot without a view.
                        if (!shortcut.isEmpty()) {
                            item.name = shortcut;
                            addItem(item);
                        }
                        shortcutIndex = nextIndex;
                    }
                }
            } else if (item.category.equals(CATEGORY_STATUS_BAR) && !item.positioned) {
                // Asks the content provider for the cutout rectangle; if the call returns no
                // bundle, the previous mCutoutRect is kept.
                final String method = "cutout_rect";
                Bundle bundle = mContext.getContentResolver()
                        .call(LockStarContentProvider.CONTENT_URI, method, null, null);

                if (bundle != null) {
                    mCutoutRect = (Rect) bundle.getParcelable("cutout_rect");
                }

                if (mCutoutRect != null) {
                    final Resources resources = mContext.getResources();
                    final int defaultHeight = resources.getDimensionPixelSize(
                            R.dimen.status_bar_height_default
                    );
                    final String type = "status_bar_camera_top_margin";
                    final String defPackage = "android";
                    int margin = 0;
                    int topMargin = resources.getIdentifier(type, "dimen", defPackage);

                    if (topMargin > 0) {
                        margin = resources.getDimensionPixelSize(topMargin);
                    }

                    // The variable is reused to hold the cutout height minus the system margin.
                    topMargin = mCutoutRect.bottom - mCutoutRect.top - margin;

                    // Example: cutout top 0, bottom 80 and margin 24 give height 56; with a
                    // default bar height of 72 the offset is (24 + 28) - 36 = 16 px, which at 480
                    // dpi is about 5.33 dp stored in item.top.
                    if (margin > 0) {
                        float gap = pxToDp(
                                (margin + topMargin / 2) - (defaultHeight / 2),
                                mContext
                        );
                        item.top = gap;
                    }

                    // When this check returns true, the cutout width in dp is added to the item's
                    // end margin.
                    if (g.a(mCutoutRect, resources, mContext)) {
                        float gap = pxToDp(mCutoutRect.right - mCutoutRect.left, mContext);
                        item.right += gap;
                    }
                }

                // The status bar item is added even when no cutout rectangle is known.
                addItem(item);
            } else {
                addItem(item);
            }
        }
    }

    /**
     * Runs only while enabled, and swallows any throwable so a shortcut check cannot stop
     * updateContainerVisibility().
     */
    private void updateShortcutAvailability() {
        try {
            if (mIsBriraLiaEnabled) {
                new ShortcutAvailabilityUpdater(mContext).update();
            }
        } catch (Throwable t) {
            g.a(TAG, "################ updateShortcutAvailability() Exception occurs ################", new Object[0]);
            t.printStackTrace();
            g.a(TAG, "##########################################################################", new Object[0]);
        }
    }

    /**
     * Counts the non-empty shortcut entries; a null entry also counts as non-empty. For that count
     * the container returns six end margins indexed by shortcut slot, 0 in the unused leading
     * slots (an empty list when the count is not available). mShortcutCount is kept for the count
     * check in updatePreset(). Requires mContainer and mCurrentAppShortcutInfo to be non-null.
     */
    private ArrayList updateShortcutMarginEnd() {
        int count = 0;

        for (String shortcutInfo : mCurrentAppShortcutInfo) {
            if (!TextUtils.equals(shortcutInfo, "")) {
                count++;
            }
        }

        mShortcutCount = count;

        g.a(TAG, "updateShortcutMarginEnd() mShortcutCount [%d]",
                new Object[]{Integer.valueOf(mShortcutCount)});

        return mContainer.updateShortcutMarginEnd(mShortcutCount);
    }

    /**
     * Applies the stored status bar flag to the container and refreshes the notification preview
     * array.
     */
    private void updateStatusBar() {
        g.a(TAG, "updateStatusBar(): %s", new Object[]{Boolean.valueOf(mIsStatusBarEnabled)});

        if (mContainer != null) {
            mContainer.setStatusBarView(mIsStatusBarEnabled);
            mNotificationManager.setBriraLiaNotificationPreviewArray();
        }
    }

    /**
     * Indexes of 0 or less are ignored, and a drawable name with no match resolves to id 0 and is
     * skipped. Only the lock screen wallpaper is replaced.
     */
    private void updateWallpaper(int index) {
        if (index <= 0) {
            g.d(TAG, "updateWallpaper() unknown index [%d]", Integer.valueOf(index));
            return;
        }

        final String image = BACKGROUND_PREFIX + index;
        g.a(TAG, "updateWallpaper backgroundName [%s]", new Object[]{image});

        final String type = "drawable";
        final String packageName = mContext.getPackageName();
        final int id = mContext.getResources().getIdentifier(image, type, packageName);

        if (id == 0) {
            g.d(TAG, "updateWallpaper id is 0");
        } else {
            try {
                WallpaperManager.getInstance(mContext).setResource(id, WallpaperManager.FLAG_LOCK);
            } catch (IOException e) {
                g.e(TAG, "IOException, setResource");
            }
        }
    }

    /**
     * Both the loading and the consumer run on the background executor, so the wallpaper is set
     * off the main thread.
     */
    private void updateWallpaper(String path, Consumer consumer) {
        mExecutor.getBackgroundExecutor().execute(
                () -> loadWallpaper(this, path, consumer)
        );
    }

    public BriraLiaAppShortcutManager getAppShortcutManager() {
        return mAppShortcutManager;
    }

    public int getBarState() {
        return mBarState;
    }

    public Callback getBasicCallback() {
        return mBasicCallback;
    }

    public BriraLiaContainer getContainer() {
        return mContainer;
    }

    public BriraLiaFaceWidgetManager getFaceWidgetManager() {
        return mFaceWidgetManager;
    }

    public BriraLiaIndicationTextManager getIndicationTextManager() {
        return mIndicationTextManager;
    }

    /**
     * Collects the inner view of every built item and skips items without one; returns an empty
     * list when mItems is null.
     */
    @Override
    public ArrayList getBriraLiaItemViews() {
        g.a(TAG, "getBriraLiaItemViews()", new Object[0]);

        final ArrayList<View> views = new ArrayList<>();

        if (mItems != null) {
            for (Object obj : mItems) {
                ContainerItem item = (ContainerItem) obj;
                if (item.view != null) {
                    views.add(item.view.getView());
                }
            }
        }

        return views;
    }

    @Override
    public int getMode() {
        final int value = 1;
        g.a(TAG, "getMode() value = %d", new Object[]{Integer.valueOf(value)});

        return value;
    }

    public BriraLiaNotificationManager getNotificationManager() {
        return mNotificationManager;
    }

    /**
     * Returns null for indexes of 0 or less; otherwise returns the parser's result for the named
     * preset.
     */
    public ArrayList getPresetItemsInfo(int index) {
        ArrayList itemsList = null;

        if (index <= 0) {
            g.d(TAG, "getPresetItemsInfo() unknown index %d", Integer.valueOf(index));
        } else {
            String presetName = PRESET_PREFIX + index;
            g.a(TAG, "getPresetItemsInfo() : " + presetName, new Object[0]);
            itemsList = this.mXmlParser.parse(presetName);
        }

        return itemsList;
    }

    /**
     * Requires an inflated container.
     */
    public ViewGroup getShortcutPreviewContainer() {
        return mContainer.getShortcutPreviewContainer();
    }

    public String getShortcutVIStyle() {
        return mShortcutVIStyle;
    }

    public BriraLiaStatusBarManager getStatusBarManager() {
        return mStatusBarManager;
    }

    public BriraLiaTaskShortcutManager getTaskShortcutManager() {
        return mTaskShortcutManager;
    }

    public String getUnlockType() {
        return mUnlockType;
    }

    /**
     * Example with base 10: stored 12 passes both digit checks, stored 10 fails the ones digit
     * check, and stored 2 fails the tens check because 0 differs from 1.
     */
    public boolean isBriraLiaEnabled() {
        // Tens digit must match the base number; a non-zero ones digit means enabled
        boolean ret = (getBriraLiaEnabledValue() / 10) == (getSettingBaseNumber() / 10)
                && getBriraLiaEnabledValue() % 10 != 0
                && isPluginEnabled();

        return ret;
    }

    public boolean isWhiteWallpaper() {
        return getWhiteWallPaperValue() != 0;
    }

    @Override
    public void onDensityOrFontScaleChanged() {
        g.a(TAG, "onDensityOrFontScaleChanged()", new Object[0]);

        if (mContainer != null) {
            mContainer.onDensityOrFontScaleChanged();
        }
    }

    /**
     * Views are reset only when briralia was enabled and the helper reports false. Receivers and
     * observers are always unregistered.
     */
    void onDestroy() {
        final boolean dexMode = g.c(mContext);

        g.a(TAG, "onDestroy() mIsBriraLiaEnabled %s dex %s",
                new Object[]{Boolean.valueOf(mIsBriraLiaEnabled), Boolean.valueOf(dexMode)});

        if (mIsBriraLiaEnabled && !dexMode) {
            resetBriraLiaViews();
        }

        resetBriraLiaRelatedClasses();
        unregisterAodPackageBR();
        unregisterDataClearedBR();
        unregisterClockObserver();
        unregisterLocaleChangedBR();
        unregisterQsExpanding();
    }

    /**
     * Locale handling runs through consumerLocaleChanged(), which the receiver built in the
     * constructor calls.
     */
    @Override
    public void onLocaleChanged() {
    }

    /**
     * True toggles the stored value through triggerSettingChanged(); false writes the bare base
     * number.
     */
    public void onBriraLiaEnabled(boolean enabled) {
        g.a(TAG, "onBriraLiaEnabled() %s", new Object[]{Boolean.valueOf(enabled)});

        setBriraLiaEnabled(enabled);
    }

    /**
     * The requested mode is combined with the stored setting. Nothing is rebuilt until a panel
     * view is set, so mIsBriraLiaEnabled can change while the views are left as they were.
     */
    @Override
    public void onBriraLiaModeChanged(boolean enabled) {
        boolean before = mIsBriraLiaEnabled;
        mIsBriraLiaEnabled = enabled && isBriraLiaEnabled();
        g.a(TAG, "onBriraLiaModeChanged()", new Object[0]);
        g.a(TAG, " - enabled: was %s now %s",
                new Object[]{Boolean.valueOf(before), Boolean.valueOf(enabled)});

        if (mPanelView == null) {
            g.d(TAG, "- mPanelView is null");
        } else {
            enableBriraLia(mIsBriraLiaEnabled);
        }
    }

    @Override
    public void onLockWallpaperChanged(int value) {
    }

    /**
     * Only rewrites the setting and does not rebuild directly. The background flag is cleared
     * first, so a rebuild caused by this change leaves the wallpaper alone. When either context
     * check returns true, nothing is written.
     */
    public void onSettingChanged() {
        g.a(TAG, "onSettingChanged()", new Object[0]);

        if (g.d(mContext)
                || g.e(mContext)) {
            g.d(TAG, " - ignored, isEmergencyMode or isUPSMode");
        } else {
            setBgChangedRequired(false);
            triggerSettingChanged();
        }
    }

    @Override
    public void onStartedGoingToSleep(boolean bl) {
    }

    @Override
    public void onStartedWakingUp() {
    }

    /**
     * Unlike onSettingChanged(), this resets the repository values to -1 and sets the background
     * flag, so the next enable applies the background again.
     */
    public void onStyleChanged() {
        g.a(TAG, "onStyleChanged()", new Object[0]);

        if (g.d(mContext)
                || g.e(mContext)) {
            g.d(TAG, " - ignored, isEmergencyMode or isUPSMode");
        } else {
            mPreferenceRepository.resetValues(-1, -1);
            setBgChangedRequired(true);
            triggerSettingChanged();
        }
    }

    /**
     * Only app shortcut items that have a view are reset; items rewritten to task shortcuts in
     * updatePreset() are skipped.
     */
    @Override
    public void reset() {
        if (this.mItems != null) {
            for (Object o2 : this.mItems) {
                ContainerItem item = (ContainerItem) o2;

                if (CATEGORY_APP_SHORTCUT.equals(item.category) && item.view != null) {
                    ((AppShortcutView) item.view).reset();
                }
            }
        } else {
            g.a(TAG, "reset() mItems is null ", new Object[0]);
        }
    }

    @Override
    public void setAllowedNumber(int number) {
        g.a(TAG, "setAllowedNumber : %d", new Object[]{Integer.valueOf(number)});

        mPreferenceRepository.setAllowedNumber(number);
    }

    @Override
    public void setBarState(int state) {
        g.a(TAG, "setBarState() mBarState[%d] barState[%d]",
                new Object[]{Integer.valueOf(mBarState), Integer.valueOf(state)});

        // Padding is refreshed on every state change, before the observer is registered again.
        updateNotificationPadding();

        // Each qualifying call re-registers with flag 300 and resets mQsHeight, even when the
        // state is unchanged.
        if (mPowerManager.isInteractive() && (state == KEYGUARD || state == SHADE_LOCKED)) {
            registerQsExpanding(300);
        } else {
            unregisterQsExpanding();
        }

        // mBarState must be stored before updateContainerVisibility(), which reads it.
        mBarState = state;
        updateContainerVisibility();
    }

    @Override
    public void setCallback(Callback callback) {
        // The callback is used by startBriraLiaUnlockAnimation() and userActivity(); both skip it
        // while it is null.
        g.a(TAG, "setCallback() %s", new Object[]{callback});

        mBasicCallback = callback;
    }

    @Override
    public void setBriraLiaView(int order) {
        g.a(TAG, "setBriraLiaView() %d", new Object[]{Integer.valueOf(order)});

        // Only stored; it takes effect on the next enableBriraLia() through
        // ContainerLayoutUtil.attach().
        mViewOrder = order;
    }

    @Override
    public void setPanelView(ViewGroup panelView) {
        g.c(TAG, "setPanelView : " + panelView);
        mPanelView = panelView;

        // The initializer receives whatever mSystemUiContext holds now, null if
        // setSystemUiContext() has not been called yet. Setting the panel does not rebuild; the
        // next onBriraLiaModeChanged() does.
        new PanelViewInitializer(mSystemUiContext).apply(mPanelView);
    }

    public void setSystemUiContext(Context context) {
        mSystemUiContext = context;
    }

    @Override
    public void startBriraLiaUnlockAnimation() {
        // Hides the container with View.GONE directly, bypassing setVisible(), and then reports
        // the fade as ended.
        g.a(TAG, "startBriraLiaUnlockAnimation()", new Object[0]);

        if (mContainer != null) {
            mContainer.setVisibility(View.GONE);
        }

        if (mBasicCallback != null) {
            mBasicCallback.onLaunchTransitionFadingEnded();
        }
    }

    /**
     * Shows the container only if briralia is enabled and visible is true. When hidden, the
     * container intercepts touches.
     */
    public void updateContainerVisibility(boolean visible) {
        if (mContainer != null) {
            if (mIsBriraLiaEnabled && visible) {
                mContainer.setVisible(true);
                mContainer.setIntercept(false);
                mContainer.checkMusicVisible();
                // Shortcut availability is refreshed each time the container becomes visible.
                updateShortcutAvailability();
                mContainer.resetAnimator();
                g.a(TAG, "updateContainerVisibility() visible", new Object[0]);
            } else {
                mContainer.setVisible(false);
                mContainer.setIntercept(true);
                g.a(TAG, "updateContainerVisibility() invisible", new Object[0]);
            }
        }
    }

    /**
     * Notifies the notification manager only on a real change. The rebuild still runs whenever
     * briralia is enabled, even if the state did not change.
     */
    @Override
    public void updateWhiteWallpaperState(boolean isWhiteWallpaper) {
        g.a(TAG, "updateWhiteWallpaperState() isWhiteWallpaper %s",
                new Object[]{Boolean.valueOf(isWhiteWallpaper)});

        if (mIsWhiteWallpaper != isWhiteWallpaper) {
            mIsWhiteWallpaper = isWhiteWallpaper;

            if (mNotificationManager != null) {
                mNotificationManager.updateWhiteWallpaperState(mIsWhiteWallpaper);
            }
        }

        // Reads the stored setting rather than mIsBriraLiaEnabled, so the rewrite also happens
        // when the current mode flag is off.
        if (isBriraLiaEnabled()) {
            onSettingChanged();
        }
    }

    /**
     * Sends every widget item through addItem() again, which builds a new WidgetView for each item
     * and adds it to the container.
     */
    public void updateWidgetItemsAgain() {
        g.a(TAG, "updateWidgetItemsAgain()", new Object[0]);

        if (mItems != null) {
            for (Object obj : mItems) {
                ContainerItem item = (ContainerItem) obj;
                if (CATEGORY_WIDGET.equals(item.category)) {
                    addItem(item);
                }
            }
        }
    }

    /**
     * Forwarded only when a callback has been set.
     */
    public void userActivity() {
        if (mBasicCallback != null) {
            g.a(TAG, "userActivity()", new Object[0]);

            mBasicCallback.userActivity();
        }
    }
}
