/*
 * Callbacks an image clock view reports through, registered with
 * ImageClockExtension.setImageClockViewListener.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

public interface ImageClockViewListener {
    void onFinishGifRecoding(int width, String savePath);
    void  exceededGifMaxTime();
    void  invalidGifDuration();
    void deleteImageContent();
    void failedAnimatedContentLoading();
}
