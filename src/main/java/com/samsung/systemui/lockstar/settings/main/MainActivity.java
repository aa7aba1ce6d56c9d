/*
 * Hosts the settings screen for the BriraLia lock feature: a main on/off switch above a preview
 * fragment and a settings fragment that share one MainPresenter. onCreate builds the presenter
 * from a ShortcutConfig and its handler, then hands it to both fragments and attaches this
 * activity as the view. User switch toggles go to the presenter, which reports back through the
 * onEnabled2, onApplying2, onApplied2, onDisabled2 and onSwitchOffRequired2 callbacks; these fan
 * out to both fragments and open or close a shared progress dialog. onCreate also rewrites some
 * stored system settings, and a receiver forwards screen-off broadcasts to the presenter.
 */
package com.samsung.systemui.lockstar.settings.main;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.ShortcutConfig;
import com.samsung.systemui.lockstar.shortcut.ShortcutHandler;
import com.samsung.systemui.lockstar.shortcut.ShortcutSettings;
import com.samsung.systemui.lockstar.base.BaseActivity;
import com.samsung.systemui.lockstar.event.EventLogger;
import com.samsung.systemui.lockstar.util.ShortcutPrefs;
import com.samsung.systemui.lockstar.util.model.LogEntry;
import com.samsung.systemui.lockstar.util.log.AppLog;
import com.samsung.systemui.lockstar.util.log.AppLogger;
import com.samsung.systemui.splugins.pluginlock.model.DynamicLockData;
import com.samsung.systemui.splugins.pluginlock.model.PluginLockInstanceData;

import java.util.List;

