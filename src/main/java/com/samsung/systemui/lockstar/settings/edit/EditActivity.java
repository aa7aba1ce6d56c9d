/*
 * Runs the lock screen layout editor: it shows a scaled preview of the lock screen and four bottom
 * tabs (position, background, clock, items), and on apply it saves the edited layout and finishes.
 * onCreate parses the DynamicLockData JSON from the launching intent, loads it into the
 * ItemsContainer preview, and restores the custom shortcut state from the shortcut store. Clicks
 * and results from the picker activities update shared fields such as
 * backgroundIndex/backgroundPath, shortcutState and selectedClockName. Wallpaper bitmaps pass
 * through consumePreviewBackground2 and consumeScreenBackground2, which sample them with Palette
 * to recolour tabs and items. The apply click copies those fields into the lock data and hands it
 * to EditPresenterImpl for storage.
 */
package com.samsung.systemui.lockstar.settings.edit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.samsung.android.dynamicui.ImageLayoutPredictor;
import com.samsung.systemui.lockstar.ImageLoaderConfig;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.data.BackgroundCache;
import com.samsung.systemui.lockstar.data.ClockBitmapProvider;
import com.samsung.systemui.lockstar.data.ShortcutSettings;
import com.samsung.systemui.lockstar.data.ShortcutStore;
import com.samsung.systemui.lockstar.settings.edit.adapter.BackgroundListAdapter;
import com.samsung.systemui.lockstar.settings.edit.adapter.ClockListAdapter;
import com.samsung.systemui.lockstar.settings.items.ItemsCallback;
import com.samsung.systemui.lockstar.settings.items.ItemsContainer;
import com.samsung.systemui.lockstar.settings.items.NotificationMode;
import com.samsung.systemui.lockstar.settings.items.ShortcutState;
import com.samsung.systemui.lockstar.settings.main.LoadingDialog;
import com.samsung.systemui.lockstar.settings.shortcut.AppShortcutListActivity;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutLoader;
import com.samsung.systemui.lockstar.theme.clock.ThemeClockSettings;
import com.samsung.systemui.lockstar.util.AnimationListenerAdapter;
import com.samsung.systemui.lockstar.util.ClockThemeUtils;
import com.samsung.systemui.lockstar.util.DeviceUtils;
import com.samsung.systemui.lockstar.util.ShortcutPrefs;
import com.samsung.systemui.lockstar.util.bitmap.BitmapLoader;
import com.samsung.systemui.lockstar.util.bitmap.BitmapUtils;
import com.samsung.systemui.lockstar.util.log.AppLog;
import com.samsung.systemui.lockstar.util.log.AppLogger;
import com.samsung.systemui.lockstar.util.log.EventLogger;
import com.samsung.systemui.splugins.pluginlock.model.DynamicLockData;

import java.io.File;
import java.util.ArrayList;

public class EditActivity extends Activity implements View.OnClickListener, View.OnLongClickListener, EditView {

    /**
     * Request codes passed to startActivityForResult; onActivityResult routes on them, so each
     * value must stay distinct.
     */
    private static final int REQ_SELECT_CUSTOM_BACKGROUND = 1051;
    private static final int REQ_SELECT_WALLPAPER = 1052;
    private static final int REQ_SELECT_LEFT_SHORTCUT_APP = 1053;
    private static final int REQ_SELECT_RIGHT_SHORTCUT_APP = 1054;
    private static final int REQ_SELECT_CUSTOM_SHORTCUT_APPS = 1055;

    /**
     * Clock name in the "clock<number>" form; onClockCacheFinished parses the digits after the
     * first five characters, and it is also written to the save event logs.
     */
    String selectedClockName;
    ItemsContainer itemsContainer;
    private AppLogger logger;
    private EventLogger eventLogger;
    /**
     * Screen width and height for the preview; background bitmaps are decoded at fractions of
     * these sizes and list heights are set from its height.
     */
    private DisplayHelper screenMetrics;
    private ImageLoaderConfig imageLoaderConfig;
    private ClockBitmapProvider clockCache;
    private BackgroundCache backgroundCache;
    private final ShortcutPrefs screenConfig = ShortcutPrefs.getInstance();
    private EditPresenter presenter;
    /**
     * Holds the chosen custom shortcut apps plus a position and direction. It is rebuilt whenever
     * the shortcut list returns or the first resume runs, and it must be non-null for a FAB
     * shortcut state to be applied.
     */
    private ShortcutLoader customShortcutMenu;
    /**
     * Raw shortcut list string taken from the store or the picker. It is passed back to the picker
     * as the already-added list, and an empty value clears the preview shortcuts.
     */
    private String customShortcutInfo;
    private NotificationMode notificationState = NotificationMode.ICON;
    private ShortcutState shortcutState = ShortcutState.DEFAULT;
    /**
     * FAB slot 1–4 chosen through applyShortcutState, or -1 when no FAB slot is set; it is
     * reapplied when a new custom shortcut loader is created.
     */
    private int shortcutPosition = -1;
    private ItemsCallback itemsSelectionListener;
    /**
     * Current clock scale; it must equal one of the clockScales entries for the seek bar index
     * lookups to find it. The value is taken from the lock data only when it is positive.
     */
    float clockScale = 1.0f;
    /**
     * Gates the auto layout button; cleared after one prediction or when no wallpaper loads, and
     * set again when a background is shown or a different clock is picked.
     */
    boolean applyEnabled = true;
    /**
     * Latest preview-sized wallpaper bitmap; the auto layout predictor reads it, and onDestroy
     * recycles it.
     */
    private Bitmap previewBitmap;
    private FrameLayout helpRoot;
    private FrameLayout emptyClockView;
    private TextView lockIconNameView;
    private TextView helpTextView;
    private TextView clockNameView;
    private TextView musicNameView;
    private TextView shortcutNameView;
    private TextView notificationNameView;
    private TextView statusBarNameView;
    private ImageView previewContainerBackground;
    private ImageView previewBackground;
    private TextView tabTextPosition;
    private TextView tabBg;
    private TextView tabIcClock;
    private TextView tabIcItems;
    private ImageView selectionBarPosition;
    private ImageView selectionBarBg;
    private ImageView selectionBarClock;
    private ImageView selectionBarItems;
    RelativeLayout applyDynamicUiLayout;
    private TextView applyBriraLiaButton;
    TextView applyDynamicUiButton;
    private ScrollView itemListScrollView;
    private ViewGroup clockListView;
    private LinearLayout menuContainer;
    private RecyclerView clockListContainer;
    private SeekBar clockSeekBar;
    private RecyclerView bgListView;
    private BackgroundListAdapter bgAdapter;
    /**
     * Lets onResume run the one-time tab sizing, shortcut restore and move help only once.
     */
    private boolean firstResume = true;
    /**
     * True while the preview is scaled down to make room for a bottom list; the position tab
     * scales it back up.
     */
    private boolean itemsContainerHidden = false;
    /**
     * Set from the wallpaper palette; it picks the white or black variants of the item backgrounds
     * and text colours.
     */
    private boolean darkBackground = false;
    private boolean helpShowing = false;
    /**
     * Saved in onSaveInstanceState so that a recreated activity finishes instead of reappearing
     * over the shortcut picker.
     */
    private boolean showShortcutList = false;

    private LoadingDialog progressDialog;
    private int currentClockType;
    /**
     * 0 means the system wallpaper; other values come from the background list and select a
     * bundled resource, or 0 again for a user picture.
     */
    private int backgroundIndex = 0;
    private String backgroundPath;
    private Uri backgroundUri;
    private DynamicLockData dynamicLockData;
    /**
     * Discrete clock scale steps, indexed by the seek bar progress 0–4.
     */
    final ArrayList<Float> clockScales = new ArrayList<>();
    /**
     * 1 on the sub display, 0 otherwise; it selects which screen's shortcut and lock data slots
     * are read and written.
     */
    private int currentScreen = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches results by request code. The wallpaper request is handled whatever the result
        // code, the others only on RESULT_OK with data.
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.debug("Activity_Edit","onActivityResult() resultCode:" + resultCode);
        showShortcutList = false;
        ContentResolver resolver;

