/*
 * Drives the edit screen step by step. Each wait is a poll that sleeps 50 ms and drains the main
 * looper until a condition holds, giving up after 100 rounds, about five seconds. start() fixes
 * the order: the wallpaper is set before launch, the widget is added only once the data requester
 * is listening, and Reset and Save are tapped only after the back dialog is closed. print() walks
 * the decor view tree and save() renders a view to a PNG; both only read views.
 */
package com.samsung.systemui.briralia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHostView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.samsung.systemui.briralia.domain.entity.DisplayType;
import com.samsung.systemui.briralia.presentation.settings.edit.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens EditActivity under Robolectric as another app does, by an explicit intent naming the
 * display type to edit, with a lock wallpaper set, then prints what the screen shows (its views,
 * the wallpaper behind the preview, a widget placed on it and the action bar's Reset and Save,
 * then the dialog that back brings up, then taps Reset and Save) and saves screenshots. It
 * reports and asserts nothing; run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditStart {

    @Test
    public void start() throws Exception {
        // The device's lock wallpaper, which the preview shows behind the items.
        Bitmap wallpaper = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        new Canvas(wallpaper).drawColor(0xFF2E5E8C);
        // The crop hint is null and allowBackup is true. FLAG_LOCK stores the bitmap as the lock
        // wallpaper only, which is the one the preview reads.
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper, null, true, WallpaperManager.FLAG_LOCK);
        Intent intent = new Intent()
                .setClassName("com.samsung.systemui.briralia", EditActivity.class.getName())
                .putExtra("displayType", DisplayType.LOCKSCREEN_PORTRAIT);
        // setup() runs create, start, post-create, resume and visible, so the resume-time
        // wallpaper read has begun before the first poll.
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class, intent).setup();
        EditActivity activity = controller.get();
        // The wallpaper is read in the background on resume.
        for (int i = 0; i < 100 && activity.getPreview().previewImage.getDrawable() == null; i++) {
            // The sleep lets background work finish, and idling then runs what it posted to the
            // main looper. If 100 rounds pass, the run goes on and later prints a null drawable.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A widget placed on the lock screen (as the bind result's add-widget use case places it)
        // once the edit data is loaded: the preview draws it with the program's widget host.
        for (int i = 0; i < 100 && !activity.tileFacade.getTilesDataController().getDataRequester().listening; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        activity.tileFacade.addWidget(7, DisplayType.State.Lockscreen);
        ViewGroup widgets = activity.getPreview().getComponentContainer();
        // The widget's view reaches the container later on the main looper, so this polls until
        // the container has a child.
        for (int i = 0; i < 100 && widgets.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("display type: " + activity.displayType + ", screen type: " + activity.screenType);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        System.out.println("preview image (lock wallpaper): " + activity.getPreview().previewImage.getDrawable());
        for (int i = 0; i < widgets.getChildCount(); i++) {
            // Each container child wraps the host view as its first child; the cast expects an
            // AppWidgetHostView there.
            View hostView = ((ViewGroup) widgets.getChildAt(i)).getChildAt(0);
            System.out.println("preview widget " + ((AppWidgetHostView) hostView).getAppWidgetId() + ": "
                    + hostView.getClass().getSimpleName() + " made by " + shadowOf((AppWidgetHostView) hostView).getHost());
        }
        System.out.println("finished: " + activity.isFinishing());
        // Taken before back is pressed. save() uses 1080x1920 for any side that is 0.
        save(root, new File("target/edit-screenshot.png"));

        // Only ACTION_DOWN is dispatched. The looper is drained so that a dialog shown in response
        // is showing before it is looked up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog created in the test. isShowing passes over one
        // already dismissed, and a dialog that is not an AlertDialog is skipped.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            AlertDialog alert = (AlertDialog) dialog;
            System.out.println("back -> dialog: " + shadowOf(alert).getMessage());
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = alert.getButton(which);
                if (button != null) System.out.println("dialog button: " + button.getText());
            }
            save(dialog.getWindow().getDecorView(), new File("target/edit-back-dialog.png"));
            // Closes the dialog through its negative button before the action bar taps below.
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }

        // The action bar's Reset and Save, tapped as a user does: Save stores the edits and
        // finishes once they are stored.
        activity.findViewById(R.id.menu_edit_reset).performClick();
        activity.findViewById(R.id.menu_edit_save).performClick();
        // Up to 100 rounds of 50 ms; the line printed next tells whether Save finished the
        // activity within that time.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Reset, then Save -> finished: " + activity.isFinishing());
    }

    /**
     * Prints one line per view, depth first, indenting two more spaces per level: class, resource
     * entry name, quoted text for TextViews, gone or invisible when not visible, then left,top and
     * width x height. For example, a visible 1080x1920 root at 0,0 prints DecorView [0,0
     * 1080x1920].
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)")
                + " [" + view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Draws the view into a bitmap of its own size, using 1080 or 1920 for a side that is 0 (a
     * view never laid out). It writes a PNG, for which the quality of 100 has no effect. The
     * target directory must already exist, because FileOutputStream does not create it.
     */
    private static void save(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
