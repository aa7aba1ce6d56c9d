/*
 * Runs the main settings screen. onCreate builds the app component and its sources, then uses the
 * calling package to choose a GoodLock or routine presenter. It connects a style carousel, a
 * settings list and an on/off switch to that presenter. The presenter reports back through the
 * SettingsView methods, and each of them hands its UI work to the main-thread executor. A shared
 * viewState gates user input: create, edit and settings-link launches move it away from READY, and
 * onActivityResult or the end of a style change moves it back, so taps made in between are
 * dropped. updateViewState recomputes the layout after style-list, selection and switch updates.
 */
package com.samsung.systemui.lockstar.settings.main;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.graphics.drawable.g;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.samsung.systemui.lockstar.AppComponent;
import com.samsung.systemui.lockstar.AppComponentBuilder;
import com.samsung.systemui.lockstar.WorkingMode;
import com.samsung.systemui.lockstar.WorkingModeManager;
import com.samsung.systemui.lockstar.model.style.Style;
import com.samsung.systemui.lockstar.plugin.BriraLiaManager;
import com.samsung.systemui.lockstar.settings.BaseActivity;
import com.samsung.systemui.lockstar.settings.preview.PreviewActivity;
import com.samsung.systemui.lockstar.settings.shortcut.AppShortcutVIStyleActivity;
import com.samsung.systemui.lockstar.settings.shortcut.VerificationChecker;
import com.samsung.systemui.lockstar.settings.unlock.UnlockTypeActivity;
import com.samsung.systemui.lockstar.source.DataSource;
import com.samsung.systemui.lockstar.source.ListSource;
import com.samsung.systemui.lockstar.source.StyleSource;
import com.samsung.systemui.lockstar.util.AppExecutors;
import com.samsung.systemui.lockstar.util.data.StyleRepository;
import com.samsung.systemui.lockstar.util.data.UsageLogger;

/**
 * Main settings screen. It either configures BriraLia directly or, when a routine app is the
 * caller, builds a routine entry and returns it. The SettingsView callbacks post their UI work to
 * the main-thread executor, so the presenter may call them from any thread.
 */
public class SettingsActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener, SettingsView {
    /**
     * Request codes for settings-list links. Codes 0 and 1 are used inline for style create and
     * edit. onActivityResult switches on all five values, so any new code also needs a case there.
     */
    private static final int REQUEST_UNLOCK_TYPE_CHANGED = 2;
    private static final int REQUEST_SHORTCUT_STYLE_CHANGED = 3;
    private static final int REQUEST_CLOCK_SETTING_CHANGED = 4;

    /**
     * Passed to the presenter as both data and state listener in onCreate, and set to null in
     * onDestroy.
     */
    StyleAdapter styleAdapter;
    /**
     * Created on first use by showProgressDialog and reused after that. onDestroy drops it only if
     * it is still showing.
     */
    StyleProgressDialog progressDialog;
    /**
     * A new box is created each time the routine save dialog opens. saveRoutineLabel and
     * checkSaveResult read its text later, so the box must still exist when the presenter's save
     * callback runs.
     */
    EditText routineLabelEdit;
    private ViewGroup listContainer;
    private ListView appListView;
    private SettingListAdapter appListAdapter;
    private RelativeLayout createLayout;
    private RelativeLayout listLayout;
    private ImageButton createButton;
    private TextView emptyText;
    /**
     * Set by initMode only in routine mode and null otherwise. onCreate checks it for null before
     * using it as the action bar title.
     */
    private String routineTitle;
    RecyclerView styleRecyclerView;
    Switch briraLiaSwitch;
    SettingsPresenter presenter;
    /**
     * Handed to AppComponentBuilder in onCreate; the activity does not use it anywhere else.
     */
    private final StyleRepository styleRepository = new StyleRepository();
    final AppExecutors executors = AppExecutors.getInstance();
    /**
     * True at start and after each onPause, and cleared by onActivityResult. onResume runs the
     * shortcut verification only while it is true.
     */
    private boolean pendingResume = true;
    /**
     * Only READY lets clicks, list taps and switch-off through. EDIT, CREATE, GLOBAL_SETTING and
     * APPLYING are set when a child screen or a style change starts.
     */
    ViewState viewState = ViewState.READY;
    /**
     * Holds this default until initMode sets it from the calling package. That happens in onCreate
     * before any view is built, and again in each onResume.
     */
    private WorkingMode workingMode = WorkingMode.GOOD_LOCK;
    private UsageLogger analyticsTracker;

