/*
 * A landscape editor screen for a lock-screen layout. It shows a scalable preview of the clock,
 * music, notification and shortcut items over a background, with four tabs (position, background,
 * clock, items) that swap side panels in and out. Backgrounds come from the current wallpaper, a
 * picked image or preset resources, and reach the preview through consumePreviewBackground3 and
 * consumeScreenBackground3. Those methods post work to executors and use Palette on strips of the
 * image to choose light or dark text and tints. The state they leave in lightBackground drives
 * every item label. Pressing apply writes the preview into lockData through the presenter and
 * returns the background URI as the activity result.
 */
package com.samsung.systemui.lockstar.settings.edit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.b.q;

import com.bumptech.glide.Glide;
import com.samsung.android.dynamicui.ImageLayoutPredictor;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.ShortcutConfigurator;
import com.samsung.systemui.lockstar.clock.theme.ClockThemeUtils;
import com.samsung.systemui.lockstar.data.ClockBitmapProvider;
import com.samsung.systemui.lockstar.data.PreviewCache;
import com.samsung.systemui.lockstar.data.ShortcutSettings;
import com.samsung.systemui.lockstar.data.ShortcutStore;
import com.samsung.systemui.lockstar.util.DeviceUtils;
import com.samsung.systemui.lockstar.util.FabFeature;
import com.samsung.systemui.lockstar.util.ShortcutPrefs;
import com.samsung.systemui.lockstar.util.SimpleAnimatorListener;
import com.samsung.systemui.lockstar.util.image.BitmapLoader;
import com.samsung.systemui.lockstar.util.image.ImageUtils;
import com.samsung.systemui.lockstar.util.log.Analytics;
import com.samsung.systemui.lockstar.util.log.AppLog;
import com.samsung.systemui.lockstar.util.log.AppLogger;
import com.samsung.systemui.lockstar.settings.edit.adapter.BackgroundAdapter;
import com.samsung.systemui.lockstar.settings.edit.adapter.ClockListAdapter;
import com.samsung.systemui.lockstar.settings.items.IrRotationalImageView;
import com.samsung.systemui.lockstar.settings.items.ItemsCallback;
import com.samsung.systemui.lockstar.settings.items.ItemsContainer;
import com.samsung.systemui.lockstar.settings.items.NotificationMode;
import com.samsung.systemui.lockstar.settings.items.ShortcutState;
import com.samsung.systemui.lockstar.settings.items.VerticalSeekBar;
import com.samsung.systemui.lockstar.settings.main.LoadingDialog;
import com.samsung.systemui.lockstar.settings.shortcut.AppShortcutListActivity;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutLoader;
import com.samsung.systemui.splugins.pluginlock.model.DynamicLockData;

import java.io.File;
import java.util.ArrayList;

public class EditLandActivity extends Activity implements ClockPickerCallback, View.OnClickListener, View.OnLongClickListener
{

    /**
     * Clock size factor. The seek bar's progress is this value's index in clockScales. It starts
     * at 1 and onCreate replaces it with the stored landscape scale when that scale is positive.
     */
    float clockScale = 1;
    /**
     * Gates the auto-layout button. setDynamicUiEnabled keeps the flag, the button and its layout
     * in step. It is cleared after each auto-layout press and set again when a new preview
     * background is shown or a different clock is picked.
     */
    boolean dynamicUiEnabled = true;
    /**
     * 0 stands for the system wallpaper or a user-picked image. Otherwise it is the preset
     * position in the background list minus the adapter's header rows. It is saved through the
     * presenter on apply.
     */
    private int backgroundIndex = 0;
    /**
     * Clock names have the form "clock<number>"; finishCacheClock2 parses the number into
     * currentClockType.
     */
    String selectedClockName;
    /**
     * Filled in onCreate with five ascending steps. The seek bar max of 4 is the last index of
     * this list.
     */
    final ArrayList<Float> clockScales = new ArrayList<>();
    /**
     * Always constructed as an EditPresenter, and every use casts it back to that type.
     */
    private Presenter presenter;
    private ScreenMetrics layoutMetrics;
    ItemsContainer previewContainer;
    private final ShortcutPrefs settings = ShortcutPrefs.getInstance();
    /**
     * Bitmap currently shown in the preview. The auto-layout predictor reads it,
     * consumeScreenBackground3 falls back to it, and onDestroy recycles it.
     */
    private Bitmap previewBackground;
    /**
     * Numeric suffix of selectedClockName, set in finishCacheClock2. selectClock refuses changes
     * while it is 7 and the dual-clock setting is 1.
     */
    private int currentClockType;
    private ViewGroup clockListView;
    private RecyclerView clockListContainer;
    private AppLogger logger;
    private ClockBitmapProvider clockCache;
    private ShortcutConfigurator imageLoaderConfig;

    private ImageView positionSelectionBar;
    private ImageView bgSelectionBar;
    private ImageView clockSelectionBar;
    private ImageView itemsSelectionBar;
    private TextView positionTabText;
    private TextView bgTabText;
    private TextView clockTabText;
    private TextView itemsTabText;
    private FrameLayout emptyClockView;
    /**
     * Created lazily by showProgressDialog. finishCacheClock2 dismisses it and clears it to null.
     */
    private LoadingDialog progressDialog;
    RelativeLayout applyDynamicUiLayout;
    TextView applyDynamicUiButton;
    private VerticalSeekBar clockSeekBar;
    private ImageView screenBgPortView;
    private IrRotationalImageView screenBgView;
    private ImageView previewContainerBgPort;
    private IrRotationalImageView previewContainerBg;
    private LinearLayout menuContainer;
    /**
     * Holds only the orientation-fixed screen bitmap made for rotational wallpapers, so that
     * onDestroy can recycle it.
     */
    private Bitmap screenBackground;
    private ScrollView itemListScrollView;

    private RecyclerView bgListView;
    private BackgroundAdapter bgAdapter;
    private TextView clockItemName;
    private TextView musicItemName;
    private TextView shortcutItemName;
    private TextView notificationItemName;
    private TextView statusbarItemName;
    private TextView lockIconItemName;
    private TextView helpTextView;
    private TextView applyBriraLiaButton;
    private Analytics analytics;
    private FrameLayout helpRoot;
    private PreviewCache previewCache;
    private DynamicLockData lockData;
    /**
     * The first onResume does one-time setup; later resumes only refresh the empty clock view.
     */
    private boolean firstResume = true;
    /**
     * True while a menu tab has shrunk the preview to 0.8. scaleDownPreview checks it so the
     * shrink happens once, and the position tab resets it.
     */
    private boolean previewScaledDown = false;
    private String backgroundPath;
    /**
     * Set from the palette of the strip behind the seek bar, and forced to true when no wallpaper
     * bitmap exists. It picks the item backgrounds, text colours and seek-bar tints.
     */
    private boolean lightBackground = false;

    /**
     * While true, back press does not switch tabs. onPause hides the popup and clears it.
     */
    private boolean helpShowing = false;
    /**
     * Selects which of the paired background views (plain or rotational) receive bitmaps.
     * Recomputed whenever the background source changes.
     */
    private boolean rotationalWallpaper = false;

    private ItemsCallback itemsCallback;

    /**
     * Returned to the caller inside the "bg_uri" bundle. It is null after a return from wallpaper
     * settings or when a preset could not be saved to a file.
     */
    private Uri backgroundUri;
    private NotificationMode notificationState = NotificationMode.ICON;
    private ShortcutState shortcutState = ShortcutState.DEFAULT;
    /**
     * Chosen FAB slot, 1 to 4, or -1 for none. applyShortcutState maps it to a position and
     * direction on customShortcut.
     */
    private int shortcutSlot = -1;
    private ShortcutLoader customShortcut;
    /**
     * Shortcut list text for the current screen. It is passed to the shortcut picker as the
     * already-added list and replaced by its result.
     */
    private String shortcutInfo;
    /**
     * Saved by onSaveInstanceState. If the activity is recreated while a shortcut picker was open,
     * onCreate finishes instead of rebuilding.
     */
    private boolean shortcutListShown = false;
    /**
     * 1 when running on the sub screen, 0 otherwise. It selects which stored shortcut bundle is
     * read and written.
     */
    private int currentScreen = 0;

