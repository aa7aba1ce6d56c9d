/*
 * A contract between a host and an image-based clock view, which also inherits Animatable's play
 * and repeat hooks. Only setImageGrayLevel, updateGifFilePath and the one-argument updateGifUri
 * and updateBitmapImage are abstract. Every other method does nothing or returns a fixed value by
 * default, so an implementer overrides only the features it supports.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public interface ImageClockExtension extends Animatable {

    default void applyGrayLevel(float level){
        // do nothing
    }

    default void setEditableMode(boolean editable){
        // do nothing
    }

    default void setImageClockViewListener(ImageClockViewListener listener){
        // do nothing
    }

    void setImageGrayLevel(float level);

    /**
     * Returns 1f whatever was passed to setImageGrayLevel, so an implementer that keeps the level
     * has to override this for the two to agree.
     */
    default float getImageGrayLevel(){
        return 1f;
    }

    /**
     * Neither this default nor updateIsEmptyContent's keeps state, so content reads as non-empty
     * unless this method is overridden.
     */
    default boolean isEmptyContent(){
        return false;
    }

    default void updateIsEmptyContent(boolean isEmpty) {
        // do nothing
    }

    /**
     * Returns null by default, as do the still-image and rect-info defaults below, so callers need
     * a null check.
     */
    default Rect getImageBounds(){
        return null;
    }

    default Bitmap getEditedStillImage(){
        return null;
    }

    default String getImageRectInfo(){
        return null;
    }

    default void makeCustomGif(String savePath){
        // do nothing
    }

    default void hideImageAddingView(){
        // do nothing
    }

    default void showImageAddingView(){
        // do nothing
    }

    default void showDeleteImageIconView(){
        // do nothing
    }

    default void hideDeleteImageIconView(){
        // do nothing
    }

    default void hideMainContentImageView(){
        // do nothing
    }

    default void showImageFrameGuideline(){
        // do nothing
    }

    default void hideImageFrameGuideline(){
        // do nothing
    }

    default void showImageLoadingProgressBar(){
        // do nothing
    }

    default void hideImageLoadingProgressBar(){
        // do nothing
    }

    default void playGif(){
        // do nothing
    }

    default void stopGif(){
        // do nothing
    }

    default void onGifFinished(){
        // do nothing
    }

    default void updateGifResourceName(String resourceName){
        // do nothing
    }

    /**
     * The default ignores both arguments and returns -1.
     */
    default int getGifResourceId(Context context, String mResourceName){
        return -1;
    }

    void updateGifFilePath(String videoFilePath);

    /**
     * The clip-rect and duration overloads here and below are no-ops by default, unlike the
     * abstract single-argument forms.
     */
    default void updateGifUri(Uri videoUri, Rect clipRect, int duration){
        // do nothing
    }

    void updateGifUri(Uri videoUri);

    default void updateBitmapImage(Bitmap bitmap, Rect clipRect, int duration){
        // do nothing
    }

    void updateBitmapImage(Bitmap bitmap);

    default void  updateGifFileDescriptor(ParcelFileDescriptor pfd, Rect clipRect, int duration){
        // do nothing
    }
}