public class MainActivity extends BaseActivity
  implements MainView, Switch.OnCheckedChangeListener {

  private static final String TAG = "Activity_MainSetting";
  private static final String PLINSTANCE_SETTINGS_KEY = "key_plugin_lock_instance_data";
  private static final int MIN_REQUIRED_DL_VERSION = 0;

  /**
   * Holds the Core App update prompt built in onResume; a fresh prompt dismisses the previous one
   * first, and onDestroy closes any prompt still showing.
   */
  private android.app.AlertDialog dialog;
  /**
   * Created on first use and then reused, so every progress message appears in the same dialog.
   */
  private ProgressDialog progressDialog;
  private Switch briraLiaSwitch;
  private ShortcutPrefs briraLiaConfig;
  private PreviewFragment previewFragment;
  private SettingsFragment settingsFragment;
  private ScreenOffReceiver screenOffReceiver;
  /**
   * True only until the first onResume of this instance, letting the presenter tell the first
   * resume after creation from later ones.
   */
  private boolean mCreated = true;
  private EventLogger eventLogger;
  private ViewGroup switchContainer;
  private MainPresenter presenter;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Any failure from unregistering is swallowed so the dialog cleanup below still runs.
    try {
      this.unregisterReceiver(this.screenOffReceiver);
    } catch (Throwable th) {
    }
    if ((this.dialog != null) && (this.dialog.isShowing())) {
      this.dialog.dismiss();
      this.dialog = null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      // Opens the about screen by implicit action; single-top avoids stacking a second copy if it
      // is already on top.
      case R.id.about_lock_star:
        Intent intent = new Intent();
        intent.setAction("com.samsung.systemui.lockstar.action.ABOUT");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        break;
      default:
        break;
    }
    // The result of super is returned for every item, including the two handled here.
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle instance) {
    super.onCreate(instance);
    AppLog.info(TAG, "onCreate()");
    setContentView(R.layout.layout_activity_main);
    setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
    ActionBar appBar = getSupportActionBar();
    if (appBar != null) {
      appBar.setTitle(R.string.app_name);
      appBar.setHomeButtonEnabled(true);
      appBar.setDisplayHomeAsUpEnabled(true);
      appBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
    }
    ((AppBarLayout) findViewById(R.id.app_bar)).b(false);
    // The presenter must exist before the switch is set up, because the switch's initial state
    // comes from it.
    this.briraLiaConfig = ShortcutPrefs.getInstance();
    ShortcutConfig.ShortcutConfigurator configurator =
      new ShortcutConfig.ShortcutConfigurator(this.getApplicationContext(), new AppLogger());
    configurator.setPrefs(this.briraLiaConfig);
    configurator.setHost(this);
    ShortcutConfig config = configurator.build();
    ShortcutHandler handler = ShortcutSettings.createHandler(config);
    this.presenter = new MainPresenter(config, handler);
    this.eventLogger = new EventLogger(this.getApplicationContext());
    boolean isOn = this.presenter.isBriraLiaEnabled();
    AppLog.info(TAG, "initSwitch enabled[%s]", isOn);
    switchContainer = (ViewGroup) findViewById(R.id.briralia_switch_container);
    this.briraLiaSwitch = (Switch) this.findViewById(R.id.briralia_switch);
    // The state is set before the listener is attached, so this initial value does not reach
    // onCheckedChanged.
    this.briraLiaSwitch.setChecked(isOn);
    this.briraLiaSwitch.setOnCheckedChangeListener(this);
    switchContainer
            .semSetRoundedCorners(15);
    switchContainer
            .semSetRoundedCornerColor(15,
                    getResources().getColor(R.color.preview_bg, null));
    updateSwitchAppearance(isOn);
    if (isOn) {
      this.presenter.syncState(false);
    }
    // Both fragments receive the presenter before they are added, and the view is attached only
    // after both transactions are committed.
    this.previewFragment = new PreviewFragment();
    this.previewFragment.setPresenter(this.presenter);
    this.settingsFragment = new SettingsFragment();
    this.settingsFragment.setPresenter(this.presenter);
    FragmentManager fm = this.getSupportFragmentManager();
    fm.beginTransaction().add(R.id.preview, previewFragment, null).commit();
    fm.beginTransaction().add(R.id.settings, settingsFragment, null).commit();
    this.presenter.attachView(this);
    this.screenOffReceiver = new ScreenOffReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.intent.action.SCREEN_OFF");
    this.registerReceiver(this.screenOffReceiver, filter);
    ContentResolver cr = this.getContentResolver();
    if (cr != null) {
      int version = Settings.Secure.getInt(cr, "pref_allowed_number_wallpaper_settings", -1);
      int val = Settings.System.getInt(cr, "briralia_enabled", -1);
      // A stored value that is not a multiple of ten is rewritten from the wallpaper setting
      if (val < 100 && val > 0 && val % 10 != 0) {
        if (version == -1) {
          Settings.System.putInt(cr, "briralia_enabled", 0);
          this.eventLogger.log(new LogEntry("LOCK_STAR", "reset settings value to 0"));
        } else {
          Settings.System.putInt(cr, "briralia_enabled", version + 1);
          this.eventLogger.log(new LogEntry("LOCK_STAR", "set settings value to "
                  + (version + 1)));
        }
      }
    }

    // Remove stale BriraLia entries from the plugin lock instance data
    cr = getContentResolver();
    String jsonData = Settings.Secure.getString(cr, PLINSTANCE_SETTINGS_KEY);
    b.b.b.r gsonBuilder = new b.b.b.r();
    gsonBuilder.c();
    gsonBuilder.b();
    b.b.b.q gson = gsonBuilder.a();

    // A missing setting or data without a BriraLia entry leaves the stored value untouched.
    PluginLockInstanceData data = gson.a(jsonData, PluginLockInstanceData.class);
    if (data != null && data.contain("com.samsung.systemui.lockstar")) {
      AppLog.info(TAG, "delete old briralia data");
      // The filtered list is rebuilt into a new object and written back under the same key,
      // replacing the old string.
      PluginLockInstanceData newJsonData = new PluginLockInstanceData();
      List<PluginLockInstanceData.Data> list = data.getDataList();
      // Every entry from another package is copied over unchanged, so only BriraLia's own records
      // are removed before the rewrite.
      for (PluginLockInstanceData.Data tmpData : list) {
        if (!tmpData.getPackageName().equals("com.samsung.systemui.lockstar")) {
          newJsonData.addData(tmpData);
        }
      }
      Settings.Secure.putString(cr, PLINSTANCE_SETTINGS_KEY, gson.a(newJsonData));
    }
  }

  private void updateSwitchAppearance(boolean isOn) {
    briraLiaSwitch.setText(getString(isOn ? R.string.switch_on : R.string.switch_off));
    briraLiaSwitch.setTextColor(getColor(isOn ? R.color.switch_text_on : R.color.switch_text_off));
    switchContainer.setBackgroundColor(getColor(isOn ? R.color.switch_bg_on : R.color.switch_bg_off));
  }

  @Override
  protected void onResume() {
    super.onResume();
    AppLog.debug(TAG, "onResume()");
    int installedVersion;
    Context context = this.getApplicationContext();
    if (context != null) {
      try {
        // Any of the three caught failures (package absent, unreadable name, null name) counts as
        // version 0 rather than stopping the resume.
        PackageInfo pkgInfo = context.getPackageManager()
          .getPackageInfo("com.samsung.android.dynamiclock", 0);
        // The dots are stripped and the rest read as one integer, so versionName "1.2.3" gives
        // 123; a null name, other non-digit characters or too many digits count as version 0.
        installedVersion = Integer.valueOf(pkgInfo.versionName.replace(".", ""));
      } catch (PackageManager.NameNotFoundException | NumberFormatException | NullPointerException e) {
        installedVersion = 0;
      }
    } else {
      installedVersion = 0;
    }
    // The prompt cannot be cancelled, so the user must choose either the store page (OK) or
    // leaving the screen (NO).
    if (installedVersion < MIN_REQUIRED_DL_VERSION) {
      if (dialog != null) {
        dialog.dismiss();
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage("We need updates of Core App that support the operation of BriraLia. Would you like to go to the update screen?");
      builder.setPositiveButton("OK", (d, w) -> {
        Intent intent = new Intent();
        intent.setData(Uri.parse("samsungapps://ProductDetail/com.samsung.android.dynamiclock"));
        intent.putExtra("type", "cover");
        intent.addFlags(335544352);
        MainActivity.this.startActivity(intent);
        if ((dialog != null) && (dialog.isShowing())) {
          dialog.dismiss();
          dialog = null;
        }
      });
      builder.setNegativeButton("NO", (d, w) -> {
        finish();
      });
      builder.setCancelable(false);
      dialog = builder.create();
      dialog.show();
    }
    Switch onOffSwitch = briraLiaSwitch;
    if (onOffSwitch != null) {
      // The listener is removed while the stored state is copied into the switch and then
      // restored, so this programmatic change does not run the toggle logic.
      briraLiaSwitch.setOnCheckedChangeListener(null);
      briraLiaSwitch.setChecked(presenter.isBriraLiaEnabled());
      briraLiaSwitch.setOnCheckedChangeListener(this);
    }
    settingsFragment.refresh();
    if (this.presenter != null) {
      // After the first resume the flag stays false for this instance, so later resumes are
      // reported as returns rather than creation.
      this.presenter.resume(mCreated);
    }
    mCreated = false;
  }

  public void showProgress(int stringResId) {
    if (this.progressDialog == null) {
      this.progressDialog = new ProgressDialog(this);
    }
    this.progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setProgressMessage(getString(stringResId));
    // Back is consumed while the dialog shows and outside taps do not close it; only a presenter
    // callback dismisses it.
    this.progressDialog.setOnKeyListener((d, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        return true;
      } else {
        return false;
      }
    });
    this.progressDialog.show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(R.menu.menu_main, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void showMessageAndExit(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(message);
    builder.setPositiveButton(R.string.ok, (dialogInt, whichInt) -> {
      finish();
    });
    AlertDialog alert = builder.create();
    // Cancelable is turned off after show, so the OK button is the only way out, and it finishes
    // the activity.
    alert.show();
    alert.setCancelable(false);
  }

  @Override
  public void onCheckedChanged(CompoundButton v, boolean isChecked) {
    AppLog.verbose(TAG, "onCheckedChanged isChecked: " + isChecked);
    // Only presses by the user go further; programmatic changes, such as setChecked in onResume,
    // return here after the verbose log.
    if (!v.isPressed()) {
      return;
    }
    AppLog.info(TAG, "onCheckedChanged(): " + isChecked);
    updateSwitchAppearance(isChecked);
    // The first argument is 1 or 0 depending on whether the device mode is on, passed together
    // with the new switch state.
    presenter.setEnabled(com.samsung.systemui.lockstar.util.DeviceUtils.isModeEnabled(this.getApplicationContext()) ? 1 : 0, isChecked);
    if (isChecked) {
      // When enabling needs work, the progress dialog stays open until onEnabled2 or onApplied2
      // closes it; otherwise the enabled state is applied at once.
      if (presenter.needsEnabling()) {
        showProgress(R.string.enabling);
        presenter.applyLock(true, null, null);
      } else {
        onEnabled2();
      }
    } else {
      // State is synced before the lock is disabled.
      presenter.syncState(true);
      presenter.disableLock();
    }
  }

  @Override
  public void onEnabled2() {
    // Both fragments are told before the progress dialog opened for enabling is dismissed.
    AppLog.debug(TAG, "onEnabled()");
    previewFragment.onEnabled();
    settingsFragment.onEnabled();
    if ((progressDialog != null) && (progressDialog.isShowing())) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onApplied2(DynamicLockData mDynamicLockData) {
    AppLog.debug(TAG, "onApplied()");
    this.previewFragment.onApplied(mDynamicLockData);
    this.settingsFragment.onApplied(mDynamicLockData);
    // Closes the dialog opened by onApplying2 or by the enabling path.
    if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
      this.progressDialog.dismiss();
    }
  }

  @Override
  public void onApplying2() {
    AppLog.debug(TAG, "onApplying()");
    showProgress(R.string.applying);
  }

  @Override
  public void onDisabled2() {
    // Unlike the enabled and applied callbacks, this one leaves any progress dialog as it is.
    AppLog.debug(TAG, "onDisabled()");
    this.previewFragment.onDisabled();
    this.settingsFragment.onDisabled();
  }

  @Override
  public void refreshPreviewOnce() {
    if (this.previewFragment != null) {
      // The pending flag is cleared after one refresh, so repeated calls refresh the preview at
      // most once until the flag is set again.
      if (this.mRefreshPending) {
        this.previewFragment.refreshPreview();
        this.mRefreshPending = false;
      }
    }
  }

  @Override
  public void onSwitchOffRequired2() {
    AppLog.info(TAG, "onSwitchOffRequired()");
    // A callback that arrives after the screen is closing is only logged, so views and fragments
    // are not touched.
    if (isDestroyed() || this.isFinishing()) {
      AppLog.verbose(TAG, "onSwitchOffRequired return");
    } else {
      // The switch is clicked only while the feature is still on; the appearance, presenter state,
      // lock and both fragments are then switched off whatever that click did.
      if (this.presenter.isBriraLiaEnabled()) {
        briraLiaSwitch.performClick();
      }
      updateSwitchAppearance(false);
      this.presenter.setEnabled(com.samsung.systemui.lockstar.util.DeviceUtils.isModeEnabled(this.getApplicationContext()) ? 1 : 0, false);
      this.presenter.disableLock();
      this.previewFragment.onSwitchedOff();
      this.settingsFragment.onSwitchedOff();
      Toast.makeText(this, R.string.validator_resolution, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Registered in onCreate and unregistered in onDestroy; every screen-off broadcast in that span
   * is passed straight to the presenter.
   */
  private class ScreenOffReceiver extends BroadcastReceiver {

    ScreenOffReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      MainActivity.this.presenter.onScreenOff();
    }
  }
}
