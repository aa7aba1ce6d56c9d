/*
 * Starts AppShortcutListActivity with the panel's extras, waits while it loads, then lays out the
 * window by hand. It then reads the grid rows, clicks the first row's item, and presses save to
 * read the returned result. layout() and save() both use a fixed 1080×1920 frame, so the
 * screenshots match the measured layout.
 */
package com.samsung.systemui.briralia;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import briralia.ShortcutItem;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the shortcut list as the lock editor's custom shortcut panel does (its class named in the
 * intent, select mode, the slot count and the shortcuts the panel holds), prints the rows, chooses
 * the first app, saves and prints the result, with screenshots. It reports and asserts nothing;
 * run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutListStart {

    @Test
    public void start() throws Exception {
        // The extras select mode 1 with two slots, and the added-shortcut list passes "#" as
        // given.
        Intent intent = new Intent()
                .setComponent(new ComponentName("com.samsung.systemui.briralia", AppShortcutListActivity.class.getName()))
                .putExtra("shortcut_mode", 1)
                .putExtra("shortcut_count", 2)
                .putExtra("key_added_shortcut_list", "#");
        AppShortcutListActivity activity = Robolectric.buildActivity(AppShortcutListActivity.class, intent).setup().get();
        // Polls the activity's loading flag for up to 100 rounds of 50 ms, draining the main
        // looper each time so the loaded results posted to it get applied.
        for (int i = 0; i < 100 && activity.loading; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        // The grid creates its row views only during layout, so it is measured and laid out before
        // its children are read.
        layout(root);
        System.out.println("title: " + activity.getSupportActionBar().getTitle() + ", count: " + activity.countText.getText());
        for (int i = 0; i < activity.gridView.getChildCount(); i++) {
            // Each row's tag must be a ShortcutItem; the cast fails otherwise.
            ShortcutItem item = (ShortcutItem) activity.gridView.getChildAt(i).getTag();
            System.out.println("row: " + item.label + " (" + item.packageName + "/" + item.className + ")");
        }
        save(root, new File("target/shortcut-list.png"));

        // With no rows loaded, the choose-and-save steps are skipped.
        if (activity.gridView.getChildCount() > 0) {
            // The click goes to the applist_item view inside the row, not to the row itself.
            activity.gridView.getChildAt(0).findViewById(R.id.applist_item).performClick();
            ShadowLooper.idleMainLooper();
            // Laid out again so the changed count and preview visibility appear in the second
            // screenshot.
            layout(root);
            System.out.println("chosen -> count: " + activity.countText.getText() + ", preview slots shown: "
                    + (activity.previewPage.getVisibility() == View.VISIBLE));
            save(root, new File("target/shortcut-list-chosen.png"));
            // The result is read from the shadow after the looper drains; a missing count extra
            // prints as 0.
            activity.saveButton.performClick();
            ShadowLooper.idleMainLooper();
            System.out.println("saved -> result " + shadowOf(activity).getResultCode() + ": "
                    + shadowOf(activity).getResultIntent().getStringExtra("key_selected_shortcut_list")
                    + " (" + shadowOf(activity).getResultIntent().getIntExtra("key_selected_shortcut_count", 0) + " chosen)"
                    + ", finished: " + activity.isFinishing());
        }
    }

    private static void layout(View root) {
        // EXACTLY specs force the root to 1080×1920 whatever size its content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void save(View view, File file) throws Exception {
        // The bitmap matches the size forced in layout(); target/ must exist for the file to be
        // written.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
