/*
 * Runs the main lock-screen style settings screen: a list of styles, a list of shortcut and
 * settings rows, an on/off switch and, in routine mode, a save action that returns a name to the
 * caller. onCreate builds a BriraLiaComponent, takes the repositories from it, and then wires the
 * layout, style list, shortcut list, presenter and switch in that order, since the presenter needs
 * both adapters and the switch update reads every view. The presenter calls back through the
 * StyleView methods, most of which post their UI work to the main-thread executor. behaviourState
 * gates user actions so that only one child screen or apply runs at a time, and updateViewState
 * maps item count, switch state and mode onto one of six view states.
 */
package com.samsung.systemui.lockstar.settings.main;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.graphics.drawable.g;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.samsung.systemui.lockstar.ActivityModelFactory;
import com.samsung.systemui.lockstar.BriraLiaComponent;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.TargetPackage;
import com.samsung.systemui.lockstar.model.settings.LockStarSettingsData;
import com.samsung.systemui.lockstar.plugin.BriraLiaManager;
import com.samsung.systemui.lockstar.repository.GlobalSettings;
import com.samsung.systemui.lockstar.repository.ItemSettings;
import com.samsung.systemui.lockstar.repository.PreferenceRepository;
import com.samsung.systemui.lockstar.repository.RoutineManager;
import com.samsung.systemui.lockstar.settings.BaseSettingActivity;
import com.samsung.systemui.lockstar.settings.preview.PreviewActivity;
import com.samsung.systemui.lockstar.settings.shortcut.AppShortcutVIStyleActivity;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutAvailabilityUpdater;
import com.samsung.systemui.lockstar.settings.unlock.UnlockTypeActivity;
import com.samsung.systemui.lockstar.usecase.RoutineSettingUseCase;
import com.samsung.systemui.lockstar.usecase.SettingUseCase;
import com.samsung.systemui.lockstar.usecase.StyleSettingUseCase;
import com.samsung.systemui.lockstar.util.ActivationFilter;
import com.samsung.systemui.lockstar.util.log.Analytics;
import com.samsung.systemui.lockstar.util.log.LogUtil;

/**
 * Activity that also serves as click, item-click and switch listener and as the StyleView the
 * presenter drives.
 */
