/*
 * Builds an interactive screen preview in which the user swipes through numbered presets, picks a
 * background, a clock face, shortcuts and which items show, then returns those choices to the
 * caller as intent extras. onCreate wires the repositories, presenter and views, then reads the
 * intent: the "action_style_edit" action restores a saved style, and any other intent starts a new
 * one. The state lives in mode, presetIndex, backgroundIndex/backgroundPath, clockName,
 * shortcutPackages and the selected flags of the option views, and updatePreset, updateClock and
 * updateShortcut rebuild itemContainer from it. Background images load through BackgroundLoader
 * and executor tasks before reaching the two image views. finishWithResult packs the current state
 * into the result intent and closes the activity.
 */
package com.samsung.systemui.lockstar.settings.preview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.samsung.systemui.lockstar.ActivityModelFactory;
import com.samsung.systemui.lockstar.BriraLiaComponent;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.TargetPackage;
import com.samsung.systemui.lockstar.common.ActivationFilter;
import com.samsung.systemui.lockstar.common.image.BackgroundLoader;
import com.samsung.systemui.lockstar.common.logging.AnalyticsTracker;
import com.samsung.systemui.lockstar.common.logging.LogUtil;
import com.samsung.systemui.lockstar.data.ItemSettings;
import com.samsung.systemui.lockstar.data.PreferenceRepository;
import com.samsung.systemui.lockstar.data.ValueRepository;
import com.samsung.systemui.lockstar.domain.SettingUseCase;
import com.samsung.systemui.lockstar.domain.SettingUseCaseImpl;
import com.samsung.systemui.lockstar.plugin.ContainerItem;
import com.samsung.systemui.lockstar.settings.BaseSettingActivity;
import com.samsung.systemui.lockstar.settings.common.ShortcutSettingsLauncher;
import com.samsung.systemui.lockstar.settings.item.EventSource;
import com.samsung.systemui.lockstar.settings.item.ItemContainer;
import com.samsung.systemui.lockstar.settings.item.ItemMode;
import com.samsung.systemui.lockstar.settings.item.ItemVisibilityUtil;
import com.samsung.systemui.lockstar.settings.item.SettingItemProvider;
import com.samsung.systemui.lockstar.settings.main.ProgressDialog;
import com.samsung.systemui.lockstar.settings.preview.adapter.BackgroundAdapter;
import com.samsung.systemui.lockstar.settings.preview.adapter.ClockListAdapter;
import com.samsung.systemui.lockstar.settings.preview.adapter.WrapLayout;
import com.samsung.systemui.lockstar.settings.shortcut.AppShortcutListActivity;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutAvailabilityUtil;
import com.samsung.systemui.lockstar.settings.widgets.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for buttons, tabs, option views and shortcut slots, and implements
 * the PreviewCallbacks methods overridden below; the presenter is constructed with this activity.
 */
