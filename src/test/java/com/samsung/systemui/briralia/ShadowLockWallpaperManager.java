/*
 * Replaces two WallpaperManager methods with a file store. setBitmap compresses the image to a PNG
 * temp file, keyed by the which flag, and getWallpaperFile opens that file read-only. The map is
 * static, so every WallpaperManager instance sees the same images until reset clears it.
 */
package com.samsung.systemui.briralia;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The wallpaper service under Robolectric: Robolectric's own WallpaperManager shadow names an
 * API 36 class (WallpaperDescription) that the SDK 35 jar lacks, so WallpaperManager cannot even
 * load with it. This keeps the images that setBitmap sets, per flag, and gives them back as
 * getWallpaperFile does; all else is the real WallpaperManager.
 */
@Implements(WallpaperManager.class)
public class ShadowLockWallpaperManager {

    /**
     * Keyed by the exact which value: an image set with combined flags is stored under the
     * combined value, and a lookup by one flag alone will not find it.
     */
    private static final Map<Integer, File> files = new HashMap<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) throws IOException {
        File file = File.createTempFile("wallpaper" + which, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        files.put(which, file);
        // The which flag itself is returned as the result.
        return which;
    }

    @Implementation
    protected ParcelFileDescriptor getWallpaperFile(int which) throws IOException {
        File file = files.get(which);
        // Returns null when nothing was set for that flag.
        return file == null ? null : ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Resetter
    public static void reset() {
        files.clear();
    }
}
