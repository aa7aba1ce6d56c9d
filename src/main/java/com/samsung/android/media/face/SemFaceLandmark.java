package com.samsung.android.media.face;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;

/**
 * The {@code SemFaceLandmark} class detects key feature points of faces. Faces can be given as a rectangle,
 * as a {@link SemFace} instance or as a list of {@link SemFace} instances:
 * <ul>
 *     <li>{@link SemFaceLandmark#findEyes(byte[], int, int, Rect)}</li>
 *     <li>{@link SemFaceLandmark#findEyes(byte[], int, int, SemFace)} </li>
 *     <li>{@link SemFaceLandmark#findEyes(byte[], int, int, ArrayList)}</li>
 *     <li>{@link SemFaceLandmark#run(byte[], int, int, SemFace, int)}</li>
 *     <li>{@link SemFaceLandmark#run(byte[], int, int, ArrayList, int)}</li>
 * </ul>
 * Eye points can be found on an image with an externally given orientation:
 * <ul>
 *   <li>{@link SemFaceLandmark#findEyes4Orientation(byte[], int, int, Rect, int)}</li>
 *   <li>{@link SemFaceLandmark#findEyes4Orientation(byte[], int, int, SemFace, int)}</li>
 *   <li>{@link SemFaceLandmark#findEyes4Orientation(byte[], int, int, ArrayList, int)}</li>
 * </ul>
 * All the feature points of the given faces can be found on an image with an externally given orientation:
 * <ul>
 *   <li>{@link SemFaceLandmark#run(byte[], int, int, Rect, int)}</li>
 *   <li>{@link SemFaceLandmark#run(byte[], int, int, SemFace, int)}</li>
 *   <li>{@link SemFaceLandmark#run(byte[], int, int, ArrayList, int)}</li>
 * </ul>
 */
public class SemFaceLandmark
{
    /**
     * Settings used to initialize the native engine by {@link SemFaceLandmark#init(Settings)}.
     */
    public static class Settings {
        /**
         * Defaults are the 35-keypoint engine with profile detection off. The Settings object is
         * passed as a whole to the native creation call.
         */
        private EngineOption mEngineOption;
        private boolean mEnableProfileDetection;

        public Settings() {
            mEngineOption = EngineOption.LANDMARK_35_KEYPOINTS;
            mEnableProfileDetection = false;
        }

        public EngineOption getEngineOption() {
            return mEngineOption;
        }

        public boolean isProfileDetectionOptionEnabled() {
            return mEnableProfileDetection;
        }

        public void setEngineOption(EngineOption option) {
            mEngineOption = option;
        }
    }

    /**
     * Keypoint detection engine options for configuring {@link SemFaceLandmark.Settings}.
     *
     * @see #LANDMARK_13_KEYPOINTS
     * @see #LANDMARK_35_KEYPOINTS
     * @see SemFaceLandmark.Settings#setEngineOption(EngineOption)
     */
    public enum EngineOption
    {
        /**
         * Engine option for detection of 13 keypoints.
         *
         * @see #LANDMARK_35_KEYPOINTS
         */
        LANDMARK_13_KEYPOINTS(0),
        /**
         * Engine option for detection of 35 keypoints.
         *
         * @see #LANDMARK_13_KEYPOINTS
         */
        LANDMARK_35_KEYPOINTS(2);

        /**
         * Native code for the engine option. The codes are not contiguous (13 keypoints is 0, 35
         * keypoints is 2), so use getValue() rather than ordinal(), which would give 1 for
         * LANDMARK_35_KEYPOINTS.
         */
        private int mValue;

        private EngineOption(int i) {
            mValue = i;
        }

        public int getValue() {
            return mValue;
        }
    };

    private static final String TAG = SemFaceLandmark.class.getSimpleName();

    /**
     * One-element array so the native create call can write the engine handle back into slot 0.
     * Slot 0 holding mDefaultEnginePointer means no engine exists. The constructor and release()
     * both leave it in that state.
     */
    private long[] mLdPointer = new long[1];
    /**
     * Handle value meaning "no engine". Every run method compares against it before touching
     * native code.
     */
    private static final long mDefaultEnginePointer = 0L;
    /**
     * Returned by both init overloads when the feature check fails, in place of a native result
     * code.
     */
    private static final int mReturnFeatureNotSupported = -1;