    /**
     * Called from the save dialog's positive button. A non-empty label goes to the presenter,
     * whose callback returns the label to the caller. An empty label only shows a toast, and the
     * dialog still closes without saving.
     */
    private void saveRoutineLabel() {
        if (routineLabelEdit.getText().toString().length() > 0) {
            presenter.saveRoutine(routineLabelEdit.getText().toString(), result -> checkSaveResult(result));
        } else {
            // Reached for an empty label only; the dialog has already been dismissed by its
            // button, so the user must reopen it from the menu.
            Toast.makeText(this, getString(2131230784), 0).show();
        }
    }

    /**
     * Marks the screen busy, so taps are ignored until the edit screen reports back through
     * onActivityResult with request code 1. There viewState returns to READY. Each style field
     * goes into its own extra, so the preview opens with the style's current values.
     */
    private void startEditActivity(Style style) {
        viewState = ViewState.EDIT;
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.setAction("action_style_edit");
        intent.putExtra("extra_row_id", style.getRowId());
        intent.putExtra("extra_selected", style.isSelected());
        intent.putExtra("extra_apply_req", style.isApplyRequested());
        intent.putExtra("extra_preset_index", style.getPresetIndex());
        intent.putExtra("extra_bg_index", style.getBgIndex());
        intent.putExtra("extra_bg_path", style.getBgPath());
        intent.putExtra("extra_preset_custom", style.getPresetCustom());
        intent.putExtra("extra_shortcut_style", style.getShortcutStyle());
        intent.putExtra("extra_clock", style.getClock());
        intent.putExtra("extra_shortcut_packages", style.getShortcutPackages());
        startActivityForResult(intent, 1);
    }

    /**
     * Callback of VerificationChecker started in onResume. The result value goes only to g.a;
     * styles are reloaded and the carousel redrawn whatever it is.
     */
    private void checkVerificationResultOnResume(Integer result) {
        g.a("Activity_MainSettings", "checkVerificationResultOnResume() %d", new Object[]{result});
        presenter.loadStyles();
        refreshStyles();
    }

    private void showStyleChangedToast(boolean noWallpaper) {
        // Duration 1 when noWallpaper is true and 0 otherwise, and each case shows its own
        // message.
        int duration = noWallpaper ? 1 : 0;
        Toast.makeText(this, getString(noWallpaper ? 2131230805 : 2131230804), duration).show();
    }

    private static boolean isBackKey(int keyCode) {
        return keyCode == 4;
    }

    private void showSaveFailedDialog() {
        // The switch is disabled before the non-cancelable dialog appears. The dialog's only
        // button just dismisses it, so the switch stays disabled afterwards.
        briraLiaSwitch.setEnabled(false);
        new AlertDialog.Builder(this).setCancelable(false).setTitle(getString(2131230756))
                .setMessage(getString(2131230755))
                .setNegativeButton(getString(2131230786), (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Callback of presenter.saveRoutine. The result value goes only to g.a. The current label is
     * passed twice to build the result intent, which is set with code -1, and the activity
     * finishes for any result value.
     */
    private void checkSaveResult(Integer result) {
        g.a("Activity_MainSettings", "checkSaveResult() %d", new Object[]{result});
        String label = routineLabelEdit.getText().toString();
        g.a("Activity_MainSettings", "return to Routine with Label : " + label, new Object[0]);
        setResult(-1, com.samsung.android.a.a.a.a(label, label));
        finish();
    }

    /**
     * Shows the blocking dialog, then after a fixed 2000 ms calls showStyleChanged through a
     * Handler on the current thread's looper. The delay does not wait for the style change itself;
     * it is a set time.
     */
    private void showProgressDialog(boolean noWallpaper) {
        if (progressDialog == null) {
            progressDialog = new StyleProgressDialog(this);
        }
        // These are set on every show because the same dialog instance is reused.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressText(getString(2131230748));
        // The back key is consumed while the style is being changed.
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> isBackKey(keyCode));
        progressDialog.show();
        new Handler().postDelayed(() -> showStyleChanged(noWallpaper), 2000L);
    }

    /**
     * Acts only while the dialog is still showing, so a second call, or a call after onDestroy has
     * dropped the dialog, does nothing. It returns viewState to READY through setViewState(false)
     * before queuing the toast.
     */
    private void showStyleChanged(boolean noWallpaper) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            g.a("Activity_MainSettings", "showStyleChanged() noWallpaper[%s]",
                    new Object[]{Boolean.valueOf(noWallpaper)});
            setViewState(false);
            Runnable toastRunner = () -> showStyleChangedToast(noWallpaper);
            executors.mainThread().execute(toastRunner);
        }
    }

