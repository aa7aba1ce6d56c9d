/*
 * Two preview-related boolean setters whose no-op defaults let implementers opt in to each one
 * separately.
 */
package com.samsung.android.clockpack.plugins.clock.extension;

public interface PreviewExtension {

    default void setPreviewMode(boolean isPreview){
        // do nothing
    };

    default void setPaddingStart(boolean shown){
        // do nothing
    };

}
