package com.samsung.android.media.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;

/**
 * Provides utility functions related to image processing.
 */
public class SemFaceUtils
{
    private static final String TAG = SemFaceUtils.class.getSimpleName();

    static {
        // There is no try/catch here, so a load failure surfaces as an error on first use of this
        // class.
        System.loadLibrary("FacePreProcessing_jni.camera.samsung");
    }

    /**
     * An NV21 frame is a full-size Y plane followed by interleaved VU at quarter resolution,
     * width*height*3/2 bytes: 640x480 gives 460800.
     */
    public static native byte[] customConvertBitmapToNV21(Bitmap bitmap);

    private SemFaceUtils (){}

    /**
     * Decodes an image file specified by nativeFileName and converts it to byte data in NV21 format.
     * On failure, null is returned.
     *
     * @param nativeFileName File path to be decoded.
     * @param dimension An integer array where image dimension information will be stored as width and height.
     * If the image could not be decoded or converted, the values will be set to 0.
     * @return NV21-format byte array, or null on failure.
     */
    public static byte[] decodeImageFileToNV21Format(String nativeFileName, int[] dimension) {
        // dimension needs at least two slots: index 0 receives the width and index 1 the height.
        if(null == dimension)
            throw new IllegalArgumentException("No valid int[] for saving dimensions");
        if(null == nativeFileName)
            throw new IllegalArgumentException( "No input filepath" );

        File imageFile = new File(nativeFileName);
        // isFile() is false for missing paths and for directories. Both take this path.
        if( !imageFile.isFile() ) {
            Log.d( TAG, "This filepath is not a file" );
            dimension[0] = 0;
            dimension[1] = 0;
            return null;
        }

        Bitmap imageBmp = BitmapFactory.decodeFile( imageFile.getAbsolutePath() );
        if( null == imageBmp ) {
            Log.d( TAG, "This file cannot be decoded" );
            dimension[0] = 0;
            dimension[1] = 0;
            return null;
        }

        byte[] imageBytes = customConvertBitmapToNV21( imageBmp );
        // Null and empty arrays both count as failure. Every failure path zeroes both dimensions,
        // so dimension[0] == 0 also signals failure.
        if( null == imageBytes || 0 == imageBytes.length ) {
            Log.d( TAG, "This picture cannot be converted to byte array" );
            dimension[0] = 0;
            dimension[1] = 0;
            return null;
        }

        // The size is read before recycle(), because the bitmap must not be used afterwards. The
        // returned byte array does not depend on the bitmap.
        dimension[0] = imageBmp.getWidth();
        dimension[1] = imageBmp.getHeight();
        imageBmp.recycle();

        return imageBytes;
    }
}