    private static native int landmarkCreate(long[] ldPointer, SemFaceLandmark.Settings setting);

    /**
     * Used by init() with no settings, so both init overloads reach the same native entry point.
     */
    private static int landmarkCreate(long[] ldPointer) {
        return landmarkCreate(ldPointer, null);
    }

    private static native void landmarkDestroy(long[] ldPointer);

    /**
     * Every detection is bracketed by this copy and landmarkRemoveImageFromNative. The detection
     * calls take only the handle and a rect, so they work on whatever image was last copied in.
     */
    private static native int landmarkCopyImageToNative(long[] ldPointer,
            byte[] data, int width, int height, int orientation);

    private static native int landmarkRemoveImageFromNative(long[] ldPointer);

    /**
     * Takes the face rect plus a pose value. Callers with only a Rect pass 0.
     */
    private static native Point[] landmarkFindAll4OrientationWithPose(long[] ldPointer, Rect imgRgnRect, int pose);

    private static native Point[] landmarkFindEyes4OrientationWithPose(long[] ldPointer, Rect imgRgnRect, int pose);

    /**
     * Loads the library that backs every landmark* native method. Any native call made without a
     * successful load fails with UnsatisfiedLinkError.
     */
    static
    {
        try {
            System.loadLibrary("FacePreProcessing_jni.camera.samsung");
        } catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Returns true unconditionally, so every "not supported" branch in this class is currently
     * unreachable.
     */
    private static boolean isSecProductFeatureConfigured() {
        return true;
    }

    private static void printNotSupportedFeatureMessage() {
        Log.e(TAG, "Current device does NOT support this feature!");
    }

    /**
     * The null check must come first, because the second check reads slot 0 of the array.
     */
    private void checkEngineBeforeRun()
    {
        if( null == mLdPointer )
            throw new IllegalStateException( "Improperly instantiated" );

        // Blocks detection until init() has stored a non-zero handle, and again after release()
        // resets it.
        if( mDefaultEnginePointer == mLdPointer[0] )
            throw new IllegalStateException( "The function init() is not yet called" );
    }

    /**
     * Rejects null data and any width or height of 0 or less. For example, a 0x480 image throws
     * before any native call.
     */
    private void checkInputBufferBeforeRun( byte[] data, int width, int height )
    {
        if( null == data )
            throw new IllegalArgumentException( "Image data is null" );

        if( 0 >= width || 0 >= height )
            throw new IllegalArgumentException( "Invalid dimension of image ["+ width +"x"+ height +"]" );
    }

    /**
     * Instantiates an empty object of {@link SemFaceLandmark} for further initialization
     * by {@link #init()}.
     */
    public SemFaceLandmark() {
        // Starts with no engine, so every detection method throws IllegalStateException until
        // init() succeeds.
        mLdPointer[0] = mDefaultEnginePointer;
    }

    /**
     * Initializes the feature point detection engine with default settings. If the engine was already
     * initialized, it is released first.
     *
     * @return int containing {@value #mReturnFeatureNotSupported} on devices that don't support feature;
     *          otherwise, the result of the native engine creation.
     *
     * @see SemFaceLandmark#release()
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public int init()
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return mReturnFeatureNotSupported;
        }

        if (null == mLdPointer)
            throw new IllegalStateException( "Improperly instantiated" );

        // Re-initializing destroys the existing engine first. Otherwise landmarkCreate would
        // overwrite the only stored handle and the old engine could never be destroyed.
        if( mDefaultEnginePointer != mLdPointer[0] )
        {
            Log.d( TAG, "function release() is processed before the second function call for init()" );
            release();
        }

        // The native result code is returned unchanged and is not checked here.
        int retCode = landmarkCreate( mLdPointer );
        return retCode;
    }

    /**
     * Initializes the feature point detection engine according to the given settings. If the engine was already
     * initialized, it is released first.
     *
     * @param settingObj Settings for the native engine.
     * @return int containing {@value #mReturnFeatureNotSupported} on devices that don't support feature;
     *          otherwise, the result of the native engine creation.
     *
     * @see SemFaceLandmark#release()
     * @see SemFaceLandmark.Settings#setEngineOption(EngineOption)
     */
    public int init(Settings settingObj)
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return mReturnFeatureNotSupported;
        }

