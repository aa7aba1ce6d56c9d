/*
 * Setters an implementer must provide for theme content mode, animated content from an asset file,
 * text color, image and gray level, alongside Animatable's hooks.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

public interface ThemeClockExtension extends Animatable{

    void setThemeContentMode(int mode);

    void setThemeAnimagedGifContent(AssetFileDescriptor afd);

    void setThemeTextColor(int color);

    void setThemeImageContent(Bitmap bitmap);

    void setImageGrayLevel(float level);
}