public class PreviewActivity extends BaseSettingActivity
        implements View.OnClickListener, PreviewCallbacks {
    private LogUtil logUtil;
    /**
     * Full-size backdrop, shown at 0.8 alpha with a fade by applyPreviewBackground;
     * package-private so the static helpers can reach it.
     */
    ImageView backgroundView;
    ItemContainer itemContainer;
    /**
     * Image inside the preview frame; once it is set, the adapter's selection is synced and the
     * confirm button is re-enabled.
     */
    ImageView screenBackgroundView;
    private TextView presetIndicatorText;
    private IndicatorView indicatorView;
    private AnalyticsTracker analyticsTracker;
    private FrameLayout presetFrame;
    private RelativeLayout presetTab;
    private RelativeLayout clockTab;
    private RelativeLayout itemsTab;
    /**
     * Each child is an option TextView whose selected flag decides item visibility in the
     * container and the bit mask written by finishWithResult.
     */
    WrapLayout optionsLayout;
    private ScrollView itemsScroll;
    private RecyclerView backgroundList;
    BackgroundAdapter backgroundAdapter;
    /**
     * Stays null until setClockListAdapter runs, which is why hideAllTabs, isAnyTabShown and the
     * bg/items tab branches check it for null.
     */
    private RecyclerView clockList;
    private FrameLayout shortcutContainer;
    private PreviewClockView previewClockView;
    private LinearLayout contentLayout;

    PreviewPresenter presenter;
    /**
     * Set only in onAttachedToWindow on API 28 and above, so it is null during the first
     * initPreviewArea call from onCreate and on older releases.
     */
    private DisplayCutout displayCutout;

    private PreferenceRepository preferenceRepository;
    private ValueRepository valueRepository;
    private ItemSettings itemSettings;
    private SettingUseCase settingUseCase;
    BriraLiaComponent imageLoader;
    ScreenHelper screenHelper;
    private SettingItemProvider presetProvider;
    /**
     * Supplies the executor that every background, clock and history task in this class is posted
     * to.
     */
    private ActivationFilter executorProvider;
    /**
     * May be null when the intent lacks the extra; the null checks treat that the same as not
     * blocked.
     */
    private TargetPackage workingModeHelper;
    private ShortcutAvailabilityUtil shortcutHelper;

    /**
     * Read from the presenter in onCreate; upper bound of the 1-based presetIndex and the
     * denominator of the indicator text.
     */
    private int presetCount;
    /**
     * Number of item presses currently down; while it is above zero both confirm buttons stay
     * disabled.
     */
    int pressCount;
    /**
     * A non-empty extra switches the activity to CUSTOM mode; in custom modes it is rebuilt from
     * the container when finishing, otherwise it is reset to empty.
     */
    String customPreset;
    /**
     * These three values are read from the intent in edit mode and echoed back unchanged in the
     * result.
     */
    boolean applyRequested;
    boolean selected;
    long rowId;
    /**
     * Clock extra from the intent; re-applied to the presenter after the clock list is ready in
     * EDIT_STYLE or CUSTOM mode.
     */
    String clockExtra;
    /**
     * Current clock type, set to "clock2" in onCreate; updateClock writes it into the clock item's
     * type and finishWithResult returns it.
     */
    String clockName;
    /**
     * Null for bundled backgrounds and a file path for gallery or saved images; handed to
     * presenter.applyBackground on confirm.
     */
    String backgroundPath;
    /**
     * "#"-joined snapshot of shortcutPackages, taken when updateShortcut runs in SHORTCUT_EDIT
     * mode and parsed back in SELECT mode.
     */
    private String savedShortcutPackages;
    List shortcutPackages;
    /**
     * Created lazily by showProgressDialog and nulled by onClockListReady after dismissal, so a
     * later show builds a new dialog.
     */
    ProgressDialog progressDialog;

    /**
     * PreviewMode value that selects the screen layout, the container mode, the back-key behaviour
     * and which preset list is used.
     */
    int mode;
    /**
     * Bundled background index (adapter position minus header count), 10000 whenever a gallery or
     * saved image path is used, or 20000 as set in create mode when the use case is enabled.
     */
    int backgroundIndex;
    /**
     * 1-based; swipePreset keeps it within 1..presetCount, wrapping at both ends.
     */
    int presetIndex;
    /**
     * Id of the last tab clicked; onClockListReady hands it back to the presenter so that tab is
     * reselected once the clock list exists.
     */
    int lastClickedId;

    /**
     * Starts in NORMAL mode on the first preset with no custom preset and no press in progress.
     */
    public PreviewActivity() {
        mode = PreviewMode.NORMAL;
        rowId = 0;
        backgroundIndex = 0;
        pressCount = 0;
        presetIndex = 1;
        customPreset = "";
    }

    static void showErrorToast(PreviewActivity activity) {
        Toast.makeText(activity, R.string.briralia_error_message, Toast.LENGTH_LONG).show();
    }

    /**
     * A clear SYSTEM_UI_FLAG_HIDE_NAVIGATION bit means the navigation bar is showing; that boolean
     * is passed on as the fullScreen argument of initPreviewArea, which resizes the preview.
     */
    static void onSystemUiVisibilityChanged(PreviewActivity activity, int visibility) {
        boolean navigationBarVisible = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        android.support.graphics.drawable.g.a("Activity_Preview", "navigation bar visibility[%s]",
                new Object[]{Boolean.valueOf(navigationBarVisible)});
        activity.initPreviewArea(navigationBarVisible);
    }

    static void applyPreviewBackground(PreviewActivity activity, Bitmap bitmap) {
        // Drops the old image first so the fade animation starts from an empty view rather than
        // the previous bitmap.
        clearImage(activity.backgroundView);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.preview_bg_fade);
        activity.backgroundView.startAnimation(animation);
        activity.backgroundView.setAlpha(0.8F);
        activity.backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        activity.backgroundView.setImageBitmap(bitmap);
    }

    /**
     * Each loader callback hands both bitmaps on, the preview backdrop first and then the
     * in-screen image, and each is posted as its own executor task.
     */
    static void onDrawableBitmapsLoaded(PreviewActivity activity, Bitmap previewBitmap, Bitmap screenBitmap) {
        activity.consumePreviewBackground(previewBitmap);
        activity.consumeScreenBackground(screenBitmap);
    }

    /**
     * The cast runs before the null check, so callers must pass a BitmapDrawable or null; null
     * casts to null and ends in the failure toast.
     */
    static void updateBackgroundDrawable(PreviewActivity activity, Drawable drawable) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        android.support.graphics.drawable.g.a("Activity_Preview", "updateBackground()", new Object[0]);
        if (bitmapDrawable == null) {
            Toast.makeText(activity, R.string.briralia_background_load_failed, Toast.LENGTH_LONG).show();
        } else {
            new BackgroundLoader(activity.imageLoader).loadDrawable(bitmapDrawable,
                    DrawableLoadCallback.create(activity));
        }
    }

    static void onItemTouched(PreviewActivity activity, EventSource source, MotionEvent event) {
        // Any touch from any source closes the open tab, but only ITEM events change the press
        // count.
        activity.hideAllTabs();
        if (source == EventSource.ITEM) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Resets a negative count left by an extra up or cancel, so the next press
                    // counts from 1; two downs give 2, one up leaves 1 with confirm still
                    // disabled, and the second up reaches 0 and enables it.
                    if (activity.pressCount < 0) {
                        activity.pressCount = 0;
                    }
                    activity.pressCount++;
                    activity.setConfirmButtonsEnabled(false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled press ends like a lifted finger; other actions leave the count
                    // unchanged.
                    activity.pressCount--;
                    if (activity.pressCount <= 0) {
                        activity.setConfirmButtonsEnabled(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    static void onSwipe(PreviewActivity activity, SwipeDirection direction) {
        activity.swipePreset(direction);
    }

    /**
     * The Boolean is unboxed here, so a null value throws NullPointerException.
     */
    static void onPreviewStateChanged(PreviewActivity activity, Boolean enabled) {
        activity.presenter.setPreviewEnabled(enabled.booleanValue());
    }

    static void onBackgroundSelected(PreviewActivity activity, Integer position) {
        // Adapter positions 0 and 1 are handled as the gallery and saved-image entries, and every
        // later position maps to a bundled background by subtracting the header count.
        int headerCount = BackgroundAdapter.getHeaderCount();
        android.support.graphics.drawable.g.a("Activity_Preview",
                "consumerBgSelected: position[%d] mBackgroundIndex[%d]",
                new Object[]{position, Integer.valueOf(activity.backgroundIndex)});
        if (position == 0) {
            // first entry picks an image from the gallery
            try {
                // The flag is raised before the picker starts; request code 0 routes the chosen
                // image to the gallery branch of onActivityResult.
                activity.presenter.setPickingImage(true);
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // A device with no app for ACTION_PICK throws ActivityNotFoundException, which is
                // caught and turned into a short toast instead of a crash.
                activity.startActivityForResult(intent, 0);
            } catch (ActivityNotFoundException e) {
                android.support.graphics.drawable.g.d("Activity_Preview", e.toString());
                Toast.makeText(activity, R.string.briralia_no_gallery_app, Toast.LENGTH_SHORT).show();
            }
        } else if (position == 1) {
            // second entry opens the saved backgrounds
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), SavedPreviewActivity.class),
                    2);
            // Request code 2 routes the chosen saved image to the history branch of
            // onActivityResult.
            activity.presenter.setPickingImage(false);
        } else {
            // Clearing the path marks the choice as bundled, so applyBackground gets null instead
            // of a stale file path.
            activity.backgroundPath = null;
            // With a header count of 2, position 5 gives backgroundIndex 3.
            activity.backgroundIndex = position.intValue() - headerCount;
            android.support.graphics.drawable.g.a("Activity_Preview", "updateBackground() mBackgroundIndex %d",
                    new Object[]{Integer.valueOf(activity.backgroundIndex)});
            int resourceId = activity.presenter.getBackgroundResource(activity.backgroundIndex);
            // Bundled images load at 30% of the preview size: a 1080x2220 preview gives a 324x666
            // request, truncated toward zero by the int casts.
            int width = (int) (activity.screenHelper.getWidth() * 0.3F);
            int height = (int) (activity.screenHelper.getHeight() * 0.3F);
            new BackgroundLoader(activity.imageLoader).loadResource(resourceId, width, height,
                    ResourceLoadCallback.create(activity));
        }
    }

    static void onClockItemSelected(PreviewActivity activity, Integer index, String name) {
        activity.consumerClockSelected(index, name);
    }

    static void finishWithResult(PreviewActivity activity, String path) {
        // In custom modes the container writes its current layout into a preset string first;
        // other modes send an empty custom preset.
        if (isCustomMode(activity.mode)) {
            activity.itemContainer.updateCustomPreset();
            activity.customPreset = activity.itemContainer.getCustomPreset();
        } else {
            activity.customPreset = "";
        }
        int childCount = activity.optionsLayout.getChildCount();
        // One bit per selected option: clock 1, notification 2, status bar 4, security 8, help
        // text 0x10, shortcut 0x20, music 0x40, biometric 0x80. With clock, notification and
        // status bar selected the mask is 1|2|4 = 7.
        int itemMask = 0;
        for (int i = 0; i < childCount; i++) {
            View child = activity.optionsLayout.getChildAt(i);
            if (child.isSelected()) {
                switch (child.getId()) {
                    case R.id.preview_option_clock:
                        itemMask |= 1;
                        break;
                    case R.id.preview_option_help_text:
                        itemMask |= 0x10;
                        break;
                    case R.id.preview_option_notification:
                        itemMask |= 2;
                        break;
                    case R.id.preview_option_statusbar:
                        itemMask |= 4;
                        break;
                    case R.id.preview_option_security:
                        itemMask |= 8;
                        break;
                    case R.id.preview_option_biometric:
                        itemMask |= 0x80;
                        break;
                    case R.id.preview_option_shortcut:
                        itemMask |= 0x20;
                        break;
                    case R.id.preview_option_music:
                        itemMask |= 0x40;
                        break;
                    default:
                        break;
                }
            }
        }
        // A null list becomes empty so the join below yields "" instead of throwing.
        if (activity.shortcutPackages == null) {
            activity.shortcutPackages = new ArrayList<>();
        }
        // ["a", "b"] is sent as "a#b"; onCreate parses the same "#" form back through
        // shortcutHelper.
        String shortcuts = String.join("#", activity.shortcutPackages);
        Intent intent = new Intent();
        intent.putExtra("extra_row_id", activity.rowId);
        intent.putExtra("extra_selected", activity.selected);
        intent.putExtra("extra_apply_req", activity.applyRequested);
        intent.putExtra("extra_preset_index", activity.presetIndex);
        intent.putExtra("extra_preset_custom", activity.customPreset);
        intent.putExtra("extra_bg_index", activity.backgroundIndex);
        intent.putExtra("extra_bg_path", path);
        intent.putExtra("extra_shortcut_packages", shortcuts);
        intent.putExtra("extra_shortcut_style", itemMask);
        intent.putExtra("extra_clock", activity.clockName);
        // The "storage_error" path is reported with result code 3 instead of RESULT_OK; all other
        // extras are sent either way.
        if (path != null && path.equals("storage_error")) {
            activity.setResult(3, intent);
        } else {
            activity.setResult(RESULT_OK, intent);
        }
        activity.finish();
    }

    static void showBlockedToast(PreviewActivity activity) {
        Toast.makeText(activity, R.string.briralia_disabled_by_mdm, Toast.LENGTH_SHORT).show();
    }

    static void applyScreenBackground(PreviewActivity activity, Bitmap bitmap) {
        clearImage(activity.screenBackgroundView);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.preview_bg_fade);
        activity.screenBackgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        activity.screenBackgroundView.startAnimation(animation);
        activity.screenBackgroundView.setImageBitmap(bitmap);
        // Marking the adapter here keeps its highlighted entry in step with the image actually
        // shown.
        activity.backgroundAdapter.setSelectedIndex(activity.backgroundIndex);
        // Confirm is re-enabled once a new background is in place.
        activity.enableConfirm();
    }

    /**
     * Same hand-off as onDrawableBitmapsLoaded, for bitmaps loaded from a bundled resource.
     */
    static void onResourceBitmapsLoaded(PreviewActivity activity, Bitmap previewBitmap, Bitmap screenBitmap) {
        activity.consumePreviewBackground(previewBitmap);
        activity.consumeScreenBackground(screenBitmap);
    }

    /**
     * 4 is KeyEvent.KEYCODE_BACK.
     */
    static boolean isBackKey(int keyCode) {
        return keyCode == 4;
    }

    static void onClockListReady(PreviewActivity activity) {
        // Dismisses and drops the loading dialog before the list appears, so showProgressDialog
        // builds a fresh one next time.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
        // The adapter is built before the presenter reselects the last tab, because the clock tab
        // branch of onTabClick uses clockList.
        activity.setClockListAdapter();
        activity.presenter.onTabSelected(activity.lastClickedId);
        // In edit and custom modes the clock from the intent is applied again now that the list
        // can show it.
        if (activity.mode == PreviewMode.EDIT_STYLE || activity.mode == PreviewMode.CUSTOM) {
            activity.presenter.setClock(activity.clockExtra);
        }
    }

    /**
     * Same hand-off as onDrawableBitmapsLoaded, for bitmaps loaded from a file path.
     */
    static void onPathBitmapsLoaded(PreviewActivity activity, Bitmap previewBitmap, Bitmap screenBitmap) {
        activity.consumePreviewBackground(previewBitmap);
        activity.consumeScreenBackground(screenBitmap);
    }

    /**
     * Clears both the bitmap and the drawable so the view holds no reference to the old image; a
     * null view is skipped.
     */
    private static void clearImage(ImageView view) {
        if (view != null) {
            view.setImageBitmap(null);
            view.setImageDrawable(null);
        }
    }

    /**
     * Posts the drawable to DrawableBackgroundTask on the shared executor rather than handling it
     * on the calling thread.
     */
    @Override
    public final void consumeDrawableBackground(Drawable drawable) {
        Runnable runnable = DrawableBackgroundTask.create(this, drawable);
        executorProvider.getExecutor().execute(runnable);
    }

    /**
     * Posts the bitmap to PreviewBackgroundTask on the shared executor.
     */
    private void consumePreviewBackground(Bitmap bitmap) {
        android.support.graphics.drawable.g.a("Activity_Preview", "consumePreviewBackground()", new Object[0]);
        Runnable runnable = PreviewBackgroundTask.create(this, bitmap);
        executorProvider.getExecutor().execute(runnable);
    }

    /**
     * Posts the bitmap to ScreenBackgroundTask on the shared executor.
     */
    private void consumeScreenBackground(Bitmap bitmap) {
        android.support.graphics.drawable.g.a("Activity_Preview", "consumeScreenBackground()", new Object[0]);
        Runnable runnable = ScreenBackgroundTask.create(this, bitmap);
        executorProvider.getExecutor().execute(runnable);
    }

    /**
     * Looks the list up on each call and installs a new horizontal adapter, so calling it again
     * discards the previous adapter and its selection.
     */
    @Override
    public final void setClockListAdapter() {
        android.support.graphics.drawable.g.a("Activity_Preview", "setClockListAdapter", new Object[0]);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        clockList = findViewById(R.id.preview_clock_list);
        clockList.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new ClockListAdapter(imageLoader, itemSettings,
                R.layout.settings_item_preview_clock,
                ClockSelectListener.create(this));
        clockList.setAdapter(adapter);
    }

    /**
     * Path-based images load at half the preview size, e.g. 1080x2220 gives 540x1110, larger than
     * the 30% used for bundled resources.
     */
    private void updateBackgroundPath(String path) {
        android.support.graphics.drawable.g.a("Activity_Preview", "updateBackground() path %s", new Object[]{path});
        int width = (int) (screenHelper.getWidth() * 0.5f);
        int height = (int) (screenHelper.getHeight() * 0.5f);
        new BackgroundLoader(imageLoader).load(path, width, height, BackgroundPathCallback.create(this));
    }

    /**
     * true raises the container by the dimension resource's elevation, false flattens it to 0;
     * custom modes flatten it while a tab is open.
     */
    private void setShadowElevation(boolean selected) {
        int elevationInPixel =
                (int) getResources().getDimension(R.dimen.preset_setting_item_drop_shadow_elevation);
        itemContainer.setElevation(selected ? elevationInPixel : 0);
    }

    /**
     * Covers both the confirm button and the done button shown in edit mode, so neither can be
     * pressed during a drag.
     */
    private void setConfirmButtonsEnabled(boolean enabled) {
        findViewById(R.id.preview_confirm).setEnabled(enabled);
        findViewById(R.id.preview_confirm_edit).setEnabled(enabled);
    }

    /**
     * True for every mode other than NORMAL, SELECT and EDIT_STYLE, such as CUSTOM, SHORTCUT_EDIT
     * and CUSTOM_EXIT.
     */
    private static boolean isCustomMode(int mode) {
        return mode != PreviewMode.NORMAL && mode != PreviewMode.SELECT && mode != PreviewMode.EDIT_STYLE;
    }

    private void updateScreenSize(int mode) {
        // Custom modes use the editing layout and the rest use the default one; either way
        // screenHelper's width and height are then copied to the container.
        if (isCustomMode(mode)) { screenHelper.applyLayout(this, true); }
        else                    { screenHelper.applyDefaultLayout(this, true); }

        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) itemContainer.getLayoutParams();

        layoutParams.width = screenHelper.getWidth();
        layoutParams.height = screenHelper.getHeight();
        // The container gets the size both as layout params and through setScreenSize.
        itemContainer.setScreenSize(screenHelper.getWidth(), screenHelper.getHeight());
        itemContainer.setLayoutParams(layoutParams);
    }

    private void updateItemContainer(int mode) {
        switch (mode) {
        case ItemMode.VIEW:
            // Removing before adding keeps a single copy of the clock view, placed last among the
            // container's children.
            itemContainer.removeView(previewClockView);
            itemContainer.addView(previewClockView);
            itemContainer.setTouchListener(null);
            itemContainer.setMode(ItemMode.VIEW);
            break;
        case ItemMode.EDIT:
            // Edit mode takes the clock view out and attaches a touch listener so item presses
            // reach onItemTouched.
            itemContainer.removeView(previewClockView);
            itemContainer.setTouchListener(ItemEventListener.create(this));
            itemContainer.setMode(ItemMode.EDIT);
            break;
        default:
            break;
        }
        // The items are rebuilt after each mode switch so they match the new mode.
        updatePreset();
    }

    private void updatePreset() {
        android.support.graphics.drawable.g.a("Activity_Preview", "updatePreset() mPresetIndex %d",
                new Object[]{Integer.valueOf(presetIndex)});
        // Clears the old items before the preset list is installed, so swiping does not stack
        // presets.
        itemContainer.removeAll();
        ArrayList<ContainerItem> items;
        // CUSTOM builds its items from the custom preset string; every other mode uses the
        // numbered preset at presetIndex.
        if (mode == PreviewMode.CUSTOM)
            items = presetProvider.getCustomItems(customPreset, clockName);
        else
            items = presetProvider.getPresetItems(presetIndex, clockName);
        itemContainer.setItems(items);

        // Sync item state
        int childCount = optionsLayout.getChildCount();
        // Re-applies each option's selected state to the fresh items without animation, so hidden
        // items stay hidden after a preset change.
        for (int i = 0; i < childCount; i++) {
            View child = optionsLayout.getChildAt(i);
            setItemSelected(child.getId(), child.isSelected(), false);
        }

        // Plays the alpha animation over the whole container on each rebuild.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.preview_fluctuation_alpha);
        itemContainer.startAnimation(animation);
    }

    /**
     * Unlike updatePreset, nothing is cleared here; only the clock entries from the preset list
     * are re-added with the current clock type.
     */
    private void updateClock() {
        android.support.graphics.drawable.g.a("Activity_Preview", "updateClock() mPresetIndex %d",
                new Object[]{Integer.valueOf(presetIndex)});
        List<ContainerItem> items;
        if (mode == PreviewMode.CUSTOM)
            items = presetProvider.getCustomItems(customPreset, clockName);
        else
            items = presetProvider.getPresetItems(presetIndex, clockName);

        items.forEach(i -> {
            // Only items in the "facewidget" group whose type starts with "clock" are treated as
            // the clock.
            if (i.group.equals("facewidget") && i.type.startsWith("clock")) {
                ContainerItem clock;
                // In custom modes the container's existing clock item is reused so its edited
                // placement is kept; the preset's item is used only when the container has none.
                if (isCustomMode(mode)) {
                    clock = itemContainer.getClockItem();
                    if (clock == null) clock = i;
                } else {
                    clock = i;
                }
                // The chosen item's type is overwritten with clockName before it goes back into
                // the container.
                clock.type = clockName;
                itemContainer.addItem(clock);
                android.support.graphics.drawable.g.a("Activity_Preview", "updateClock() item.type %s",
                        new Object[]{clockName});
            }
        });
        enableConfirm();
    }

    /**
     * Entering SHORTCUT_EDIT snapshots the list as a "#" string, and SELECT mode (set during
     * exitEditMode) replaces the list with that snapshot.
     */
    private void updateShortcut() {
        if (mode == PreviewMode.SHORTCUT_EDIT) {
            savedShortcutPackages = String.join("#", shortcutPackages);
        } else if (mode == PreviewMode.SELECT) {
            shortcutPackages = shortcutHelper.parseShortcuts(savedShortcutPackages);
        }

        // shortcutHelper receives the preset index, the panel and the current list, and its return
        // value becomes the new list.
        shortcutPackages = shortcutHelper.updateShortcuts(presetIndex, shortcutContainer, shortcutPackages);

        android.support.graphics.drawable.g.a("Activity_Preview", "updateShortcut() " + shortcutPackages,
                new Object[0]);
    }

    /**
     * Sizes the container from screenHelper and, under a FrameLayout parent, centres it
     * horizontally below a top margin.
     */
    private void initPreviewArea(boolean fullScreen) {
        android.support.graphics.drawable.g.a("Activity_Preview", "initPreviewArea()", new Object[0]);

        if (isCustomMode(mode)) {
            screenHelper.applyLayout(this, fullScreen);
        } else {
            screenHelper.applyDefaultLayout(this, fullScreen);
        }

        ViewGroup.LayoutParams layoutParams = itemContainer.getLayoutParams();
        layoutParams.height = screenHelper.getHeight();
        layoutParams.width = screenHelper.getWidth();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameLayoutParams =
                    (FrameLayout.LayoutParams) layoutParams;

            Resources resources = getResources();
            // Margin is the dimension resource plus the cutout's top safe inset; with a 100px
            // resource and an 80px inset it is 180px, and the inset counts as 0 before
            // onAttachedToWindow has run.
            int topInset = (displayCutout != null) ? displayCutout.getSafeInsetTop() : 0;
            int topMargin = (int) resources.getDimension(R.dimen.preset_preview_view_top_margin) + topInset;
            frameLayoutParams.topMargin = topMargin;
            frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
        itemContainer.setLayoutParams(layoutParams);
    }

    @SuppressLint("SetTextI18n")
    private void updatePresetIndicator(int position) {
        // Shows the 1-based position, e.g. "3/5", while the indicator view takes the 0-based page,
        // 2 in that case.
        presetIndicatorText.setText(position + "/" + presetCount);
        indicatorView.adjustPosition(position - 1);
    }

    /**
     * Callers set mode beforehand: onClick sets SHORTCUT_EDIT and onCreate leaves CUSTOM, and
     * updateScreenSize and updateShortcut both depend on that mode.
     */
    private void enterEditMode() {
        hideAllTabs();
        updateScreenSize(mode);
        updateItemContainer(ItemMode.EDIT);
        updateShortcut();

        View confirmLayout = findViewById(R.id.preview_confirm);
        // Must come after updateItemContainer, because its updatePreset runs setItemSelected,
        // which enables confirm; disabling afterwards leaves the confirm button off while editing.
        confirmLayout.setEnabled(false);
        View confirmDoneText = findViewById(R.id.preview_confirm_edit);

        confirmDoneText.setVisibility(View.VISIBLE);
        // The done button is wired only during edit mode and unwired again in exitEditMode.
        confirmDoneText.setOnClickListener(this);
        findViewById(R.id.preview_confirm_text).setVisibility(View.GONE);
        findViewById(R.id.preview_show_all_preset).setVisibility(View.GONE);
        findViewById(R.id.preview_btn_right).setVisibility(View.GONE);
        findViewById(R.id.preview_btn_left).setVisibility(View.GONE);
        indicatorView.setVisibility(View.INVISIBLE);
        this.presenter.onItemCheckedReset();
    }

    private void exitEditMode() {
        // SELECT is held only while the layout and shortcuts are restored, so updateShortcut
        // reloads the list saved on entry; mode then ends as NORMAL.
        mode = PreviewMode.SELECT;
        // Raises the shadow elevation on leaving edit mode.
        setShadowElevation(true);

        updateScreenSize(mode);
        updateItemContainer(ItemMode.VIEW);
        updateShortcut();

        View confirmLayout = findViewById(R.id.preview_confirm);
        confirmLayout.setEnabled(true);
        View confirmDoneText = findViewById(R.id.preview_confirm_edit);

        confirmDoneText.setVisibility(View.GONE);
        confirmDoneText.setOnClickListener(null);
        findViewById(R.id.preview_confirm_text).setVisibility(View.VISIBLE);
        findViewById(R.id.preview_btn_right).setVisibility(View.VISIBLE);
        findViewById(R.id.preview_btn_left).setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.VISIBLE);
        mode = PreviewMode.NORMAL;

        // After leaving edit mode the presenter is told to show all presets again.
        this.presenter.showAllPresets();
    }

    final void hideAllTabs() {
        // Restores the container's shadow, which custom modes lower while a tab is open.
        setShadowElevation(true);

        // Pending enter or exit animations are cleared before the lists are hidden so none of them
        // reappears when an animation ends.
        backgroundList.clearAnimation();
        if (clockList != null) clockList.clearAnimation();
        itemsScroll.clearAnimation();

        findViewById(R.id.preview_tab_bg_selected).setVisibility(View.INVISIBLE);
        findViewById(R.id.preview_tab_clock_selected).setVisibility(View.INVISIBLE);
        findViewById(R.id.preview_tab_items_selected).setVisibility(View.INVISIBLE);

        // INVISIBLE keeps the lists' space in the layout, unlike the GONE used when switching
        // between tabs in onTabClick.
        backgroundList.setVisibility(View.INVISIBLE);
        if (clockList != null) clockList.setVisibility(View.INVISIBLE);
        itemsScroll.setVisibility(View.INVISIBLE);
    }

    final void enableConfirm() {
        findViewById(R.id.preview_confirm).setEnabled(true);
    }

    /**
     * Sets an explicit state, unlike toggleItem; colours the label and shows or hides the matching
     * container item with animation.
     */
    private void setItemState(View child, boolean selected) {
        TextView textView = (TextView) child;

        textView.setSelected(selected);
        if (selected) {
            textView.setTextColor(getColor(R.color.briralia_primary_color));
        } else {
            textView.setTextColor(getColor(android.R.color.darker_gray));
        }

        setItemSelected(child.getId(), selected, true);
    }

    private void toggleItem(View child) {
        // The new state is the inverse of the view's current selected flag, so each click flips
        // it.
        boolean selected = !child.isSelected();
        TextView textView = (TextView) child;
        textView.setSelected(selected);
        if (selected) {
            textView.setTextColor(getColor(R.color.briralia_primary_color));
        } else {
            textView.setTextColor(getColor(android.R.color.darker_gray));
        }

        setItemSelected(child.getId(), selected, true);
    }

    private void setItemSelected(int id, boolean selected, boolean animated) {
        // Ids without a case, including the shortcut option, keep the initial empty name.
        String name = "";
        switch (id) {
        case R.id.preview_option_clock:
            name = "clock";
            break;
        case R.id.preview_option_help_text:
            name = "help_text";
            break;
        case R.id.preview_option_notification:
            name = "notification";
            break;
        case R.id.preview_option_statusbar:
            name = "status_bar";
            break;
        case R.id.preview_option_security:
            name = "secure";
            break;
        case R.id.preview_option_biometric:
            name = "biometric";
            break;
        case R.id.preview_option_music:
            name = "music";
            break;
        default:
            break;
        }
        itemContainer.setItemVisible(name, selected, animated);
        // Any visibility change re-enables confirm.
        enableConfirm();
    }

    @Override
    public void onClick(View view) {
        android.support.graphics.drawable.g.a("Activity_Preview", "onClick()", new Object[0]);
        // Slot views carry their index 0 to 5 as id, so those ids must not collide with the
        // resource ids in the other cases.
        int id = view.getId();
        switch (id) {
        // shortcut slots use their index as view id
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            Intent intent = new Intent(this.getApplicationContext(), AppShortcutListActivity.class);

            // Sends the current list as a "#" string; the result returns under request code 1 and
            // replaces shortcutPackages.
            String shortcuts = String.join("#", shortcutPackages);

            android.support.graphics.drawable.g.a("Activity_Preview", "showShortcutList(): " + shortcuts,
                    new Object[0]);

            intent.putExtra("key_added_shortcut_list", shortcuts);
            startActivityForResult(intent, 1);

            break;

        case R.id.preview_confirm_edit:
            // In CUSTOM mode done ends the activity through onBackPressed via CUSTOM_EXIT; in
            // other modes it only leaves edit mode.
            if (mode == PreviewMode.CUSTOM) {
                mode = PreviewMode.CUSTOM_EXIT;
                onBackPressed();
            } else {
                exitEditMode();
            }
            break;
        case R.id.preview_confirm_text:
            // The mode has to change before enterEditMode so the layout and shortcut snapshot
            // follow SHORTCUT_EDIT.
            mode = PreviewMode.SHORTCUT_EDIT;
            enterEditMode();
            break;
        case R.id.preview_confirm:
            // backgroundPath is null for bundled backgrounds, so the presenter receives either a
            // file path or null.
            this.presenter.applyBackground(backgroundPath, ApplyCallback.create(this));
            break;
        case R.id.preview_btn_right:
            // The right button steps back to the previous preset and the left button steps
            // forward, as swipePreset maps the directions.
            swipePreset(SwipeDirection.RIGHT);
            break;
        case R.id.preview_btn_left:
            swipePreset(SwipeDirection.LEFT);
            break;
        case R.id.preview_option_biometric:
            presenter.onBiometricItemClicked();
            // fall through
        case R.id.preview_option_clock:
        case R.id.preview_option_help_text:
        case R.id.preview_option_notification:
        case R.id.preview_option_statusbar:
        case R.id.preview_option_security:
        case R.id.preview_option_shortcut:
        case R.id.preview_option_music:
            // Every option, including biometric after its presenter notice, is toggled here.
            toggleItem(view);
            break;
        case R.id.preview_tab_bg:
        case R.id.preview_tab_items:
            // Remembered so onClockListReady can reselect the same tab; the clock tab goes through
            // a separate presenter entry.
            lastClickedId = id;
            this.presenter.onTabSelected(id);
            break;
        case R.id.preview_tab_clock:
            lastClickedId = id;
            this.presenter.onClockTabSelected(id);
            break;
        default:
            break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        android.support.graphics.drawable.g.a("Activity_Preview", "onConfigurationChanged", new Object[0]);
        // Any configuration change delivered here closes the preview.
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the window to a 32-bit RGBA format before anything is drawn.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Cutout data is read only on API 28 and above, once the window is attached and insets
            // exist.
            displayCutout = getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null) {
                // get height of cutout from safe insets
                final int heightCutout = displayCutout.getSafeInsetTop();
                // A positive top inset pushes both the preview and the content layout down by that
                // many pixels.
                if (heightCutout > 0) {
                    FrameLayout.LayoutParams titleFrameParams =
                            (FrameLayout.LayoutParams) itemContainer.getLayoutParams();
                    titleFrameParams.topMargin += heightCutout;
                    FrameLayout.LayoutParams contentLayoutParams =
                            (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                    contentLayoutParams.topMargin += heightCutout;
                }
                List<Rect> rects = displayCutout.getBoundingRects();
                // Only the first bounding rect is used; it goes to the repository, the container
                // and the preset provider.
                Rect currentCutoutRect = rects.get(0);
                preferenceRepository.setInsets(currentCutoutRect);
                itemContainer.setInsets(currentCutoutRect);
                presetProvider.setInsets(currentCutoutRect);
                // Rebuilds the items so the new insets take effect.
                updatePreset();
            }
        }
    }

    @Override
    public void onBackPressed() {
        switch (mode) {
        case PreviewMode.SHORTCUT_EDIT:
            if (isAnyTabShown()) {
                hideAllTabs();
            } else {
                exitEditMode();
            }
            break;
        case PreviewMode.CUSTOM:
            if (isAnyTabShown()) {
                hideAllTabs();
            } else {
                super.onBackPressed();
            }
            break;
        case PreviewMode.CUSTOM_EXIT:
            super.onBackPressed();
        default:
            super.onBackPressed();
            break;
        }
    }

    /**
     * Covers the three tab lists; the clock list only counts once it exists.
     */
    private boolean isAnyTabShown() {
        return backgroundList.isShown() ||
                (clockList != null && clockList.isShown()) ||
                itemsScroll.isShown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview);
        android.support.graphics.drawable.g.a(getWindow(), this);

        Intent intent = getIntent();
        // May be null when the extra is absent; later checks treat null as not blocked.
        workingModeHelper = (TargetPackage) intent.getSerializableExtra("extra_working_mode_helper");

        // Dependencies are created before any view is touched, because initPreviewArea and the
        // presenter need screenHelper and imageLoader.
        executorProvider = ActivationFilter.create();
        logUtil = new LogUtil();
        analyticsTracker = new AnalyticsTracker(this);
        screenHelper = ScreenHelper.get(this);
        presetProvider = new SettingItemProvider(getApplicationContext());
        android.support.graphics.drawable.g.a("Activity_Preview", "onCreate()", new Object[0]);

        // imageLoader is built from the app context, LogUtil, the working mode helper, a Glide
        // manager bound to this activity, the executor provider and the activity.
        imageLoader = new ActivityModelFactory(
                getApplicationContext(), logUtil, workingModeHelper
        ).withGlide(Glide.with(this)
        ).withActivationFilter(executorProvider
        ).withActivity(this
        ).build();
        // The three repositories are obtained from imageLoader and then passed to the use case and
        // the presenter.
        preferenceRepository = android.support.graphics.drawable.g.c(imageLoader);
        valueRepository = android.support.graphics.drawable.g.b(imageLoader);
        itemSettings = android.support.graphics.drawable.g.d(imageLoader);
        settingUseCase = new SettingUseCaseImpl(preferenceRepository, workingModeHelper);
        presenter = new PreviewPresenterImpl(
                this, imageLoader, preferenceRepository,
                valueRepository, itemSettings, settingUseCase);
        shortcutHelper = new ShortcutAvailabilityUtil(this);

        // Any non-empty custom preset string starts the activity in CUSTOM mode; null or empty
        // keeps NORMAL.
        customPreset = intent.getStringExtra("extra_preset_custom");
        if (customPreset != null && !customPreset.equals("")) {
            mode = PreviewMode.CUSTOM;
        }
        pressCount = 0;

        backgroundView = findViewById(R.id.preview_bg);
        itemContainer = findViewById(R.id.preview_clock_indicator);
        screenBackgroundView = findViewById(R.id.preview_screen_bg);
        presetIndicatorText = findViewById(R.id.preset_indicator_text);
        contentLayout = findViewById(R.id.preview_content);
        indicatorView = findViewById(R.id.preview_indicator_view);
        shortcutContainer = findViewById(R.id.shortcut_panel);
        optionsLayout = findViewById(R.id.preview_options_layout);
        itemsScroll = findViewById(R.id.preview_items_scroll);

        presetTab = findViewById(R.id.preview_tab_bg);
        clockTab = findViewById(R.id.preview_tab_clock);
        itemsTab = findViewById(R.id.preview_tab_items);
        presetTab.setOnClickListener(this);
        clockTab.setOnClickListener(this);
        itemsTab.setOnClickListener(this);

        findViewById(R.id.preview_confirm).setOnClickListener(this);
        findViewById(R.id.preview_confirm_text).setOnClickListener(this);
        presetFrame = findViewById(R.id.preview_frame_indicator);

        // Both arrow buttons share this listener; onClick tells them apart by id.
        ImageButton leftButton = findViewById(R.id.preview_btn_right);
        ImageButton rightButton = findViewById(R.id.preview_btn_left);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setColorFilter(getColor(R.color.briralia_white_color));
        rightButton.setColorFilter(getColor(R.color.briralia_white_color));

        // Runs before the window is attached, so the cutout inset is 0 here; onAttachedToWindow
        // adds it later.
        initPreviewArea(true);

        // Help text, security, biometric and music start grey and unselected; clock, notification,
        // status bar and any other id, the shortcut option included, start selected.
        int childCount = optionsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = optionsLayout.getChildAt(i);
            child.setOnClickListener(this);
            switch (child.getId()) {
                case R.id.preview_option_help_text:
                case R.id.preview_option_security:
                case R.id.preview_option_biometric:
                case R.id.preview_option_music:
                        TextView textView = (TextView) child;
                        textView.setTextColor(getColor(android.R.color.darker_gray));
                    break;
                case R.id.preview_option_clock:
                case R.id.preview_option_notification:
                case R.id.preview_option_statusbar:
                default:
                    child.setSelected(true);
                    break;
            }
        }
        getWindow()
                .getDecorView()
                .setOnSystemUiVisibilityChangeListener(
                        SystemUiVisibilityListener.create(this));

        presetCount = presenter.getPresetCount();
        indicatorView.setPageCount(presetCount);

        // The preview clock view is created with a touch callback and added to the container.
        previewClockView = new PreviewClockView(this);
        previewClockView.setOnTouchCallback(TouchListener.create(this));
        itemContainer.addView(previewClockView);

        // Indicator starts at the first preset, matching presetIndex's initial value of 1.
        updatePresetIndicator(1);

        LinearLayoutManager backgroundLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        backgroundList = findViewById(R.id.preview_bg_list);
        // The background list is made visible only when a helper exists and is not blocked.
        if (workingModeHelper != null && !workingModeHelper.isBlocked()) {
            backgroundList.setVisibility(View.VISIBLE);
        }
        backgroundList.setLayoutManager(backgroundLayoutManager);
        backgroundAdapter = new BackgroundAdapter(imageLoader, valueRepository,
                R.layout.settings_item_preview_bg, BackgroundSelectListener.create(this));
        // Starts from the presenter's stored background when there is one, otherwise from the
        // adapter's default.
        if (presenter.hasSelectedBackground()) {
            backgroundAdapter.selectIndex(presenter.getSelectedBackgroundIndex());
        } else {
            backgroundAdapter.selectDefault();
        }
        backgroundList.setAdapter(backgroundAdapter);

        // Default clock type before any intent extra or user choice.
        clockName = "clock2";
        android.support.graphics.drawable.g.a("Activity_Preview", "initClockList [mSelectedClockType] " +
                clockName, new Object[0]);

        presenter.attachPresetView(presetFrame);
        itemContainer.setSettingsProvider(itemSettings);

        // CUSTOM opens straight into edit mode, while other modes show the view-mode container.
        if (mode == PreviewMode.CUSTOM) {
            enterEditMode();
        } else {
            updateItemContainer(ItemMode.VIEW);
        }
        updateShortcut();

        String lastAction = intent.getAction();
        // Edit path: restores a saved style from the intent extras; any other action takes the
        // create path.
        if (lastAction != null && lastAction.equals("action_style_edit")) {
            android.support.graphics.drawable.g.a("Activity_Preview", "Edit Mode", new Object[0]);
            if (mode != PreviewMode.CUSTOM) {
                mode = PreviewMode.EDIT_STYLE;
            }

            // Missing extras fall back to 0 or false.
            rowId = intent.getLongExtra("extra_row_id", 0);

            selected = intent.getBooleanExtra("extra_selected", false);

            applyRequested = intent.getBooleanExtra("extra_apply_req", false);

            // Missing index extras default to -1.
            int presetIx = intent.getIntExtra("extra_preset_index", -1);
            int bgIx = intent.getIntExtra("extra_bg_index", -1);
            int itemMask = intent.getIntExtra("extra_shortcut_style", -1);
            String bgPath = intent.getStringExtra("extra_bg_path");
            clockExtra = intent.getStringExtra("extra_clock");
            String shortcuts = intent.getStringExtra("extra_shortcut_packages");

            // The preset is rebuilt and the indicator and shortcuts are refreshed after
            // presetIndex is taken from the intent.
            presetIndex = presetIx;
            updatePreset();
            updatePresetIndicator(presetIndex);
            updateShortcut();

            // An enabled use case or index 20000 keeps the given index and path and switches the
            // presenter to edit preview.
            if ((boolean) settingUseCase.isEnabled() || bgIx == 20000) {
                backgroundIndex = bgIx;
                backgroundPath = bgPath;
                presenter.setEditPreview(true);
            } else if (bgIx == 10000 && bgPath != null &&
                    !bgPath.isEmpty()) {
                // Index 10000 with a non-empty path reloads that file and shows it as the user's
                // background.
                backgroundPath = bgPath;
                backgroundIndex = bgIx;
                backgroundAdapter.setUserBackground(backgroundPath);
                updateBackgroundPath(backgroundPath);
            } else {
                // Other saved indexes are shifted by one for the adapter, so a saved index of 3
                // selects position 4.
                backgroundAdapter.selectIndex(bgIx + 1);
            }
            presenter.setClock(clockExtra);

            // Each option's state comes from the saved mask, and setItemState both colours the
            // label and shows or hides the matching item.
            ItemVisibilityUtil visibilityUtil = new ItemVisibilityUtil(itemMask);

            setItemState(findViewById(R.id.preview_option_clock), visibilityUtil.clockVisible());
            setItemState(findViewById(R.id.preview_option_notification), visibilityUtil.notificationVisible());
            setItemState(findViewById(R.id.preview_option_help_text), visibilityUtil.helpTextVisible());
            setItemState(findViewById(R.id.preview_option_security), visibilityUtil.secureVisible());
            setItemState(findViewById(R.id.preview_option_biometric), visibilityUtil.biometricVisible());
            setItemState(findViewById(R.id.preview_option_music), visibilityUtil.musicVisible());
            setItemState(findViewById(R.id.preview_option_statusbar), visibilityUtil.statusBarVisible());

            // The saved "#" string replaces the list that updateShortcut computed above.
            shortcutPackages = shortcutHelper.parseShortcuts(shortcuts);
        } else {
            android.support.graphics.drawable.g.a("Activity_Preview", "Create Mode", new Object[0]);
            if ((boolean) settingUseCase.isEnabled()) {
                // Create path: an enabled use case marks the background as 20000 with edit
                // preview; otherwise adapter position 2 is selected.
                backgroundIndex = 20000;
                presenter.setEditPreview(true);
            } else {
                backgroundAdapter.selectIndex(2);
            }
        }
        // Outside CUSTOM mode a first tab is opened by a simulated click: clock when the use case
        // is enabled, backgrounds otherwise.
        if (mode != PreviewMode.CUSTOM) {
            if ((boolean) settingUseCase.isEnabled()) {
                clockTab.performClick();
            } else {
                presetTab.performClick();
                // Set after the click so the background tab's marker shows even if the click did
                // not open the list.
                findViewById(R.id.preview_tab_bg_selected).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        android.support.graphics.drawable.g.a("Activity_Preview", "onDestroy()", new Object[0]);
        // Glide's memory cache is cleared and the presenter released before the views drop their
        // bitmaps.
        Glide.get(this).clearMemory();
        presenter.release();
        // Views are nulled after their bitmaps are cleared.
        if (itemContainer != null) {
            itemContainer.removeView(previewClockView);
            previewClockView.setImageBitmap(null);
            previewClockView = null;
        }
        if (screenBackgroundView != null) {
            screenBackgroundView.setImageBitmap(null);
            screenBackgroundView = null;
        }
        if (backgroundView != null) {
            backgroundView.setImageBitmap(null);
            backgroundView = null;
        }
        // screenHelper comes from ScreenHelper.get, so it is released here through the static
        // release method.
        if (screenHelper != null) { ScreenHelper.release(); }
    }

    @Override
    protected void onPause() {
        super.onPause();
        android.support.graphics.drawable.g.a("Activity_Preview", "onPause()", new Object[0]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        android.support.graphics.drawable.g.a("Activity_Preview", "onResume()", new Object[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and results without an intent are ignored for all request codes.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        switch (requestCode) {
        case 0:
            String picturePath = null;
            ContentResolver resolver = getContentResolver();
            Uri selectedUri = intent.getData();
            if (selectedUri == null) {
                android.support.graphics.drawable.g.d("Activity_Preview",
                        "updateUserBackground: selectedUri is null ");
                return;
            }
            // A URI with no authority, or a non-empty one, is resolved through g.a with the
            // resolver; only an empty authority falls back to the raw URI path.
            if (selectedUri.getAuthority() == null || !selectedUri.getAuthority().isEmpty()) {
                picturePath = android.support.graphics.drawable.g.a(resolver, selectedUri);
            } else {
                android.support.graphics.drawable.g.a("Activity_Preview",
                        "updateUserBackground: authority is empty", new Object[0]);
                picturePath = selectedUri.getPath();
            }
            android.support.graphics.drawable.g.a("Activity_Preview",
                    "updateUserBackground: " + "selectedUri[%s] picturePath[%s] ",
                    new Object[]{selectedUri, picturePath});
            if (picturePath == null || picturePath.isEmpty()) {
                // When the first attempt gives nothing, a second URI from g.b is resolved the same
                // way; a second empty result shows a toast and leaves the background unchanged.
                Uri uri = android.support.graphics.drawable.g.b(resolver, selectedUri);
                picturePath = android.support.graphics.drawable.g.a(resolver, uri);
                android.support.graphics.drawable.g.a("Activity_Preview",
                        "updateUserBackground: again " + "selectedUri[%s] picturePath[%s] ",
                        new Object[]{uri, picturePath});
                if (picturePath == null || picturePath.isEmpty()) {
                    Toast.makeText(this, R.string.briralia_image_picking_faild, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Path-based images share index 10000 and keep the path in backgroundPath.
            backgroundIndex = 10000;
            backgroundPath = picturePath;
            backgroundAdapter.setUserBackground(backgroundPath);
            updateBackgroundPath(backgroundPath);
            return;
        case 1:
            // The shortcut list from AppShortcutListActivity replaces the current list and confirm
            // is re-enabled.
            shortcutPackages = shortcutHelper.getShortcutsFromResult(intent);
            enableConfirm();
            return;
        case 2:
            android.support.graphics.drawable.g.a("Activity_Preview", "updateHistoryBackground", new Object[0]);
            // A saved image is marked with index 10000 like a gallery pick; the adapter is told
            // the path and selected index before the load starts.
            backgroundIndex = 10000;
            backgroundPath = intent.getStringExtra("preview_selected_image");
            backgroundAdapter.setHistoryBackground(backgroundPath);
            backgroundAdapter.setSelectedIndex(backgroundIndex);
            updateBackgroundPath(backgroundPath);
            return;
        default:
            return;
        }
    }

    private void swipePreset(SwipeDirection direction) {
        // Kept only for the trace; with 5 presets, LEFT from 5 gives 5 % 5 + 1 = 1 and RIGHT from
        // 1 gives 5.
        int currentPresetIndex = presetIndex;
        if (direction == SwipeDirection.LEFT) {
            if (presetIndex < presetCount) {
                presetIndex = presetIndex + 1;
            } else {
                presetIndex = presetIndex % presetCount + 1;
            }
        } else if (direction == SwipeDirection.RIGHT) {
            if (presetIndex > 1) {
                presetIndex = presetIndex - 1;
            } else {
                presetIndex = presetCount;
            }
        }
        android.support.graphics.drawable.g.a("Activity_Preview", "swipePreset: %d %d",
                new Object[]{Integer.valueOf(currentPresetIndex), Integer.valueOf(presetIndex)});
        // Items, indicator and shortcuts are refreshed after each swipe.
        updatePreset();
        updatePresetIndicator(presetIndex);
        updateShortcut();
    }

    @Override
    public final void onTabClick(int tabId) {
        // Each tab opens only when its list is hidden, or at any time in custom modes; a second
        // click on an open tab closes all tabs in custom modes and does nothing in other modes.
        switch (tabId) {
            case R.id.preview_tab_clock:
                if (!clockList.isShown() || isCustomMode(mode)) {
                    if (clockList.isShown() && isCustomMode(mode)) {
                        hideAllTabs();
                    } else {
                        // Custom modes drop the container shadow while a tab is open; hideAllTabs
                        // raises it again.
                        if (isCustomMode(mode)) setShadowElevation(false);

                        findViewById(R.id.preview_tab_bg_selected).setVisibility(View.INVISIBLE);
                        findViewById(R.id.preview_tab_clock_selected).setVisibility(View.VISIBLE);
                        findViewById(R.id.preview_tab_items_selected).setVisibility(View.INVISIBLE);

                        // Only lists that are actually showing get the exit animation before all
                        // other lists are set to GONE.
                        if (backgroundList.isShown())
                            backgroundList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_exit));

                        if (itemsScroll.isShown())
                            itemsScroll.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_exit));

                        backgroundList.setVisibility(View.GONE);
                        itemsScroll.setVisibility(View.GONE);
                        clockList.setVisibility(View.VISIBLE);
                        clockList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_enter));
                        analyticsTracker.track("BRIRALIA_PREVIEW_TAB_CLOCK", "BriraLia_Preview_Clock");
                    }
                }

                return;
            case R.id.preview_tab_bg:
                // A blocked helper stops the background tab with a toast; a null helper is
                // allowed.
                if (workingModeHelper == null || ! workingModeHelper.isBlocked()) {
                    if (!backgroundList.isShown() || isCustomMode(mode)) {
                        // 클릭한 탭이 열린 상태에서 닫기
                        if (backgroundList.isShown() && isCustomMode(mode)) {
                            hideAllTabs();
                        } else {
                            if (isCustomMode(mode)) setShadowElevation(false);
                            findViewById(R.id.preview_tab_bg_selected).setVisibility(View.VISIBLE);
                            findViewById(R.id.preview_tab_clock_selected).setVisibility(View.INVISIBLE);
                            findViewById(R.id.preview_tab_items_selected).setVisibility(View.INVISIBLE);
                            if (clockList != null && clockList.isShown())
                                clockList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_exit));
                            if (itemsScroll.isShown())
                                itemsScroll.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_exit));
                            if (clockList != null) clockList.setVisibility(View.GONE);
                            itemsScroll.setVisibility(View.GONE);
                            backgroundList.setVisibility(View.VISIBLE);
                            backgroundList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_enter));
                            analyticsTracker.track("BRIRALIA_PREVIEW_TAB_BG", "BriraLia_Preview_Background");
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.briralia_disabled_by_mdm, Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.preview_tab_items:
                if (!itemsScroll.isShown() || isCustomMode(mode)) {
                    // 클릭한 탭이 열린 상태에서 닫기
                    if (itemsScroll.isShown() && isCustomMode(mode)) {
                        hideAllTabs();
                    } else {
                        // Same sequence as the other tabs, with the items scroll as the shown
                        // list.
                        if (isCustomMode(mode)) setShadowElevation(false);
                        findViewById(R.id.preview_tab_bg_selected).setVisibility(View.INVISIBLE);
                        findViewById(R.id.preview_tab_clock_selected).setVisibility(View.INVISIBLE);
                        findViewById(R.id.preview_tab_items_selected).setVisibility(View.VISIBLE);

                        if (backgroundList.isShown())
                            backgroundList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_exit));

                        if (clockList != null && clockList.isShown())
                            clockList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_exit));

                        backgroundList.setVisibility(View.GONE);
                        if (clockList != null) clockList.setVisibility(View.GONE);
                        itemsScroll.setVisibility(View.VISIBLE);
                        itemsScroll.startAnimation(AnimationUtils.loadAnimation(this, R.anim.preview_tab_enter));
                        analyticsTracker.track("BRIRALIA_PREVIEW_TAB_ITEMS", "BriraLia_Preview_Items");
                    }
                }
                return;
            default:
                return;
        }
    }

    private void consumerClockSelected(Integer index, String name) {
        // The adapter is cast to ClockListAdapter, so the clock list must already hold the adapter
        // set by setClockListAdapter.
        ClockListAdapter clockListAdapter = (ClockListAdapter) clockList.getAdapter();
        android.support.graphics.drawable.g.a("Activity_Preview", "consumerClockSelected: position[%d] name[%s]",
                new Object[]{index, name});
        clockListAdapter.setSelectedClock(index);
        clockName = name;
        updateClock();
        // Choosing a clock also forces the clock option on, so the new clock is visible.
        setItemState(findViewById(R.id.preview_option_clock), true);
    }

    @Override
    public final void onClockSelected(int index, String name) {
        consumerClockSelected(Integer.valueOf(index), name);
    }

    @Override
    public final void clockFaceSelected(String name) {
        android.support.graphics.drawable.g.a("Activity_Preview", "clockFaceSelected: name[%s]",
                new Object[]{name});
        // Same update as consumerClockSelected but without touching the list adapter's selection.
        clockName = name;
        updateClock();
        setItemState(findViewById(R.id.preview_option_clock), true);
    }

    @Override
    public final void showProgressDialog() {
        // Reuses an existing dialog; it cannot be cancelled by an outside touch and takes its key
        // listener from DismissKeyListener.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.progress_loading));
        progressDialog.setOnKeyListener(DismissKeyListener.create());
        progressDialog.show();
    }

    @Override
    public final void runClockTask() {
        Runnable runnable = ClockTask.create(this);
        executorProvider.getExecutor().execute(runnable);
    }

    @Override
    public final void runHistoryTask() {
        Runnable runnable = HistoryTask.create(this);
        executorProvider.getExecutor().execute(runnable);
    }

    @Override
    public final void clickPresetTab() {
        this.presetTab.performClick();
    }

    @Override
    public final void clickClockTab() {
        this.clockTab.performClick();
    }

    @Override
    public final void openShortcutSettings() {
        ShortcutSettingsLauncher.launch(this, ShortcutResultCallback.create(this));
    }

    @Override
    public final void runBackgroundTask() {
        Runnable runnable = BackgroundTask.create(this);
        executorProvider.getExecutor().execute(runnable);
    }
}
