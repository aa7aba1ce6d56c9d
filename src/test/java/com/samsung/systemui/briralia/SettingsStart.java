/*
 * Drives the settings flow in one test, in a fixed order, because each step uses the activity or
 * intent that the previous one produced. The launcher's dialog answer yields the settings intent,
 * and the settings fragment's screen gives the timeout preference. Its timeout request yields the
 * timeout screen's result, which goes back into settings. All steps share Robolectric's main
 * looper: idle() drains it, and polling loops pair it with short sleeps to wait for work that
 * posts back later. open() resolves and starts each screen, and save() writes each screenshot
 * under target/.
 */
package com.samsung.systemui.briralia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the settings screens under Robolectric the way their callers do, prints what each shows
 * and saves a screenshot of each: the settings screen that the launcher opens while the feature
 * stays off, the timeout screen that its timeout preference opens (and the value stored from its
 * answer, and the screen opened again with it checked), and the battery optimisation host that
 * the content plug-in's request opens. It reports and asserts nothing; run it with the README's
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsStart {

    /**
     * Content URI of the store that the polling loop queries with
     * ContentResolver.call("simple_get", ...) to read the saved lock_screen_timeout.
     */
    private static final Uri STORE =
            Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider");

    @Test
    public void screens() throws Exception {
        // The launcher, with the feature turned off before, answers No in its dialog.
        ActivityController<BriraLiaLaunchActivity> controller = Robolectric.buildActivity(
                BriraLiaLaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create();
        BriraLiaLaunchActivity launcher = controller.get();
        // Starts observing before the change and drains the looper, so the loop below can read the
        // live value after setEnabled(false).
        launcher.briraLiaEnabled.observeEnabled();
        idle();
        launcher.briraLiaEnabled.setEnabled(false);
        // Polls until the observed value reads false, for at most 200 rounds of 50 ms, about 10 s;
        // if it is still true, the test goes on anyway.
        for (int i = 0; i < 200 && launcher.briraLiaEnabled.observeEnabled().getValue(); i++) {
            idle();
            Thread.sleep(50);
        }
        // The rest of the lifecycle runs only after the feature is off, so the dialog read next is
        // the one shown for that state.
        controller.start().postCreate(null).resume().visible();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("launcher dialog: " + shadowOf(dialog).getMessage());
        // The negative button is the "No" answer; the loop that follows waits up to 100 × 50 ms,
        // about 5 s, for the launcher to finish.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        for (int i = 0; i < 100 && !launcher.isFinishing(); i++) {
            idle();
            Thread.sleep(50);
        }
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and started by hand through open().
        Intent settingsIntent = shadowOf(launcher).getNextStartedActivity();
        System.out.println("launcher sent: " + settingsIntent);

        // The settings screen, as the package manager resolves the launcher's intent.
        Activity settings = open(settingsIntent);
        // Takes the first fragment as the preference fragment; its screen is reused for both
        // timeout clicks below.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                ((FragmentActivity) settings).getSupportFragmentManager().getFragments().get(0);
        PreferenceScreen screen = fragment.getPreferenceScreen();
        System.out.println("settings screen: " + screen.getTitle() + " (" + fragment.getClass().getSimpleName() + ")");
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            System.out.println("  preference " + preference.getKey() + ": " + preference.getTitle());
        }
        save(settings, "settings-screenshot.png");

        // Its timeout preference opens the timeout screen; a device whose screen goes off after
        // ten minutes lists every option.
        Settings.System.putInt(settings.getContentResolver(), "screen_off_timeout", 600000);
        screen.findPreference("lockscreen_timer").performClick();
        idle();
        // Keeps the whole request: its intent is needed later so receiveResult can match the
        // answer to it.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        System.out.println("settings sent: " + request.intent + " current_timeout="
                + request.intent.getLongExtra("current_timeout", -1));
        Activity timeout = open(request.intent);
        System.out.println("timeout screen: " + timeout.getTitle() + " / " + ((androidx.appcompat.app.AppCompatActivity) timeout).getSupportActionBar().getTitle());
        ListView list = printOptions(timeout);
        save(timeout, "timeout-screenshot.png");
        // Index 2, the third row, is used as the child index, the position and the id alike; the
        // child index equals the position only while the list starts at row 0.
        int pick = 2;
        list.performItemClick(list.getChildAt(pick), pick, pick);
        ShadowActivity shadowTimeout = shadowOf(timeout);
        System.out.println("timeout screen answered: result=" + shadowTimeout.getResultCode()
                + " set_timer=" + shadowTimeout.getResultIntent().getIntExtra("set_timer", -1)
                + " finished=" + timeout.isFinishing());
        // Results are not delivered automatically under Robolectric, so the timeout screen's code
        // and data are handed back to settings against the original request intent.
        shadowOf(settings).receiveResult(request.intent, shadowTimeout.getResultCode(), shadowTimeout.getResultIntent());
        String stored = null;
        // Polls the provider up to 100 times, 50 ms apart; a null bundle or missing simple_result
        // means nothing is stored yet.
        for (int i = 0; i < 100 && stored == null; i++) {
            idle();
            Thread.sleep(50);
            Bundle answer = settings.getContentResolver().call(STORE, "simple_get", "lock_screen_timeout", new Bundle());
            stored = answer == null ? null : answer.getString("simple_result");
        }
        System.out.println("stored lock_screen_timeout: " + stored);
        // The repository's timeout flow takes the change from the provider's notification.
        briralia.AvailabilityFlow repository = (briralia.AvailabilityFlow) ((com.samsung.systemui.briralia.presentation.settings.main.MainSettingsFragment) fragment)
                .getLockScreenEnableUsecase.getSettingRepository().get();
        // The preference's value is itself a StateFlow; Integer.valueOf(30).equals also tolerates
        // a null inner value while waiting, for at most 5 s.
        for (int i = 0; i < 100 && !Integer.valueOf(30).equals(((kotlinx.coroutines.flow.StateFlow<?>) repository.getDisabledPreference().getValue()).getValue()); i++) {
            idle();
            Thread.sleep(50);
        }
        // The timeout preference again: the timeout screen opens with the stored option checked.
        screen.findPreference("lockscreen_timer").performClick();
        idle();
        // The first recorded request was already taken off the shadow's queue, so this returns the
        // one from the second click.
        Intent again = shadowOf(settings).getNextStartedActivityForResult().intent;
        System.out.println("settings sent again: current_timeout=" + again.getLongExtra("current_timeout", -1));
        Activity timeoutAgain = open(again);
        printOptions(timeoutAgain);
        save(timeoutAgain, "timeout-again-screenshot.png");

        // The content plug-in's request: this package's IGNORE_BATTERY_OPT action.
        Intent request2 = new Intent().setPackage("com.samsung.systemui.briralia")
                .setAction("com.android.systemui.briralia.action.IGNORE_BATTERY_OPT");
        Activity battery = open(request2);
        ShadowActivity.IntentForResult prompt = shadowOf(battery).getNextStartedActivityForResult();
        System.out.println("battery host sent: " + prompt.intent.getAction() + " " + prompt.intent.getData());
        save(battery, "battery-opt-screenshot.png");
        // A RESULT_OK with no data is fed back as the prompt's answer, and the host's finishing
        // state is printed afterwards.
        shadowOf(battery).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        System.out.println("battery host finished after the prompt's answer: " + battery.isFinishing());
    }

    /**
     * Lists only the rows that currently exist as child views, so rows scrolled out of the
     * laid-out list are not printed; returns the list for the click above.
     */
    private static ListView printOptions(Activity timeout) {
        ListView list = timeout.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  option " + ((TextView) row.findViewById(R.id.primary)).getText()
                    + (((android.widget.RadioButton) row.findViewById(R.id.radioButton1)).isChecked() ? " (checked)" : ""));
        }
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Resolves the intent through the package manager, as the platform does, and starts it. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        System.out.println("resolved " + (intent.getAction() != null ? intent.getAction() : intent.getComponent())
                + " -> " + (info == null ? "nothing" : info.activityInfo.name));
        // setup() runs create, start, postCreate, resume and visible in one call; the looper is
        // then drained so posted UI work completes before the caller reads views.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A decor view not yet laid out reports zero size, so the bitmap falls back to 1080×1920;
        // the target/ directory must already exist for the write to succeed.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