    /**
     * Handles results from the wallpaper settings (1052), image picker (1051), left or right
     * shortcut pickers (1053, 1054) and custom shortcut list (1055). Only 1052 is handled
     * regardless of result code; the others need RESULT_OK and non-null data.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.i("Activity_Edit_Land", "onActivityResult() resultCode:" + resultCode);
        // Any returning result means the picker is closed, so a later recreation should no longer
        // finish early.
        shortcutListShown = false;
        if (requestCode == 1052) {
            // Returned from the system wallpaper settings: reload the current wallpaper.
            refreshBackground();
            // The wallpaper may have changed in settings, so the preset index and any picked image
            // are dropped before the list check mark is refreshed.
            backgroundIndex = 0;
            backgroundPath = null;
            backgroundUri = null;
            checkBackgroundItem();
            return;
        }

        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1051:
                    updateUserBackground(data);
                    break;
                case 1053:
                    String leftShortcut = data.getStringExtra("key_selected_shortcut_list");
                    // The left picker's selection sets both the icon and the shortcut entry; the
                    // first flag of setShortcuts is true for left and false for right.
                    previewContainer.setShortcutIcon1(leftShortcut);
                    AppLog.i("Activity_Edit_Land", "onActivityResult() leftShortcut:" + leftShortcut);
                    previewContainer.setShortcuts(true, true, leftShortcut);
                    break;
                case 1054:
                    String rightShortcut = data.getStringExtra("key_selected_shortcut_list");
                    previewContainer.setShortcutIcon2(rightShortcut);
                    AppLog.i("Activity_Edit_Land", "onActivityResult() rightShortcut:" + rightShortcut);
                    previewContainer.setShortcuts(false, true, rightShortcut);
                    break;
                case 1055:
                    shortcutInfo = data.getStringExtra("key_selected_shortcut_list");
                    AppLog.i("Activity_Edit_Land", "onActivityResult() shortcut:" + shortcutInfo);
                    // The previous loader is released before replacement so only one
                    // ShortcutLoader is alive at a time.
                    if(customShortcut != null){
                        customShortcut.release();
                    }
                    if(shortcutInfo != null && !shortcutInfo.isEmpty()){
                        customShortcut = new ShortcutLoader(this);
                        customShortcut.setShortcutInfo(shortcutInfo);
                        // A fresh loader has no position or direction yet, so the current slot's
                        // mapping is applied again before the preview items are set.
                        applyShortcutState(shortcutSlot);
                        previewContainer.setShortcutItems(shortcutInfo);
                    } else {
                        // An empty or null result clears the custom items from the preview and
                        // drops the loader.
                        previewContainer.setShortcutItems((String) null);
                        customShortcut = null;
                    }
                    break;
            }
        }
    }

    /**
     * Resolves the picked image to a file path in up to three ways. A URI whose authority is
     * present but empty uses its own path. Otherwise ImageUtils.getPath is tried, and if that
     * yields nothing, the path of the matching media URI. When every way fails a toast is shown
     * and no state changes. On success it loads the image at half the preview size.
     */
    private void updateUserBackground(Intent intent) {
        if (intent == null) {
            return;
        }
        ContentResolver contentResolver = getContentResolver();
        Uri selectedUri = intent.getData();
        if (selectedUri == null) {
            logger.e("Activity_Edit_Land", "updateUserBackground: selectedUri is null ");
            return;
        }
        String picturePath;
        // A null authority goes to the else branch, so only a non-null empty authority takes the
        // raw path.
        if (selectedUri.getAuthority() != null && selectedUri.getAuthority().isEmpty()) {
            logger.d("Activity_Edit_Land", "updateUserBackground: authority is empty");
            picturePath = selectedUri.getPath();
        } else {
            picturePath = ImageUtils.getPath(contentResolver, selectedUri);
        }
        logger.d("Activity_Edit_Land", "updateUserBackground: selectedUri[%s] picturePath[%s] ", selectedUri, picturePath);
        if (picturePath == null || picturePath.isEmpty()) {
            Uri mediaUri = ImageUtils.getMediaUri(contentResolver, selectedUri);
            picturePath = ImageUtils.getPath(contentResolver, mediaUri);
            logger.d("Activity_Edit_Land", "updateUserBackground: again selectedUri[%s] picturePath[%s] ", mediaUri, picturePath);
            if (picturePath == null || picturePath.isEmpty()) {
                Toast.makeText(this, R.string.pick_failed, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // A picked image counts as index 0, like the system wallpaper, while backgroundPath and
        // backgroundUri identify it.
        backgroundIndex = 0;
        backgroundPath = picturePath;
        backgroundUri = selectedUri;
        bgAdapter.setUserBackgroundPath(backgroundPath);
        // Rotation handling follows the lock wallpaper settings, not the picked file.
        rotationalWallpaper = isRotationalWallpaper();
        logger.d("Activity_Edit_Land", "updateBackground() path %s", backgroundPath);
        // Half the preview size; for a 2400 by 1080 preview the bitmap is requested at 1200 by
        // 540.
        int bgWidth = (int) (layoutMetrics.getWidth() * 0.5f);
        int bgHeight = (int) (layoutMetrics.getHeight() * 0.5f);
        new BitmapLoader(imageLoaderConfig)
                .loadFromPath(backgroundPath, bgWidth, bgHeight, (previewBg, screenBg) -> {
                    consumePreviewBackground3(previewBg);
                    consumeScreenBackground3(screenBg);
                });
    }

    @Override
    public void onClick(View view) {
        AppLog.i("Activity_Edit_Land", "onClick: " + view);
        switch (view.getId()) {
            case R.id.tab_background:
                if (bgSelectionBar != null && !bgSelectionBar.isShown()) {
                    hideBottomLayout();
                    // scaleDownPreview does nothing if the preview is already shrunk, so moving
                    // between menu tabs keeps one scale.
                    scaleDownPreview();
                    bgListView.setVisibility(View.VISIBLE);
                    bgListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    bgSelectionBar.setVisibility(View.VISIBLE);
                    menuContainer.setVisibility(View.VISIBLE);
                    showHelpPopup("pref_help_wallpaper");
                }
                break;
            case R.id.tab_clock:
                if (clockSelectionBar != null && !clockSelectionBar.isShown()) {
                    hideBottomLayout();
                    scaleDownPreview();
                    clockListView.setVisibility(View.VISIBLE);
                    clockListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    clockSelectionBar.setVisibility(View.VISIBLE);
                    menuContainer.setVisibility(View.VISIBLE);
                    ((EditPresenter) presenter).loadClocks();
                }
                break;
            case R.id.tab_items:
                if (itemsSelectionBar != null && !itemsSelectionBar.isShown()) {
                    hideBottomLayout();
                    scaleDownPreview();
                    itemListScrollView.setVisibility(View.VISIBLE);
                    itemListScrollView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    itemsSelectionBar.setVisibility(View.VISIBLE);
                    menuContainer.setVisibility(View.VISIBLE);
                    showHelpPopup("pref_help_toggle");
                }
                break;
            case R.id.tab_position:
                if (positionSelectionBar != null && !positionSelectionBar.isShown()) {
                    // Restores full scale (and on tablets the zero X offset) over 300 ms. The
                    // container mode goes back to 0 only after the SCALE_Y animation ends.
                    if (previewScaledDown) {
                        previewScaledDown = false;
                        SimpleAnimatorListener listener = new SimpleAnimatorListener();
                        listener.setEndAction(animation -> previewContainer.setMode2(0));
                        if (DeviceUtils.isTablet(getApplicationContext())) {
                            ObjectAnimator.ofFloat(previewContainer, View.TRANSLATION_X, 0.0F).setDuration(300).start();
                        }
                        ObjectAnimator.ofFloat(previewContainer, View.SCALE_X, 1.0F).setDuration(300).start();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(previewContainer, View.SCALE_Y, 1.0F).setDuration(300);
                        animator.addListener(listener);
                        animator.start();
                        hideBottomLayout();
                    }
                    // The position bar is shown even when the preview was already at full size.
                    positionSelectionBar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.clock_seekbar_add:
                // Moves the seek bar one step up the clockScales list; for clockScale 1.0 the
                // index is 2, so progress becomes 3. The 1.2 bound stops at the last step.
                if (clockSeekBar != null && clockScale < 1.2F) {
                    clockSeekBar.setProgress(clockScales.indexOf(clockScale) + 1);
                }
                break;
            case R.id.clock_seekbar_delete:
                // The 0.7 bound stops at the first step; from 0.9 (index 1) progress becomes 0.
                if (clockSeekBar != null && clockScale > 0.7F) {
                    clockSeekBar.setProgress(clockScales.indexOf(clockScale) - 1);
                }
                break;
            case R.id.item_name_clock:
            case R.id.item_name_help_text:
            case R.id.item_name_music:
            case R.id.item_name_statusbar:
                // updateClockItem flips the label's selected state before the preview toggles the
                // same component, so the label and the preview stay in step.
                updateClockItem(view);
                previewContainer.toggleComponent(view);
                break;
            case R.id.item_name_lock_icon:
                // When the preview cannot show a lock icon, a toast explains and the label is not
                // flipped.
                if(!previewContainer.supportsLockIcon()){
                    Toast.makeText(this, R.string.edit_not_support_lockicon, Toast.LENGTH_LONG).show();
                    return;
                }
                updateClockItem(view);
                previewContainer.toggleComponent(view);
                break;
            case R.id.item_name_notification:
                // Cycles ICON to CARD (only where card notifications are supported, otherwise
                // straight to OFF), CARD to OFF, and OFF back to ICON.
                if(notificationState == NotificationMode.ICON){
                    if(DeviceUtils.isCardNotificationSupported(getApplicationContext())
                    ){
                        notificationState = NotificationMode.CARD;
                    } else {
                        notificationState = NotificationMode.OFF;
                    }
                } else if (notificationState == NotificationMode.CARD) {
                    notificationState = NotificationMode.OFF;
                } else {
                    notificationState = NotificationMode.ICON;
                }
                updateNotiItem(view);
                previewContainer.setNotiDisplayMode(notificationState);
                break;
            case R.id.item_name_shortcut:
                // Cycles DEFAULT, FAB_1, FAB_2, FAB_3, FAB_4, OFF and back to DEFAULT. FAB states
                // record slots 1 to 4, OFF and DEFAULT record -1. The label and preview are then
                // updated to match.
                if(shortcutState == ShortcutState.DEFAULT){
                    shortcutState = ShortcutState.FAB_1;
                    applyShortcutState(1);
                } else if(shortcutState == ShortcutState.FAB_1){
                    shortcutState = ShortcutState.FAB_2;
                    applyShortcutState(2);
                } else if(shortcutState == ShortcutState.FAB_2){
                    shortcutState = ShortcutState.FAB_3;
                    applyShortcutState(3);
                } else if(shortcutState == ShortcutState.FAB_3){
                    shortcutState = ShortcutState.FAB_4;
                    applyShortcutState(4);
                } else if(shortcutState == ShortcutState.FAB_4){
                    shortcutState = ShortcutState.OFF;
                    applyShortcutState(-1);
                } else {
                    shortcutState = ShortcutState.DEFAULT;
                    applyShortcutState(-1);
                }
                updateShortcutItem(view, true);
                break;
            case R.id.apply_dynamic_ui_layout:
                // The auto-layout help is offered first. The prediction runs only when a usable
                // preview bitmap exists, but the button is disabled after every press.
                if(dynamicUiEnabled){
                    showHelpPopup("pref_help_auto_layout");
                    if(previewBackground != null && !previewBackground.isRecycled()){
                        ImageLayoutPredictor predictor = new ImageLayoutPredictor.Builder(previewBackground, this).build();
                        ImageLayoutPredictor.CellPosition cellPos;
                        // When card notifications or the fingerprint area occupy the bottom, the
                        // three bottom cell flags are passed to getLayoutPosition.
                        if(notificationState == NotificationMode.CARD || previewContainer.isFingerPrintVisible()){
                            cellPos = predictor.getLayoutPosition(
                                    ImageLayoutPredictor.CellPosition.BOTTOM_LEFT.getValue()
                                            | ImageLayoutPredictor.CellPosition.BOTTOM_CENTER.getValue()
                                            | ImageLayoutPredictor.CellPosition.BOTTOM_RIGHT.getValue());
                        } else {
                            cellPos = predictor.getLayoutPosition();
                        }
                        // Cell positions are bit flags; convert the flag to a 1-based index.
                        int position = 1 + (int) (Math.log(cellPos.getValue()) / Math.log(2));

                        logger.d("Activity_Edit_Land", "applyDynamicUi() predictor" + ":" + position);
                        // For a predicted cell value of 4, log2 gives 2, so the container receives
                        // position 3.
                        previewContainer.arrangeByPosition(position);
                        Analytics.Builder dynamicUiEvent = new Analytics.Builder();
                        dynamicUiEvent.setEvent("briralia_2.1_save_event");
                        dynamicUiEvent.setLayoutPosition(String.valueOf(cellPos));
                        dynamicUiEvent.setBackgroundPath(backgroundPath);
                        dynamicUiEvent.setBackgroundIndex(String.valueOf(backgroundIndex));
                        dynamicUiEvent.setServiceBoxX(String.valueOf(previewContainer.getServiceBoxX()));
                        dynamicUiEvent.setServiceBoxY(String.valueOf(previewContainer.getServiceBoxY()));
                        dynamicUiEvent.setMusicX(String.valueOf(previewContainer.getMusicX()));
                        dynamicUiEvent.setMusicY(String.valueOf(previewContainer.getMusicY()));
                        dynamicUiEvent.setNotiX(String.valueOf(previewContainer.getNotiX()));
                        dynamicUiEvent.setNotiY(String.valueOf(previewContainer.getNotiY()));
                        dynamicUiEvent.setClockName(selectedClockName);
                        analytics.sendEvent("briralia_2.1_dynamic_ui_event", dynamicUiEvent.toString());
                    }
                    setDynamicUiEnabled(false);
                }
                break;
            case R.id.apply_lock_star_layout:
                // DEFAULT and OFF clear the custom shortcut. A FAB state needs a chosen loader, or
                // the save stops here with a toast and the activity stays open.
                if(shortcutState == ShortcutState.DEFAULT || shortcutState == ShortcutState.OFF){
                    lockData.setCustomShortcut(null);
                } else {
                    if(customShortcut == null){
                        Toast.makeText(this, R.string.shortcut_fab_no_selected, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String info = customShortcut.getShortcutInfo();
                    int pos = customShortcut.getPosition();
                    int direction = customShortcut.getDirection();
                    // The same bundle is stored for slots 1 and 2 of the current screen, and its
                    // values are copied into lockData's custom shortcut with the FAB icon size.
                    Bundle bundle = new Bundle();
                    bundle.putString("custom_shortcut_info", info);
                    bundle.putInt("custom_shortcut_pos", pos);
                    bundle.putInt("custom_shortcut_dir", direction);
                    ((EditPresenter) presenter).applyShortcutBundle(bundle, currentScreen, 1);
                    ((EditPresenter) presenter).applyShortcutBundle(bundle, currentScreen, 2);
                    lockData.getCustomShortcut().setShortCutInfo(info);
                    lockData.getCustomShortcut().setPosition(pos);
                    lockData.getCustomShortcut().setDirection(direction);
                    lockData.getCustomShortcut().setIconSize((int) getResources().getDimension(R.dimen.fab_main_icon_size));
                }
                // The wallpaper path must be set before saveData2 writes the preview state into
                // lockData, which is then handed to the presenter.
                previewContainer.setWallpaperPath(backgroundPath);
                previewContainer.saveData2(lockData, true);

                // FAB visibility is touched only on devices that support it, and follows whether
                // the theme clock is selected.
                if (isFabSupported()) {
                    if (previewContainer.isThemeClockSelected2()) {
                        ((EditPresenter) presenter).setFabVisible(true);
                    } else {
                        ((EditPresenter) presenter).setFabVisible(false);
                    }
                }
                ((EditPresenter) presenter).setLockData(lockData);
                ((EditPresenter) presenter).saveBackground(backgroundIndex, 2);
                // The URI is wrapped in a bundle stored under the same "bg_uri" key. It may be
                // null when the background came from wallpaper settings.
                Intent intent = new Intent();
                Bundle wallpaper = new Bundle();
                wallpaper.putParcelable("bg_uri", backgroundUri);
                intent.putExtra("bg_uri", wallpaper);

                setResult(RESULT_OK, intent);
                // The analytics event repeats the saved background and item coordinates, and is
                // sent before the activity finishes.
                Analytics.Builder saveEvent = new Analytics.Builder();
                saveEvent.setEvent("briralia_2.1_save_event");
                saveEvent.setBackgroundPath(backgroundPath);
                saveEvent.setBackgroundIndex(String.valueOf(backgroundIndex));
                saveEvent.setServiceBoxX(String.valueOf(previewContainer.getServiceBoxX()));
                saveEvent.setServiceBoxY(String.valueOf(previewContainer.getServiceBoxY()));
                saveEvent.setMusicX(String.valueOf(previewContainer.getMusicX()));
                saveEvent.setMusicY(String.valueOf(previewContainer.getMusicY()));
                saveEvent.setNotiX(String.valueOf(previewContainer.getNotiX()));
                saveEvent.setNotiY(String.valueOf(previewContainer.getNotiY()));
                saveEvent.setClockName(selectedClockName);
                analytics.sendEvent("briralia_2.1_save_event", saveEvent.toString());
                finish();
                break;
            // Ids 101 to 110 open the custom shortcut list in mode 1 with the current count and
            // list; the result returns as request 1055.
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
                // Setting the flag before launching means a recreation while the picker is open
                // finishes this activity in onCreate.
                shortcutListShown = true;
                intent = new Intent(this, AppShortcutListActivity.class);
                intent.putExtra("shortcut_mode", 1);
                intent.putExtra("shortcut_count", previewContainer.getShortcutCount());
                intent.putExtra("key_added_shortcut_list", shortcutInfo);
                startActivityForResult(intent, 1055);
                break;
            // Ids 3 and 4 open the picker in mode 0 for the left and right shortcut; results come
            // back as 1053 and 1054.
            case 3:
                shortcutListShown = true;
                intent = new Intent(this, AppShortcutListActivity.class);
                intent.putExtra("shortcut_mode", 0);
                startActivityForResult(intent, 1053);
                break;
            case 4:
                shortcutListShown = true;
                intent = new Intent(this, AppShortcutListActivity.class);
                intent.putExtra("shortcut_mode", 0);
                startActivityForResult(intent, 1054);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.i("Activity_Edit_Land", "onCreate " + getResources().getConfiguration());
        if(savedInstanceState != null) {
            boolean lastScreenIsSub = savedInstanceState.getBoolean("dual_screen_sub");
            boolean wasShortcutList = savedInstanceState.getBoolean("show_shortcut_list");
            AppLog.i("Activity_Edit_Land", "onCreate isSub: " + lastScreenIsSub + ", wasShortcutList: " + wasShortcutList);
            // On recreation the activity keeps going only if the screen changed since it was saved
            // and no shortcut picker was open; otherwise it finishes at once.
            if (DeviceUtils.isSubScreen(getApplicationContext()) == lastScreenIsSub || wasShortcutList) {
                AppLog.i("Activity_Edit_Land", "onCreate() finish");
                finish();
                return;
            }
        }
        final Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        logger = new AppLogger();
        currentScreen = DeviceUtils.isSubScreen(getApplicationContext()) ? 1 : 0;
        AppLog.i("Activity_Edit_Land", "onCreate() mCurrentScreen: " + currentScreen);

        // One configurator, tied to the application context and a Glide request manager for this
        // activity, feeds the caches, the presenter, the list adapters and every BitmapLoader.
        ShortcutConfigurator.Builder configBuilder = new ShortcutConfigurator.Builder(getApplicationContext(), logger);
        configBuilder.setShortcutPrefs(this.settings);
        configBuilder.setContext(getApplicationContext());
        configBuilder.setRequestManager(Glide.with(this));
        this.imageLoaderConfig = configBuilder.build();

        this.clockCache = ShortcutSettings.getClockProvider(imageLoaderConfig);
        this.previewCache = ShortcutSettings.getPreviewCache(imageLoaderConfig);
        ShortcutStore shortcutStore = ShortcutSettings.getShortcutStore(imageLoaderConfig);
        // Slot 2 of the current screen's stored bundle holds the custom shortcut list that the
        // picker receives.
        shortcutInfo = shortcutStore.getShortcutBundle(currentScreen, 2)
                .getString("custom_shortcut_info");
        presenter = new EditPresenter(this, this.imageLoaderConfig, this.clockCache, this.previewCache, shortcutStore);
        // Computed before the layout is set, so the first background load already knows which
        // background views to use.
        rotationalWallpaper =  isRotationalWallpaper();
        setContentView(R.layout.layout_activity_land_edit);

        w.getDecorView().semSetRoundedCorners(0);

        Intent intent = getIntent();
        String fromJson = intent.getStringExtra("get_dynamic_lock_data");
        // lockData is built from the "get_dynamic_lock_data" string extra. The lines below
        // dereference it without a null check.
        lockData = new q().a(fromJson, DynamicLockData.class);

        // Keeps the default 0 when the extra is missing. Only a nonzero index takes the path
        // stored in lockData.
        backgroundIndex = intent.getIntExtra("background_index", backgroundIndex);
        if (backgroundIndex != 0) {
            backgroundPath = lockData.getWallpaperData().getPath();
        }
        float scaleData = this.lockData.getServiceBoxData().getClockInfo().getScaleLand();
        // A stored scale of 0 or below keeps the default 1.
        this.clockScale = scaleData > 0 ?
                scaleData : clockScale;

        AppLog.i("Activity_Edit_Land", "parseData mBackground: [" + backgroundIndex + "] " + backgroundPath);

        AppLog.i("Activity_Edit_Land", "initContainer ");
        RelativeLayout applyBriraLiaLayout = (RelativeLayout) findViewById(R.id.apply_lock_star_layout);
        applyBriraLiaLayout.setOnClickListener(this);
        applyBriraLiaButton = (TextView) findViewById(R.id.apply_lock_star);
        // When the system "show_button_background" setting is above 0, the apply button gets
        // padding and a button shape.
        if (Settings.System.getInt(getContentResolver(), "show_button_background", 0) > 0) {
            applyBriraLiaButton.setPadding(20, 20, 20, 20);
            applyBriraLiaButton.semSetButtonShapeEnabled(true);
        } else {
            applyBriraLiaButton.semSetButtonShapeEnabled(false);
        }
        applyDynamicUiLayout = (RelativeLayout) findViewById(R.id.apply_dynamic_ui_layout);
        applyDynamicUiLayout.setOnClickListener(this);
        applyDynamicUiLayout.setEnabled(dynamicUiEnabled);
        applyDynamicUiButton = (TextView) findViewById(R.id.apply_dynamic_ui);
        applyDynamicUiButton.setEnabled(dynamicUiEnabled);
        // The metrics object must be created and initialised before the preview container and its
        // backgrounds are sized from it.
        this.layoutMetrics = ScreenMetrics.create(this, true);
        this.layoutMetrics.init(this, false);

        this.itemsCallback = new ItemsCallbackImpl(this);
        this.previewContainer = findViewById(R.id.preview_container);
        this.previewContainer.init2(0, this.layoutMetrics, this.clockCache);
        this.previewContainer.setCallback(this.itemsCallback);
        ViewGroup.LayoutParams containerLayoutParams = this.previewContainer.getLayoutParams();
        containerLayoutParams.width = this.layoutMetrics.getWidth();
        containerLayoutParams.height = this.layoutMetrics.getHeight();
        this.previewContainer.setClickListener(this);
        // Items are loaded from lockData here. The notification, shortcut and visibility states
        // below are read back from the container.
        this.previewContainer.setItems2(this.lockData, false);
        this.screenBgView = findViewById(R.id.preview_background);
        this.screenBgView.init();
        this.screenBgPortView = findViewById(R.id.preview_background_port);
        this.previewContainerBg = findViewById(R.id.preview_container_background);
        this.previewContainerBg.setId(5);
        this.previewContainerBg.setSize(this.layoutMetrics.getWidth(), this.layoutMetrics.getHeight());
        this.previewContainerBgPort = findViewById(R.id.preview_container_background_port);
        this.previewContainerBgPort.setId(5);
        LinearLayout tabContainer = (LinearLayout) findViewById(R.id.tab_container);
        ViewGroup.MarginLayoutParams tabContainerLayoutParams = (ViewGroup.MarginLayoutParams) tabContainer.getLayoutParams();
        int containerTopMargin = this.layoutMetrics.getMarginPx(getApplicationContext());
        // The bottom margin doubles on tablets; a 24 px margin gives 48 px at the bottom.
        int containerBottomMargin = containerTopMargin;
        if (DeviceUtils.isTablet(getApplicationContext())) {
            containerBottomMargin *= 2;
        }
        tabContainerLayoutParams.bottomMargin = containerBottomMargin;
        tabContainerLayoutParams.topMargin = containerTopMargin;
        if (DeviceUtils.isTablet(getApplicationContext())) {
            tabContainerLayoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.edit_menu_tab_margin_side));
        }
        tabContainer.setLayoutParams(tabContainerLayoutParams);
        ((RelativeLayout.LayoutParams) applyDynamicUiLayout.getLayoutParams()).topMargin = containerTopMargin;
        ((RelativeLayout.LayoutParams) applyBriraLiaLayout.getLayoutParams()).topMargin = containerTopMargin;
        this.positionTabText = (TextView) findViewById(R.id.tab_text_position);
        this.bgTabText = (TextView) findViewById(R.id.tab_bg);
        this.clockTabText = (TextView) findViewById(R.id.tab_ic_clock);
        this.itemsTabText = (TextView) findViewById(R.id.tab_ic_items);
        this.positionSelectionBar = (ImageView) findViewById(R.id.selection_bar_position);
        this.bgSelectionBar = (ImageView) findViewById(R.id.selection_bar_bg);
        this.clockSelectionBar = (ImageView) findViewById(R.id.selection_bar_clock);
        this.itemsSelectionBar = (ImageView) findViewById(R.id.selection_bar_items);
        this.menuContainer = (LinearLayout) findViewById(R.id.menu_container);
        ViewGroup.MarginLayoutParams menuContainerLayoutParams = (ViewGroup.MarginLayoutParams) this.menuContainer.getLayoutParams();
        menuContainerLayoutParams.bottomMargin = containerTopMargin;
        menuContainerLayoutParams.topMargin = containerTopMargin;
        this.emptyClockView = (FrameLayout) findViewById(R.id.empty_clock_view);

        notificationState = previewContainer.getNotiDisplayMode();
        // Card notifications are only kept on the main screen of foldable devices.
        if (notificationState == NotificationMode.CARD
                && (!(DeviceUtils.isFoldDevice() || DeviceUtils.hasFoldSensor()) || DeviceUtils.isSubScreen(getApplicationContext()))) {
            notificationState = NotificationMode.ICON;
        }
        // Maps the stored position and direction back to a FAB state and slot: (1,0) to FAB_1,
        // (1,2) to FAB_2, (0,1) to FAB_3, (0,2) to FAB_4, the inverse of applyShortcutState. Any
        // other pair keeps the container's state and slot -1.
        Bundle shortcutBundle = ((EditPresenter) presenter).getShortcutBundle(currentScreen, 2);
        String shortcutData = shortcutBundle.getString("custom_shortcut_info");
        int shortcutPos = shortcutBundle.getInt("custom_shortcut_pos");
        int shortcutDir = shortcutBundle.getInt("custom_shortcut_dir");
        AppLog.i("Activity_Edit_Land", "initShortcut mShortcutState: " + shortcutState
                + "," + "data: " + shortcutData + "," + "pos: " + shortcutPos + "," + "dir: " + shortcutDir);
        shortcutState = previewContainer.getShortcutState();
        AppLog.i("Activity_Edit_Land", "initShortcut data: " + shortcutData + "," + "pos: " + shortcutPos + "," + "dir: " + shortcutDir);
        if (shortcutState != ShortcutState.DEFAULT && (shortcutData != null && !shortcutData.isEmpty())
                && shortcutPos != -1 && shortcutDir != -1) {
            if (shortcutPos == 1) {
                if (shortcutDir == 0) {
                    shortcutState = ShortcutState.FAB_1;
                    shortcutSlot = 1;
                } else if (shortcutDir == 2) {
                    shortcutState = ShortcutState.FAB_2;
                    shortcutSlot = 2;
                }
            } else if (shortcutPos == 0) {
                if (shortcutDir == 1) {
                    shortcutState = ShortcutState.FAB_3;
                    shortcutSlot = 3;
                } else if (shortcutDir == 2) {
                    shortcutState = ShortcutState.FAB_4;
                    shortcutSlot = 4;
                }
            }
        } else {
            shortcutState = previewContainer.getShortcutState();
        }

        AppLog.i("Activity_Edit_Land", "initClockList ");
        // Clock scale steps selectable with the seek bar.
        clockScales.add(0.7F);
        clockScales.add(0.9F);
        clockScales.add(1.0F);
        clockScales.add(1.1F);
        clockScales.add(1.2F);
        this.clockListView = findViewById(R.id.clock_list_view);
        if (DeviceUtils.isTablet(getApplicationContext())) {
            ViewGroup.MarginLayoutParams clockListLayoutParams = (ViewGroup.MarginLayoutParams) this.clockListView.getLayoutParams();
            clockListLayoutParams.bottomMargin = this.layoutMetrics.getMarginPx(getApplicationContext());
            this.clockListView.setLayoutParams(clockListLayoutParams);
        }
        this.clockListContainer = findViewById(R.id.clock_list_container);
        // The scale seek bar and the wider clock list are set up only when the presenter's clock
        // count meets the hasClockCountAtLeast threshold.
        if (hasClockCountAtLeast()) {
            if (this.selectedClockName == null) {
                this.selectedClockName = this.previewContainer.getSelectedClockType();
            }
            AppLog.i("Activity_Edit_Land", "initClockScaleSeekBar " + this.selectedClockName);
            clockSeekBar = (VerticalSeekBar) findViewById(R.id.clock_seekbar);
            // Progress is the index of clockScale among the steps, so the default 1.0 starts at 2.
            clockSeekBar.setProgress(clockScales.indexOf(clockScale));
            clockSeekBar.setMax(4);
            clockSeekBar.setOnSeekBarChangeListener(new ClockSeekBarListener(this));
            ViewGroup.MarginLayoutParams listParams = (ViewGroup.MarginLayoutParams) clockListContainer.getLayoutParams();
            listParams.width = (int) getResources().getDimension(R.dimen.edit_menu_clock_width_land);
        }
        ((EditPresenter) presenter).setEmptyClockVisible(emptyClockView, true);

        AppLog.i("Activity_Edit_Land", "initBackgroundList ");
        // Backgrounds are listed vertically. Selection comes back through selectBackground with
        // the adapter position.
        RecyclerView.LayoutManager bgLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bgListView = (RecyclerView) findViewById(R.id.bg_list_view);
        if (DeviceUtils.isTablet(getApplicationContext())) {
            ViewGroup.MarginLayoutParams clockListLayoutParams = (ViewGroup.MarginLayoutParams) bgListView.getLayoutParams();
            clockListLayoutParams.bottomMargin = this.layoutMetrics.getMarginPx(getApplicationContext());
            bgListView.setLayoutParams(clockListLayoutParams);
        }
        bgListView.setLayoutManager(bgLayoutManager);
        bgAdapter = new BackgroundAdapter(imageLoaderConfig, previewCache,
                R.layout.layout_setting_preview_bg_list_item, this::selectBackground, true);
        bgListView.setAdapter(bgAdapter);

        itemListScrollView = (ScrollView) findViewById(R.id.item_list_scroll_view);
        if (DeviceUtils.isTablet(getApplicationContext())) {
            ViewGroup.MarginLayoutParams itemScrollLayoutParams = (ViewGroup.MarginLayoutParams) itemListScrollView.getLayoutParams();
            itemScrollLayoutParams.bottomMargin = layoutMetrics.getMarginPx(getApplicationContext());
            itemListScrollView.setLayoutParams(itemScrollLayoutParams);
        }
        helpTextView = findViewById(R.id.item_name_help_text);
        clockItemName = findViewById(R.id.item_name_clock);
        musicItemName = findViewById(R.id.item_name_music);
        shortcutItemName = findViewById(R.id.item_name_shortcut);
        notificationItemName = findViewById(R.id.item_name_notification);
        lockIconItemName = findViewById(R.id.item_name_lock_icon);
        // A label is marked selected when its component is hidden. updateClockItem then flips it,
        // so a visible component ends up selected with the selected colour.
        clockItemName.setSelected(previewContainer.getClockVisibility() != View.VISIBLE);
        musicItemName.setSelected(previewContainer.getMusicVisibility() != View.VISIBLE);
        helpTextView.setSelected(previewContainer.getHelpTextVisibility() != View.VISIBLE);
        lockIconItemName.setSelected(previewContainer.getLockIconVisibility() != View.VISIBLE);
        updateClockItem(clockItemName);
        updateClockItem(musicItemName);
        updateClockItem(helpTextView);
        updateClockItem(lockIconItemName);

        statusbarItemName = findViewById(R.id.item_name_statusbar);
        // The status bar label is always made visible in landscape and starts in the same state as
        // the others.
        statusbarItemName.setVisibility(View.VISIBLE);
        statusbarItemName.setSelected(previewContainer.getStatusBarVisibility() != View.VISIBLE);
        updateClockItem(statusbarItemName);

        updateNotiItem(notificationItemName);
        updateShortcutItem(shortcutItemName, true);

        // Runs after all views and adapters exist, because the background consumers paint views
        // and check bgAdapter.
        refreshBackground();
        analytics = new Analytics(this);
        helpRoot = findViewById(R.id.help_root);
        analytics.sendEvent("briralia_2.1_edit_landscape", "landscape");
    }

    /**
     * The dress-room entry opens the system wallpaper settings for request 1052. Any other
     * position becomes a preset index after removing the header rows; with 2 headers, position 5
     * gives index 3. The resource is loaded at 0.3 of the preview size, saved under
     * files/drawable/background_<index>, and its file URI kept for the result.
     */
    private void selectBackground(Integer position) {
        int offset = bgAdapter.getHeaderCount();
        logger.d("Activity_Edit_Land", "consumerBgSelected: position[%d] mBackgroundIndex[%d]", position, backgroundIndex);
        if (position == BackgroundAdapter.Type.DRESS_ROOM_INDEX.ordinal()) {
            try {
                Intent launchIntent = new Intent();
                launchIntent.setAction("com.samsung.intent.action.WALLPAPER_SETTING");
                startActivityForResult(launchIntent, 1052);
            } catch (ActivityNotFoundException ane) {
                ane.printStackTrace();
            }
        } else {
            backgroundPath = null;
            backgroundUri = null;
            backgroundIndex = position - offset;
            // For presets, rotation handling follows the rotation-lock state instead of the
            // wallpaper settings.
            rotationalWallpaper = DeviceUtils.isRotationLocked(getApplicationContext());
            logger.d("Activity_Edit_Land", "updateBackground() mBackgroundIndex %d", backgroundIndex);
            int resId = ((EditPresenter) presenter).getBackgroundResId(backgroundIndex);
            int bgWidth = (int) (layoutMetrics.getWidth() * 0.3f);
            int bgHeight = (int) (layoutMetrics.getHeight() * 0.3f);
            new BitmapLoader(imageLoaderConfig)
                    .load(resId, bgWidth, bgHeight, (previewBg, screenBg) -> {
                        backgroundPath = ImageUtils.saveBitmap(previewBg,
                                getApplicationContext().getFilesDir().getAbsolutePath()
                                        + File.separator + "drawable",
                                "background_" + backgroundIndex);
                        // The URI is looked up only when saveBitmap returned a path, so
                        // backgroundUri stays null if saving failed.
                        if (backgroundPath != null) {
                            backgroundUri = ImageUtils.getUriForFile(getApplicationContext(), backgroundPath);
                        }
                        consumePreviewBackground3(previewBg);
                        consumeScreenBackground3(screenBg);
                    });
        }
    }

    /**
     * Records the slot and, when a loader exists, sets its position and direction: 1 to (1,0), 2
     * to (1,2), 3 to (0,1), 4 to (0,2). Slot -1 or other values change only shortcutSlot. A loader
     * created later gets this mapping when the 1055 result reapplies the slot.
     */
    private void applyShortcutState(int position) {
        shortcutSlot = position;
        if (customShortcut != null) {
            if (position == 1) {
                customShortcut.setPosition(1);
                customShortcut.setDirection(0);
            } else if (position == 2) {
                customShortcut.setPosition(1);
                customShortcut.setDirection(2);
            } else if (position == 3) {
                customShortcut.setPosition(0);
                customShortcut.setDirection(1);
            } else if (position == 4) {
                customShortcut.setPosition(0);
                customShortcut.setDirection(2);
            }
        }
    }

    /**
     * Toggles a label: a selected label becomes unselected with the unselected colour, and the
     * reverse. The background drawable follows lightBackground every time.
     */
    private void updateClockItem(View view) {
        TextView text = (TextView)view;
        text.setBackgroundResource(getItemBgResource());
        boolean visible = view.isSelected();
        if (visible) {
            text.setSelected(false);
            text.setTextColor(getUnselectedTextColor());
        } else {
            text.setSelected(true);
            text.setTextColor(getSelectedTextColor());
        }
    }

    /**
     * Sets the shortcut label's text, colour and selection from shortcutState. DEFAULT shows the
     * default icons, OFF hides them, and FAB states hide the icons and show the FAB menu with that
     * state. applyToPreview gates only the icon visibility; the early return keeps the FAB menu
     * visible.
     */
    private void updateShortcutItem(View view, boolean applyToPreview) {
        TextView text = (TextView)view;
        text.setBackgroundResource(getItemBgResource());

        if(shortcutState == ShortcutState.DEFAULT){
            text.setSelected(true);
            text.setTextColor(getSelectedTextColor());
            text.setText(getResources().getString(R.string.item_name_shortcut_default));
            if(applyToPreview) {
                previewContainer.setShortcutIconsVisible(true);
            }
        } else if(shortcutState == ShortcutState.OFF){
            text.setSelected(false);
            text.setTextColor(getUnselectedTextColor());
            text.setText(getResources().getString(R.string.item_name_shortcut));
            if(applyToPreview) {
                previewContainer.setShortcutIconsVisible(false);
            }
        } else {
            text.setSelected(true);
            text.setTextColor(getSelectedTextColor());
            if(applyToPreview) {
                previewContainer.setShortcutIconsVisible(false);
            }
            previewContainer.setShortcutMenuVisible(true);
            previewContainer.setShortcutState(shortcutState);
            if(shortcutState == ShortcutState.FAB_1){
                text.setText(getResources().getString(R.string.item_name_shortcut_fab_1));
            } else if(shortcutState == ShortcutState.FAB_2){
                text.setText(getResources().getString(R.string.item_name_shortcut_fab_2));
            } else if(shortcutState == ShortcutState.FAB_3){
                text.setText(getResources().getString(R.string.item_name_shortcut_fab_3));
            } else {
                text.setText(getResources().getString(R.string.item_name_shortcut_fab_4));
            }
            return;
        }
        previewContainer.setShortcutMenuVisible(false);

    }
    /**
     * Both image setters are cleared so neither a previous bitmap nor a drawable remains before a
     * new bitmap is set.
     */
    private void clearImage(ImageView view) {
        if (view != null) {
            view.setImageBitmap(null);
            view.setImageDrawable(null);
        }
    }

    /**
     * Repaints every item label after lightBackground changes, using the same
     * mark-hidden-then-flip sequence as onCreate so selection still means visible. The seek bar
     * and its add and delete icons are tinted too; a null swatch gives gray. Otherwise a light
     * background uses 0x33080808 for the track and 0xff0a0a0a for ticks and thumb, and a dark one
     * 0x33f2f2f2 and 0xfff2f2f2.
     */
    private void applyTheme(Palette.Swatch swatch) {
        clockItemName.setSelected(previewContainer.getClockVisibility() != View.VISIBLE);
        musicItemName.setSelected(previewContainer.getMusicVisibility() != View.VISIBLE);
        helpTextView.setSelected(previewContainer.getHelpTextVisibility() != View.VISIBLE);
        lockIconItemName.setSelected(previewContainer.getLockIconVisibility() != View.VISIBLE);
        updateClockItem(clockItemName);
        updateClockItem(musicItemName);
        updateClockItem(helpTextView);
        updateClockItem(lockIconItemName);
        updateNotiItem(notificationItemName);
        updateShortcutItem(shortcutItemName, true);
        if (statusbarItemName != null) {
            statusbarItemName.setSelected(previewContainer.getStatusBarVisibility() != View.VISIBLE);
            updateClockItem(statusbarItemName);
        }
        if (clockSeekBar != null) {
            int bgColor = swatch == null ?
                    Color.GRAY
                    : lightBackground ? 0x33080808 : 0x33f2f2f2;
            int theme = swatch == null ?
                    Color.GRAY
                    : lightBackground ? 0xff0a0a0a : 0xfff2f2f2;
            clockSeekBar.getProgressDrawable().setTint(bgColor);
            clockSeekBar.getTickMark().setTint(theme);
            clockSeekBar.getThumb().setTint(theme);
            ((ImageView) clockListView.findViewById(R.id.clock_seekbar_delete))
                    .getDrawable().setTint(theme);
            ((ImageView) clockListView.findViewById(R.id.clock_seekbar_add))
                    .getDrawable().setTint(theme);
        }
    }

    /**
     * Handles a clock list pick. It is rejected with a toast when the current clock type is 7 and
     * the dual-clock menu setting is 1. Otherwise it checks the row, may show the editable-clock
     * help, re-enables auto layout for a new name, resolves the name (the applied theme clock at
     * position 0 on FAB devices), and redraws the clock at the current scale.
     */
    private void selectClock(Integer position, String name) {

        ClockListAdapter adapter = (ClockListAdapter) clockListContainer.getAdapter();
        AppLog.i("Activity_Edit_Land", "consumerClockSelected: position[%d]" + " name[%s]," + " mCurrentClockType[%d]", position, name, currentClockType);
        if (currentClockType == 7
                && Settings.System.getInt(getContentResolver(), "dualclock_menu_settings", -1) == 1) {
            Toast.makeText(this, R.string.help_message_roaming_clock, Toast.LENGTH_LONG).show();
            return;
        }
        // Without an adapter (before the clock list has been built) the pick is ignored.
        if (adapter != null) {

            adapter.setCheckedPosition(position);

            if(((EditPresenter) presenter).isEditableClock(name)){
                showHelpPopup("pref_help_editable_clock");
            }

            // The comparison uses the name still selected before this pick, so choosing the same
            // clock again leaves auto layout as it was.
            if(!selectedClockName.equals(name))
                setDynamicUiEnabled(true);

            if (isFabSupported()) {
                if (position == 0 && ClockThemeUtils.isThemeClockApplied(getApplicationContext())) {
                    previewContainer.setThemeClockSelected2(true);
                    selectedClockName = "clock" + ClockThemeUtils.getThemeName(getApplicationContext());
                } else {
                    previewContainer.setThemeClockSelected2(false);
                    selectedClockName = name;
                }
            } else {
                selectedClockName = name;
            }
            AppLog.i("Activity_Edit_Land", "consumerClockSelected mSelectedClockType: " + selectedClockName);
            // The preview is drawn with the raw list name even when selectedClockName was replaced
            // by the theme clock name.
            previewContainer.updateClock2(name, clockScale, null);

        }
    }

    /**
     * ICON and CARD both count as on, with their own labels; any other state is shown as off with
     * the unselected colour.
     */
    private void updateNotiItem(View view) {
        AppLog.i("Activity_Edit_Land", "updateNotiVisibility() mNotiState: " + notificationState.toString());
        TextView text = (TextView)view;
        text.setBackgroundResource(getItemBgResource());
        if(notificationState == NotificationMode.ICON){
            text.setSelected(true);
            text.setTextColor(getSelectedTextColor());
            text.setText(getResources().getString(R.string.item_name_notification_icon));
        } else if(notificationState == NotificationMode.CARD){
            text.setSelected(true);
            text.setTextColor(getSelectedTextColor());
            text.setText(getResources().getString(R.string.item_name_notification_card));
        } else {
            text.setSelected(false);
            text.setTextColor(getUnselectedTextColor());
            text.setText(getResources().getString(R.string.item_name_notification));
        }
    }

    /**
     * Does nothing but hide the root if the presenter says this help was already shown. Otherwise
     * it shows the full-screen root with the popup hidden, and 400 ms later positions the popup
     * next to its target. Close marks the help done with true, a touch outside marks it done with
     * false, and both hide it. Closing the move help chains into the auto-layout help.
     */
    private void showHelpPopup(String helpType) {
        if (presenter != null && ((EditPresenter) presenter).isHelpShown(helpType)) {
            helpRoot.setVisibility(View.GONE);
            return;
        }
        helpShowing = true;
        LinearLayout helpPopup = helpRoot.findViewById(R.id.help_popup_root);
        FrameLayout.LayoutParams popupLayoutParams = (FrameLayout.LayoutParams) helpPopup.getLayoutParams();
        popupLayoutParams.setMargins(0, 0, 0, 0);
        helpPopup.setVisibility(View.GONE);
        helpRoot.setVisibility(View.VISIBLE);
        // Positions are read from the views' on-screen locations inside this delayed task, on the
        // delayed executor from ShortcutPrefs.
        settings.delayedExecutor(400L).execute(() -> {
            Resources resources = getResources();
            int animation = R.anim.help_popup_expose_top;
            ImageView topAnchor = helpRoot.findViewById(R.id.help_popup_anchor_top);
            ImageView bottomAnchor = helpRoot.findViewById(R.id.help_popup_anchor_bottom);
            topAnchor.setVisibility(View.GONE);
            bottomAnchor.setVisibility(View.GONE);
            RelativeLayout messageLayout = helpRoot.findViewById(R.id.help_popup_message_layout);
            ViewGroup.MarginLayoutParams messageLayoutParams = (ViewGroup.MarginLayoutParams) messageLayout.getLayoutParams();
            messageLayoutParams.leftMargin = (int) resources.getDimension(R.dimen.help_popup_margin_side_land);
            messageLayoutParams.rightMargin = (int) resources.getDimension(R.dimen.help_popup_margin_side_land);
            // Half the anchor height centres the arrow; for a clock 200 px wide at x 100 with an
            // anchor 20 px tall, leftMargin is 200/2 + 100 - 10 = 190.
            int anchorCenter = (int) (resources.getDimension(R.dimen.help_popup_anchor_height) / 2.0f);
            int rgt;
            int marginSide;
            switch (helpType) {
                case "pref_help_move":
                case "pref_help_clock_gravity":
                    int[] clockLoc = new int[2];
                    previewContainer.getClockLocation(clockLoc);
                    FrameLayout.LayoutParams popupParamClock = (FrameLayout.LayoutParams) helpPopup.getLayoutParams();
                    // The popup sits just below the clock image, with its arrow pointing up at the
                    // clock's centre.
                    popupParamClock.topMargin = previewContainer.getClockImageHeight() + clockLoc[1];
                    popupParamClock.gravity = Gravity.TOP;
                    helpPopup.setLayoutParams(popupParamClock);
                    rgt = messageLayoutParams.rightMargin;
                    marginSide = (int) resources.getDimension(R.dimen.help_popup_margin_right);
                    // The right message margin becomes twice the right-margin dimension added to
                    // the side margin already set.
                    messageLayoutParams.rightMargin = marginSide * 2 + rgt;
                    topAnchor.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams anchorLayoutParamsClock = (LinearLayout.LayoutParams) topAnchor.getLayoutParams();
                    anchorLayoutParamsClock.leftMargin = (int) (previewContainer.getClockWidth() / 2.0f + clockLoc[0] - anchorCenter);
                    ((TextView) helpRoot.findViewById(R.id.help_message)).setText(helpType == "pref_help_move" ? R.string.help_message_moving : R.string.help_message_clock_gravity);
                    ((TextView) helpRoot.findViewById(R.id.help_close)).setOnClickListener(view -> {
                        hideHelpPopup();
                        ((EditPresenter) presenter).markHelpDone(helpType, true);
                        if (helpType == "pref_help_move") {
                            showHelpPopup("pref_help_auto_layout");
                        }
                    });
                    // The root consumes every touch while shown, so the editor underneath cannot
                    // be used until the popup is dismissed.
                    helpRoot.setOnTouchListener((view, motionEvent) -> {
                        Rect rectf = new Rect();
                        helpPopup.getGlobalVisibleRect(rectf);
                        if (!rectf.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())
                                && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            hideHelpPopup();
                            ((EditPresenter) presenter).markHelpDone(helpType, false);
                        }
                        return true;
                    });
                    break;
                case "pref_help_auto_layout":
                    int[] autoLoc = new int[2];
                    applyDynamicUiLayout.getLocationOnScreen(autoLoc);
                    FrameLayout.LayoutParams popupParamAuto = (FrameLayout.LayoutParams) helpPopup.getLayoutParams();
                    // Placed under the auto-layout button; closing this help also shows the
                    // finished toast.
                    popupParamAuto.topMargin = applyDynamicUiLayout.getMeasuredHeight() + autoLoc[1];
                    popupParamAuto.gravity = Gravity.TOP;
                    helpPopup.setLayoutParams(popupParamAuto);
                    topAnchor.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams anchorLayoutParamsAuto = (LinearLayout.LayoutParams) topAnchor.getLayoutParams();
                    anchorLayoutParamsAuto.leftMargin = (int) (applyDynamicUiLayout.getWidth() / 2.0f + autoLoc[0] - anchorCenter);
                    ((TextView) helpRoot.findViewById(R.id.help_message)).setText(R.string.help_message_auto_layout);
                    ((TextView) helpRoot.findViewById(R.id.help_close)).setOnClickListener(view -> {
                        hideHelpPopup();
                        ((EditPresenter) presenter).markHelpDone(helpType, true);
                        Toast.makeText(this, R.string.help_finished, Toast.LENGTH_LONG).show();
                    });
                    helpRoot.setOnTouchListener((view, motionEvent) -> {
                        Rect rectf = new Rect();
                        helpPopup.getGlobalVisibleRect(rectf);
                        if (!rectf.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())
                                && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            hideHelpPopup();
                            ((EditPresenter) presenter).markHelpDone(helpType, false);
                        }
                        return true;
                    });
                    break;
                case "pref_help_wallpaper":
                    int location[] = new int[2];
                    // Anchored to the checked background row. This case alone uses the bottom
                    // expose animation.
                    View checked = bgAdapter.getCheckedView();
                    checked.getLocationOnScreen(location);
                    FrameLayout.LayoutParams popupParamBg = (FrameLayout.LayoutParams) helpPopup.getLayoutParams();
                    popupParamBg.topMargin = checked.getMeasuredHeight() + location[1];
                    popupParamBg.gravity = Gravity.TOP;
                    helpPopup.setLayoutParams(popupParamBg);
                    rgt = messageLayoutParams.rightMargin;
                    marginSide = (int) resources.getDimension(R.dimen.help_popup_margin_left);
                    messageLayoutParams.rightMargin = rgt + marginSide;
                    topAnchor.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams anchorLayoutParamsBg = (LinearLayout.LayoutParams) topAnchor.getLayoutParams();
                    anchorLayoutParamsBg.leftMargin = (int) (checked.getWidth() / 2.0f + location[0] - anchorCenter);
                    ((TextView) helpRoot.findViewById(R.id.help_message)).setText(R.string.help_message_wallpaper);
                    ((TextView) helpRoot.findViewById(R.id.help_close)).setOnClickListener(view -> {
                        hideHelpPopup();
                        ((EditPresenter) presenter).markHelpDone(helpType, true);
                    });
                    animation = R.anim.help_popup_expose_bottom;
                    helpRoot.setOnTouchListener((view, motionEvent) -> {
                        Rect rectf = new Rect();
                        helpPopup.getGlobalVisibleRect(rectf);
                        if (!rectf.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())
                                && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            hideHelpPopup();
                            ((EditPresenter) presenter).markHelpDone(helpType, false);
                        }
                        return true;
                    });
                    break;
                case "pref_help_editable_clock":
                case "pref_help_toggle":
                    // The bottom offset depends on whether a navigation bar is present; the popup
                    // is placed with bottom gravity above the item list and uses the centre
                    // animation.
                    float containerMargin = (int) resources.getDimension(
                            layoutMetrics.hasNavigationBar(this) ?
                                    R.dimen.edit_container_margin_bottom
                                    : R.dimen.edit_container_margin_bottom_no_navi);
                    int bottomMargin = (int) (resources.getDimension(R.dimen.help_popup_toggle_margin_bottom)
                            + containerMargin);
                    int rightMargin = (int) resources.getDimension(R.dimen.help_popup_margin_right);
                    messageLayoutParams.rightMargin += rightMargin;
                    FrameLayout.LayoutParams popupParamItem = (FrameLayout.LayoutParams) helpPopup.getLayoutParams();
                    popupParamItem.bottomMargin = bottomMargin;
                    popupParamItem.gravity = Gravity.BOTTOM;
                    helpPopup.setLayoutParams(popupParamItem);
                    ((TextView) findViewById(R.id.help_message)).setText(helpType == "pref_help_toggle" ? R.string.help_message_toggle : R.string.help_message_editable_clock);
                    ((TextView) helpRoot.findViewById(R.id.help_close)).setOnClickListener(view -> {
                        hideHelpPopup();
                        ((EditPresenter) presenter).markHelpDone(helpType, true);
                    });
                    animation = R.anim.help_popup_expose_center;
                    helpRoot.setOnTouchListener((view, motionEvent) -> {
                        Rect rectf = new Rect();
                        helpPopup.getGlobalVisibleRect(rectf);
                        if (!rectf.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())
                                && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            hideHelpPopup();
                            ((EditPresenter) presenter).markHelpDone(helpType, false);
                        }
                        return true;
                    });
                    break;
            }
            // Every case ends here, so the popup shows with the animation chosen above, the top
            // one by default.
            helpPopup.setVisibility(View.VISIBLE);

            helpPopup.startAnimation(AnimationUtils.loadAnimation(this, animation));

        });
    }

    /**
     * Used for rotational wallpapers. When fixOrientation returns a new bitmap it goes to both
     * consumers. When it returns the same unrecycled bitmap, detection is started again with the
     * two separate consumers and the source bitmap is recycled.
     */
    private void detectFaceBackground(Bitmap src) {
        Bitmap result = ImageUtils.fixOrientation(getApplicationContext(), src);
        if (result == src && !src.isRecycled()) {
            DeviceUtils.detectFace(this, this::consumePreviewBackground3, this::consumeScreenBackground3, false);
            if (!result.isRecycled()) {
                result.recycle();
            }
        } else {
            logger.d("Activity_Edit_Land", "face detected");
            consumePreviewBackground3(result);
            consumeScreenBackground3(result);
        }

    }

    /**
     * Keeps the flag, the button and its layout enabled together.
     */
    private void setDynamicUiEnabled(boolean enabled) {
        this.dynamicUiEnabled = enabled;
        applyDynamicUiButton.setEnabled(enabled);
        applyDynamicUiLayout.setEnabled(enabled);
    }

    /**
     * A null bitmap means there is no wallpaper: a toast, auto layout off, lightBackground forced
     * true and gray tints. Otherwise the bitmap is painted on the main executor into the
     * rotational or plain preview view with centre crop. The row is checked, auto layout enabled,
     * a palette of the top tenth picks colours for the biometric, status bar and music items, and
     * the clock bitmap is rebuilt for the new layout.
     */
    private void consumePreviewBackground3(Bitmap last_bitmap) {
        logger.d("Activity_Edit_Land", "consumePreviewBackground()");
        if (last_bitmap == null) {
            settings.mainExecutor().execute(() -> {
                Toast.makeText(this, R.string.no_wallpaper, Toast.LENGTH_LONG).show();
                setDynamicUiEnabled(false);
                lightBackground = true;
                applyTheme((Palette.Swatch) null);
            });
            return;
        }
        // Stored before posting so auto layout and the screen consumer can read it before the
        // main-thread task runs.
        previewBackground = last_bitmap;
        Runnable mTask = () -> {
            Bitmap bitmap = last_bitmap;
            if (previewContainerBgPort == null ||
                    previewContainerBg == null) {
                return;
            }
            // A rotational wallpaper is orientation-fixed and shown in the portrait view, with the
            // plain view hidden; the reverse otherwise.
            if (rotationalWallpaper) {
                bitmap = ImageUtils.fixOrientation(getApplicationContext(), bitmap);
                previewContainerBg.setVisibility(View.GONE);
                previewContainerBgPort.setVisibility(View.VISIBLE);
            } else {
                previewContainerBgPort.setVisibility(View.GONE);
                previewContainerBg.setVisibility(View.VISIBLE);
            }
            if (bitmap != null) {
                previewBackground = bitmap;
                if (rotationalWallpaper) {
                    clearImage(previewContainerBgPort);
                    previewContainerBgPort.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    previewContainerBgPort.setImageBitmap(previewBackground);
                } else {
                    clearImage(previewContainerBg);
                    previewContainerBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    previewContainerBg.setBitmap(previewBackground);
                }
                bgAdapter.setChecked(backgroundIndex);
                setDynamicUiEnabled(true);
                // Only the top tenth is sampled; a 1000 px tall bitmap gives a 100 px strip.
                Palette.from(Bitmap.createBitmap(previewBackground, 0, 0, previewBackground.getWidth(), (int) (previewBackground.getHeight() * 0.1))).generate(palette -> {
                    settings.uiExecutor().execute(() -> {
                        if (palette != null) {
                            Palette.Swatch swatch = palette.getDominantSwatch();
                            int background = Color.GRAY;
                            if (swatch != null) {
                                // Masking drops alpha and each channel's low nibble before the
                                // compare; body text 0xffffffff masks to 0x00f0f0f0, above
                                // 0x00909090, so the 0xfff2f2f2 colour is chosen.
                                boolean textColor = (swatch.getBodyTextColor() & 0x00f0f0f0) > 0x00909090;
                                if (textColor) {
                                    background = 0xfff2f2f2;
                                } else {
                                    background = 0xff080808;
                                }
                            }
                            previewContainer.setBiometricColor(background);
                            previewContainer.setStatusBarColor(background);
                            previewContainer.setMusicTextColor(background);
                        }
                    });
                });
                if (previewContainer != null && previewContainer.supportsNewLayout()
                ) {
                    previewContainer.applyClockBitmap(ImageUtils.createClockBitmap(getApplicationContext(), previewBackground));
                }
            }
        };
        settings.mainExecutor().execute(mTask);
    }

    @Override
    public void finishCacheClock2(boolean isCacheSuccess) {
        Runnable mTask = () -> {
            logger.d("Activity_Edit_Land", "finishCacheClock() isCacheSuccess: " + isCacheSuccess);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
                setClockListAdapter(isCacheSuccess);
                showClockList();
            }
            setClockListAdapter(isCacheSuccess);
            String name = previewContainer.getSelectedClockType();
            AppLog.i("Activity_Edit_Land", "getCurrentClockName isCacheSuccess[%s], clock[%s] ",
                    isCacheSuccess, name);
            if (!isCacheSuccess) {
                String path = getExternalFilesDir("clock").getAbsolutePath()
                        + File.separator + name;
                File file = new File(path);
                if (!file.exists() || !file.canRead()) {
                    name = "clock9";
                } else {
                    AppLog.i("Activity_Edit_Land", "getCurrentClockName [%s] file exists.",name);
                }
            }
            this.selectedClockName = name;
            logger.d("Activity_Edit_Land", "finishCacheClock() clockFaceSelected: mSelectedClockType[%s]", selectedClockName);
            // Clock names have the form "clock<number>".
            currentClockType = Integer.parseInt(selectedClockName.substring(5));
            logger.d("Activity_Edit_Land", "finishCacheClock() mCurrentClockType[%d]", currentClockType);
            ((EditPresenter) presenter).saveClockName(selectedClockName);
        };
        settings.mainExecutor().execute(mTask);
    }

