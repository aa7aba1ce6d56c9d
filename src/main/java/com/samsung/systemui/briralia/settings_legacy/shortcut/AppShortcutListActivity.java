/*
 * Shows an app grid and a search field for picking shortcuts, plus a preview row when the intent's
 * shortcut_mode is 1. In that mode the row holds shortcutCount slots that all start as one shared
 * placeholder item. replaceWithPlaceholder empties a slot, and updateSelectionState copies which
 * slots are filled into the drag callback. onResume resets the selection fields and starts
 * AppShortcutLoadTask behind a loading panel. A configuration change, or a restore on the same
 * display type, finishes the activity.
 */
package com.samsung.systemui.briralia.settings_legacy.shortcut;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;

import java.util.ArrayList;

import briralia.AppLog;
import briralia.ActivityHolder;
import briralia.AppShortcutAdapter;
import briralia.AppShortcutClickListener;
import briralia.AppShortcutItemClickListener;
import briralia.AppShortcutLoadTask;
import briralia.DataSourceStub;
import briralia.DisplayTypeChecker;
import briralia.ShortcutItem;
import briralia.ShortcutPreviewAdapter;
import briralia.ShortcutTouchCallback;

import com.samsung.android.view.SemViewKt;

import org.json.JSONObject;

public class AppShortcutListActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    private static final String TAG = "Activity_AppShortcutList";
    public TextView countText;
    public ShortcutTouchCallback dragCallback;
    public GridView gridView;
    public ViewGroup loadingPanel;
    public DataSourceStub logHelper;
    public PackageManager packageManager;
    public LinearLayout previewPage;
    public ShortcutPreviewAdapter previewAdapter;
    public ArrayList previewItems;
    public RecyclerView previewList;
    public ShortcutItem placeholderItem;
    public EditText searchText;
    public AppShortcutAdapter shortcutStore;
    public TextView saveButton;
    /**
     * This guards onResume against starting a second load. In this class it becomes true only when
     * a loading panel exists, and it is reset to false in onCreate.
     */
    public boolean loading = false;
    /**
     * onCreate replaces this with the shortcut_count extra, which defaults to 0. With 0 the
     * preview holds no slots, and every slot loop does nothing.
     */
    public int shortcutCount = 6;
    public int shortcutMode = DEFAULT_MODE;
    public int selectedIndex = 0;
    public boolean selectionPending = false;
    public boolean previewReady = false;
    /**
     * This is reset to 0 on resume and, in this class, only decremented and never below 0. It
     * drives the save button's enabled state and alpha.
     */
    public int selectedCount = 0;

    public final boolean isSelectMode() {
        return this.shortcutMode == 1;
    }

    /**
     * Marks each of the first shortcutCount preview slots true when its item does not equal the
     * placeholder, then hands the list to dragCallback. For example, with a count of 3 and items
     * A, placeholder, B, the result is true, false, true. It requires select mode, where
     * previewItems and dragCallback are created, and at least shortcutCount items.
     */
    public final void updateSelectionState() {
        ArrayList arrayList = new ArrayList();
        for (int i = DEFAULT_MODE; i < this.shortcutCount; i++) {
            arrayList.add(Boolean.FALSE);
        }
        for (int slot = this.shortcutCount - 1; slot >= 0; slot--) {
            if (!((ShortcutItem) this.previewItems.get(slot)).equals(this.placeholderItem)) {
                arrayList.set(slot, Boolean.TRUE);
            }
        }
        this.dragCallback.occupiedSlots = arrayList;
    }

    /**
     * previewPage is assigned only in select mode, so this depends on that mode. The preview and
     * the grid each get their own up animation right after the visibility change.
     */
    public static void hidePreview(AppShortcutListActivity activity) {
        activity.previewPage.setVisibility(8);
        activity.previewPage.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.app_shortcut_previewlist_up));
        activity.gridView.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.app_shortcut_gridviewlist_up));
    }

    /**
     * Looks for the first slot whose packageName/className key equals str; for packageName p and
     * className p.Main the key is p/p.Main. When str matches no slot, the method returns with
     * nothing changed.
     */
    public static void replaceWithPlaceholder(AppShortcutListActivity activity, String str) {
        int i = DEFAULT_MODE;
        while (true) {
            if (i >= activity.shortcutCount) {
                return;
            }
            if (str.equals(((ShortcutItem) activity.previewItems.get(i)).packageName + "/" + ((ShortcutItem) activity.previewItems.get(i)).className)) {
                activity.selectedIndex = i;
                activity.selectionPending = false;
                // Removing and then appending shifts later selections left and puts the
                // placeholder at the end. For example, A, B, C with B removed becomes A, C,
                // placeholder, and the list length stays shortcutCount.
                activity.previewItems.remove(i);
                activity.previewItems.add(activity.placeholderItem);
                activity.previewAdapter.notifyDataSetChanged();
                int count = activity.selectedCount;
                // The guard keeps the count from going negative. The save button is enabled at
                // alpha 1.0 while the count stays above 0 and is dimmed to 0.4 at 0. saveButton is
                // set only in select mode with an action bar.
                if (count != 0) {
                    activity.selectedCount = count - 1;
                    activity.saveButton.setEnabled(activity.selectedCount > 0);
                    activity.saveButton.setAlpha(activity.selectedCount > 0 ? 1.0f : 0.4f);
                }
                activity.updateSelectionState();
                return;
            }
            i++;
        }
    }

    /**
     * Shows the count against the capacity; for example, 2 with shortcutCount 6 gives 2/6. Nothing
     * happens when countText stayed null because there was no action bar.
     */
    public static void updateCountText(AppShortcutListActivity activity, int i) {
        TextView textView = activity.countText;
        if (textView != null) {
            textView.setText(i + "/" + activity.shortcutCount);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.logHelper.getClass();
        AppLog.logInfo(TAG, "onConfigurationChanged", new Object[0]);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppLog.logDebug(TAG, "onCreate() ");
        if (bundle != null) {
            boolean wasSub = bundle.getBoolean("dual_screen_sub");
            AppLog.logDebug(TAG, "onCreate isSub: " + wasSub);
            // Restored on the same screen the state was saved on.
            if (!new DisplayTypeChecker(this::getApplicationContext).isMainDisplay() == wasSub) {
                AppLog.logDebug(TAG, "onCreate() finish");
                finish();
                return;
            }
        }
        Intent intent = getIntent();
        this.shortcutMode = intent.getIntExtra("shortcut_mode", DEFAULT_MODE);
        this.shortcutCount = intent.getIntExtra("shortcut_count", DEFAULT_MODE);
        AppLog.logDebug(TAG, "onCreate() mShortcutCount : " + this.shortcutCount);
        this.logHelper = new DataSourceStub(27);
        setContentView(R.layout.layout_app_shortcut_view);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(R.string.shortcut_app_select_title);
            // The count text and the save button live in this custom action bar view, so without
            // an action bar both fields remain null.
            View inflate = LayoutInflater.from(this).inflate(R.layout.app_shortcut_actionbar, (ViewGroup) null);
            this.countText = (TextView) inflate.findViewById(R.id.shortcut_actionbar_text);
            supportActionBar.setCustomView(inflate, new ActionBar.LayoutParams(-2, -1, 8388613));
            if (isSelectMode()) {
                TextView textView = (TextView) inflate.findViewById(R.id.shortcut_actionbar_save_button);
                this.saveButton = textView;
                textView.setVisibility(DEFAULT_MODE);
                this.saveButton.setOnClickListener(new AppShortcutClickListener(this, 0));
            }
        }
        this.packageManager = getPackageManager();
        this.loadingPanel = (ViewGroup) findViewById(R.id.loading_panel);
        if (isSelectMode()) {
            // The placeholder is one ShortcutItem with a tinted icon. The same instance fills
            // every slot, which lets updateSelectionState find empty slots with equals.
            Drawable drawable = getDrawable(R.drawable.edge_tools_torch_light_up_press);
            drawable.setTint(getColor(R.color.shortcut_preview_null_color));
            this.placeholderItem = new ShortcutItem("", "", "", drawable);
            this.previewPage = (LinearLayout) findViewById(R.id.preview_page_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
            this.previewList = (RecyclerView) findViewById(R.id.preview_list_view);
            this.previewList.setHasFixedSize(true);
            this.previewList.setLayoutManager(linearLayoutManager);
            this.previewReady = false;
            this.previewItems = new ArrayList();
            this.previewItems.clear();
            for (int i = DEFAULT_MODE; i < this.shortcutCount; i++) {
                this.previewItems.add(this.placeholderItem);
            }
            this.previewAdapter = new ShortcutPreviewAdapter(this, this.previewItems);
            // The touch callback wraps the same adapter the list shows and later receives
            // occupiedSlots from updateSelectionState.
            this.dragCallback = new ShortcutTouchCallback(this.previewAdapter, getApplicationContext());
            new ItemTouchHelper(this.dragCallback).attachToRecyclerView(this.previewList);
            this.previewList.setAdapter(this.previewAdapter);
        }
        this.gridView = (GridView) findViewById(R.id.app_shortcut_grid_view);
        this.gridView.setOnItemClickListener(new AppShortcutItemClickListener(this));
        SemViewKt.semSetGoToTopEnabled(this.gridView, true, DEFAULT_MODE);
        this.loading = false;
        this.searchText = (EditText) findViewById(R.id.shortcut_search_text);
        if (this.searchText.requestFocus()) {
            getWindow().setSoftInputMode(2);
        }
        this.searchText.addTextChangedListener(new ActivityHolder(this));
        ((ImageButton) findViewById(R.id.shortcut_search_clear_button)).setOnClickListener(new AppShortcutClickListener(this, 1));
        int nightMode = getResources().getConfiguration().uiMode & 48;
        getResources().getConfiguration();
        if (nightMode == 32) {
            this.searchText.setTextColor(getColor(R.color.shortcut_edit_text_color));
        }
    }

    @Override
    public final void onDestroy() {
        AppLog.logDebug(TAG, "onDestroy() ");
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While a load runs, returning to the activity neither resets the selection nor starts
        // another task.
        if (this.loading) {
            return;
        }
        new JSONObject();
        this.selectedCount = DEFAULT_MODE;
        this.selectionPending = true;
        this.selectedIndex = -1;
        if (isSelectMode()) {
            this.previewPage.setVisibility(8);
        }
        // The task runs whether or not a loading panel exists. loading is set only when there is a
        // panel, so without one every resume starts a fresh task.
        AsyncTask task = new AppShortcutLoadTask(this);
        if (this.loadingPanel != null) {
            AppLog.logDebug(TAG, "startLoading() ");
            this.loadingPanel.setVisibility(0);
            this.loading = true;
            View grid = this.gridView;
            if (grid != null) {
                grid.setVisibility(4);
            }
        }
        task.execute(new Void[DEFAULT_MODE]);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Records whether the activity is currently off the main display, and onCreate compares
        // this with the display on restore.
        boolean isSub = !new DisplayTypeChecker(this::getApplicationContext).isMainDisplay();
        AppLog.logDebug(TAG, "onSaveInstanceState isSub: " + isSub);
        bundle.putBoolean("dual_screen_sub", isSub);
        super.onSaveInstanceState(bundle);
    }
}