    private void showApplyFailedDialog() {
        // Same flow as showSaveFailedDialog, using the apply-failure strings.
        briraLiaSwitch.setEnabled(false);
        new AlertDialog.Builder(this).setCancelable(false).setTitle(getString(2131230754))
                .setMessage(getString(2131230753))
                .setNegativeButton(getString(2131230786), (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Syncs the switch text, colour and checked state with enabled, and turns carousel scrolling
     * on or off. setChecked fires onCheckedChanged when the state actually changes. That calls
     * presenter.setBriraLiaEnabled again, or, when unchecking while busy, checks the switch again.
     * The cast holds because onCreate installs a StyleLayoutManager.
     */
    private void notifyEnabled(boolean enabled) {
        g.a("Activity_MainSettings", "notifyEnabled %s", new Object[]{Boolean.valueOf(enabled)});
        String text = enabled ? getString(2131230818) : getString(2131230817);
        // -12303292 is Color.DKGRAY, used for the switch text while BriraLia is off.
        int color = enabled ? getColor(2131492947) : -12303292;
        briraLiaSwitch.setText(text);
        briraLiaSwitch.setTextColor(color);
        briraLiaSwitch.setChecked(enabled);
        ((StyleLayoutManager) styleRecyclerView.getLayoutManager()).setScrollEnabled(enabled);
        updateViewState();
    }

    private void showStyleListMessage() {
        Toast.makeText(this, getString(2131230758), 0).show();
    }

    private void showStyleDeletedMessage() {
        Toast.makeText(this, getString(2131230806), 0).show();
    }

    /**
     * Reached through showRoutineSave, which onCreate also calls right after the first loadStyles.
     */
    private void notifyStyleSelected() {
        g.a("Activity_MainSettings", "notifyStyleSelected()", new Object[0]);
        styleAdapter.onStyleSelected();
        updateViewState();
    }

    /**
     * getCallingPackage is non-null only when the activity was started with
     * startActivityForResult. In routine mode, the title comes from the "intent_params" extra
     * passed through WorkingModeManager.
     */
    private void initMode() {
        String callingPackage = getCallingPackage();
        workingMode = WorkingModeManager.getInstance().getWorkingMode(callingPackage);
        g.c("Activity_MainSettings", "initMode() WorkingMode: %s", workingMode.name());

        if (workingMode == WorkingMode.ROUTINE) {
            g.a("Activity_MainSettings", "routine app called lock star for configuration", new Object[0]);
            String titleString = getIntent().getStringExtra("intent_params");
            routineTitle = WorkingModeManager.getInstance().getRoutineLabel(titleString);
        }

    }

    /**
     * Reached through showCreateStyle once the presenter has added a style.
     */
    private void notifyStyleAdded() {
        g.a("Activity_MainSettings", "notifyStyleAdded()", new Object[0]);
        styleAdapter.onStyleAdded();
        updateViewState();
    }

    /**
     * Picks one of six screen layouts from four inputs: the style count, whether BriraLia is
     * enabled, whether the switch is checked, and the result of g.c(this). Every branch sets the
     * same group of views, so a new view added here must be set in all six cases.
     */
    final void updateViewState() {
        // The adapter count is the style count; zero leads to a create layout and anything above
        // zero to a list layout.
        int styleCount = styleAdapter.getItemCount();
        // Either the manager or the switch being on counts as enabled, so a checked switch is
        // enough even while the manager reports disabled.
        boolean briraLiaEnabled = BriraLiaManager.getInstance(getApplicationContext()).isBriraLiaEnabled();
        boolean switchEnabled = briraLiaSwitch.isChecked();
        // When g.c(this) is true, an enabled screen is still drawn in its disabled form. For
        // example, 2 styles, switch checked and g.c true give DISABLED_LIST.
        boolean restricted = g.c(this);
        ScreenState state = ScreenState.DISABLED_CREATE;
        // Example: 3 styles, manager false, switch checked and g.c false give ENABLED_LIST. With 0
        // styles and both flags false, the fourth branch gives DISABLED_CREATE, the same as the
        // starting value.
        if (styleCount > 0 && (briraLiaEnabled || switchEnabled)) {
            state = (restricted) ? ScreenState.DISABLED_LIST : ScreenState.ENABLED_LIST;
        } else if (styleCount == 0 && (briraLiaEnabled || switchEnabled)) {
            state = (restricted) ? ScreenState.DISABLED_CREATE : ScreenState.ENABLED_CREATE;
        } else if (styleCount > 0 && !briraLiaEnabled) {
            state = ScreenState.DISABLED_LIST;
        } else if (styleCount == 0 && !briraLiaEnabled) {
            state = ScreenState.DISABLED_CREATE;
        }

        // Routine mode overrides the switch and g.c. Any list state becomes ENABLED_ROUTINE_LIST
        // and any other becomes ENABLED_ROUTINE_CREATE, so DISABLED_CREATE, for example, turns
        // into ENABLED_ROUTINE_CREATE.
        if (workingMode == WorkingMode.ROUTINE) {
            state = state == ScreenState.DISABLED_LIST || state == ScreenState.ENABLED_LIST
                    ? ScreenState.ENABLED_ROUTINE_LIST : ScreenState.ENABLED_ROUTINE_CREATE;
        }
        g.a("Activity_MainSettings", "updateViewState state[%s]", new Object[]{state.name()});
        switch (state) {
            case ENABLED_LIST:
                appListView.setAlpha(1.0F);
                appListView.setEnabled(true);
                appListAdapter.setItemsEnabled(true);
                listContainer.setAlpha(1.0F);
                // Only the list states scroll the carousel back to position 0.
                styleAdapter.scrollToPosition(0);
                styleAdapter.setStylesEnabled(true);
                listLayout.setVisibility(View.VISIBLE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                createButton.setVisibility(View.GONE);
                createButton.setEnabled(false);
                break;
            case ENABLED_CREATE:
                // Outside routine mode, the settings list is dimmed and disabled whenever no style
                // exists, even with the feature on.
                appListView.setAlpha(0.5F);
                appListView.setEnabled(false);
                appListAdapter.setItemsEnabled(false);
                listContainer.setAlpha(1.0F);
                styleAdapter.setStylesEnabled(true);
                listLayout.setVisibility(View.GONE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                createButton.setVisibility(View.VISIBLE);
                createButton.setEnabled(true);
                break;
            case DISABLED_LIST:
                appListView.setAlpha(0.5F);
                appListView.setEnabled(false);
                appListAdapter.setItemsEnabled(false);
                listContainer.setAlpha(0.5F);
                styleAdapter.scrollToPosition(0);
                styleAdapter.setStylesEnabled(false);
                listLayout.setVisibility(View.VISIBLE);
                listLayout.setEnabled(false);
                createLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                createButton.setVisibility(View.GONE);
                createButton.setEnabled(false);
                break;
            case DISABLED_CREATE:
                appListView.setAlpha(0.5F);
                appListView.setEnabled(false);
                appListAdapter.setItemsEnabled(false);
                listContainer.setAlpha(0.5F);
                styleAdapter.setStylesEnabled(false);
                listLayout.setVisibility(View.GONE);
                listLayout.setEnabled(false);
                createLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                createButton.setVisibility(View.VISIBLE);
                // In DISABLED_CREATE the create button stays visible but cannot be pressed.
                createButton.setEnabled(false);
                break;
            case ENABLED_ROUTINE_LIST:
                // ENABLED_ROUTINE_LIST sets every view exactly as ENABLED_LIST does.
                appListView.setAlpha(1.0F);
                appListView.setEnabled(true);
                appListAdapter.setItemsEnabled(true);
                listContainer.setAlpha(1.0F);
                styleAdapter.scrollToPosition(0);
                styleAdapter.setStylesEnabled(true);
                listLayout.setVisibility(View.VISIBLE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                createButton.setVisibility(View.GONE);
                createButton.setEnabled(false);
                break;
            case ENABLED_ROUTINE_CREATE:
                // ENABLED_ROUTINE_CREATE differs from ENABLED_CREATE only in keeping the settings
                // list fully visible and active.
                appListView.setAlpha(1.0F);
                appListView.setEnabled(true);
                appListAdapter.setItemsEnabled(true);
                listContainer.setAlpha(1.0F);
                styleAdapter.setStylesEnabled(true);
                listLayout.setVisibility(View.GONE);
                listLayout.setEnabled(true);
                createLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                createButton.setVisibility(View.VISIBLE);
                createButton.setEnabled(true);
        }
    }

    private void notifyStyleChanged() {
        g.a("Activity_MainSettings", "notifyStyleChanged()", new Object[0]);
        // notifyDataSetChanged carries no item positions, so the whole carousel is redrawn. The
        // layout is then recomputed because the style count may have changed.
        StyleAdapter adapter = styleAdapter;
        g.a("RecyclerViewAdapter", "notifyAdapter()", new Object[0]);
        adapter.notifyDataSetChanged();
        updateViewState();
    }

    private void clearDiskCache() {
        Glide.get(this).clearDiskCache();
    }

    @Override
    public final void refreshStyles() {
        Runnable refreshRunner = this::notifyStyleChanged;
        executors.mainThread().execute(refreshRunner);
    }

    @Override
    public final void showEditView(Style currentStyle) {
        g.a("Activity_MainSettings", "showEditView()", new Object[0]);
        // The analytics event is sent on the calling thread; only the activity launch moves to the
        // main thread. analyticsTracker is first set at the end of onCreate.
        analyticsTracker.sendEvent("BRIRALIA_STYLE_ITEM_EDIT", "BriraLia_Style_Item_edit");
        Runnable showEditRunner = () -> startEditActivity(currentStyle);
        executors.mainThread().execute(showEditRunner);
    }

    @Override
    public final void showStyleProgress(boolean show) {
        // Passes show straight to notifyEnabled, so false unchecks the switch and greys its text.
        Runnable showProgressRunner = () -> notifyEnabled(show);
        executors.mainThread().execute(showProgressRunner);
    }

    @Override
    public final void showCreateStyle() {
        Runnable showCreateRunner = this::notifyStyleAdded;
        executors.mainThread().execute(showCreateRunner);
    }

    @Override
    public final void setViewState(boolean processing) {
        // Not posted to the main thread, so viewState is written on whichever thread calls it.
        // Starting a process stops carousel animations. Ending one returns to READY even from
        // EDIT, CREATE or GLOBAL_SETTING.
        if (processing) {
            styleAdapter.stopAnimations();
        }
        viewState = processing ? ViewState.APPLYING : ViewState.READY;
    }

    @Override
    public final void showRoutineSave() {
        // Leads to styleAdapter.onStyleSelected followed by a layout update.
        Runnable routineSaveRunner = this::notifyStyleSelected;
        executors.mainThread().execute(routineSaveRunner);
    }

    @Override
    public final void showStyleChangeProgress(boolean apply) {
        g.a("Activity_MainSettings", "showStyleChangeProgress() noWallpaper[%s]",
                new Object[]{Boolean.valueOf(apply)});
        // The apply flag becomes showProgressDialog's noWallpaper, which picks the closing toast's
        // message and duration.
        Runnable styleChangeRunner = () -> showProgressDialog(apply);
        executors.mainThread().execute(styleChangeRunner);
    }

    @Override
    public final void showStyleList() {
        Runnable showListRunner = this::showStyleListMessage;
        executors.mainThread().execute(showListRunner);
    }

    @Override
    public final void showStyleDeleted() {
        Runnable styleDeletedRunner = this::showStyleDeletedMessage;
        executors.mainThread().execute(styleDeletedRunner);
    }

    @Override
    public final void showSaveFailed() {
        // Both steps go to the main-thread executor: notifyEnabled(false) first, then the dialog.
        // Unchecking the switch goes through onCheckedChanged, which checks it again unless
        // viewState is READY.
        showStyleProgress(false);
        Runnable saveFailedRunner = this::showSaveFailedDialog;
        executors.mainThread().execute(saveFailedRunner);
    }

    @Override
    public final void showApplyFailed() {
        // Same sequence as showSaveFailed, ending in the apply-failure dialog.
        showStyleProgress(false);
        Runnable applyFailedRunner = this::showApplyFailedDialog;
        executors.mainThread().execute(applyFailedRunner);
    }

    @Override
    public final boolean isAllowBehaviour() {
        // onClick, onItemClick and switching off in onCheckedChanged all check this.
        // onOptionsItemSelected and switching on do not.
        boolean allow = viewState == ViewState.READY;
        g.a("Activity_MainSettings", "isAllowBehaviour: allow[%s] state[%s]",
                new Object[]{Boolean.valueOf(allow), viewState.name()});
        return allow;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android delivers this before onResume. Clearing pendingResume here therefore skips the
        // shortcut verification when a child started for a result returns. viewState returns to
        // READY for every request and result code, including a cancel.
        super.onActivityResult(requestCode, resultCode, data);
        g.a("Activity_MainSettings", "onActivityResult %d %d",
                new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode)});
        pendingResume = false;
        viewState = ViewState.READY;
        switch (requestCode) {
            // Code 0 is the create screen. With -1 its data goes to the presenter, with 3 a long
            // toast shows, and any other code does nothing.
            case 0:
                if (resultCode == -1) {
                    presenter.onStyleCreated(data);
                } else if (resultCode == 3) {
                    Toast.makeText(SettingsActivity.this, 2131230803, 1).show();
                }
                break;
            // Code 1 is the edit screen started by startEditActivity; only -1 is acted on.
            case 1:
                if (resultCode == -1) {
                    presenter.onStyleEdited(data);
                }
                break;
            // Codes 2 to 4 match the request-code constants. In each case data is read only when
            // the result is -1.
            case 2:
                if (resultCode == -1) {
                    presenter.onUnlockStyleChanged(data.getStringExtra("extra_unlock_style"));
                }
                break;
            case 3:
                if (resultCode == -1) {
                    presenter.onShortcutStyleChanged(data.getStringExtra("extra_shortcut_style"));
                }
                break;
            case 4:
                if (resultCode == -1) {
                    g.a("Activity_MainSettings", "onActivityResultClock()", new Object[0]);
                    presenter.onClockChanged();
                }
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the BriraLia switch is handled. The null check skips events after onDestroy has
        // cleared the carousel.
        if (buttonView == briraLiaSwitch) {
            if (styleRecyclerView != null) {
                // Turning the switch on always goes through. Turning it off is allowed only while
                // viewState is READY. Otherwise the switch is set back to checked, and that change
                // calls this listener again with isChecked true, which calls
                // setBriraLiaEnabled(true).
                if (isChecked || isAllowBehaviour()) {
                    presenter.setBriraLiaEnabled(isChecked);
                } else {
                    g.d("Activity_MainSettings", "onCheckedChanged ignored");
                    briraLiaSwitch.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The list layout and the create button share this path, both resolved by these ids in
        // onCreate. It starts PreviewActivity in create mode with request code 0. viewState CREATE
        // then blocks further taps until onActivityResult.
        switch (v.getId()) {
            case 2131558594:
            case 2131558596:
                if (isAllowBehaviour()) {
                    g.a("Activity_MainSettings", "showCreateView()", new Object[0]);
                    viewState = ViewState.CREATE;
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.setAction("action_style_create");
                    startActivityForResult(intent, 0);
                } else {
                    g.d("Activity_MainSettings", "showCreateView() ignored");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g.c("Activity_MainSettings", "onCreate()");
        // The component is built first because the sources, adapters and presenter below all take
        // it.
        AppComponent appComponent = new AppComponentBuilder(getApplicationContext(), styleRepository)
                .executors(executors)
                .view(this)
                .glide(Glide.with(this))
                .build();
        StyleSource styleSource = g.a(appComponent);
        DataSource dataSource = g.c(appComponent);
        ListSource listSource = g.b(appComponent);
        // Must run before the action bar title is set and before the presenter is chosen, since
        // both read workingMode and routineTitle.
        initMode();
        setContentView(2130968620);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (routineTitle != null && workingMode == WorkingMode.ROUTINE) {
                actionBar.setTitle(routineTitle);
            } else {
                actionBar.setTitle(2131230823);
            }
        }
        boolean isEnableByMDM = BriraLiaManager.getInstance(getApplicationContext()).isBriraLiaEnabled();
        boolean briraLiaEnabled = isEnableByMDM;
        // Routine mode treats the feature as enabled whatever the manager reports, so its switch
        // starts checked and the carousel scrolls.
        if (workingMode == WorkingMode.ROUTINE) {
            briraLiaEnabled = true;
        }

        createLayout = (RelativeLayout) findViewById(2131558595);
        createButton = (ImageButton) findViewById(2131558596);
        listLayout = (RelativeLayout) findViewById(2131558594);
        emptyText = (TextView) findViewById(2131558597);
        createButton.setOnClickListener(this);
        listLayout.setOnClickListener(this);
        styleRecyclerView = (RecyclerView) findViewById(2131558598);
        StyleLayoutManager layoutManager = new StyleLayoutManager(this, this);
        layoutManager.setScrollEnabled(briraLiaEnabled);
        layoutManager.setStackFromEnd(true);
        styleRecyclerView.setLayoutManager(layoutManager);
        styleAdapter = new StyleAdapter(appComponent,
                styleRecyclerView, workingMode, styleSource, dataSource, listSource);
        styleAdapter.setHasStableIds(true);
        styleRecyclerView.setAdapter(styleAdapter);
        listContainer = (ViewGroup) findViewById(2131558592);
        appListView = (ListView) findViewById(2131558599);
        appListAdapter = new SettingListAdapter(this, dataSource);
        appListView.setAdapter(appListAdapter);
        appListView.setOnItemClickListener(this);
        // Any mode other than GOOD_LOCK gets the routine presenter, which also receives
        // routineTitle.
        if (workingMode == WorkingMode.GOOD_LOCK) {
            presenter = new GoodLockSettingsPresenter(appComponent, styleSource, dataSource);
        } else {
            presenter = new RoutineSettingsPresenter(appComponent, styleSource, dataSource, routineTitle);
        }

        // The view and both listener pairs are attached before the first loadStyles, so the load's
        // results have adapters to reach.
        presenter.attachView(this);
        presenter.setDataListeners(styleAdapter, appListAdapter);
        presenter.setStateListeners(styleAdapter, appListAdapter);
        presenter.loadStyles();
        showRoutineSave();
        g.a("Activity_MainSettings", "initSwitch enabled[%s]", new Object[]{Boolean.valueOf(briraLiaEnabled)});
        // Looked up only after the presenter exists, because attaching the listener and then
        // checking the switch calls into the presenter.
        briraLiaSwitch = (Switch) findViewById(2131558590);
        briraLiaSwitch.setOnCheckedChangeListener(this);
        // With the listener already attached, checking the switch here calls onCheckedChanged and
        // so presenter.setBriraLiaEnabled(true). When the switch stays unchecked no callback
        // fires, so the view state is updated directly just below.
        briraLiaSwitch.setChecked(briraLiaEnabled);
        briraLiaSwitch.setText(briraLiaEnabled ? getString(2131230818) : getString(2131230817));
        if (!briraLiaEnabled) {
            updateViewState();
        }

        if (workingMode == WorkingMode.ROUTINE) {
            findViewById(2131558589).setVisibility(View.GONE);
        }

        presenter.loadSettings();
        // Size the list to the full height of its items so it does not scroll on its own.
        ListView listView = this.appListView;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;

            // measure(0, 0) uses an unconstrained spec, so each row reports its natural height.
            for (int i = 0; i < listAdapter.getCount(); i += 1) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int dividerHeight = listView.getDividerHeight();
            // Dividers sit only between rows, hence count minus one. Example: 4 rows of 120 px
            // with a 2 px divider give 480 + 2 × 3 = 486 px.
            params.height = totalHeight + dividerHeight * (listAdapter.getCount() - 1);
            listView.setLayoutParams(params);
            listView.requestLayout();
        }

        findViewById(2131558591).scrollTo(0, 0);
        // analyticsTracker is first assigned here; showEditView depends on it.
        analyticsTracker = new UsageLogger(this);
        analyticsTracker.sendEvent("BRIRALIA_Settings_Activity", "BriraLia_Settings");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only routine mode inflates menu items, so the save action in onOptionsItemSelected comes
        // from this menu.
        if (workingMode == WorkingMode.ROUTINE) {
            getMenuInflater().inflate(2131689472, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        g.a("Activity_MainSettings", "onDestroy()", new Object[0]);
        // The memory cache is cleared here on the main thread. The disk cache is cleared on the
        // diskIO executor because Glide's clearDiskCache must run off the main thread.
        Glide.get(this).clearMemory();
        Runnable destroyRunner = this::clearDiskCache;
        executors.diskIO().execute(destroyRunner);
        // The views are removed and the references dropped only after both cache clears have been
        // started.
        if (null != styleRecyclerView) {
            styleRecyclerView.removeAllViews();
            styleRecyclerView = null;
        }
        styleAdapter = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored unless viewState is READY.
        if (!isAllowBehaviour()) {
            g.d("Activity_MainSettings", "onItemClick ignored");
            return;
        }
        SettingItem setting = (SettingItem) parent.getItemAtPosition(position);
        // Among non-link rows, only WALLPAPER reacts. It flips its checked state and passes the
        // new value to its listener; other non-link types do nothing on tap.
        if (!setting.isLink()) {
            if (setting.getType() == SettingType.WALLPAPER) {
                boolean selected = !setting.isChecked();
                setting.setChecked(selected);
                setting.getCheckListener().accept(setting.getType(), selected);
            }
        } else {
            // Link rows start their own intent. A null intent, or one without an explicit
            // component, is ignored.
            Intent intent = setting.getIntent();
            if (intent != null) {
                ComponentName comp = intent.getComponent();
                if (null != comp) {
                    String className = comp.getClassName();
                    g.a("Activity_MainSettings", "onItemClick %s", new Object[]{className});
                    // The request code follows the target class: shortcut style gives 3, unlock
                    // type gives 2, and anything else gives 4. In that last case, when
                    // com.samsung.android.b.a.b.a(this) is false, a ClockSettingRunnable is also
                    // posted to run after 1000 ms.
                    int requestCode = REQUEST_CLOCK_SETTING_CHANGED;
                    if (className.equals(AppShortcutVIStyleActivity.class.getName())) {
                        requestCode = REQUEST_SHORTCUT_STYLE_CHANGED;
                    } else if (className.equals(UnlockTypeActivity.class.getName())) {
                        requestCode = REQUEST_UNLOCK_TYPE_CHANGED;
                    } else if (!com.samsung.android.b.a.b.a(this)) {
                        new Handler().postDelayed(new ClockSettingRunnable(this), 1000);
                    }

                    try {
                        // GLOBAL_SETTING is set before the launch so taps during the transition
                        // are dropped. If the launch throws, for example because no activity
                        // matches, viewState returns to READY so the screen is not left blocked.
                        viewState = ViewState.GLOBAL_SETTING;
                        startActivityForResult(intent, requestCode);
                    } catch (Exception e) {
                        g.d("Activity_MainSettings", e.toString());
                        viewState = ViewState.READY;
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case 2131558634:
                handled = true;
                g.a("Activity_MainSettings", "save button is selected on routine mode.", new Object[0]);
                // When the presenter reports nothing to save, only a toast shows and no dialog
                // opens.
                if (!presenter.canSave()) {
                    Toast.makeText(this, getString(2131230785), Toast.LENGTH_SHORT).show();
                    break;
                }
                routineLabelEdit = new EditText(this);
                // Filters force upper case and cap the label at 20 characters as the user types.
                routineLabelEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
                routineLabelEdit.setText(routineTitle);
                (new AlertDialog.Builder(this))
                        .setTitle(getString(2131230792))
                        .setMessage(getString(2131230791))
                        .setView(routineLabelEdit)
                        .setPositiveButton(getString(2131230786), (dialog, which) -> saveRoutineLabel())
                        .setNegativeButton(getString(2131230749), (dialog, which) -> { })
                        .show();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes the next onResume run verification unless onActivityResult clears the flag first.
        // Carousel animations are stopped while the screen is in the background.
        pendingResume = true;
        styleAdapter.stopAnimations();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initMode runs again on each resume, resetting workingMode and, in routine mode,
        // routineTitle.
        initMode();
        boolean userUnlocked = presenter.isUserUnlocked();
        // Refresh runs only when the presenter has loaded and the user-unlocked check is true.
        // Otherwise onResume stops after initMode.
        if (!userUnlocked || !presenter.isLoaded()) {
            return;
        }

        g.a("Activity_MainSettings", "onResume: %s", new Object[]{Boolean.valueOf(pendingResume)});
        // Verification runs once per pause, and only after a resume that no child result preceded.
        if (pendingResume) {
            VerificationChecker shortcutSettings = new VerificationChecker(this);
            shortcutSettings.verify(result -> checkVerificationResultOnResume(result));
            pendingResume = false;
        }
        // Both lists are redrawn on every resume that passes the unlocked and loaded check.
        appListAdapter.notifyDataSetChanged();
        styleAdapter.refresh();
    }
}