    private void setClockListAdapter(boolean isCacheSuccess) {
        // A new adapter and layout manager are made on every call, so the checked row starts over.
        RecyclerView.LayoutManager clockLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        clockListContainer.setLayoutManager(clockLayoutManager);
        ClockListAdapter adapter = new ClockListAdapter(imageLoaderConfig, clockCache,
                R.layout.layout_setting_preview_clock_list_item, this::selectClock, isCacheSuccess, true);
        clockListContainer.setAdapter(adapter);
    }

    @Override
    public boolean isClockListShown() {
        return clockListView.isShown();
    }

    @Override
    public void uncheckClockItem2() {
        logger.d("Activity_Edit_Land", "uncheckClockItem()");
        ClockListAdapter clockListAdapter = (ClockListAdapter) clockListContainer.getAdapter();
        if (clockListAdapter != null) {
            // -1 clears the check from every row.
            clockListAdapter.setCheckedPosition(-1);
        }
    }

    @Override
    public void showClockList() {
        this.clockListView.setVisibility(View.VISIBLE);
        this.clockListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    @Override
    public void onClockSelected(int position, String name) {
        selectClock(Integer.valueOf(position), name);
    }

    @Override
    public void clockPackSelected(String name) {
        logger.d("Activity_Edit_Land", "clockPackSelected: name[%s]", name);
        selectedClockName = name;
    }

    /**
     * Paints the blurred backdrop behind the editor and derives chrome colours from it. For
     * rotational wallpapers it uses the orientation-fixed incoming bitmap, or previewBackground if
     * that one is recycled. Otherwise it uses previewBackground, not the incoming bitmap. Three
     * regions of the blurred image then feed palettes for the apply button text, the tab texts and
     * bars, and the seek bar with lightBackground.
     */
    private void consumeScreenBackground3(Bitmap last_bitmap) {
        logger.d("Activity_Edit_Land", "consumeScreenBackground()");
        // Unlike the preview consumer, a null bitmap is ignored here without a toast.
        if (last_bitmap == null) {
            return;
        }
        Runnable task = () -> {
            if (screenBgPortView == null || screenBgView == null) {
                return;
            }
            Bitmap selectedBitmap = previewBackground;
            if (rotationalWallpaper) {
                if (last_bitmap.isRecycled()) {
                    selectedBitmap = previewBackground;
                } else {
                    selectedBitmap = ImageUtils.fixOrientation(getApplicationContext(), last_bitmap);
                    screenBackground = selectedBitmap;
                }
                screenBgView.setVisibility(View.GONE);
                screenBgPortView.setVisibility(View.VISIBLE);
            } else {
                screenBgPortView.setVisibility(View.GONE);
                screenBgView.setVisibility(View.VISIBLE);
            }
            if (selectedBitmap == null) {
                return;
            }
            // Shrinking to a fifth before the radius-25 blur keeps the blur cheap; 1080 px becomes
            // 216 px.
            Bitmap background = ImageUtils.scaleBitmap(selectedBitmap, 0.2f);
            background = ImageUtils.blur(this, background, 25f);

            if (rotationalWallpaper) {
                clearImage(screenBgPortView);
                Animation animationBg = AnimationUtils.loadAnimation(this, R.anim.alpha_for_bg);
                screenBgPortView.startAnimation(animationBg);
                screenBgPortView.setAlpha(0.8f);
                screenBgPortView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                screenBgPortView.setImageBitmap(background);
            } else {
                clearImage(screenBgView);
                Animation animationBg = AnimationUtils.loadAnimation(this, R.anim.alpha_for_bg);
                screenBgView.startAnimation(animationBg);
                screenBgView.setAlpha(0.8f);
                screenBgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                screenBgView.setBitmap(background);
            }

            // The three crops are taken by the fraction pairs shown from the same blurred bitmap;
            // each palette result is applied when Palette delivers it asynchronously.
            Bitmap menuBitmap = ImageUtils.cropRegion(background, 0.0f, 0.1f, true);
            Bitmap dropdownBitmap = ImageUtils.cropRegion(background, 0.0f, 0.15f, false);
            Bitmap seekBarBitmap = ImageUtils.cropRegion(background, 0.15f, 0.3f, false);
            Palette.from(menuBitmap).generate(palette -> {
                if (palette != null) {
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    int textColor = Color.GRAY;
                    if (swatch != null) {
                        // Same masked comparison as the preview palette; 0xff303030 masks to
                        // 0x00303030, not above 0x00909090, so the 0xff080808 colour is used.
                        boolean theme = (swatch.getBodyTextColor() & 0x00f0f0f0) > 0x00909090;
                        if (theme) {
                            textColor = 0xfff2f2f2;
                        } else {
                            textColor = 0xff080808;
                        }
                    }
                    applyBriraLiaButton.setTextColor(textColor);
                }
            });
            Palette.from(dropdownBitmap).generate(palette -> {
                if (palette != null) {
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    int color = Color.GRAY;
                    if (swatch != null) {
                        boolean textColor = (swatch.getBodyTextColor() & 0x00f0f0f0) > 0x00909090;
                        if (textColor) {
                            color = 0xfff2f2f2;
                        } else {
                            color = 0xff080808;
                        }
                    }
                    positionTabText.setTextColor(color);
                    bgTabText.setTextColor(color);
                    clockTabText.setTextColor(color);
                    itemsTabText.setTextColor(color);
                    positionSelectionBar.setColorFilter(color);
                    bgSelectionBar.setColorFilter(color);
                    clockSelectionBar.setColorFilter(color);
                    itemsSelectionBar.setColorFilter(color);
                }
            });
            Palette.from(seekBarBitmap).generate(palette -> {
                if (palette != null) {
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    int color = Color.GRAY;
                    if (swatch != null) {
                        color = swatch.getBodyTextColor();
                    }
                    // A dark text colour means the background behind the seek bar is light.
                    lightBackground = (color & 0x00f0f0f0) <= 0x00909090;
                    // applyTheme runs after lightBackground changes, so every label and tint is
                    // repainted with the new brightness.
                    applyTheme(swatch);
                }
            });
        };
        settings.mainExecutor().execute(task);
    }

    private void checkBackgroundItem() {
        AppLog.i("Activity_Edit_Land", "checkedBackground mBackgroundIndex " + backgroundIndex);
        // Moves the background list's check mark to backgroundIndex, 0 for the wallpaper or a
        // picked image.
        bgAdapter.setChecked(backgroundIndex);
    }

    private int getItemBgResource() {
        return lightBackground ?
                R.drawable.selector_item_text_bg_white
                : R.drawable.selector_item_text_bg_black;
    }

    /**
     * Selected and unselected colours come in pairs chosen by lightBackground, matching
     * getItemBgResource.
     */
    private int getSelectedTextColor() {
        return getColor(lightBackground ?
                R.color.color_text_selected_white
                : R.color.color_text_selected_black);
    }

    private int getUnselectedTextColor() {
        return getColor(lightBackground ?
                R.color.color_text_unselected_white
                : R.color.color_text_unselected_black);
    }

    @Override
    public void showProgressDialog() {
        AppLog.i("Activity_Edit_Land", "showProgressDialog ");
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading_clock_list));
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        progressDialog.show();
    }

    /**
     * Hides whichever panel is visible, clearing its animation first so a running fade-in cannot
     * leave it drawn. The four selection bars and the menu become INVISIBLE, not GONE, so they
     * keep their space.
     */
    private void hideBottomLayout() {
        AppLog.i("Activity_Edit_Land", "hideBottomLayout");
        if (clockListView != null && clockListView.isShown()) {
            clockListView.clearAnimation();
            clockListView.setVisibility(View.GONE);
        }
        if (bgListView != null && bgListView.isShown()) {
            bgListView.clearAnimation();
            bgListView.setVisibility(View.GONE);
        }
        if (itemListScrollView != null && itemListScrollView.isShown()) {
            itemListScrollView.clearAnimation();
            itemListScrollView.setVisibility(View.GONE);
        }
        positionSelectionBar.setVisibility(View.INVISIBLE);
        bgSelectionBar.setVisibility(View.INVISIBLE);
        clockSelectionBar.setVisibility(View.INVISIBLE);
        itemsSelectionBar.setVisibility(View.INVISIBLE);
        menuContainer.setVisibility(View.INVISIBLE);
    }

    private void hideHelpPopup() {
        // Clears the flag first so back press can switch tabs again; both the root and the popup
        // are hidden.
        helpShowing = false;
        helpRoot.setVisibility(View.GONE);
        LinearLayout helpPopup = helpRoot.findViewById(R.id.help_popup_root);
        helpPopup.setVisibility(View.GONE);
    }

    public boolean hasClockCountAtLeast() {
        return ((EditPresenter) presenter).getClockCount() >= 3001;
    }

    public boolean isFabSupported() {
        return FabFeature.isSupported(getApplicationContext());
    }

    /**
     * Decides whether backgrounds need orientation handling. A positive per-screen plugin
     * wallpaper type decides (type 2 is not rotational); otherwise the lock wallpaper type from
     * WallpaperManager does (8 is not). The result also needs the per-screen transparency setting
     * to be 0 or rotation to be locked; with setting 0 and wmType 8 the answer is false.
     */
    private boolean isRotationalWallpaper() {
        int wmType = WallpaperManager.getInstance(getApplicationContext()).semGetWallpaperType(WallpaperManager.FLAG_LOCK);
        AppLog.w("Activity_Edit_Land", "isRotational() wmType: " + wmType);
        int wallpaperType = Settings.Secure.getInt(
                getContentResolver(),
                DeviceUtils.isSubScreen(getApplicationContext()) ?
                        "plugin_lock_wallpaper_type_sub" : "plugin_lock_wallpaper_type",
                0);

        boolean isSetRotation;
        if (wallpaperType > 0) {
            isSetRotation = wallpaperType != 2;
        } else {
            isSetRotation = wmType != 8;
        }

        // The sub screen and main screen read different transparency keys; a missing key yields
        // -1, which passes only when rotation is locked.
        int type = DeviceUtils.isSubScreen(getApplicationContext()) ?
                Settings.System.getInt(getContentResolver(),
                        "sub_display_lockscreen_wallpaper_transparency",
                        -1)
                : Settings.System.getInt(getContentResolver(),
                "lockscreen_wallpaper_transparent",
                -1);
        AppLog.w("Activity_Edit_Land",
                "isRotational() wallpaperType: " + wallpaperType
                        + ", wmType: " + wmType
                        + ", type : " + type);
        return isSetRotation && (type == 0 || DeviceUtils
                .isRotationLocked(getApplicationContext()));
    }

    /**
     * Reloads the current wallpaper. Rotational wallpapers go through detectFaceBackground with
     * one callback; otherwise the preview and screen consumers are passed directly with the last
     * flag true. The background list check is refreshed right away.
     */
    private void refreshBackground() {
        this.rotationalWallpaper = isRotationalWallpaper();
        if (rotationalWallpaper) {
            DeviceUtils.detectFace(this, this::detectFaceBackground, null, true);
        } else {
            DeviceUtils.detectFace(this, this::consumePreviewBackground3, this::consumeScreenBackground3, !rotationalWallpaper);
        }
        checkBackgroundItem();
    }

    /**
     * Shrinks the preview to 0.8 over 300 ms (and shifts it 150 px left on tablets) only once; the
     * position tab reverses it. Container mode 1 is set immediately rather than at the end of the
     * animation.
     */
    private void scaleDownPreview() {
        if (!previewScaledDown) {
            previewScaledDown = true;
            ObjectAnimator.ofFloat(previewContainer, View.SCALE_X, 0.8F).setDuration(300).start();
            ObjectAnimator.ofFloat(previewContainer, View.SCALE_Y, 0.8F).setDuration(300).start();
            if (DeviceUtils.isTablet(getApplicationContext())) {
                ObjectAnimator.ofFloat(previewContainer, View.TRANSLATION_X, -150.0F).setDuration(300).start();
            }
            previewContainer.setMode2(1);
        }
    }

    @Override
    public void onBackPressed() {
        if (positionSelectionBar != null && !positionSelectionBar.isShown() && !helpShowing) {
            findViewById(R.id.tab_position).performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        logger.d("Activity_Edit_Land","onConfigurationChanged " + newConfig);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog.w("Activity_Edit_Land", "onDestroy()");
        Glide.get(this).clearMemory();

        if(presenter != null){
            ((EditPresenter) presenter).release();
        }
        if (previewContainerBg != null) {
            previewContainerBg.release();
            previewContainerBg = null;
        }
        if (previewBackground != null && !previewBackground.isRecycled()) {
            previewBackground.recycle();
        }
        if (screenBackground != null && !screenBackground.isRecycled()) {
            screenBackground.recycle();
        }
        if (screenBgView != null) {
            screenBgView.release();
            screenBgView = null;
        }
        if (screenBgPortView != null) {
            screenBgPortView.setImageBitmap(null);
            screenBgPortView = null;
        }
        if (previewContainerBgPort != null) {
            previewContainerBgPort.setImageBitmap(null);
            previewContainerBgPort = null;
        }
        if(layoutMetrics != null){
            layoutMetrics.release();
        }
        if(itemsCallback != null){
            itemsCallback = null;
        }

    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        logger.d("Activity_Edit_Land", "onPause()");
        if(helpShowing){
            hideHelpPopup();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.d("Activity_Edit_Land", "onResume() " + firstResume);
        if (isInMultiWindowMode()) {
            semExitMultiWindowMode();
        } else if (firstResume) {
            firstResume = false;
            new Handler().postDelayed(() -> {
                // Size each tab's selection bar to the measured width of its label.
                RelativeLayout.LayoutParams position = (RelativeLayout.LayoutParams) positionSelectionBar.getLayoutParams();
                position.width = positionTabText.getMeasuredWidth();
                positionSelectionBar.setLayoutParams(position);
                RelativeLayout.LayoutParams background = (RelativeLayout.LayoutParams) bgSelectionBar.getLayoutParams();
                background.width = bgTabText.getMeasuredWidth();
                bgSelectionBar.setLayoutParams(background);
                RelativeLayout.LayoutParams clock = (RelativeLayout.LayoutParams) clockSelectionBar.getLayoutParams();
                clock.width = clockTabText.getMeasuredWidth();
                clockSelectionBar.setLayoutParams(clock);
                RelativeLayout.LayoutParams items = (RelativeLayout.LayoutParams) itemsSelectionBar.getLayoutParams();
                items.width = itemsTabText.getMeasuredWidth();
                itemsSelectionBar.setLayoutParams(items);
                if(customShortcut != null) {
                    customShortcut.release();
                    customShortcut = null;
                }
                final Bundle bundle = ((EditPresenter) presenter).getShortcutBundle(currentScreen, 2);
                final String data = bundle.getString("custom_shortcut_info");
                final int pos = bundle.getInt("custom_shortcut_pos");
                final int direction = bundle.getInt("custom_shortcut_dir");
                if (shortcutState == ShortcutState.DEFAULT || shortcutState == ShortcutState.OFF
                        || data == null || data.isEmpty()
                        || pos == -1 || direction == -1) {
                    shortcutInfo = "";
                    previewContainer.setShortcutItems((String)null);
                } else {
                    customShortcut = new ShortcutLoader(this);
                    customShortcut.setShortcutInfo(data);
                    customShortcut.setPosition(pos);
                    customShortcut.setDirection(direction);
                    previewContainer.setShortcutItems(data);
                }
                showHelpPopup("pref_help_move");
            }, 200L);
        } else {
            new Handler().postDelayed(() -> ((EditPresenter) presenter).setEmptyClockVisible(emptyClockView, true), 500L);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        boolean isSub = DeviceUtils.isSubScreen(getApplicationContext());
        AppLog.i("Activity_Edit_Land", "onSaveInstanceState isSub: " + isSub + ", mShowShortcutList: " + shortcutListShown);
        outState.putBoolean("dual_screen_sub", isSub);
        outState.putBoolean("show_shortcut_list", shortcutListShown);
        super.onSaveInstanceState(outState);
    }
}