public class SettingActivity extends BaseSettingActivity
        implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener,
        StyleView {
    private static final String TAG = "Activity_MainSettings";
    /**
     * Handed to ActivityModelFactory when the component is built in onCreate.
     */
    private final LogUtil executorHolder = new LogUtil();
    /**
     * Shared singleton that supplies the diskIO and mainThread executors used throughout this
     * screen.
     */
    final ActivationFilter executors = ActivationFilter.getInstance();
    /**
     * Starts true and is set true again in onPause; onResume runs the shortcut check only while it
     * is true, and onActivityResult clears it, so returning from a child screen started here skips
     * that check.
     */
    private boolean pendingResume = true;
    private RoutineManager routineManager;
    private PreferenceRepository preferenceRepository;
    StylePresenter presenter;
    StyleListAdapter styleAdapter;
    RecyclerView styleList;
    /**
     * Only READY lets clicks, item clicks and switch-off go through; child launches and applies
     * move it to another state until onActivityResult, setApplying(false) or setBehaviour puts it
     * back.
     */
    BehaviourState behaviourState = BehaviourState.READY;
    private ViewGroup contentLayout;
    private ListView shortcutList;
    private ShortcutListAdapter shortcutAdapter;
    private RelativeLayout createLayout;
    private RelativeLayout listLayout;
    private ImageButton addButton;
    private TextView emptyText;
    Switch enableSwitch;
    private SettingUseCase routineSource;
    private SettingUseCase styleSource;
    StyleProgressDialog progressDialog;
    EditText nameEdit;
    /**
     * Read from the "intent_params" extra in routine mode only; used as the action bar title,
     * handed to RoutinePresenter and used to prefill the save dialog's name field.
     */
    private String routineParams;
    private Analytics analytics;
    /**
     * Assigned only on API level P and above, otherwise left at 0; every reader is also inside a
     * P-or-above check.
     */
    private int cornerColor;
    /**
     * Rebuilt by initMode in both onCreate and onResume from the calling package.
     */
    TargetPackage workingMode;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Request codes map to the screens launched here: 0 create and 1 edit in the preview, 2
        // unlock type, 3 app shortcut style, 4 any other settings row.
        super.onActivityResult(requestCode, resultCode, data);
        g.a(TAG, "onActivityResult %d %d", new Object[]{requestCode, resultCode});
        // Runs before onResume, so clearing pendingResume here makes the following onResume skip
        // the shortcut check; the state returns to READY whatever the result, so a cancelled child
        // also unblocks the screen.
        pendingResume = false;
        behaviourState = BehaviourState.READY;
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    presenter.onStyleCreated(data);
                } else if (resultCode == 3) {
                    Toast.makeText(this, 2131230809, Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    presenter.onStyleEdited(data);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    presenter.onUnlockStyleChanged(data.getStringExtra("extra_unlock_style"));
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    presenter.onShortcutStyleChanged(data.getStringExtra("extra_shortcut_style"));
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    g.a(TAG, "onActivityResultClock()", new Object[0]);
                    presenter.onClockChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for a 32-bit RGBA window surface.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        // Display cutouts exist from API level P; when the display reports one, its first bounding
        // rect is stored in preferences and handed to the style adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final DisplayCutout displayCutout =
                    getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null) {
                final Rect rectForCutout = displayCutout.getBoundingRects().get(0);
                preferenceRepository.setCutout(rectForCutout);
                styleAdapter.setCutout(rectForCutout);
            }
        }
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean checked) {
        // A request to turn on is reduced to off whenever g.c on the application context returns
        // true, so both the log and the presenter see the effective value.
        checked = checked && !g.c(getApplicationContext());
        g.a(TAG, "onCheckedChanged enabled " + checked, new Object[0]);
        if ((buttonView == enableSwitch) && (styleList != null)) {
            // Turning on always goes through; turning off is allowed only in READY, otherwise the
            // switch is put back on, and that setChecked(true) calls this listener again with
            // true.
            if (checked || isAllowBehaviour()) {
                presenter.setEnabled(checked);
            } else {
                g.d(TAG, "onCheckedChanged ignored");
                enableSwitch.setChecked(true);
            }
        }
    }

    /**
     * The style list area and the add button both start the create flow.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.style_layout:
            case R.id.style_add_btn:
                if (isAllowBehaviour()) {
                    g.a(TAG, "showCreateView()", new Object[0]);
                    // CREATE blocks other actions until onActivityResult for request code 0 resets
                    // the state.
                    behaviourState = BehaviourState.CREATE;
                    final Intent intent = new Intent(this, PreviewActivity.class);
                    intent.setAction("action_style_create");
                    intent.putExtra("extra_working_mode_helper", workingMode);
                    startActivityForResult(intent, 0);
                } else {
                    g.d(TAG, "showCreateView() ignored");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // The screen is closed on any configuration change delivered here instead of being re-laid
        // out.
        super.onConfigurationChanged(newConfig);

        g.a(TAG, "onConfigurationChanged", new Object[0]);
        SettingActivity.this.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // initMode runs first because workingMode is needed by the component factory, both use
        // cases and every init step below.
        super.onCreate(savedInstanceState);
        g.c(TAG, "onCreate()");
        initMode();

        BriraLiaComponent briraLiaComponent =
                new ActivityModelFactory(getApplicationContext(), executorHolder, workingMode)
                        .setExecutors(executors)
                        .setView(this)
                        .setRequestManager(Glide.with(this))
                        .build();
        // Routine manager, preference repository and global settings all come from the one
        // component, so the adapters and presenter share the same instances.
        routineManager = g.a(briraLiaComponent);
        preferenceRepository = g.c(briraLiaComponent);
        final GlobalSettings globalSettings = g.b(briraLiaComponent);
        styleSource = new StyleSettingUseCase(preferenceRepository, workingMode);
        routineSource = new RoutineSettingUseCase(preferenceRepository, workingMode);

        setContentView(2130968621);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cornerColor = getColor(2131492866);
        }
        final ActionBar actionBar = getActionBar();
        if ((actionBar != null)) {
            // In routine mode with parameters the title is the routine's parameter string;
            // otherwise a fixed string resource is used.
            if (workingMode.isRoutineMode() && workingMode.getParams() != null) {
                actionBar.setTitle(routineParams);
            } else {
                actionBar.setTitle(2131230829);
            }
        }

        boolean isBriraLiaEnabled = BriraLiaManager.getInstance(getApplicationContext()).isBriraLiaEnabled();

        // The screen starts enabled only when both the BriraLia manager and the stored preference
        // say so; for example a stored on with the manager off gives off.
        boolean enabled = isBriraLiaEnabled && preferenceRepository.isEnabled();
        // Routine mode always shows the settings as enabled.
        if (workingMode.isRoutineMode()) {
            enabled = true;
        }
        // Order matters: the presenter needs both adapters, and initSwitch may call
        // updateViewState, which reads the layout views, the lists and both adapters.
        initLayout();
        initRecyclerView(briraLiaComponent, routineManager, globalSettings, enabled);
        initContentLayout();
        initShortcut();
        initPresenter(briraLiaComponent, routineManager, preferenceRepository, globalSettings);
        initSwitch(enabled);

        initSpace();

        analytics = new Analytics(this);
        analytics.log("BRIRALIA_Settings_Activity", "BriraLia_Settings");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Only routine mode inflates a menu, which holds the save action; true is returned in both
        // modes.
        if (workingMode.isRoutineMode()) {
            getMenuInflater().inflate(2131689472, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        g.a(TAG, "onDestroy()", new Object[0]);
        // Memory cache is cleared on the calling thread, while the disk cache is cleared on the
        // diskIO executor because Glide requires that off the main thread.
        Glide.get(this).clearMemory();
        final Runnable task = () -> Glide.get(this).clearDiskCache();
        executors.diskIO().execute(task);
        // Dropping the list and adapter lets the main-thread tasks that check for a null adapter
        // return early after destruction.
        if (styleList != null) {
            styleList.removeAllViews();
            styleList = null;
        }
        styleAdapter = null;
        // The dialog is dismissed and released only when it is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onItemClick(
            final AdapterView parent,
            final View view,
            final int position,
            final long id) {
        // Rows with an intent open a child screen; a wallpaper row toggles in place; other rows do
        // nothing.
        if (isAllowBehaviour()) {
            final ListItem item = (ListItem) parent.getItemAtPosition(position);

            if (item.hasIntent()) {
                final Intent intent = item.getIntent();
                if (intent != null) {
                    final ComponentName component = intent.getComponent();
                    if (component != null) {
                        final String componentName = component.getClassName();
                        g.a(TAG, "onItemClick %s", new Object[]{componentName});
                        int requestCode;
                        // The request code is chosen from the target class, and any class other
                        // than the two named ones is treated as the clock screen in
                        // onActivityResult.
                        if (componentName.equals(AppShortcutVIStyleActivity.class.getName())) {
                            requestCode = 3;
                        } else if (componentName.equals(UnlockTypeActivity.class.getName())) {
                            requestCode = 2;
                        } else {
                            requestCode = 4;
                            // For that target, when com.samsung.android.b.a.b.d(this) returns
                            // false, a ClockSettingRunnable is posted to run one second later.
                            if (!com.samsung.android.b.a.b.d(this)) {
                                final Handler handler = new Handler();
                                handler.postDelayed(new ClockSettingRunnable(this), 1000L);
                            }
                        }

                        // The state is set before launching so a quick second tap is ignored; if
                        // launching throws, it returns to READY so the screen does not stay
                        // blocked.
                        try {
                            behaviourState = BehaviourState.GLOBAL_SETTING;
                            startActivityForResult(intent, requestCode);
                        } catch (final Exception ex) {
                            g.d(TAG, ex.toString());
                            behaviourState = BehaviourState.READY;
                        }
                    }
                }
            } else if (item.getType() == ItemType.WALLPAPER) {
                final boolean checked = item.isChecked();
                item.setChecked(!checked);
                item.getOnCheckedListener().accept(item.getType(), !checked);
            }
        } else {
            g.d(TAG, "onItemClick ignored");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_save:
                g.a(TAG, "save button is selected on routine mode.", new Object[0]);
                // When the presenter reports nothing to save a short toast is shown and no dialog
                // opens; the item still counts as handled.
                if (!presenter.canSave()) {
                    Toast.makeText(this, getString(2131230789),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Kept in a field because saveRoutine and checkSaveResult read the typed name
                    // after the dialog closes.
                    nameEdit = new EditText(this);
                    // Input is forced to upper case and capped at 20 characters.
                    InputFilter[] FilterArray = new InputFilter[2];
                    FilterArray[0] = new InputFilter.AllCaps();
                    FilterArray[1] = new InputFilter.LengthFilter(20);
                    nameEdit.setFilters(FilterArray);
                    // Prefilled with the routine's current parameter string, with the cursor
                    // placed after its last character.
                    nameEdit.setText(this.routineParams);
                    nameEdit.setSelection(nameEdit.getText().length());
                    nameEdit.addTextChangedListener(new RoutineNameWatcher(this));
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle(getString(2131230796))
                            .setMessage(getString(2131230795))
                            .setView(nameEdit)
                            .setPositiveButton(getString(2131230790), (dialog, which) -> saveRoutine())
                            .setNegativeButton(getString(2131230749), (dialog, which) -> dialog.dismiss())
                            .create();
                    // Asks for the soft keyboard to be visible when the dialog opens.
                    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    alertDialog.show();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Arms the shortcut check for the next onResume; a result from a child screen clears it
        // again before that.
        pendingResume = true;
        // The style adapter is paused here and resumed in onResume only when the presenter is
        // ready.
        styleAdapter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // workingMode is rebuilt from the calling package on every resume.
        initMode();
        // While the presenter is updating or not yet initialized, nothing is refreshed and the
        // style adapter stays paused.
        if (!presenter.isUpdating() && presenter.isInitialized()) {
            g.a(TAG, "onResume: %s", new Object[]{pendingResume});
            if (pendingResume) {
                final ShortcutAvailabilityUpdater updater =
                        new ShortcutAvailabilityUpdater(this);
                // The check's callback reloads the styles and refreshes the list.
                updater.verify(result -> checkVerificationResultOnResume(result));
                pendingResume = false;
            }
            shortcutAdapter.notifyDataSetChanged();
            styleAdapter.resume();
        }
    }

    /**
     * Refreshes the style list.
     */
    @Override
    public final void refreshStyles() {
        // Runs on the main thread; after onDestroy the adapter is null and the task returns
        // without touching views.
        final Runnable task = () -> {
            g.a(TAG, "notifyStyleChanged()", new Object[0]);
            final StyleListAdapter adapter = styleAdapter;
            if (adapter == null) {
                return;
            }
            g.a("StyleListAdapter", "notifyAdapter()", new Object[0]);
            adapter.notifyDataSetChanged();
            updateViewState();
        };
        executors.mainThread().execute(task);
    }

    /**
     * Opens the preview screen to edit a style.
     *
     * @param item Style item to edit.
     */
    @Override
    public final void showEditView(final LockStarSettingsData item) {
        g.a(TAG, "showEditView()", new Object[0]);
        // The analytics event is logged on the calling thread; only the activity launch is posted
        // to the main thread.
        analytics.log("BRIRALIA_STYLE_ITEM_EDIT", "BriraLia_Style_Item_edit");
        final Runnable task = () -> startEditActivity(item);
        executors.mainThread().execute(task);
    }

    @Override
    public final void setBehaviour(final BehaviourState state) {
        // Lets the presenter move the screen into any behaviour state, which controls whether
        // isAllowBehaviour passes.
        g.a(TAG, "setBehaviour: state[%s]", new Object[]{state.name()});
        behaviourState = state;
    }

    @Override
    public final void applyStyleChange(final boolean enabled) {
        // The switch, scrolling and view state are updated on the main thread through
        // notifyEnabled.
        final Runnable task = () -> notifyEnabled(enabled);
        executors.mainThread().execute(task);
    }

    /**
     * Notifies that a style was selected.
     */
    @Override
    public final void notifyStyleSelected() {
        // Returns early once onDestroy has cleared the adapter.
        final Runnable task = () -> {
            g.a(TAG, "notifyStyleSelected()", new Object[0]);
            if (styleAdapter == null) {
                return;
            }
            styleAdapter.onStyleSelected();
            updateViewState();
        };
        executors.mainThread().execute(task);
    }

    @Override
    public final void setApplying(final boolean value) {
        // Applying pauses the style adapter and blocks user actions; passing false only returns to
        // READY and leaves resuming the adapter to onResume.
        if (value) {
            styleAdapter.pause();
        }
        behaviourState = value ? BehaviourState.APPLYING : BehaviourState.READY;
    }

    /**
     * Notifies the style list adapter that a style was added.
     */
    @Override
    public final void notifyStyleCreated() {
        // Also posted once by initPresenter, so the first view-state update happens after the
        // initial load.
        final Runnable task = () -> {
            g.a(TAG, "notifyStyleAdded()", new Object[0]);
            if (styleAdapter == null) {
                return;
            }
            styleAdapter.onStyleAdded();
            updateViewState();
        };
        executors.mainThread().execute(task);
    }

    /**
     * Shows the progress dialog while a style change is applied.
     *
     * @param noWallpaper whether the style has no wallpaper
     */
    @Override
    public final void showStyleChangeProgress(final boolean noWallpaper) {
        g.a(TAG, "showStyleChangeProgress() noWallpaper[%s]", new Object[]{noWallpaper});
        // Logged on the calling thread; the dialog is shown on the main thread.
        final Runnable task = () -> showProgressDialog(noWallpaper);
        executors.mainThread().execute(task);
    }

    @Override
    public final void showStyleCreateView() {
        // Shows only a long toast; the create screen itself is opened from onClick.
        final Runnable task = () -> Toast.makeText(this, 2131230752, Toast.LENGTH_LONG).show();
        executors.mainThread().execute(task);
    }

    @Override
    public final void notifyStyleRemoved() {
        // Shows a short confirmation toast on the main thread.
        final Runnable task = () -> Toast.makeText(this, getString(2131230759), Toast.LENGTH_SHORT).show();
        executors.mainThread().execute(task);
    }

    @Override
    public final void showShortcutLoading() {
        // The switch is shown as off before the shortcut notice is shown.
        applyStyleChange(false);
        final Runnable runnable = () -> showShortcutDialog();
        executors.mainThread().execute(runnable);
    }

    @Override
    public final void notifyStyleEdited() {
        // Shows a short confirmation toast on the main thread.
        final Runnable runnable = () -> Toast.makeText(this, getString(2131230812), Toast.LENGTH_SHORT).show();
        executors.mainThread().execute(runnable);
    }

    @Override
    public final void showRoutineLoading() {
        // The switch is shown as off before the routine notice is shown.
        applyStyleChange(false);
        Runnable runnable = () -> showRoutineDialog();
        executors.mainThread().execute(runnable);
    }

    @Override
    public final boolean isAllowBehaviour() {
        // Only READY allows an action; every check is logged with the current state.
        final boolean result = behaviourState == BehaviourState.READY;
        g.a(TAG, "isAllowBehaviour: allow[%s] state[%s]", new Object[]{result, behaviourState.name()});
        return result;
    }

    private void saveRoutine() {
        // An empty name shows a toast and saves nothing; otherwise the presenter saves and
        // checkSaveResult runs with the outcome.
        if (nameEdit.getText().toString().length() > 0) {
            presenter.save(nameEdit.getText().toString(), result -> checkSaveResult(result));
        } else {
            Toast.makeText(this, getString(2131230788), Toast.LENGTH_SHORT).show();
        }
    }

    private void startEditActivity(final LockStarSettingsData item) {
        // EDIT blocks other actions until onActivityResult for request code 1 resets the state.
        behaviourState = BehaviourState.EDIT;
        final Intent intent = new Intent(this, PreviewActivity.class);
        intent.setAction("action_style_edit");
        // Each stored field of the item is passed so the preview opens on the saved values, along
        // with the working mode.
        intent.putExtra("extra_row_id", item.getRowId());
        intent.putExtra("extra_selected", item.getSelected());
        intent.putExtra("extra_apply_req", item.getApplyRequest());
        intent.putExtra("extra_preset_index", item.getPresetIndex());
        intent.putExtra("extra_bg_index", item.getBgIndex());
        intent.putExtra("extra_bg_path", item.getBgPath());
        intent.putExtra("extra_preset_custom", item.getPresetCustom());
        intent.putExtra("extra_shortcut_style", item.getShortcutStyle());
        intent.putExtra("extra_clock", item.getClock());
        intent.putExtra("extra_shortcut_packages", item.getShortcutPackages());
        intent.putExtra("extra_working_mode_helper", workingMode);
        startActivityForResult(intent, 1);
    }

    private void checkVerificationResultOnResume(final Integer result) {
        // The result value is only logged; styles are reloaded and the list refreshed whatever it
        // is.
        g.a(TAG, "checkVerificationResultOnResume() %d", new Object[]{result});
        presenter.loadStyles();
        refreshStyles();
    }

    private void showStyleChangedToast(final boolean noWallpaper) {
        // The no-wallpaper case uses a longer toast and a different message.
        final int duration = noWallpaper ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(this, getString(noWallpaper ? 2131230811 : 2131230810), duration).show();
    }

    private void showShortcutDialog() {
        // The dialog cannot be cancelled, so the switch stays disabled until its button is
        // pressed.
        enableSwitch.setEnabled(false);
        new AlertDialog.Builder(this).setCancelable(false).setTitle(getString(2131230757))
                .setMessage(getString(2131230756))
                .setNegativeButton(getString(2131230790), (dialog, which) -> enableSwitch.setEnabled(true))
                .show();
    }

    private void showRoutineDialog() {
        // Same pattern as the shortcut notice: the switch is re-enabled only by the dialog's
        // button.
        enableSwitch.setEnabled(false);
        new AlertDialog.Builder(this).setCancelable(false).setTitle(getString(2131230755))
                .setMessage(getString(2131230754))
                .setNegativeButton(getString(2131230790), (dialog, which) -> enableSwitch.setEnabled(true))
                .show();
    }

    private void checkSaveResult(final Integer result) {
        // The save result is only logged; the typed name is returned as the result in every case.
        g.a(TAG, "checkSaveResult() %d", new Object[]{result});
        final String label = nameEdit.getText().toString();
        g.a(TAG, "return to Routine with Label : " + label, new Object[0]);
        // The label is passed as both arguments, the returned intent becomes the result data, and
        // the activity then closes back to its caller.
        setResult(RESULT_OK, com.samsung.android.a.a.a.a(label, label));
        finish();
    }

    /**
     * Shows the progress dialog and reports the change after a delay.
     *
     * @param noWallpaper whether the style has no wallpaper
     */
    private void showProgressDialog(final boolean noWallpaper) {
        // One dialog instance is created on first use and reused for later changes.
        if (progressDialog == null) {
            progressDialog = new StyleProgressDialog(this);
        }
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressText(getString(2131230748));
        // Consumes the back key while the change is in progress.
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        progressDialog.show();
        // After two seconds the dialog is closed and the confirmation shown; if it was already
        // closed by then, nothing happens.
        new Handler().postDelayed(() -> showStyleChanged(noWallpaper), 2000L);
    }

    private void showStyleChanged(final boolean noWallpaper) {
        // The guard keeps a late delayed call from acting after the dialog is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            g.a(TAG, "showStyleChanged() noWallpaper[%s]", new Object[]{noWallpaper});
            // Returns the screen to READY so user actions are accepted again.
            setApplying(false);
            final Runnable runnable = () -> showStyleChangedToast(noWallpaper);
            executors.mainThread().execute(runnable);
        }
    }

    private void notifyEnabled(final boolean enabled) {
        g.a(TAG, "notifyEnabled %s", new Object[]{enabled});
        // Returns early after onDestroy has cleared the adapter.
        if (styleAdapter == null) {
            return;
        }
        final String text = enabled ? getString(2131230824) : getString(2131230823);
        // On uses a colour resource and off uses dark grey.
        final int color = enabled ? getColor(2131492952) : Color.DKGRAY;
        enableSwitch.setText(text);
        enableSwitch.setTextColor(color);
        // If this changes the switch state, onCheckedChanged runs with the new value just as for a
        // user toggle.
        enableSwitch.setChecked(enabled);
        // The style list scrolls only while the screen is enabled.
        if (styleList != null) {
            ((StyleLayoutManager) styleList.getLayoutManager()).setScrollEnabled(enabled);
        }
        updateViewState();
    }

    private void initLayout() {
        createLayout = findViewById(R.id.style_create_layout);
        addButton = findViewById(R.id.style_add_btn);
        listLayout = findViewById(R.id.style_layout);
        emptyText = findViewById(R.id.text_list_empty);

        // Both views route taps to onClick, which opens the create flow.
        addButton.setOnClickListener(this);
        listLayout.setOnClickListener(this);
    }

    private void initRecyclerView(
            final BriraLiaComponent briraLiaComponent,
            final RoutineManager routineManager,
            final GlobalSettings settingsProvider,
            final boolean isActivated) {
        final StyleLayoutManager layoutManager = new StyleLayoutManager(this, this);
        // Scrolling starts enabled only when the screen starts enabled, and items are stacked from
        // the end of the list.
        layoutManager.setScrollEnabled(isActivated);
        layoutManager.setStackFromEnd(true);
        styleList = findViewById(R.id.style_list);
        styleList.setLayoutManager(layoutManager);
        final ItemSettings itemSettings =
                g.d(briraLiaComponent);
        styleAdapter = new StyleListAdapter(
                briraLiaComponent,
                styleList,
                this.workingMode,
                routineManager,
                styleSource,
                settingsProvider,
                itemSettings);
        // Stable ids let the RecyclerView match items across data changes.
        styleAdapter.setHasStableIds(true);
        styleList.setAdapter(styleAdapter);
    }

    private void initContentLayout() {
        contentLayout = findViewById(R.id.list_group);

        // Rounded corners and their colour are applied on API level P and above only, using the
        // colour read in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            findViewById(2131558604).semSetRoundedCorners(15);
            findViewById(2131558604).semSetRoundedCornerColor(15, cornerColor);
            findViewById(2131558610).semSetRoundedCorners(15);
            findViewById(2131558610).semSetRoundedCornerColor(15, cornerColor);
            findViewById(R.id.scroll_view).semSetRoundedCorners(15);
            findViewById(R.id.scroll_view).semSetRoundedCornerColor(15, cornerColor);
        }
    }

    private void initShortcut() {
        shortcutList = findViewById(R.id.shortcut_list);
        shortcutAdapter = new ShortcutListAdapter(this, styleSource, routineSource, workingMode);
        shortcutList.setAdapter(shortcutAdapter);
        // Row taps go to onItemClick, which starts child screens or toggles the wallpaper row.
        shortcutList.setOnItemClickListener(this);
    }

    private void initPresenter(
            final BriraLiaComponent briraLiaComponent,
            final RoutineManager routineManager,
            final PreferenceRepository preferenceRepository,
            final GlobalSettings globalSettings) {
        // Routine mode gets a presenter bound to the routine parameters; the normal mode gets one
        // that also uses global settings.
        presenter = (workingMode.isRoutineMode()) ? new RoutinePresenter(briraLiaComponent,
                routineManager,
                preferenceRepository,
                styleSource,
                routineSource,
                routineParams) : new RoutineListPresenter(briraLiaComponent,
                routineManager,
                preferenceRepository,
                globalSettings,
                styleSource,
                routineSource);
        presenter.attachView(this);
        // Both adapters are registered for list and state changes before the first load.
        presenter.addListObservers(styleAdapter, shortcutAdapter);
        presenter.addStateObservers(styleAdapter, shortcutAdapter);
        // The load is followed by a posted view-state update through notifyStyleCreated.
        presenter.loadStyles();
        notifyStyleCreated();
    }

    private void initSpace() {
        // Loads the settings before the shortcut list is measured.
        presenter.loadSettings();
        ListView listView = this.shortcutList;
        ListAdapter adapter = listView.getAdapter();
        // Posted so the rows are measured after the list has been laid out.
        listView.post(() -> {
            // With no adapter, the rows are not measured and only the scroll reset below runs.
            if (adapter != null) {
                int totalHeight = 0;
                // The list has been laid out here, so its width is known; each row is measured at
                // most that wide, and a height spec of 0 means unspecified. Example: three rows of
                // 120 px with a 2 px divider give 360 + 2 * 2 = 364 px.
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
                View listItem;
                for (int i = 0; i < adapter.getCount(); i++) {
                    listItem = adapter.getView(i, null, listView);
                    if (listItem != null) {
                        listItem.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT));
                        listItem.measure(desiredWidth, 0);
                        totalHeight += listItem.getMeasuredHeight();
                    }
                }

                ViewGroup.LayoutParams params = listView.getLayoutParams();
                // Dividers sit between rows, so there is one fewer than the row count.
                int totalDividerHeight = listView.getDividerHeight() * (adapter.getCount() - 1);
                // Fixing the list height to its full content lets the enclosing scroll view scroll
                // every row instead of the list scrolling on its own.
                params.height = totalHeight + totalDividerHeight;
                listView.setLayoutParams(params);
                listView.requestLayout();
            }
            // Scrolls back to the top once the list has been resized.
            final View scrollView = findViewById(R.id.scroll_view);
            scrollView.scrollTo(0, 0);
        });
    }

    private void initSwitch(final boolean enabled) {
        g.a(TAG, "initSwitch enabled[%s]", new Object[]{enabled});
        enableSwitch = findViewById(R.id.enable_switch);
        // The listener is attached before the initial state is set, so setChecked calls
        // onCheckedChanged when the value differs from the layout's starting state.
        enableSwitch.setOnCheckedChangeListener(this);
        enableSwitch.setChecked(enabled);
        enableSwitch.setText(enabled ? getString(2131230824) : getString(2131230823));
        // Only the off case updates the view here; the on case relies on the update posted earlier
        // by notifyStyleCreated.
        if (!enabled) {
            updateViewState();
        }
        // Routine mode hides the whole switch group, and updateViewState then ignores the switch.
        if (workingMode.isRoutineMode()) {
            findViewById(R.id.enable_group).setVisibility(View.GONE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                findViewById(R.id.enable_group).semSetRoundedCorners(15);
                findViewById(R.id.enable_group).semSetRoundedCornerColor(15, cornerColor);
            }
        }
    }

    private void initMode() {
        // getCallingPackage returns a name only when this activity was started for a result; the
        // TargetPackage decides the mode from it.
        String callingPackage = getCallingPackage();
        workingMode = new TargetPackage();
        workingMode.setCallingPackage(callingPackage);
        g.c(TAG, "initMode() WorkingMode: %s",
                workingMode.getMode().name());
        // Only routine mode reads the parameters extra and attaches it to the working mode.
        if (workingMode.isRoutineMode()) {
            routineParams = getIntent().getStringExtra("intent_params");
            workingMode.setParams(routineParams);
            g.a(TAG, "routine mode [%s]", new Object[]{routineParams});
        }
    }

    /**
     * Update view state.
     */
    final void updateViewState() {
        // The state starts as DISABLED_CREATE; for example 3 styles with the switch on and
        // g.c(this) false give ENABLED_LIST, and with g.c(this) true give DISABLED_LIST.
        final int itemCount = styleAdapter.getItemCount();
        final boolean isUserChecked = enableSwitch.isChecked();
        final boolean forceDisable = g.c(this);
        ListState currentState = ListState.DISABLED_CREATE;

        if (itemCount > 0) {
            currentState = (!forceDisable && isUserChecked)
                    ? ListState.ENABLED_LIST
                    : ListState.DISABLED_LIST;
        } else if (itemCount == 0) {
            currentState = (!forceDisable && isUserChecked)
                    ? ListState.ENABLED_CREATE
                    : ListState.DISABLED_CREATE;
        }

        // Routine mode ignores the switch and the g.c(this) check: any state with styles becomes
        // the routine list and any state without becomes routine create.
        if (workingMode.isRoutineMode()) {
            if (currentState == ListState.DISABLED_LIST ||
                    currentState == ListState.ENABLED_LIST) {
                currentState = ListState.ENABLED_ROUTINE_LIST;
            } else {
                currentState = ListState.ENABLED_ROUTINE_CREATE;
            }
        }
        g.a(TAG, "updateViewState state[%s]", new Object[]{currentState.name()});

        switch (currentState) {
            case ENABLED_LIST:
                // Even with the screen enabled, the shortcut rows are usable only while the
                // routine manager has a selected style; otherwise they are dimmed to half opacity.
                if (routineManager.getSelected() != null) {
                    shortcutList.setAlpha(1.0f);
                    shortcutList.setEnabled(true);
                    shortcutAdapter.setEnabled(true);
                } else {
                    shortcutList.setAlpha(0.5f);
                    shortcutList.setEnabled(false);
                    shortcutAdapter.setEnabled(false);
                }
                contentLayout.setAlpha(1.0f);
                // Each state that shows the list resets the adapter's position to 0.
                styleAdapter.updatePosition(0);
                styleAdapter.setEnabled(true);
                listLayout.setVisibility(View.VISIBLE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                addButton.setEnabled(false);
                break;
            case ENABLED_CREATE:
                // With no styles the shortcut rows are dimmed and disabled, and the empty text and
                // an enabled add button are shown.
                shortcutList.setAlpha(0.5f);
                shortcutList.setEnabled(false);
                shortcutAdapter.setEnabled(false);
                contentLayout.setAlpha(1.0f);
                styleAdapter.setEnabled(true);
                listLayout.setVisibility(View.GONE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
                addButton.setEnabled(true);
                break;
            // Disabled with styles: the list stays visible but the whole content and the shortcut
            // rows are dimmed to half opacity and stop taking input.
            case DISABLED_LIST:
                shortcutList.setAlpha(0.5f);
                shortcutList.setEnabled(false);
                shortcutAdapter.setEnabled(false);
                contentLayout.setAlpha(0.5f);
                styleAdapter.updatePosition(0);
                styleAdapter.setEnabled(false);
                listLayout.setVisibility(View.VISIBLE);
                listLayout.setEnabled(false);
                createLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                addButton.setEnabled(false);
                break;
            // Disabled with no styles: the add button is visible but cannot be tapped.
            case DISABLED_CREATE:
                shortcutList.setAlpha(0.5f);
                shortcutList.setEnabled(false);
                shortcutAdapter.setEnabled(false);
                contentLayout.setAlpha(0.5f);
                styleAdapter.setEnabled(false);
                listLayout.setVisibility(View.GONE);
                listLayout.setEnabled(false);
                createLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
                addButton.setEnabled(false);
                break;
            // The routine states always keep the shortcut rows usable, whatever the selected
            // style.
            case ENABLED_ROUTINE_LIST:
                shortcutList.setAlpha(1.0f);
                shortcutList.setEnabled(true);
                shortcutAdapter.setEnabled(true);
                contentLayout.setAlpha(1.0f);
                styleAdapter.updatePosition(0);
                styleAdapter.setEnabled(true);
                listLayout.setVisibility(View.VISIBLE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                addButton.setEnabled(false);
                break;
            // Like ENABLED_CREATE, except that the shortcut rows stay usable.
            case ENABLED_ROUTINE_CREATE:
                shortcutList.setAlpha(1.0f);
                shortcutList.setEnabled(true);
                shortcutAdapter.setEnabled(true);
                contentLayout.setAlpha(1.0f);
                styleAdapter.setEnabled(true);
                listLayout.setVisibility(View.GONE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
                addButton.setEnabled(true);
                break;
            default:
                break;
        }
    }
}