        if (null == mLdPointer)
            throw new IllegalStateException( "Improperly instantiated" );

        // Same release-before-create rule as init(), so switching Settings on a live object
        // replaces the engine.
        if( mDefaultEnginePointer != mLdPointer[0] )
        {
            Log.d( TAG, "function release() is processed before the second function call for init()" );
            release();
        }

        // settingObj is passed through as given, and init() reaches this same native call with
        // null.
        int retCode = landmarkCreate(mLdPointer, settingObj);
        return retCode;
    }

    /**
     * Destroys the native engine and returns this object to its initial state. Use of this object after this call
     * requires calling {@link SemFaceLandmark#init()} again.
     *
     * @see SemFaceLandmark#init()
     */
    public void release()
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return;
        }

        if( null == mLdPointer )
            throw new IllegalStateException( "Improperly instantiated" );

        // Calling release() without an engine only logs. A double release, or a release before
        // init, does nothing.
        if( mDefaultEnginePointer == mLdPointer[0] )
        {
            Log.d( TAG, "The function init() is not yet called" );
            return;
        }

        landmarkDestroy( mLdPointer );
        // Clearing the handle after destroy is what makes a second release() a no-op. It also
        // makes later detection calls throw instead of reaching a destroyed engine.
        mLdPointer[0] = 0L;
    }

    /**
     * Finds the eye points of the face in the given Rect on the given image with orientation 0.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param rect A Rect for the existence of a face.
     * @return {@link android.graphics.Point[]} containing the eye points;
     *         otherwise null if no points are found.
     *
     * @see SemFaceLandmark#findEyes4Orientation
     */
    public Point[] findEyes( byte[] data, int width, int height, Rect rect )
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        // This overload always treats the image as unrotated. Use findEyes4Orientation for any
        // other orientation.
        final int orientation = 0;

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == rect)
            throw new IllegalArgumentException( "Face rect information is null" );

        if (0 >= rect.width() || 0 >= rect.height())
            throw new IllegalArgumentException( "Face rect information has improper dimension ["+ rect.width() +"x"+ rect.height() +"]" );

        // Order matters: the image must be in native memory before detection and is removed right
        // after. Each call copies the whole frame for a single face.
        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );
        Point[] eyePoints = landmarkFindEyes4OrientationWithPose( mLdPointer, rect, 0 );
        landmarkRemoveImageFromNative( mLdPointer );

        // An empty result is reported as null, so callers test for null rather than for a zero
        // length.
        if(0 == eyePoints.length)
            return null;
        else
            return eyePoints;
    }

    /**
     * Finds the eye points of the face in the given Rect on the given image with the given orientation.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param rect A Rect for the existence of a face.
     * @param orientation Image orientation in degrees.
     * @return {@link android.graphics.Point[]} containing the eye points;
     *         otherwise null if no points are found.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public Point[] findEyes4Orientation( byte[] data, int width, int height, Rect rect, int orientation )
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == rect)
            throw new IllegalArgumentException( "Face rect information is null" );

        if (0 >= rect.width() || 0 >= rect.height())
            throw new IllegalArgumentException( "Face rect information has improper dimension ["+ rect.width() +"x"+ rect.height() +"]" );

        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );
        // A plain Rect carries no pose, so 0 is passed just as in the Rect overload of run().
        Point[] eyePoints = landmarkFindEyes4OrientationWithPose( mLdPointer, rect, 0 );
        landmarkRemoveImageFromNative( mLdPointer );

        if(0 == eyePoints.length)
            return null;
        else
            return eyePoints;
    }

    /**
     * Finds all the feature points of the face in the given Rect on the given image with the given orientation.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param rect A Rect for the existence of a face.
     * @param orientation Image orientation in degrees.
     * @return {@link android.graphics.Point[]} containing the detected feature points;
     *         otherwise null if no points are found.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public Point[] run( byte[] data, int width, int height, Rect rect, int orientation )
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }
        final int pose = 0; // no pose information for a plain Rect

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == rect)
            throw new IllegalArgumentException( "Face rect information is null" );

        if (0 >= rect.width() || 0 >= rect.height())
            throw new IllegalArgumentException( "Face rect information has improper dimension ["+ rect.width() +"x"+ rect.height() +"]" );

        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );
        Point[] featurePoints = landmarkFindAll4OrientationWithPose( mLdPointer, rect, pose );
        landmarkRemoveImageFromNative( mLdPointer );

        if(0 == featurePoints.length)
            return null;
        else
            return featurePoints;
    }

    /**
     * Finds the eye points of the given face on the given image with orientation 0.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param nativeFaceInfo A {@link SemFace} containing information of pose and Rect for the existence of a face.
     * @return {@link android.graphics.Point[]} containing the eye points;
     *         otherwise null if no points are found.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public Point[] findEyes(byte[] data, int width, int height, SemFace nativeFaceInfo) {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == nativeFaceInfo)
            throw new IllegalArgumentException( "Face information is null" );

        if (null == nativeFaceInfo.getRect())
            throw new IllegalArgumentException( "Face rect information is null" );

        // Whether the coordinates are valid is decided by SemFace.isCoordinatesProper(). The
        // message only reports the rect size for diagnosis.
        if (!nativeFaceInfo.isCoordinatesProper())
            throw new IllegalArgumentException( "Face rect information has improper dimension ["+
                    nativeFaceInfo.getRect().width() +"x"+ nativeFaceInfo.getRect().height() +"]" );

        // Fixed orientation, matching findEyes(byte[], int, int, Rect).
        final int orientation = 0;
        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );
        // Unlike the Rect overloads, the pose comes from the SemFace and is forwarded to native
        // code.
        Point[] eyePoints = landmarkFindEyes4OrientationWithPose( mLdPointer,
                nativeFaceInfo.getRect(), nativeFaceInfo.getPose() );
        landmarkRemoveImageFromNative( mLdPointer );

        if(0 == eyePoints.length)
            return null;
        else
            return eyePoints;
    }

    /**
     * Finds the eye points of the given face on the given image with the given orientation.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param nativeFaceInfo A {@link SemFace} containing information of pose and Rect for the existence of a face.
     * @param orientation Image orientation in degrees.
     * @return {@link android.graphics.Point[]} containing the eye points;
     *         otherwise null if no points are found.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public Point[] findEyes4Orientation( byte[] data, int width, int height, SemFace nativeFaceInfo, int orientation )
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == nativeFaceInfo)
            throw new IllegalArgumentException( "Face information is null" );

        if (null == nativeFaceInfo.getRect())
            throw new IllegalArgumentException( "Face rect information is null" );

        if (!nativeFaceInfo.isCoordinatesProper())
            throw new IllegalArgumentException( "Face rect information has improper dimension ["+
                    nativeFaceInfo.getRect().width() +"x"+ nativeFaceInfo.getRect().height() +"]" );

        // The caller's orientation is applied when the image is copied, not when the detection
        // call is made.
        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );
        Point[] eyePoints = landmarkFindEyes4OrientationWithPose( mLdPointer,
                nativeFaceInfo.getRect(), nativeFaceInfo.getPose() );
        landmarkRemoveImageFromNative( mLdPointer );

        if(0 == eyePoints.length)
            return null;
        else
            return eyePoints;
    }

    /**
     * Finds all the feature points of the given face on the given image with the given orientation.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param nativeFaceInfo A {@link SemFace} containing information of pose and Rect for the existence of a face.
     * @param orientation Image orientation in degrees.
     * @return {@link android.graphics.Point[]} containing the detected feature points;
     *         otherwise null if no points are found.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public Point[] run(byte[] data, int width, int height, SemFace nativeFaceInfo, int orientation) {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == nativeFaceInfo)
            throw new IllegalArgumentException( "Face information is null" );

        if (null == nativeFaceInfo.getRect())
            throw new IllegalArgumentException( "Face rect information is null" );

        if (!nativeFaceInfo.isCoordinatesProper())
            throw new IllegalArgumentException( "Face rect information has improper dimension ["+
                    nativeFaceInfo.getRect().width() +"x"+ nativeFaceInfo.getRect().height() +"]" );

        // Uses the full-landmark native call. Which keypoint set it returns depends on the
        // EngineOption given at init.
        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );
        Point[] featurePoints = landmarkFindAll4OrientationWithPose( mLdPointer,
                nativeFaceInfo.getRect(), nativeFaceInfo.getPose() );
        landmarkRemoveImageFromNative( mLdPointer );

        if(0 == featurePoints.length)
            return null;
        else
            return featurePoints;
    }

    /**
     * Finds the eye points of all the given faces on the given image with orientation 0,
     * iterating the faces in the order of the given ArrayList.
     *
     * @param data Image data in NV21 format.
     * @param width Image width in dimension.
     * @param height Image height in dimension.
     * @param nativeFaceInfo A {@link ArrayList<SemFace>} containing information of pose and Rect for the existence of
     *                                                      a face.
     * @return {@link ArrayList} containing the eye points of each face, or null for a face without points.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public ArrayList<Point[]> findEyes(byte[] data, int width, int height, ArrayList<SemFace> nativeFaceInfo)
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == nativeFaceInfo)
            throw new IllegalArgumentException( "ArrayList<SemFace> information is null" );

        // An empty list is rejected as an error rather than producing an empty result.
        final int nFaces = nativeFaceInfo.size();
        if (0 >= nFaces)
            throw new IllegalArgumentException( "No available face information" );

        ArrayList<Point[]> listFeaturePoints = new ArrayList<Point[]>();
        // Alias of the same array as mLdPointer, so copy, detection and removal all use one
        // handle.
        long[] ldPointer = mLdPointer;
        final int orientation = 0; // fixed orientation for findEyes()
        // The image is copied once and shared by every face in the loop, then removed once after
        // the loop. Three faces mean one copy, three detections and one removal.
        landmarkCopyImageToNative( ldPointer, data, width, height, orientation );

        for(int itrIdxFace=0; itrIdxFace < nFaces; ++itrIdxFace)
        {
            SemFace semFace = nativeFaceInfo.get(itrIdxFace);

            // An invalid element throws partway through the loop, and results already computed for
            // earlier faces are not returned.
            if(null == semFace)
                throw new IllegalArgumentException( "Face information of " + itrIdxFace +"-th face is null" );

            Rect rect = semFace.getRect();
            if(null == rect)
                throw new IllegalArgumentException( "Face rect information of " + itrIdxFace +"-th face is null" );

            // Per-face rects are checked by width and height here, not by isCoordinatesProper() as
            // in the single-SemFace overloads.
            if (0 >= rect.width() || 0 >= rect.height())
                throw new IllegalArgumentException( "Face rect information has improper dimension ["+ rect.width() +"x"+ rect.height() +"]" );

            Point[] featurePoints = landmarkFindEyes4OrientationWithPose( mLdPointer, rect, semFace.getPose() );

            // A null entry keeps the output aligned with the input, so element i of the result
            // always belongs to face i. A list of 3 faces always yields 3 entries.
            if(0 == featurePoints.length)
            {
                listFeaturePoints.add(null);
            } else
                listFeaturePoints.add(featurePoints);
        }

        landmarkRemoveImageFromNative( ldPointer );

        return listFeaturePoints;
    }

    /**
     * Finds the eye points of all the given faces on the given image with the given orientation,
     * iterating the faces in the order of the given ArrayList.
     *
     * @param data Image data in NV21 format.
     * @param width image width in dimension.
     * @param height image height in dimension.
     * @param nativeFaceInfo A {@link ArrayList<SemFace>} containing information of pose and Rect for the existence of
     *                                                      a face.
     * @param orientation image orientation in degrees.
     * @return {@link ArrayList} containing the eye points of each face, or null for a face without points.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public ArrayList<Point[]> findEyes4Orientation(byte[] data, int width, int height, ArrayList<SemFace> nativeFaceInfo, int orientation)
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == nativeFaceInfo)
            throw new IllegalArgumentException( "ArrayList<SemFace> information is null" );

        final int nFaces = nativeFaceInfo.size();
        if (0 >= nFaces)
            throw new IllegalArgumentException( "No available face information" );

        ArrayList<Point[]> listFeaturePoints = new ArrayList<Point[]>();
        // One copy with the caller's orientation serves every face in the list.
        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );

        for(int itrIdxFace=0; itrIdxFace < nFaces; ++itrIdxFace)
        {
            SemFace semFace = nativeFaceInfo.get(itrIdxFace);

            if(null == semFace)
                throw new IllegalArgumentException( "Face information of " + itrIdxFace +"-th face is null" );

            Rect rect = semFace.getRect();
            if(null == rect)
                throw new IllegalArgumentException( "Face rect information of " + itrIdxFace +"-th face is null" );

            if (0 >= rect.width() || 0 >= rect.height())
                throw new IllegalArgumentException( "Face rect information has improper dimension ["+ rect.width() +"x"+ rect.height() +"]" );

            // Each face's own pose is forwarded, so faces in one image may have different poses.
            Point[] featurePoints = landmarkFindEyes4OrientationWithPose( mLdPointer, rect, semFace.getPose() );

            if(0 == featurePoints.length)
            {
                listFeaturePoints.add(null);
            } else
                listFeaturePoints.add(featurePoints);
        }

        // Runs only after the loop completes; this is the single removal that pairs with the copy
        // above.
        landmarkRemoveImageFromNative( mLdPointer );

        return listFeaturePoints;
    }

    /**
     * Finds all the feature points of all the given faces on the given image with the given orientation,
     * iterating the faces in the order of the given ArrayList.
     *
     * @param data Image data in NV21 format.
     * @param width image width in dimension.
     * @param height image height in dimension.
     * @param nativeFaceInfo A {@link ArrayList<SemFace>} containing information of pose and Rect for the existence of
     *                                                      a face.
     * @param orientation image orientation in degrees.
     * @return {@link ArrayList} containing the feature points of each face, or null for a face without points.
     *
     * @see SemFaceLandmark#init(SemFaceLandmark.Settings)
     */
    public ArrayList<Point[]> run(byte[] data, int width, int height, ArrayList<SemFace> nativeFaceInfo, int orientation)
    {
        if (!isSecProductFeatureConfigured()) {
            printNotSupportedFeatureMessage();
            return null;
        }

        checkEngineBeforeRun();
        checkInputBufferBeforeRun( data, width, height );

        if (null == nativeFaceInfo)
            throw new IllegalArgumentException( "ArrayList<SemFace> information is null" );

        final int nFaces = nativeFaceInfo.size();
        if (0 >= nFaces)
            throw new IllegalArgumentException( "No available face information" );

        ArrayList<Point[]> listFeaturePoints = new ArrayList<Point[]>();
        // Same shared-image pattern as the list overloads of findEyes, but with the full-landmark
        // call per face.
        landmarkCopyImageToNative( mLdPointer, data, width, height, orientation );

        for(int itrIdxFace=0; itrIdxFace < nFaces; ++itrIdxFace)
        {
            SemFace semFace = nativeFaceInfo.get(itrIdxFace);

            if(null == semFace)
                throw new IllegalArgumentException( "Face information of " + itrIdxFace +"-th face is null" );

            Rect rect = semFace.getRect();
            if(null == rect)
                throw new IllegalArgumentException( "Face rect information of " + itrIdxFace +"-th face is null" );

            if (0 >= rect.width() || 0 >= rect.height())
                throw new IllegalArgumentException( "Face rect information has improper dimension ["+ rect.width() +"x"+ rect.height() +"]" );

            Point[] featurePoints = landmarkFindAll4OrientationWithPose( mLdPointer, rect, semFace.getPose() );

            if(0 == featurePoints.length)
            {
                listFeaturePoints.add(null);
            } else
                listFeaturePoints.add(featurePoints);
        }

        // Removal happens once, after all faces are processed.
        landmarkRemoveImageFromNative( mLdPointer );

        return listFeaturePoints;
    }
}
