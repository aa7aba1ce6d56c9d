/*
 * Launches the launcher activity under Robolectric and records what came of it. It reports an
 * alert dialog if one is showing, the latest toast, every activity it started and whether it
 * finished. All of these are read from Robolectric's shadow records after one drain of the main
 * looper, so they reflect only what happened during startup. save() renders whichever view was on
 * top to a PNG.
 */
package com.samsung.systemui.briralia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its Android host: creates BriraLiaApp from the manifest
 * and launches BriraLiaLaunchActivity as the launcher does, then prints what the screen shows and
 * saves a screenshot. It reports and asserts nothing; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.samsung.systemui.briralia", BriraLiaLaunchActivity.class.getName());
        // setup() takes the activity from create through visible; the drain that follows runs
        // anything it posted, such as a dialog or a started activity.
        ActivityController<BriraLiaLaunchActivity> controller =
                Robolectric.buildActivity(BriraLiaLaunchActivity.class, launcher).setup();
        ShadowLooper.idleMainLooper();
        BriraLiaLaunchActivity activity = controller.get();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        // The activity's window is what gets saved, unless a showing alert dialog replaces it
        // below.
        View shown = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            AlertDialog alert = (AlertDialog) dialog;
            System.out.println("dialog: " + shadowOf(alert).getMessage());
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = alert.getButton(which);
                if (button != null) System.out.println("dialog button: " + button.getText());
            }
            shown = dialog.getWindow().getDecorView();
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent sent;
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // stops on null. Flags print in hex, for example FLAG_ACTIVITY_NEW_TASK as 10000000.
        while ((sent = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("intent sent: " + sent + " flags=0x" + Integer.toHexString(sent.getFlags()));
        }
        System.out.println("finished: " + activity.isFinishing());
        File png = new File("target/start-screenshot.png");
        save(shown, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Renders at the view's own size, using 1080 or 1920 for a side that is 0, into a PNG. The
     * target directory must exist, because FileOutputStream does not create it.
     */
    private static void save(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