        // Returning from the system wallpaper settings reloads the current wallpaper and resets
        // the choice to the system wallpaper: index 0 with no path or URI.
        if (requestCode == REQ_SELECT_WALLPAPER) {
            DeviceUtils.loadWallpaper(this,this::consumePreviewBackground2, this::consumeScreenBackground2, true);
            checkBackground();
            backgroundIndex = 0;
            backgroundPath = null;
            backgroundUri = null;
            checkBackground();
        } else if (resultCode == RESULT_OK && data != null) {

            switch (requestCode) {
                case REQ_SELECT_CUSTOM_BACKGROUND:
                    resolver = getContentResolver();
                    String picturePath;
                    Uri selectedUri = data.getData();
                    if (selectedUri == null) {
                        logger.warn("Activity_Edit","updateUserBackground: selectedUri is null ");
                        return;
                    }
                    // A URI whose authority is present but empty is read as a plain file path; any
                    // other URI is resolved through the content resolver.
                    if (selectedUri.getAuthority() != null && selectedUri.getAuthority().isEmpty()) {
                        logger.debug("Activity_Edit","updateUserBackground: authority is empty");
                        picturePath = selectedUri.getPath();
                    } else {
                        picturePath = BitmapUtils.getPath(resolver, selectedUri);
                    }

                    logger.debug("Activity_Edit","updateUserBackground: selectedUri[%s] picturePath[%s] ",
                            selectedUri, picturePath);

                    // When the first lookup yields no path, the URI is mapped to a media-store URI
                    // and resolved again; if that also fails a toast is shown and the background
                    // stays unchanged.
                    if (picturePath == null || picturePath.isEmpty()) {
                        selectedUri = BitmapUtils.findMediaUri(resolver, selectedUri);
                        picturePath = BitmapUtils.getPath(resolver, selectedUri);

                        logger.debug("Activity_Edit","updateUserBackground: again selectedUri[%s] picturePath[%s] ",
                                selectedUri, picturePath);

                        if (picturePath == null || picturePath.isEmpty()) {
                            Toast.makeText(this, R.string.pick_failed, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    // A user picture uses index 0 together with a path and URI, which the apply
                    // step saves and returns to the caller.
                    backgroundIndex = 0;
                    backgroundPath = picturePath;
                    backgroundUri = selectedUri;
                    bgAdapter.setUserBackground(backgroundPath);
                    final String path = backgroundPath;
                    logger.debug("Activity_Edit", "updateBackground() path %s", path);
                    // Decodes at half the screen size, for example 540 x 1170 for a 1080 x 2340
                    // screen; the loader returns the preview and screen bitmaps, which go to the
                    // two consumers.
                    int width = (int) (screenMetrics.getWidth() * 0.5f);
                    int height = (int) (screenMetrics.getHeight() * 0.5f);
                    new BitmapLoader(imageLoaderConfig).loadFromPath(path, width, height, (bitmap1, bitmap2) -> {
                        consumePreviewBackground2(bitmap1);
                        consumeScreenBackground2(bitmap2);
                    });
                    break;
                case REQ_SELECT_LEFT_SHORTCUT_APP:
                    // Left and right pickers return one shortcut string; it sets the preview icon,
                    // and the first setShortcuts argument tells left (true) from right (false).
                    String leftShortcutInfo = data.getStringExtra("key_selected_shortcut_list");
                    itemsContainer.setShortcutIcon1(leftShortcutInfo);

                    AppLog.debug("Activity_Edit", "onActivityResult() leftShortcut:" + leftShortcutInfo);
                    itemsContainer.setShortcuts(true, true, leftShortcutInfo);
                    break;
                case REQ_SELECT_RIGHT_SHORTCUT_APP:
                    String rightShortcutInfo = data.getStringExtra("key_selected_shortcut_list");
                    itemsContainer.setShortcutIcon2(rightShortcutInfo);

                    AppLog.debug("Activity_Edit", "onActivityResult() rightShortcut:" + rightShortcutInfo);
                    itemsContainer.setShortcuts(false, true, rightShortcutInfo);
                    break;
                case REQ_SELECT_CUSTOM_SHORTCUT_APPS:
                    // The custom shortcut picker returns the whole list. The old loader is
                    // released first, so only one loader is live at a time.
                    customShortcutInfo = data.getStringExtra("key_selected_shortcut_list");
                    AppLog.debug("Activity_Edit", "onActivityResult() shortcut:" + customShortcutInfo);
                    if (customShortcutMenu != null) {
                        customShortcutMenu.release();
                    }
                    // An empty or missing list removes the custom shortcuts from the preview and
                    // drops the loader.
                    if (customShortcutInfo == null || customShortcutInfo.isEmpty()) {
                        itemsContainer.setShortcutItems(null);
                        customShortcutMenu = null;
                    } else {
                        customShortcutMenu = new ShortcutLoader(this);
                        customShortcutMenu.setShortcutInfo(customShortcutInfo);
                        // Reapplies the current FAB slot so that the new loader receives the
                        // position and direction the user already chose.
                        applyShortcutState(shortcutPosition);
                        itemsContainer.setShortcutItems(customShortcutInfo);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each click by view id; tab clicks act only when that tab's selection bar is not
        // already shown.
        AppLog.debug("Activity_Edit", "onClick: " + v);
        int id = v.getId();
        switch (id) {
            case R.id.tab_position:
                if (selectionBarPosition != null && !selectionBarPosition.isShown()) {
                    // Leaving another tab scales the preview back up; setMode2(0) waits until the
                    // animation ends so the mode switch does not cut the animation short.
                    if (itemsContainerHidden) {
                        itemsContainerHidden = false;
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_edt_contianer_up);
                        AnimationListenerAdapter listener = new AnimationListenerAdapter();
                        listener.setOnAnimationEnd((animation1) -> itemsContainer.setMode2(0));
                        animation.setAnimationListener(listener);
                        itemsContainer.startAnimation(animation);
                        hideBottomLayout();
                    }
                    selectionBarPosition.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tab_background:
                // Each content tab hides the other lists, shrinks the preview once, fades in its
                // own list and marks its bar; some tabs also show a help popup.
                if (selectionBarBg != null && !selectionBarBg.isShown()) {
                    hideBottomLayout();
                    showItemsContainer();
                    bgListView.setVisibility(View.VISIBLE);
                    bgListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    selectionBarBg.setVisibility(View.VISIBLE);
                    menuContainer.setVisibility(View.VISIBLE);
                    showHelpPopup("pref_help_wallpaper");
                }
                break;
            case R.id.tab_clock:
                if (selectionBarClock != null && !selectionBarClock.isShown()) {
                    hideBottomLayout();
                    showItemsContainer();
                    clockListView.setVisibility(View.VISIBLE);
                    clockListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    selectionBarClock.setVisibility(View.VISIBLE);
                    // Opening the clock tab asks the presenter to load the clock list, which can
                    // later call showProgressDialog and onClockCacheFinished.
                    menuContainer.setVisibility(View.VISIBLE);
                    ((EditPresenterImpl) presenter).loadClockList();
                }
                break;
            case R.id.tab_items:
                if (selectionBarItems != null && !selectionBarItems.isShown()) {
                    hideBottomLayout();
                    showItemsContainer();
                    itemListScrollView.setVisibility(View.VISIBLE);
                    itemListScrollView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    selectionBarItems.setVisibility(View.VISIBLE);
                    menuContainer.setVisibility(View.VISIBLE);
                    showHelpPopup("pref_help_toggle");
                }
                break;
            case R.id.apply_lock_star_layout:
                // FAB states need a loaded custom shortcut. Without one, a toast is shown and the
                // click returns before anything is saved, so the editor stays open.
                if (shortcutState != ShortcutState.DEFAULT && shortcutState != ShortcutState.OFF) {
                    if (customShortcutMenu != null) {
                        String shortcutInfo = customShortcutMenu.getShortcutInfo();
                        int position = customShortcutMenu.getPosition();
                        int direction = customShortcutMenu.getDirection();

                        // The same position, direction and info bundle is saved for slots 1 and 2
                        // of the current screen, and it is also copied into the lock data with the
                        // FAB icon size.
                        Bundle shortcutValues = new Bundle();
                        shortcutValues.putString("custom_shortcut_info", shortcutInfo);
                        shortcutValues.putInt("custom_shortcut_pos", position);
                        shortcutValues.putInt("custom_shortcut_dir", direction);

                        EditPresenterImpl presenterImpl = (EditPresenterImpl) presenter;
                        presenterImpl.saveShortcut(shortcutValues, currentScreen,1);
                        presenterImpl.saveShortcut(shortcutValues, currentScreen,2);

                        dynamicLockData.getCustomShortcut().setShortCutInfo(shortcutInfo);
                        dynamicLockData.getCustomShortcut().setPosition(position);
                        dynamicLockData.getCustomShortcut().setDirection(direction);
                        dynamicLockData.getCustomShortcut().setIconSize((int) getResources().getDimension(R.dimen.fab_main_icon_size));
                    } else {
                        Toast.makeText(this, R.string.shortcut_fab_no_selected, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // DEFAULT and OFF store no custom shortcut in the lock data.
                    dynamicLockData.setCustomShortcut(null);
                }
                // The preview container writes its item positions and the background path into
                // dynamicLockData before the presenter saves it.
                itemsContainer.setBackgroundPath(backgroundPath);
                itemsContainer.applyLockData(dynamicLockData,false);
                // On the sub screen the presenter also records whether a theme clock is the one
                // selected.
                if (isSubScreen()) {
                    if (itemsContainer.isThemeClockSelected()) {
                        ((EditPresenterImpl) presenter).setThemeClockSelected(true);
                    } else {
                        ((EditPresenterImpl) presenter).setThemeClockSelected(false);
                    }
                }
                ((EditPresenterImpl) presenter).saveLockData(dynamicLockData);
                ((EditPresenterImpl) presenter).saveBackgroundIndex(backgroundIndex,1);

                // The background URI goes back to the caller inside a nested Bundle under
                // "bg_uri"; it is null when the system wallpaper is kept.
                Intent ret = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("bg_uri", backgroundUri);
                ret.putExtra("bg_uri", bundle);
                setResult(Activity.RESULT_OK, ret);

                // Logs the saved layout: background, item coordinates and clock, read from the
                // container after applyLockData.
                EventLogger.EventData logObj = new EventLogger.EventData();
                logObj.setEventName("briralia_2.1_save_event");
                logObj.setBackgroundPath(backgroundPath);
                logObj.setBackgroundIndex(String.valueOf(backgroundIndex));
                logObj.setServiceBoxX(String.valueOf(itemsContainer.getServiceBoxX()));
                logObj.setServiceBoxY(String.valueOf(itemsContainer.getServiceBoxY()));
                logObj.setMusicX(String.valueOf(itemsContainer.getMusicX()));
                logObj.setMusicY(String.valueOf(itemsContainer.getMusicY()));
                logObj.setNotiX(String.valueOf(itemsContainer.getNotiX()));
                logObj.setNotiY(String.valueOf(itemsContainer.getNotiY()));
                logObj.setClockName(selectedClockName);
                eventLogger.log("briralia_2.1_save_event", logObj.toString());

                finish();
                break;
            case R.id.apply_dynamic_ui_layout:
                // Auto layout asks ImageLayoutPredictor for a cell in the preview wallpaper. It
                // runs once per enable, because setApplyEnabled(false) follows even when no bitmap
                // is available.
                if (applyEnabled) {
                    showHelpPopup("pref_help_auto_layout");
                    if (previewBitmap != null && !previewBitmap.isRecycled()) {
                        ImageLayoutPredictor predictor = new ImageLayoutPredictor.Builder(previewBitmap, this).build();
                        ImageLayoutPredictor.CellPosition layoutPosition;
                        // With card notifications or a visible fingerprint area, the prediction is
                        // limited to the three bottom cells; otherwise any cell may be returned.
                        if (notificationState != NotificationMode.CARD && !itemsContainer.isFingerPrintVisible()) {
                            layoutPosition = predictor.getLayoutPosition();
                        } else {
                            layoutPosition = predictor.getLayoutPosition(ImageLayoutPredictor.CellPosition.BOTTOM_LEFT.getValue()
                                    | ImageLayoutPredictor.CellPosition.BOTTOM_CENTER.getValue()
                                    | ImageLayoutPredictor.CellPosition.BOTTOM_RIGHT.getValue());
                        }
                        // Converts the returned cell bit value into a 1-based position by taking
                        // log base 2 and adding one; for example a value of 8 gives 3 + 1 = 4,
                        // which arrangeByPosition uses.
                        int pos = (int) (Math.log(layoutPosition.getValue()) / Math.log(2)) + 1;
                        logger.debug("Activity_Edit", "applyDynamicUi() predictor:" + pos);
                        itemsContainer.arrangeByPosition(pos);

                        EventLogger.EventData uiLogObj = new EventLogger.EventData();
                        uiLogObj.setEventName("briralia_2.1_save_event");
                        uiLogObj.setLayoutPosition(String.valueOf(layoutPosition));
                        uiLogObj.setBackgroundPath(backgroundPath);
                        uiLogObj.setBackgroundIndex(String.valueOf(backgroundIndex));
                        uiLogObj.setServiceBoxX(String.valueOf(itemsContainer.getServiceBoxX()));
                        uiLogObj.setServiceBoxY(String.valueOf(itemsContainer.getServiceBoxY()));
                        uiLogObj.setMusicX(String.valueOf(itemsContainer.getMusicX()));
                        uiLogObj.setMusicY(String.valueOf(itemsContainer.getMusicY()));
                        uiLogObj.setNotiX(String.valueOf(itemsContainer.getNotiX()));
                        uiLogObj.setNotiY(String.valueOf(itemsContainer.getNotiY()));
                        uiLogObj.setClockName(selectedClockName);
                        eventLogger.log("briralia_2.1_dynamic_ui_event", uiLogObj.toString());
                    }
                    setApplyEnabled(false);
                }
                break;
            case R.id.clock_seekbar_delete:
                // Steps the seek bar one entry down the clockScales list; with clockScale 1.0 at
                // index 2 the progress becomes 1. The bound check stops at the first entry, 0.7.
                if (clockSeekBar != null && clockScale > 0.7f) {
                    clockSeekBar.setProgress(clockScales.indexOf(clockScale) - 1);
                }
                break;
            case R.id.clock_seekbar_add:
                // Steps one entry up, for example from index 2 to 3, and stops at the last entry,
                // 1.2.
                if (clockSeekBar != null && clockScale < 1.2f) {
                    clockSeekBar.setProgress(clockScales.indexOf(clockScale) + 1);
                }
                break;
            case R.id.item_name_music:
            case R.id.item_name_clock:
                toggleItemSelected(v);
                itemsContainer.onItemClicked(v);
                break;
            case R.id.item_name_lock_icon:
                // The lock icon item toggles only when the container reports support; otherwise a
                // toast explains why and the selection stays unchanged.
                if (itemsContainer.supportsLockIcon()) {
                    toggleItemSelected(v);
                    itemsContainer.onItemClicked(v);
                } else {
                    Toast.makeText(this, R.string.edit_not_support_lockicon, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.item_name_statusbar:
                toggleItemSelected(v);
                itemsContainer.onItemClicked(v);
                break;
            case R.id.item_name_notification:
                // Cycles ICON, CARD, OFF, then back to ICON; the label and the preview display
                // mode follow the new state.
                if (notificationState == NotificationMode.ICON) {
                    notificationState = NotificationMode.CARD;
                } else if (notificationState == NotificationMode.CARD) {
                    notificationState = NotificationMode.OFF;
                } else {
                    notificationState = NotificationMode.ICON;
                }
                updateNotificationItem(v);
                itemsContainer.setNotiDisplayMode(notificationState);
                break;
            case R.id.item_name_shortcut:
                // Cycles DEFAULT, FAB_1 to FAB_4, OFF, then DEFAULT; each FAB state passes its
                // slot number 1–4 to applyShortcutState, and DEFAULT and OFF pass -1.
                if (shortcutState == ShortcutState.DEFAULT) {
                    shortcutState = ShortcutState.FAB_1;
                    applyShortcutState(1);
                } else if (shortcutState == ShortcutState.FAB_1) {
                    shortcutState = ShortcutState.FAB_2;
                    applyShortcutState(2);
                } else if (shortcutState == ShortcutState.FAB_2) {
                    shortcutState = ShortcutState.FAB_3;
                    applyShortcutState(3);
                } else if (shortcutState == ShortcutState.FAB_3) {
                    shortcutState = ShortcutState.FAB_4;
                    applyShortcutState(4);
                } else if (shortcutState == ShortcutState.FAB_4) {
                    shortcutState = ShortcutState.OFF;
                    applyShortcutState(-1);
                } else {
                    shortcutState = ShortcutState.DEFAULT;
                    applyShortcutState(-1);
                }
                updateShortcutItem(v, true);
                break;
            case R.id.item_name_help_text:
                toggleItemSelected(v);
                itemsContainer.onItemClicked(v);
                break;
            // Left and right lock screen shortcut views
            case 3:
            case 4:
                // Views with id 3 or 4 open the single-shortcut picker (mode 0); id 3 returns as
                // the left request, id 4 as the right.
                showShortcutList = true;
                Intent intent = new Intent(this, AppShortcutListActivity.class);
                intent.putExtra("shortcut_mode", 0);
                startActivityForResult(intent, v.getId() == 3 ? REQ_SELECT_LEFT_SHORTCUT_APP : REQ_SELECT_RIGHT_SHORTCUT_APP);
                break;
            // Custom shortcut views
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
                // Ids 101–110 open the picker in multi-select mode 1, with the container's
                // shortcut count and the current list, and mark the picker as showing for state
                // saving.
                showShortcutList = true;
                Intent intent2 = new Intent(this, AppShortcutListActivity.class);
                intent2.putExtra("shortcut_mode", 1);
                intent2.putExtra("shortcut_count", itemsContainer.getShortcutCount());
                intent2.putExtra("key_added_shortcut_list", customShortcutInfo);
                startActivityForResult(intent2, REQ_SELECT_CUSTOM_SHORTCUT_APPS);
                break;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the editor from the intent's lock data; a recreated instance can finish
        // immediately instead.
        super.onCreate(savedInstanceState);
        AppLog.debug("Activity_Edit", "onCreate " + getResources().getConfiguration());
        if (savedInstanceState != null) {
            boolean isDualScreenSub = savedInstanceState.getBoolean("dual_screen_sub");
            boolean isShowShortcutList = savedInstanceState.getBoolean("show_shortcut_list");
            AppLog.debug("Activity_Edit", "onCreate isSub: " + isDualScreenSub + ", wasShortcutList: " + isShowShortcutList);
            // A restored instance finishes when the saved sub-display flag equals the current one,
            // or when the shortcut picker was open at save time.
            if (DeviceUtils.isSubDisplay(getApplicationContext()) == isDualScreenSub || isShowShortcutList) {
                AppLog.debug("Activity_Edit", "onCreate() finish");
                finish();
                return;
            }
        }
        this.getWindow().setFlags(512, 512);
        this.logger = new AppLogger();
        this.currentScreen = DeviceUtils.isSubDisplay(this.getApplicationContext()) ? 1 : 0;
        AppLog.debug("Activity_Edit", "onCreate() mCurrentScreen: " + this.currentScreen);
        // Builds the shared image loader config with Glide bound to this activity; the clock,
        // background and shortcut stores all come from it.
        ImageLoaderConfig.ShortcutConfigurator Config = new ImageLoaderConfig.ShortcutConfigurator(this.getApplicationContext(), this.logger);
        Config.setExecutors(this.screenConfig);
        Config.setContext(this.getApplicationContext());
        Config.setRequestManager(Glide.with(this));
        this.imageLoaderConfig = Config.build();
        this.clockCache = ShortcutSettings.getClockProvider(this.imageLoaderConfig);
        this.backgroundCache = ShortcutSettings.getBackgroundCache(imageLoaderConfig);
        ShortcutStore shortcutStore = ShortcutSettings.getShortcutStore(this.imageLoaderConfig);
        // Seeds the custom shortcut list from slot 1 of the current screen, so the picker opens
        // with the saved apps.
        String shortcutInfo = shortcutStore.getShortcut(this.currentScreen, 1).getString("custom_shortcut_info");
        this.customShortcutInfo = shortcutInfo;
        this.presenter = new EditPresenterImpl(this, this.imageLoaderConfig, this.clockCache, this.backgroundCache, shortcutStore);
        this.setContentView(R.layout.layout_activity_edit);
        this.getWindow().getDecorView().semSetRoundedCorners(0);

        String jsonStr = this.getIntent().getStringExtra("get_dynamic_lock_data");
        // The lock data is read from a JSON extra and is dereferenced straight after, so the
        // launching intent must carry it.
        this.dynamicLockData = new Gson().fromJson(jsonStr, DynamicLockData.class);
        this.backgroundIndex = this.getIntent().getIntExtra("background_index", this.backgroundIndex);
        // Only a non-zero index takes its path from the lock data's wallpaper; index 0 keeps no
        // path.
        if (this.backgroundIndex != 0) {
            this.backgroundPath = this.dynamicLockData.getWallpaperData().getPath();
        }

        float scale = this.dynamicLockData.getServiceBoxData().getClockInfo().getScale();
        if (scale > 0.0F) {
            this.clockScale = scale;
        }

        AppLog.debug("Activity_Edit", "parseData mBackground: [" + this.backgroundIndex + "] " + this.backgroundPath);
        AppLog.debug("Activity_Edit", "initContainer ");
        this.findViewById(R.id.apply_lock_star_layout).setOnClickListener(this);
        this.applyBriraLiaButton = this.findViewById(R.id.apply_lock_star);
        // When the button background accessibility setting is above 0, the apply button gets
        // padding and the button shape.
        if (Settings.System.getInt(this.getContentResolver(), "show_button_background", 0) > 0) {
            this.applyBriraLiaButton.setPadding(20, 20, 20, 20);
            this.applyBriraLiaButton.semSetButtonShapeEnabled(true);
        } else {
            this.applyBriraLiaButton.semSetButtonShapeEnabled(false);
        }

        this.applyDynamicUiLayout = this.findViewById(R.id.apply_dynamic_ui_layout);
        this.applyDynamicUiLayout.setOnClickListener(this);
        this.applyDynamicUiLayout.setEnabled(this.applyEnabled);
        this.applyDynamicUiButton = this.findViewById(R.id.apply_dynamic_ui);
        this.applyDynamicUiButton.setEnabled(this.applyEnabled);
        this.screenMetrics = DisplayHelper.create(this, false);
        this.screenMetrics.init(this,false);
        this.itemsSelectionListener = new EditItemsCallback(this);
        this.itemsContainer = this.findViewById(R.id.preview_container);
        // Sizes the preview container to the full screen metrics before loading the lock data into
        // it, so item positions map to real screen coordinates.
        this.itemsContainer.init(0, this.screenMetrics, this.clockCache);
        this.itemsContainer.setItemsCallback(this.itemsSelectionListener);
        ViewGroup.LayoutParams lp = this.itemsContainer.getLayoutParams();
        lp.height = this.screenMetrics.getHeight();
        lp.width = this.screenMetrics.getWidth();
        this.itemsContainer.setEditView(this);
        this.itemsContainer.loadLockData(this.dynamicLockData,false);
        this.previewBackground = this.findViewById(R.id.preview_background);
        this.previewContainerBackground = this.findViewById(R.id.preview_container_background);
        this.previewContainerBackground.setId(5);
        LinearLayout tabContainer = this.findViewById(R.id.tab_container);
        ViewGroup.MarginLayoutParams tcfl = (ViewGroup.MarginLayoutParams)tabContainer.getLayoutParams();
        // Tab and menu bottom margins use separate dimensions depending on whether a navigation
        // bar is present.
        if (this.screenMetrics.hasNavigationBar(this)) {
            tcfl.bottomMargin = (int)this.getResources().getDimension(R.dimen.edit_menu_tab_margin_bottom);
        } else {
            tcfl.bottomMargin = (int)this.getResources().getDimension(R.dimen.edit_menu_tab_margin_bottom_no_nav);
        }
        this.tabTextPosition = this.findViewById(R.id.tab_text_position);
        this.tabBg = this.findViewById(R.id.tab_bg);
        this.tabIcClock = this.findViewById(R.id.tab_ic_clock);
        this.tabIcItems = this.findViewById(R.id.tab_ic_items);
        this.selectionBarPosition = this.findViewById(R.id.selection_bar_position);
        this.selectionBarBg = this.findViewById(R.id.selection_bar_bg);
        this.selectionBarClock = this.findViewById(R.id.selection_bar_clock);
        this.selectionBarItems = this.findViewById(R.id.selection_bar_items);
        this.menuContainer = this.findViewById(R.id.menu_container);
        ViewGroup.MarginLayoutParams mclp = (ViewGroup.MarginLayoutParams)this.menuContainer.getLayoutParams();
        if (this.screenMetrics.hasNavigationBar(this)) {
            mclp.bottomMargin = (int)this.getResources().getDimension(R.dimen.edit_menu_margin_bottom);
        } else {
            mclp.bottomMargin = (int)this.getResources().getDimension(R.dimen.edit_menu_margin_bottom_no_nav);
        }
        this.emptyClockView = this.findViewById(R.id.empty_clock_view);
        // Notification and shortcut states start from the container's values once the lock data is
        // loaded.
        this.notificationState = this.itemsContainer.getNotiDisplayMode();
        Bundle shortcutValues = ((EditPresenterImpl) this.presenter).getShortcut(this.currentScreen, 1);
        shortcutInfo = shortcutValues.getString("custom_shortcut_info");
        int shortcutPos = shortcutValues.getInt("custom_shortcut_pos");
        int shortcutDir = shortcutValues.getInt("custom_shortcut_dir");
        AppLog.debug("Activity_Edit", "initShortcut mShortcutState: " + this.shortcutState + ",data: " + shortcutInfo + ",pos: " + shortcutPos + ",dir: " + shortcutDir);
        this.shortcutState = this.itemsContainer.getShortcutState();
        // A FAB state is restored only when the container is not DEFAULT and the stored info,
        // position and direction are all valid. Position 1 with direction 0 or 2 gives FAB_1 or
        // FAB_2; position 0 with direction 1 or 2 gives FAB_3 or FAB_4. Other pairs keep the
        // container's state.
        if (this.shortcutState != ShortcutState.DEFAULT && shortcutInfo != null && !shortcutInfo.isEmpty() && shortcutPos != -1 && shortcutDir != -1) {
            if (shortcutPos == 1) {
                if (shortcutDir == 0) {
                    this.shortcutState = ShortcutState.FAB_1;
                    this.shortcutPosition = 1;
                } else if (shortcutDir == 2) {
                    this.shortcutState = ShortcutState.FAB_2;
                    this.shortcutPosition = 2;
                }
            } else if (shortcutPos == 0) {
                if (shortcutDir == 1) {
                    this.shortcutState = ShortcutState.FAB_3;
                    this.shortcutPosition = 3;
                } else if (shortcutDir == 2) {
                    this.shortcutState = ShortcutState.FAB_4;
                    this.shortcutPosition = 4;
                }
            }
        }

        AppLog.debug("Activity_Edit", "initClockList ");
        // Five scale steps in order; the seek bar progress is an index into this list.
        this.clockScales.add(0.7F);
        this.clockScales.add(0.9F);
        this.clockScales.add(1.0F);
        this.clockScales.add(1.1F);
        this.clockScales.add(1.2F);
        this.clockListView = this.findViewById(R.id.clock_list_view);
        this.clockListContainer = this.findViewById(R.id.clock_list_container);
        // The scale seek bar and the list height are set up only when the clock version allows
        // scaling; otherwise clockSeekBar stays null and the scale controls are skipped.
        if (this.isClockScalable()) {
            if (this.selectedClockName == null) {
                this.selectedClockName = this.itemsContainer.getCurrentClockName();
            }
            AppLog.debug("Activity_Edit", "initClockScaleSeekBar " + this.selectedClockName);
            this.clockSeekBar = this.findViewById(R.id.clock_seekbar);
            this.clockSeekBar.setProgress(this.clockScales.indexOf(this.clockScale));
            this.clockSeekBar.setMax(4);
            this.clockSeekBar.setOnSeekBarChangeListener(new ClockScaleChangeListener(this));
            mclp = (ViewGroup.MarginLayoutParams)this.clockListContainer.getLayoutParams();
            // The clock list takes 18% of the screen height, for example 421 px for a 2340 px
            // screen.
            mclp.height = (int)((float)this.screenMetrics.getHeight() * 0.18f);
        }

        ((EditPresenterImpl) this.presenter).updateEmptyClockView(this.emptyClockView, false);
        AppLog.debug("Activity_Edit", "initBackgroundList ");
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.bgListView = this.findViewById(R.id.bg_list_view);
        if (DeviceUtils.isLargeDisplay(this.getApplicationContext())) {
            mclp = (ViewGroup.MarginLayoutParams)this.bgListView.getLayoutParams();
            // On large displays the background list height becomes 22% of the screen height.
            mclp.height = (int)((float)this.screenMetrics.getHeight() * 0.22f);
        }

        this.bgListView.setLayoutManager(lm);
        // Selections in the background list come back through consumeBgSelected.
        this.bgAdapter = new BackgroundListAdapter(this.imageLoaderConfig, this.backgroundCache, R.layout.layout_setting_preview_bg_list_item, this::consumeBgSelected,false);
        this.bgListView.setAdapter(this.bgAdapter);
        this.itemListScrollView = this.findViewById(R.id.item_list_scroll_view);
        mclp = (ViewGroup.MarginLayoutParams)this.itemListScrollView.getLayoutParams();
        mclp.height = (int)((float)this.screenMetrics.getHeight() * 0.22f);
        this.helpTextView = this.findViewById(R.id.item_name_help_text);
        this.clockNameView = this.findViewById(R.id.item_name_clock);
        this.musicNameView = this.findViewById(R.id.item_name_music);
        this.shortcutNameView = this.findViewById(R.id.item_name_shortcut);
        this.notificationNameView = this.findViewById(R.id.item_name_notification);
        this.lockIconNameView = this.findViewById(R.id.item_name_lock_icon);
        // Each item is first marked selected when it is not visible (visibility != 0), then
        // toggleItemSelected flips it. The end result is selected exactly when the item is
        // visible, and the colours are applied too.
        this.clockNameView.setSelected(this.itemsContainer.getClockVisibility() != 0);
        this.musicNameView.setSelected(this.itemsContainer.getMusicVisibility() != 0);
        this.helpTextView.setSelected(this.itemsContainer.getHelpTextVisibility() != 0);
        this.lockIconNameView.setSelected(this.itemsContainer.getLockIconVisibility() != 0);
        this.toggleItemSelected(this.clockNameView);
        this.toggleItemSelected(this.musicNameView);
        this.toggleItemSelected(this.helpTextView);
        this.toggleItemSelected(this.lockIconNameView);
        this.statusBarNameView = this.findViewById(R.id.item_name_statusbar);
        this.statusBarNameView.setVisibility(View.VISIBLE);
        this.statusBarNameView.setSelected(this.itemsContainer.getStatusBarVisibility() != 0);
        this.toggleItemSelected(this.statusBarNameView);
        this.updateNotificationItem(this.notificationNameView);
        this.updateShortcutItem(this.shortcutNameView, true);
        // The initial preview starts from the current system wallpaper; a chosen index is marked
        // in the list through checkBackground.
        DeviceUtils.loadWallpaper(this,this::consumePreviewBackground2, this::consumeScreenBackground2, true);
        this.checkBackground();
        this.eventLogger = new EventLogger(this);
        this.helpRoot = this.findViewById(R.id.help_root);
    }

    /**
     * Handles a tap in the background list: the wallpaper-settings entry launches the system
     * picker, and any other entry loads a bundled background.
     */
    private void consumeBgSelected(Integer position) {
        int offset = bgAdapter.getOffset();
        logger.debug("Activity_Edit","consumerBgSelected: position[%d] mBackgroundIndex[%d]", position, backgroundIndex);
        if (position == BackgroundListAdapter.Index.DRESS_ROOM_INDEX.ordinal()) {
            try {
                Intent intent = new Intent();
                intent.setAction("com.samsung.intent.action.WALLPAPER_SETTING");
                startActivityForResult(intent, REQ_SELECT_WALLPAPER);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return;
        }
        backgroundPath = null;
        backgroundUri = null;
        // The adapter offset is subtracted to map a list position to a background index; for
        // example position 3 with offset 1 gives index 2.
        backgroundIndex = position - offset;
        logger.debug("Activity_Edit", "updateBackground() mBackgroundIndex %d", backgroundIndex);
        int resourceId = ((EditPresenterImpl) presenter).getBackgroundResource(backgroundIndex);
        // Loads at 30% of the screen size. The preview bitmap is saved as
        // files/drawable/background_<index> so the apply step has a path and URI to save.
        int width = (int) (screenMetrics.getWidth() * 0.3f);
        int height = (int) (screenMetrics.getHeight() * 0.3f);

        new BitmapLoader(imageLoaderConfig).loadFromResource(resourceId, width, height,((bitmap1, bitmap2) -> {
            Context context = this.getApplicationContext();
            backgroundPath = BitmapUtils.saveBitmap(bitmap1,
                    context.getFilesDir().getAbsolutePath() + File.separator + "drawable",
                    "background_" + backgroundIndex);
            if (backgroundPath != null) {
                backgroundUri = BitmapUtils.getUri(context, backgroundPath);
            }
            this.consumePreviewBackground2(bitmap1);
            this.consumeScreenBackground2(bitmap2);
        }));
    }

    /**
     * Maps a FAB slot to the loader's position and direction: 1 → (1,0), 2 → (1,2), 3 → (0,1), 4 →
     * (0,2). Other values only update shortcutPosition, and nothing reaches the loader when it is
     * null.
     */
    private void applyShortcutState(int position) {
        shortcutPosition = position;
        if (customShortcutMenu != null) {
            if (position == 1) {
                customShortcutMenu.setPosition(1);
                customShortcutMenu.setDirection(0);
            } else if (position == 2) {
                customShortcutMenu.setPosition(1);
                customShortcutMenu.setDirection(2);
            } else if (position == 3) {
                customShortcutMenu.setPosition(0);
                customShortcutMenu.setDirection(1);
            } else if (position == 4) {
                customShortcutMenu.setPosition(0);
                customShortcutMenu.setDirection(2);
            }
        }
    }

    /**
     * Flips the selected state and sets the matching text colour, refreshing the background for
     * the current dark or light palette.
     */
    private void toggleItemSelected(View v) {
        boolean selected = v.isSelected();
        TextView view = (TextView)v;
        view.setBackgroundResource(this.getItemBackground());
        int color;
        if (selected) {
            view.setSelected(false);
            color = this.getUnselectedTextColor();
        } else {
            view.setSelected(true);
            color = this.getSelectedTextColor();
        }
        view.setTextColor(color);
    }

    /**
     * Sets the shortcut label, selection and preview visibility for the current state. DEFAULT
     * shows the default shortcuts, FAB states show the FAB with a slot label and return early, and
     * OFF shows neither.
     */
    private void updateShortcutItem(View v, boolean isPreviewEnabled) {
        TextView view = (TextView)v;
        view.setBackgroundResource(this.getItemBackground());
        if (shortcutState == ShortcutState.DEFAULT) {
            view.setSelected(true);
            view.setTextColor(this.getSelectedTextColor());
            view.setText(this.getResources().getString(R.string.item_name_shortcut_default));
            if (isPreviewEnabled) {
                this.itemsContainer.setDefaultShortcutVisible(true);
            }
        } else {
            if (shortcutState != ShortcutState.OFF) {
                view.setSelected(true);
                view.setTextColor(this.getSelectedTextColor());
                if (isPreviewEnabled) {
                    this.itemsContainer.setDefaultShortcutVisible(false);
                }
                this.itemsContainer.setFabShortcutVisible(true);
                this.itemsContainer.setShortcutState(shortcutState);
                if (shortcutState == ShortcutState.FAB_1) {
                    view.setText(this.getResources().getString(R.string.item_name_shortcut_fab_1));
                } else if (shortcutState == ShortcutState.FAB_2) {
                    view.setText(this.getResources().getString(R.string.item_name_shortcut_fab_2));
                } else if (shortcutState == ShortcutState.FAB_3) {
                    view.setText(this.getResources().getString(R.string.item_name_shortcut_fab_3));
                } else {
                    view.setText(this.getResources().getString(R.string.item_name_shortcut_fab_4));
                }
                return;
            }
            view.setSelected(false);
            view.setTextColor(this.getUnselectedTextColor());
            view.setText(this.getResources().getString(R.string.item_name_shortcut));
            if (isPreviewEnabled) {
                this.itemsContainer.setDefaultShortcutVisible(false);
            }
        }
        this.itemsContainer.setFabShortcutVisible(false);
    }

    /**
     * Reapplies every item's selection look after darkBackground changes, using the same
     * set-then-toggle step as onCreate.
     */
    private void applyPaletteColors(Palette.Swatch dominantSwatch) {
        this.clockNameView.setSelected(this.itemsContainer.getClockVisibility() != 0);
        this.musicNameView.setSelected(this.itemsContainer.getMusicVisibility() != 0);
        this.helpTextView.setSelected(this.itemsContainer.getHelpTextVisibility() != 0);
        this.lockIconNameView.setSelected(this.itemsContainer.getLockIconVisibility() != 0);
        this.toggleItemSelected(this.clockNameView);
        this.toggleItemSelected(this.musicNameView);
        this.toggleItemSelected(this.helpTextView);
        this.toggleItemSelected(this.lockIconNameView);
        this.updateNotificationItem(this.notificationNameView);
        this.updateShortcutItem(this.shortcutNameView, true);
        if (this.statusBarNameView != null) {
            this.statusBarNameView.setSelected(this.itemsContainer.getStatusBarVisibility() != 0);
            this.toggleItemSelected(this.statusBarNameView);
        }

        // Tints the seek bar and its plus and minus icons. Without a swatch a fixed colour is
        // used; with a swatch the colours depend on darkBackground.
        if (this.clockSeekBar != null) {
            int color;
            int thumbColor = color = -7829368;
            if (dominantSwatch != null) {
                thumbColor = color = this.darkBackground ? -16119286 : -855310;
                color = this.darkBackground ? 856164360 : 871559922;
            }

            this.clockSeekBar.getProgressDrawable().setTint(color);
            this.clockSeekBar.getTickMark().setTint(thumbColor);
            this.clockSeekBar.getThumb().setTint(thumbColor);
            ImageView iv = this.clockListView.findViewById(R.id.clock_seekbar_delete);
            iv.getDrawable().setTint(thumbColor);
            iv = this.clockListView.findViewById(R.id.clock_seekbar_add);
            iv.getDrawable().setTint(thumbColor);
        }
    }

    /**
     * Handles a clock pick from the list or the presenter. It updates the checked item,
     * selectedClockName and the preview at the current scale.
     */
    private void consumeClockSelected(Integer position, String name) {
        ClockListAdapter adapter = (ClockListAdapter) this.clockListContainer.getAdapter();
        AppLog.debug("Activity_Edit", "consumerClockSelected: position[%d] name[%s], mCurrentClockType[%d]", position, name, this.currentClockType);
        // For clock type 7, a dual clock menu setting of 1 blocks the change and shows a toast.
        if (this.currentClockType == 7) {
            int dualMode = Settings.System.getInt(this.getContentResolver(), "dualclock_menu_settings", -1);
            if (dualMode == 1) {
                Toast.makeText(this, R.string.help_message_roaming_clock, Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (adapter != null) {
            adapter.setCheckedPosition(position);
            if (((EditPresenterImpl) this.presenter).isEditableClock(name)) {
                this.showHelpPopup("pref_help_editable_clock");
            }

            // Picking a different clock re-enables auto layout. This comparison runs before
            // selectedClockName is reassigned.
            if (!this.selectedClockName.equals(name)) {
                this.setApplyEnabled(true);
            }

            // On the sub screen the first entry stands for the applied theme clock, so its name is
            // built as "clock" plus the theme clock index.
            if (this.isSubScreen()) {
                if (position == 0 && ThemeClockSettings.isThemeClockApplied(getApplicationContext())) {
                    itemsContainer.setThemeClockSelected2(true);
                    selectedClockName = "clock" + ThemeClockSettings.getThemeClockIndex(getApplicationContext());
                } else {
                    itemsContainer.setThemeClockSelected2(false);
                    selectedClockName = name;
                }
            } else {
                selectedClockName = name;
            }

            AppLog.debug("Activity_Edit", "consumerClockSelected mSelectedClockType: " + selectedClockName);
            itemsContainer.updateClock2(name, clockScale, null);
        }
    }

    /**
     * Shows the notification state: ICON and CARD are selected with their own labels, and OFF is
     * unselected with the plain label.
     */
    private void updateNotificationItem(View v) {
        AppLog.debug("Activity_Edit", "updateNotiVisibility() mNotiState: " + notificationState.toString());
        TextView view = (TextView)v;
        view.setBackgroundResource(this.getItemBackground());
        if (notificationState == NotificationMode.ICON) {
            view.setSelected(true);
            view.setTextColor(this.getSelectedTextColor());
            view.setText(this.getResources().getString(R.string.item_name_notification_icon));
        } else if (notificationState == NotificationMode.CARD) {
            view.setSelected(true);
            view.setTextColor(this.getSelectedTextColor());
            view.setText(this.getResources().getString(R.string.item_name_notification_card));
        } else {
            view.setSelected(false);
            view.setTextColor(this.getUnselectedTextColor());
            view.setText(this.getResources().getString(R.string.item_name_notification));
        }
    }

    /**
     * Shows a one-time help popup for a key unless the presenter says it was already shown. The
     * popup is laid out 400 ms later, after the views have been measured.
     */
    private void showHelpPopup(String helpKey) {
        if (this.presenter != null && ((EditPresenterImpl) this.presenter).isHelpShown(helpKey)) {
            this.helpRoot.setVisibility(View.GONE);
        } else {
            this.helpShowing = true;
            final LinearLayout popup = this.helpRoot.findViewById(R.id.help_popup_root);
            popup.setVisibility(View.GONE);
            this.helpRoot.setVisibility(View.VISIBLE);
            this.screenConfig.delayedExecutor(400L).execute(() -> {
                Resources resources = this.getResources();
                ImageView helpPopupAnchorTop = this.helpRoot.findViewById(R.id.help_popup_anchor_top);
                ImageView helpPopupAnchorBottom = this.helpRoot.findViewById(R.id.help_popup_anchor_bottom);
                helpPopupAnchorTop.setVisibility(View.GONE);
                helpPopupAnchorBottom.setVisibility(View.GONE);
                RelativeLayout helpPopupMessageLayout = this.helpRoot.findViewById(R.id.help_popup_message_layout);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helpPopupMessageLayout.getLayoutParams();
                lp.leftMargin = (int) resources.getDimension(R.dimen.help_popup_margin_side);
                lp.rightMargin = (int) resources.getDimension(R.dimen.help_popup_margin_side);
                int anchorOffset = (int) (resources.getDimension(R.dimen.help_popup_anchor_height) / 2.0f);
                int animation;

                // Maps each help key to a layout case; an unknown key keeps -1 and gets the
                // default case.
                int i = -1;
                switch (helpKey) {
                    case "pref_help_wallpaper": {
                        i = 3;
                        break;
                    }
                    case "pref_help_clock_gravity": {
                        i = 1;
                        break;
                    }
                    case "pref_help_move": {
                        i = 0;
                        break;
                    }
                    case "pref_help_toggle": {
                        i = 4;
                        break;
                    }
                    case "pref_help_editable_clock": {
                        i = 5;
                        break;
                    }
                    case "pref_help_auto_layout": {
                        i = 2;
                        break;
                    }
                }
                View.OnTouchListener onTouchListener;
                switch (i) {
                    default: {
                        animation = R.anim.help_popup_expose_top;
                        onTouchListener = null;
                        break;
                    }
                    // Move and clock-gravity help sit just under the clock, with the top anchor
                    // centred on the clock's width.
                    case 0:
                    case 1: {
                        int[] vl = new int[2];
                        this.itemsContainer.getClockLocation(vl);
                        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) popup.getLayoutParams();
                        lp2.topMargin = vl[1] + this.itemsContainer.getClockHeight();
                        lp2.gravity = Gravity.TOP;
                        popup.setLayoutParams(lp2);
                        helpPopupAnchorTop.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lpAnchorTop = (LinearLayout.LayoutParams) helpPopupAnchorTop.getLayoutParams();
                        lpAnchorTop.leftMargin = (int) (this.itemsContainer.getClockWidth() / 2.0f + vl[0] - anchorOffset);
                        ((TextView) this.helpRoot.findViewById(R.id.help_message)).setText(
                                helpKey == "pref_help_move" ? R.string.help_message_moving : R.string.help_message_clock_gravity);
                        TextView helpClose = this.helpRoot.findViewById(R.id.help_close);
                        // Closing marks the key shown; closing the move help then chains to the
                        // auto layout help.
                        helpClose.setOnClickListener(v -> {
                            this.hideHelpPopup();
                            ((EditPresenterImpl) this.presenter).setHelpShown(helpKey, true);
                            if (helpKey == "pref_help_move") {
                                this.showHelpPopup("pref_help_auto_layout");
                            }
                        });
                        animation = R.anim.help_popup_expose_top;
                        // A touch outside the popup hides it and marks the key as not shown, so it
                        // can appear again; every touch on the help root is consumed.
                        onTouchListener = (v, me) -> {
                            Rect rect = new Rect();
                            popup.getGlobalVisibleRect(rect);
                            if (!rect.contains((int) me.getRawX(), (int) me.getRawY()) && me.getAction() == MotionEvent.ACTION_DOWN) {
                                hideHelpPopup();
                                ((EditPresenterImpl) this.presenter).setHelpShown(helpKey, false);
                            }
                            return true;
                        };
                        break;
                    }
                    // Auto layout help sits under the auto layout button, with its anchor centred
                    // on the button.
                    case 2: {
                        int[] vl = new int[2];
                        this.applyDynamicUiLayout.getLocationOnScreen(vl);
                        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) popup.getLayoutParams();
                        lp2.topMargin = vl[1] + this.applyDynamicUiLayout.getMeasuredHeight();
                        lp2.gravity = Gravity.TOP;
                        popup.setLayoutParams(lp2);
                        helpPopupAnchorTop.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lpAnchorTop = (LinearLayout.LayoutParams) helpPopupAnchorTop.getLayoutParams();
                        lpAnchorTop.leftMargin = (int) (this.applyDynamicUiLayout.getWidth() / 2.0f + vl[0] - anchorOffset);
                        ((TextView) helpRoot.findViewById(R.id.help_message)).setText(R.string.help_message_auto_layout);
                        TextView helpClose = this.helpRoot.findViewById(R.id.help_close);
                        helpClose.setOnClickListener(v -> {
                            this.hideHelpPopup();
                            ((EditPresenterImpl) this.presenter).setHelpShown(helpKey, true);
                            Toast.makeText(this, R.string.help_finished, Toast.LENGTH_LONG).show();
                        });
                        animation = R.anim.help_popup_expose_top;
                        onTouchListener = (v, me) -> {
                            Rect rect = new Rect();
                            popup.getGlobalVisibleRect(rect);
                            if (!rect.contains((int) me.getRawX(), (int) me.getRawY()) && me.getAction() == MotionEvent.ACTION_DOWN) {
                                hideHelpPopup();
                                ((EditPresenterImpl) this.presenter).setHelpShown(helpKey, false);
                            }
                            return true;
                        };
                        break;
                    }
                    // Wallpaper help sits above the list's anchor view; the bottom margin is the
                    // real display height minus the anchor's top, for example 2340 − 1900 = 440.
                    case 3: {
                        int[] vl = new int[2];
                        View view = bgAdapter.getAnchorView();
                        view.getLocationOnScreen(vl);
                        DisplayMetrics metrics = new DisplayMetrics();
                        DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
                        int screenHeight = 0;
                        if (dm != null) {
                            Display display = dm.getDisplay(Display.DEFAULT_DISPLAY);
                            if (display != null) {
                                display.getRealMetrics(metrics);
                                screenHeight = metrics.heightPixels;
                            }
                        }
                        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) popup.getLayoutParams();
                        lp2.bottomMargin = screenHeight - vl[1];
                        lp2.gravity = Gravity.BOTTOM;
                        popup.setLayoutParams(lp2);
                        // Replaces the side margin with the left margin and adds it to the right
                        // margin as well.
                        lp.leftMargin = (int) resources.getDimension(R.dimen.help_popup_margin_left);
                        lp.rightMargin += lp.leftMargin;
                        helpPopupAnchorBottom.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lpAnchorBottom = (LinearLayout.LayoutParams) helpPopupAnchorBottom.getLayoutParams();
                        lpAnchorBottom.leftMargin = (int) (view.getWidth() / 2.0f + vl[0] - anchorOffset);
                        TextView messageView = this.helpRoot.findViewById(R.id.help_message);
                        messageView.setText(R.string.help_message_wallpaper);
                        TextView helpClose = this.helpRoot.findViewById(R.id.help_close);
                        helpClose.setOnClickListener(v -> {
                            hideHelpPopup();
                            ((EditPresenterImpl) presenter).setHelpShown(helpKey, true);
                        });
                        animation = R.anim.help_popup_expose_bottom;
                        onTouchListener = (v, me) -> {
                            Rect rect = new Rect();
                            popup.getGlobalVisibleRect(rect);
                            if (!rect.contains((int) me.getRawX(), (int) me.getRawY()) && me.getAction() == MotionEvent.ACTION_DOWN) {
                                hideHelpPopup();
                                ((EditPresenterImpl) this.presenter).setHelpShown(helpKey, false);
                            }
                            return true;
                        };
                        break;
                    }
                    // Toggle and editable-clock help are pinned above the bottom menu, with a
                    // margin that depends on the navigation bar.
                    case 4:
                    case 5: {
                        float containerMargin = (int) resources.getDimension(this.screenMetrics.hasNavigationBar(this)
                                ? R.dimen.edit_container_margin_bottom : R.dimen.edit_container_margin_bottom_no_navi);
                        int bottomMargin = (int) (resources.getDimension(R.dimen.help_popup_toggle_margin_bottom) + containerMargin);
                        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) popup.getLayoutParams();
                        lp2.bottomMargin = bottomMargin;
                        lp2.gravity = Gravity.BOTTOM;
                        popup.setLayoutParams(lp2);
                        TextView messageView = this.findViewById(R.id.help_message);
                        messageView.setText(helpKey == "pref_help_toggle" ? R.string.help_message_toggle : R.string.help_message_editable_clock);
                        TextView helpClose = this.helpRoot.findViewById(R.id.help_close);
                        helpClose.setOnClickListener(v -> {
                            hideHelpPopup();
                            ((EditPresenterImpl) presenter).setHelpShown(helpKey, true);
                        });
                        animation = R.anim.help_popup_expose_center;
                        onTouchListener = (v, me) -> {
                            Rect rect = new Rect();
                            popup.getGlobalVisibleRect(rect);
                            if (!rect.contains((int) me.getRawX(), (int) me.getRawY()) && me.getAction() == MotionEvent.ACTION_DOWN) {
                                hideHelpPopup();
                                ((EditPresenterImpl) presenter).setHelpShown(helpKey, false);
                            }
                            return true;
                        };
                        break;
                    }
                }

                // The popup becomes visible only after its margins are set; a touch listener is
                // installed only when a case provided one.
                popup.setVisibility(View.VISIBLE);
                popup.startAnimation(AnimationUtils.loadAnimation(this, animation));
                if (onTouchListener != null) {
                    this.helpRoot.setOnTouchListener(onTouchListener);
                }
            });
        }
    }

    /**
     * Receives the preview-sized wallpaper, possibly off the UI thread, so all view work runs on
     * the UI executor.
     */
    private void consumePreviewBackground2(Bitmap bitmap) {
        logger.debug("Activity_Edit", "consumePreviewBackground()");
        // No bitmap means no wallpaper: a toast is shown, auto layout is turned off, and the items
        // are redrawn in the dark style without a swatch.
        if (bitmap == null) {
            this.screenConfig.uiExecutor().execute(() -> {
                Toast.makeText(this, R.string.no_wallpaper, Toast.LENGTH_LONG).show();
                setApplyEnabled(false);
                this.darkBackground = true;
                applyPaletteColors(null);
            });

        } else {
            previewBitmap = bitmap;
            final Runnable runnable = () -> {
                ImageView previewContainerBackground = this.previewContainerBackground;
                if (previewContainerBackground == null) {
                    return;
                }
                previewContainerBackground.setImageBitmap(null);
                previewContainerBackground.setImageDrawable(null);
                previewContainerBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                previewContainerBackground.setImageBitmap(bitmap);
                // Marks the chosen background in the list and re-enables auto layout, now that
                // previewBitmap holds a wallpaper to predict from.
                bgAdapter.setChecked(backgroundIndex);
                setApplyEnabled(true);

                // Samples the top tenth of the preview bitmap, for example 0–100 rows of a 1000 px
                // tall bitmap, to colour the status bar, indicator and top items.
                Bitmap srcBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), (int)(bitmap.getHeight() * 0.1));
                Palette.from(srcBitmap)
                        .generate(palette -> screenConfig.callbackExecutor().execute(() -> {
                            if (palette != null) {
                                int selectedColor = -7829368;
                                Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                                if (dominantSwatch != null) {
                                    // The swatch's body text colour is masked with 0xF0F0F0 and
                                    // compared with 0x909090 to pick one of two fixed colours;
                                    // without a swatch a third fixed colour is kept.
                                    selectedColor = (dominantSwatch.getBodyTextColor() & 0xF0F0F0) > 0x909090 ? -855310 : -16250872;
                                }
                                itemsContainer.applyStatusBarColor(selectedColor);
                                itemsContainer.applyIndicatorColor(selectedColor);
                                itemsContainer.applyTopItemColor(selectedColor);
                            }
                        }));

                // With adaptive colour on, the status bar colour is taken from the whole preview
                // bitmap, not from the palette.
                if (itemsContainer != null && itemsContainer.isAdaptiveColor()) {
                    itemsContainer.applyStatusBarColor(BitmapUtils.getAdaptiveColor(getApplicationContext(), previewBitmap));
                }
            };
            this.screenConfig.uiExecutor().execute(runnable);
        }
    }

    /**
     * Keeps the flag and both auto layout views' enabled state in step.
     */
    private void setApplyEnabled(boolean enabled) {
        this.applyEnabled = enabled;
        this.applyDynamicUiButton.setEnabled(enabled);
        this.applyDynamicUiLayout.setEnabled(enabled);
    }

    /**
     * Builds the blurred backdrop behind the preview and derives the tab and apply button colours
     * from it; a null bitmap leaves the backdrop unchanged.
     */
    private void consumeScreenBackground2(Bitmap bitmap) {
        logger.debug("Activity_Edit", "consumeScreenBackground()");
        if (bitmap == null) {
            return;
        }
        Runnable runnable = () -> {
            ImageView previewBackground = this.previewBackground;
            if (previewBackground == null) {
                return;
            }
            // Scales to 20% before blurring with radius 25, then shows the result at 0.8 alpha
            // behind the preview.
            Bitmap scaledBitmap = BitmapUtils.scale(bitmap, 0.2f);
            Bitmap blurBitmap = BitmapUtils.blur(this, scaledBitmap, 25.0f);
            if (previewBackground != null) {
                previewBackground.setImageBitmap(null);
                previewBackground.setImageDrawable(null);
            }

            Animation alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_for_bg);
            previewBackground.startAnimation(alphaAnim);
            previewBackground.setAlpha(0.8f);
            previewBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
            previewBackground.setImageBitmap(blurBitmap);
            // Three crops of the blurred bitmap with different fractional bounds feed three
            // palettes: the apply button text, the tab texts and bars, and the item colours.
            Bitmap copyBitmap = BitmapUtils.crop(blurBitmap, 0.0f, 0.1f, true);
            Bitmap copyBitmap2 = BitmapUtils.crop(blurBitmap, 0.0f, 0.15f, false);
            Bitmap copyBitmap3 = BitmapUtils.crop(blurBitmap, 0.15f, 0.3f, false);

            Palette.from(copyBitmap).generate(palette -> {
                if (palette != null) {
                    int selectedColor = -7829368;
                    Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                    if (dominantSwatch != null) {
                        selectedColor = (dominantSwatch.getBodyTextColor() & 0xF0F0F0) > 0x909090 ? -855310 : -16250872;
                    }
                    applyBriraLiaButton.setTextColor(selectedColor);
                }
            });

            Palette.from(copyBitmap2).generate(palette -> {
                if (palette != null) {
                    int selectedColor = -7829368;
                    Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                    if (dominantSwatch != null) {
                        selectedColor = (dominantSwatch.getBodyTextColor() & 0xF0F0F0) > 0x909090 ? -855310 : -16250872;
                    }
                    this.tabTextPosition.setTextColor(selectedColor);
                    this.tabBg.setTextColor(selectedColor);
                    this.tabIcClock.setTextColor(selectedColor);
                    this.tabIcItems.setTextColor(selectedColor);
                    this.selectionBarPosition.setColorFilter(selectedColor);
                    this.selectionBarBg.setColorFilter(selectedColor);
                    this.selectionBarClock.setColorFilter(selectedColor);
                    this.selectionBarItems.setColorFilter(selectedColor);
                }
            });

            Palette.from(copyBitmap3).generate(palette -> {
                if (palette != null) {
                    int selectedColor = -7829368;
                    Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                    if (dominantSwatch != null) {
                        selectedColor = dominantSwatch.getBodyTextColor();
                    }
                    // The masked colour at or below 0x909090 sets darkBackground;
                    // applyPaletteColors then redraws the items with the matching white or black
                    // resources.
                    this.darkBackground = (selectedColor & 0xF0F0F0) <= 0x909090;
                    applyPaletteColors(dominantSwatch);
                }
            });
        };
        this.screenConfig.uiExecutor().execute(runnable);
    }

    /**
     * Creates a new clock adapter each time; the flag tells it whether all clocks were cached, and
     * selections route to consumeClockSelected.
     */
    private void initClockList(boolean cacheAllClock) {
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        clockListContainer.setLayoutManager(lm);
        ClockListAdapter clockAdapter = new ClockListAdapter(imageLoaderConfig, clockCache, R.layout.layout_setting_preview_clock_list_item, (pos,name) -> {
            consumeClockSelected(pos,name);
        },cacheAllClock, false);
        clockListContainer.setAdapter(clockAdapter);
    }

    private void checkBackground() {
        AppLog.debug("Activity_Edit", "checkedBackground mBackgroundIndex " + backgroundIndex);
        bgAdapter.setChecked(backgroundIndex);
    }

    private int getItemBackground() {
        return darkBackground ? R.drawable.selector_item_text_bg_white : R.drawable.selector_item_text_bg_black;
    }

    private int getSelectedTextColor() {
        return this.getColor(darkBackground ? R.color.color_text_selected_white
                : R.color.color_text_selected_black);
    }

    private int getUnselectedTextColor() {
        return this.getColor(darkBackground ? R.color.color_text_unselected_white
                : R.color.color_text_unselected_black);
    }

    /**
     * Hides whichever bottom list is showing and clears every selection bar, so the next tab
     * starts from a blank menu.
     */
    private void hideBottomLayout() {
        AppLog.debug("Activity_Edit", "hideBottomLayout");
        if (this.clockListView != null && this.clockListView.isShown()) {
            this.clockListView.clearAnimation();
            this.clockListView.setVisibility(View.GONE);
        }

        if (this.bgListView != null && this.bgListView.isShown()) {
            this.bgListView.clearAnimation();
            this.bgListView.setVisibility(View.GONE);
        }

        if (this.itemListScrollView != null && this.itemListScrollView.isShown()) {
            this.itemListScrollView.clearAnimation();
            this.itemListScrollView.setVisibility(View.GONE);
        }

        this.selectionBarPosition.setVisibility(View.INVISIBLE);
        this.selectionBarBg.setVisibility(View.INVISIBLE);
        this.selectionBarClock.setVisibility(View.INVISIBLE);
        this.selectionBarItems.setVisibility(View.INVISIBLE);
        this.menuContainer.setVisibility(View.INVISIBLE);
    }

    private void hideHelpPopup() {
        this.helpShowing = false;
        this.helpRoot.setVisibility(View.GONE);
        LinearLayout helpPopup = this.helpRoot.findViewById(R.id.help_popup_root);
        helpPopup.setVisibility(View.GONE);
    }

    /**
     * Shrinks the preview only on the first content tab, so switching between content tabs does
     * not replay the animation.
     */
    private void showItemsContainer() {
        if (!this.itemsContainerHidden) {
            this.itemsContainerHidden = true;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_edt_contianer_down);
            this.itemsContainer.startAnimation(animation);
            this.itemsContainer.setMode2(1);
        }
    }

    @Override
    public void showClockList() {
        this.clockListView.setVisibility(View.VISIBLE);
        this.clockListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    @Override
    public void onClockSelected(int position, String name) {
        consumeClockSelected(position,name);
    }

    @Override
    public void onClockPackSelected(String clockName) {
        logger.debug("Activity_Edit","clockPackSelected: name[%s]", clockName);
        selectedClockName = clockName;
    }

    @Override
    public void onClockCacheFinished(boolean isCacheSuccess) {
        // Runs on the UI executor. If the loading dialog is open it is dismissed and the list is
        // shown; the list is rebuilt in any case.
        this.screenConfig.uiExecutor().execute(() -> {
            logger.debug("Activity_Edit", "finishCacheClock() isCacheSuccess: " + isCacheSuccess);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
                initClockList(isCacheSuccess);
                this.showClockList();
            }
            initClockList(isCacheSuccess);
            String currentClockName = itemsContainer.getCurrentClockName();
            AppLog.debug("Activity_Edit", "getCurrentClockName isCacheSuccess[%s], clock[%s] ", isCacheSuccess, currentClockName);
            // When caching failed and the current clock file is missing or unreadable in the
            // external "clock" folder, the selection falls back to "clock9".
            if (!isCacheSuccess) {
                String path = this.getExternalFilesDir("clock").getAbsolutePath() + File.separator + currentClockName;
                File clock = new File(path);
                if (!clock.exists() || !clock.canRead()) {
                    currentClockName = "clock9";
                } else {
                    AppLog.debug("Activity_Edit", "getCurrentClockName [%s] file exists.", currentClockName);
                }
            }

            selectedClockName = currentClockName;
            logger.debug("Activity_Edit", "finishCacheClock() clockFaceSelected: mSelectedClockType[%s]", selectedClockName);
            // Parses the digits after the five-character prefix, for example "clock12" gives 12;
            // the result is what consumeClockSelected compares against 7.
            int clockType = Integer.parseInt(selectedClockName.substring(5));
            currentClockType = clockType;
            logger.debug("Activity_Edit", "finishCacheClock() mCurrentClockType[%d]", currentClockType);
            ((EditPresenterImpl) presenter).setCurrentClock(selectedClockName);
        });
    }

    @Override
    public boolean isClockListShown() {
        boolean isShowClockList = this.clockListView.isShown();
        AppLog.debug("Activity_Edit", "isShowClockList :" + isShowClockList);
        return isShowClockList;
    }

    @Override
    public void uncheckClockItem() {
        logger.debug("Activity_Edit", "uncheckClockItem()");
        ClockListAdapter oldAdapter = (ClockListAdapter)this.clockListContainer.getAdapter();
        if (oldAdapter != null) {
            oldAdapter.setCheckedPosition(-1);
        }
    }

    @Override
    public void showProgressDialog() {
        AppLog.debug("Activity_Edit", "showProgressDialog ");
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        // The loading dialog cannot be cancelled: outside touches are ignored and the key listener
        // consumes Back.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setLoadingText(this.getString(R.string.loading_clock_list));
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        progressDialog.show();
    }

    public boolean isClockScalable() {
        return ((EditPresenterImpl) presenter).getClockVersion() >= 3001;
    }

    public boolean isSubScreen() {
        return ClockThemeUtils.isSubScreen(this.getApplicationContext());
    }

    public void onBackPressed() {
        // Back from a content tab returns to the position tab; Back from the position tab, or
        // while help is showing, leaves the editor.
        if (this.selectionBarPosition != null && !this.selectionBarPosition.isShown() && !this.helpShowing) {
            this.findViewById(R.id.tab_position).performClick();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Any configuration change closes the editor, and nothing is saved.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.logger.debug("Activity_Edit", "onConfigurationChanged " + newConfig);
        this.finish();
    }

    protected void onDestroy() {
        super.onDestroy();
        AppLog.info("Activity_Edit", "onDestroy()");
        // Clears Glide memory and releases the presenter, the image views, the preview bitmap and
        // the screen metrics.
        Glide.get(this).clearMemory();
        if (this.presenter != null) {
            ((EditPresenterImpl) this.presenter).release();
        }

        if (this.previewContainerBackground != null) {
            this.previewContainerBackground.setImageBitmap(null);
            this.previewContainerBackground = null;
        }

        if (this.previewBitmap != null && !this.previewBitmap.isRecycled()) {
            this.previewBitmap.recycle();
        }

        if (this.previewBackground != null) {
            this.previewBackground.setImageBitmap(null);
            this.previewBackground = null;
        }

        if (this.screenMetrics != null) {
            this.screenMetrics.release();
        }

        if (this.itemsSelectionListener != null) {
            this.itemsSelectionListener = null;
        }

    }

    public boolean onLongClick(View v) {
        return false;
    }

    protected void onPause() {
        super.onPause();
        this.logger.debug("Activity_Edit", "onPause()");
        // Hides an open help popup so it does not stay on screen while paused.
        if (this.helpShowing) {
            this.hideHelpPopup();
        }

    }

    protected void onResume() {
        super.onResume();
        this.logger.debug("Activity_Edit", "onResume() " + this.firstResume);
        // In multi-window mode the activity leaves that mode and skips the rest of the resume
        // work.
        if (this.isInMultiWindowMode()) {
            this.semExitMultiWindowMode();
        } else {
            if (this.firstResume) {
                this.firstResume = false;
                // Waits 200 ms for measurement, then sets each selection bar's width to its tab
                // label's measured width.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.selectionBarPosition.getLayoutParams();
                    lp.width = this.tabTextPosition.getMeasuredWidth();
                    this.selectionBarPosition.setLayoutParams(lp);
                    lp = (RelativeLayout.LayoutParams)this.selectionBarBg.getLayoutParams();
                    lp.width = this.tabBg.getMeasuredWidth();
                    this.selectionBarBg.setLayoutParams(lp);
                    lp = (RelativeLayout.LayoutParams)this.selectionBarClock.getLayoutParams();
                    lp.width = this.tabIcClock.getMeasuredWidth();
                    this.selectionBarClock.setLayoutParams(lp);
                    lp = (RelativeLayout.LayoutParams)this.selectionBarItems.getLayoutParams();
                    lp.width = this.tabIcItems.getMeasuredWidth();
                    this.selectionBarItems.setLayoutParams(lp);
                    // Rebuilds the custom shortcut loader from slot 1 of the store. Only a FAB
                    // state with a valid stored info, position and direction restores it;
                    // otherwise the list and preview shortcuts are cleared.
                    if (customShortcutMenu != null) {
                        customShortcutMenu.release();
                        customShortcutMenu = null;
                    }
                    Bundle shortcutValues = ((EditPresenterImpl) this.presenter).getShortcut(this.currentScreen,1);
                    String shortcutInfo = shortcutValues.getString("custom_shortcut_info");
                    int position = shortcutValues.getInt("custom_shortcut_pos");
                    int direction = shortcutValues.getInt("custom_shortcut_dir");
                    if (shortcutState != ShortcutState.DEFAULT && shortcutState != ShortcutState.OFF && shortcutInfo != null && !shortcutInfo.isEmpty()
                            && position != -1 && direction != -1) {
                        customShortcutMenu = new ShortcutLoader(this);
                        customShortcutMenu.setShortcutInfo(shortcutInfo);
                        customShortcutMenu.setPosition(position);
                        customShortcutMenu.setDirection(direction);
                        itemsContainer.setShortcutItems(shortcutInfo);
                    } else {
                        customShortcutInfo = "";
                        itemsContainer.setShortcutItems((String)null);
                    }

                    this.showHelpPopup("pref_help_move");
                }, 200L);
            } else {
                Handler handler = new Handler();
                // Later resumes only refresh the empty-clock view after 500 ms.
                handler.postDelayed(() -> ((EditPresenterImpl) this.presenter).updateEmptyClockView(this.emptyClockView, false), 500L);
            }
        }
    }

    /**
     * Saves the sub-display flag and whether the shortcut picker was open; onCreate reads both to
     * decide whether a recreated instance should finish.
     */
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        boolean isSub = DeviceUtils.isSubDisplay(getApplicationContext());
        AppLog.debug("Activity_Edit", "onSaveInstanceState isSub: " + isSub + ", mShowShortcutList: " + showShortcutList);
        outState.putBoolean("dual_screen_sub", isSub);
        outState.putBoolean("show_shortcut_list", showShortcutList);
        super.onSaveInstanceState(outState);
    }
}
