/*
 * Predicts where on an image a widget should go, using a TensorFlow Lite model that returns one
 * point. The Builder takes the source bitmap and, optionally, a padding crop, a minimum widget
 * size and a debug flag. Each public query uses the cropped bitmap if one exists, scales it to
 * 224x224, can paint a 75-pixel mask image over chosen cells, packs the RGB values into a float
 * buffer and runs the shared model. The returned point is scaled back to bitmap pixels, grown into
 * a rect, or binned into one of nine grid cells, each cell a single bit, and every query runs a
 * fresh inference.
 */
package com.samsung.android.dynamicui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import briralia.ComposeHelpers;

public class ImageLayoutPredictor {
    private static final String TAG = "ImageLayoutPredictor";
    private static final int BMP_SIZE = 224;
    private static final int MASK_BMP_SIZE = 75;
    private static final int PIXEL_SIZE = 3;
    /**
     * Static, so one setting covers every predictor and also gates the model's own inference
     * logging.
     */
    protected static boolean mDebug;

    /**
     * One ARGB int per pixel of the 224x224 model input (50176 entries), reused by every
     * conversion.
     */
    private final int[] mIntValues = new int[BMP_SIZE * BMP_SIZE];
    private Bitmap mBitmap;
    /**
     * Set only by setPadding; when present, every query uses it in place of mBitmap.
     */
    private Bitmap mCroppedBitmap;
    private ArrayList<Rect> excludeRects;
    private int paddingLeft;
    private int paddingTop;
    private int paddingBottom;
    private int paddingRight;
    private int cropLeft;
    private int cropTop;
    private int cropRight;
    private int cropBottom;
    private int minWidgetWidth;
    private int minWidgetHeight;
    /**
     * Replaced by a new direct buffer on every prediction and handed to the interpreter as input.
     */
    private ByteBuffer mImgData = null;
    private final TfLiteDynamicUIModel mTfLiteDynamicUiModel;
    private WeakReference<Context> mContextRef;

    private ImageLayoutPredictor(Context context) {
        mContextRef = new WeakReference<>(context);
        mTfLiteDynamicUiModel = TfLiteDynamicUIModel.getInstance(context);
    }

    /**
     * Turns a model point in 224-pixel space into a cell bit on a 3x3 grid of 75-pixel cells.
     * Example: (100, 160) gives column 1 and row 2, index 2*3+1 = 7, and returns 2^7 = 128, the
     * BOTTOM_CENTER value.
     */
    private int getClassFromXY(float x, float y) {
        if (mDebug) {
            Log.i(TAG, "Predicted Point: " + "(" + x + "," + y + ")");
        }
        // The cast applies to x before the division, so this is integer division that truncates
        // toward zero.
        int twoDClassX = (int) x / MASK_BMP_SIZE;
        int twoDClassY = (int) y / MASK_BMP_SIZE;
        int twoDClass = (twoDClassY * 3) + twoDClassX;
        int oneDClass = twoDClass + 1;
        int layoutClass = (int) Math.pow(2, twoDClass);
        if (mDebug) {
            Log.i(TAG, ComposeHelpers.concatWithNumbers("Predicted Class = [", oneDClass, layoutClass,
                    "], CellPosition = [", "]"));
        }
        return layoutClass;
    }

    /**
     * Normalizes the RGB channels of a pixel to the range [-1, 1] and appends them to the image buffer.
     *
     * @param p    pixel value
     */
    private void addPixelValue(int p) {
        // Float model
        mImgData.putFloat((((p >> 16) & 0xFF) - 127.5f) / 127.5f);
        // Channels are written red, green, blue in that order and alpha is dropped; a channel of
        // 255 becomes 1.0 and 0 becomes -1.0.
        mImgData.putFloat((((p >> 8) & 0xFF) - 127.5f) / 127.5f);
        mImgData.putFloat(((p & 0xFF) - 127.5f) / 127.5f);
    }

    private void convertBitmapToByteBuffer(Bitmap bmp) {
        if (mImgData == null) {
            Log.e(TAG, "convertBitmapToByteBuffer - image data is null");
            return;
        }
        // Writing must start at position 0 so the interpreter reads exactly the 224*224*3 floats
        // written here.
        mImgData.rewind();
        bmp.getPixels(mIntValues, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // Convert the image to floating point.
        int pixel = 0;
        // The loops rely on the bitmap being exactly 224x224, which scaleAndMaskBitmap ensures.
        for (int i = 0; i < BMP_SIZE; ++i) {
            for (int j = 0; j < BMP_SIZE; ++j) {
                addPixelValue(mIntValues[pixel++]);
            }
        }
    }

    /**
     * Returns the model output as a 1x2 array, x then y, in the 224-pixel space of the scaled
     * input.
     */
    private float[][] predictLayoutPosition(Bitmap bmp, int mask) {
        int bmpWidth = BMP_SIZE;
        int bmpHeight = BMP_SIZE;
        int intBits = 4;  // Float: 4 bytes, Number of bytes = Bits/8
        int channels = PIXEL_SIZE; // R,G,B
        // 224 * 224 * 3 * 4 = 602112 bytes, one float per colour channel.
        int sizeInBytes = bmpWidth * bmpHeight * channels * intBits;
        // Creating an intermediate input containing image bytes
        mImgData = ByteBuffer.allocateDirect(sizeInBytes);
        // Native byte order is set before any float is written, so the values land in the layout
        // the native interpreter reads.
        mImgData.order(ByteOrder.nativeOrder());
        // Convert the image to floating point and store in imgData buffer
        Bitmap bitmap = scaleAndMaskBitmap(bmp, mask);
        convertBitmapToByteBuffer(bitmap);

        return mTfLiteDynamicUiModel.predictLayoutPosition(mImgData);
    }

    /**
     * Scales without filtering to the model size, then, for each cell bit set in mask, draws the
     * 75x75 mask image over that cell. Example: mask 0x11 covers TOP_LEFT and CENTER. A mask of 0
     * skips all drawing.
     */
    private Bitmap scaleAndMaskBitmap(Bitmap bmp, int mask) {
        Bitmap bitmap = Bitmap.createScaledBitmap(bmp, BMP_SIZE, BMP_SIZE, false);
        if (mask != 0) {
            if (mContextRef == null || mContextRef.get() == null) {
                Log.e(TAG, "scaleAndMaskBitmap called. Context is released, cannot mask bitmap.");
                // With no context the resource can't be loaded, so the scaled bitmap is returned
                // without any cells covered.
                return bitmap;
            }
            Canvas canvas = new Canvas(bitmap);
            Bitmap qrcode = BitmapFactory.decodeResource(mContextRef.get().getResources(), R.drawable.qrcode);
            qrcode = Bitmap.createScaledBitmap(qrcode, MASK_BMP_SIZE, MASK_BMP_SIZE, false);
            if (mDebug) {
                Log.i(TAG, "Mask = [" + mask + "]");
            }
            if ((mask & CellPosition.TOP_LEFT.getValue()) == CellPosition.TOP_LEFT.getValue()) {
                canvas.drawBitmap(qrcode, 0, 0, null);
            }
            if ((mask & CellPosition.TOP_CENTER.getValue()) == CellPosition.TOP_CENTER.getValue()) {
                canvas.drawBitmap(qrcode, MASK_BMP_SIZE, 0, null);
            }
            if ((mask & CellPosition.TOP_RIGHT.getValue()) == CellPosition.TOP_RIGHT.getValue()) {
                // The third column and row start at 2*224/3, which integer division makes 149.
                canvas.drawBitmap(qrcode, (2 * BMP_SIZE) / 3, 0, null);
            }
            if ((mask & CellPosition.CENTER_LEFT.getValue()) == CellPosition.CENTER_LEFT.getValue()) {
                canvas.drawBitmap(qrcode, 0, MASK_BMP_SIZE, null);
            }
            if ((mask & CellPosition.CENTER.getValue()) == CellPosition.CENTER.getValue()) {
                canvas.drawBitmap(qrcode, MASK_BMP_SIZE, MASK_BMP_SIZE, null);
            }
            if ((mask & CellPosition.CENTER_RIGHT.getValue()) == CellPosition.CENTER_RIGHT.getValue()) {
                canvas.drawBitmap(qrcode, (2 * BMP_SIZE) / 3, MASK_BMP_SIZE, null);
            }
            if ((mask & CellPosition.BOTTOM_LEFT.getValue()) == CellPosition.BOTTOM_LEFT.getValue()) {
                canvas.drawBitmap(qrcode, 0, (2 * BMP_SIZE) / 3, null);
            }
            if ((mask & CellPosition.BOTTOM_CENTER.getValue()) == CellPosition.BOTTOM_CENTER.getValue()) {
                canvas.drawBitmap(qrcode, MASK_BMP_SIZE, (2 * BMP_SIZE) / 3, null);
            }
            if ((mask & CellPosition.BOTTOM_RIGHT.getValue()) == CellPosition.BOTTOM_RIGHT.getValue()) {
                canvas.drawBitmap(qrcode, (2 * BMP_SIZE) / 3, (2 * BMP_SIZE) / 3, null);
            }

        }
        return bitmap;
    }

    /**
     * Layout is one of 9 positions. This method returns the position of the layout in image,
     * whereas getLayoutXY() returns the exact pixel of the layout position.
     */
    public CellPosition getLayoutPosition() {
        // Passes mask 0, so no cell is covered before prediction.
        Bitmap bitmap = mCroppedBitmap != null ? mCroppedBitmap : mBitmap;
        float[][] predictedPoints = predictLayoutPosition(bitmap, 0);
        float predictedX = predictedPoints[0][0];
        float predictedY = predictedPoints[0][1];
        int predictedPosition = getClassFromXY(predictedX, predictedY);
        // valueOf maps the bit back to its enum constant.
        CellPosition position = CellPosition.valueOf(predictedPosition);
        if (mDebug) {
            Log.d(TAG, "getLayoutPosition called. Returning CellPosition = ]" + position + "]");
        }
        return position;
    }

    /**
     * Layout is one of 9 positions. The cells set in the mask are covered before prediction;
     * if the predicted cell is still one of them, the first free cell is returned instead.
     */
    public CellPosition getLayoutPosition(int previousPredictionMask) {
        Bitmap bitmap = mCroppedBitmap != null ? mCroppedBitmap : mBitmap;
        float[][] predictedPoints = predictLayoutPosition(bitmap, previousPredictionMask);
        float predictedX = predictedPoints[0][0];
        float predictedY = predictedPoints[0][1];
        int predictedPosition = getClassFromXY(predictedX, predictedY);
        if (mDebug) {
            Log.d(TAG, "getLayoutPosition with mask - Position = [" + predictedPosition + "]");
        }
        // The predicted cell's bit is already in the mask, so the search below replaces it.
        if ((previousPredictionMask & predictedPosition) == predictedPosition) {
            if (mDebug) {
                Log.e(TAG, "Predicted masked position, finding default.");
            }
            // Scans the nine bits from 1 to 256 and takes the lowest clear one. Example: mask 0x13
            // with prediction 0x10 yields 0x04, TOP_RIGHT. If all nine bits are set, nothing is
            // clear and the masked prediction is kept.
            for (int i = 1; i <= 256; i *= 2) {
                if ((previousPredictionMask & i) == 0) {
                    predictedPosition = i;
                    break;
                }
            }
        }
        CellPosition position = CellPosition.valueOf(predictedPosition);
        if (mDebug) {
            Log.d(TAG, "getLayoutPosition called with mask = [" + previousPredictionMask + "]. Returning CellPosition = [" + position + "]");
        }
        return position;
    }

    /**
     * CellPosition which matches the corresponding position class value of a position.
     */
    public enum CellPosition {
        TOP_LEFT(0x01),
        TOP_CENTER(0x02),
        TOP_RIGHT(0x04),
        CENTER_LEFT(0x08),
        CENTER(0x10),
        CENTER_RIGHT(0x20),
        BOTTOM_LEFT(0x40),
        BOTTOM_CENTER(0x80),
        BOTTOM_RIGHT(0x100);

        /**
         * Raw map keyed by the autoboxed cell value; the static block fills it once all constants
         * exist.
         */
        private static final Map map = new HashMap();

        static {
            for (CellPosition position : CellPosition.values()) {
                map.put(position.value, position);
            }
        }

        private int value;

        CellPosition(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Looks up by exact bit value; a value that is not one of the nine, such as 0x03, has no
         * entry and yields null.
         */
        public static CellPosition valueOf(int layoutPosition) {
            return (CellPosition) map.get(layoutPosition);
        }
    }

    /**
     * Returns a rect of the minimum widget size centered on the predicted layout point,
     * shifted to stay inside the bitmap.
     */
    public Rect getLayoutRect() {
        // Runs a full inference of its own through getLayoutXY.
        Point exactLayoutPosition = getLayoutXY();
        Bitmap bitmap = mCroppedBitmap != null ? mCroppedBitmap : mBitmap;
        // A zero minimum, the default, falls back to a third of the bitmap size.
        int widgetWidth = minWidgetWidth != 0 ? minWidgetWidth : bitmap.getWidth() / 3;
        int widgetHeight = minWidgetHeight != 0 ? minWidgetHeight : bitmap.getHeight() / 3;
        int leftBound = 0;
        int topBound = 0;
        int rightBound;
        int bottomBound;
        // Each axis is clamped on its own. Example: width 300, widget 100: x = 20 gives 0..100, x
        // = 280 gives 200..300, x = 150 gives 100..200.
        if (exactLayoutPosition.x - widgetWidth / 2 < 0) {
            leftBound = 0;
            rightBound = widgetWidth;
        } else if (exactLayoutPosition.x + widgetWidth / 2 > bitmap.getWidth()) {
            rightBound = bitmap.getWidth();
            leftBound = rightBound - widgetWidth;
        } else {
            leftBound = exactLayoutPosition.x - widgetWidth / 2;
            rightBound = leftBound + widgetWidth;
        }
        if (exactLayoutPosition.y - widgetHeight / 2 < 0) {
            topBound = 0;
            bottomBound = widgetHeight;
        } else if (exactLayoutPosition.y + widgetHeight / 2 > bitmap.getHeight()) {
            bottomBound = bitmap.getHeight();
            topBound = bottomBound - widgetHeight;
        } else {
            topBound = exactLayoutPosition.y - widgetHeight / 2;
            bottomBound = topBound + widgetHeight;
        }
        // Coordinates are in the space of the cropped bitmap when padding is set, not the original
        // bitmap.
        Rect layoutRect = new Rect(leftBound, topBound, rightBound, bottomBound);
        return layoutRect;
    }

    /**
     * returns the predicted pixel location of the layout. {1,1} means x = 1, y = 1.
     */
    public Point getLayoutXY() {
        Point point = new Point();
        Bitmap bitmap = mCroppedBitmap != null ? mCroppedBitmap : mBitmap;
        if (mDebug) {
            Log.i(TAG, "getLayoutXY - Bitmap width, height = [" + bitmap.getWidth() + ", " + bitmap.getHeight() + "]");
        }
        float[][] predictedPoints = predictLayoutPosition(bitmap, 0);
        float predictedX = predictedPoints[0][0];
        float predictedY = predictedPoints[0][1];
        // Scales the model point back to bitmap pixels. Example: a 448x672 bitmap with prediction
        // (112, 56) gives (224, 168); the int casts below truncate the fractions.
        predictedX = ((float) bitmap.getWidth() / BMP_SIZE) * predictedX;
        predictedY = ((float) bitmap.getHeight() / BMP_SIZE) * predictedY;
        point.x = (int) predictedX;
        point.y = (int) predictedY;

        if (mDebug) {
            Log.d(TAG, "getLayoutXY called. Returning Point = [" + point + "]");
        }
        return point;
    }

    public static class Builder {
        private ImageLayoutPredictor mImageLayoutPredictor;

        /**
         * Rejects a null bitmap, null context or an empty bitmap before anything else, so later
         * steps can assume a usable source.
         */
        public Builder(Bitmap bitmap, Context context) {
            if (bitmap == null || context == null) {
                throw new NullPointerException("Bitmap or Context can't be null");
            }
            if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                throw new RuntimeException("Bitmap width and height must be greater than ZERO");
            }
            // Building the predictor also loads or reuses the shared model singleton.
            mImageLayoutPredictor  = new ImageLayoutPredictor(context);
            mImageLayoutPredictor.mBitmap = bitmap;
        }

        public Builder setCrop(int left, int top, int right, int bottom) {
            mImageLayoutPredictor.cropLeft = left;
            mImageLayoutPredictor.cropTop = top;
            mImageLayoutPredictor.cropRight = right;
            mImageLayoutPredictor.cropBottom = bottom;
            return this;
        }

        /**
         * Returns void, so it can't be chained, and it sets the static flag for every predictor,
         * not just this one.
         */
        public void setDebug(boolean debug) {
            mDebug = debug;
        }

        public Builder setExcludeRegions(ArrayList<Rect> rects) {
            mImageLayoutPredictor.excludeRects = rects;
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            Log.d(TAG, ComposeHelpers.concatWithNumbersBuilder("setPadding() called with: left = [", left,
                    top, "], top = [", "], right = [").append(right).append("], bottom = [")
                    .append(bottom).append("]").toString());
            Bitmap bitmap = mImageLayoutPredictor.mBitmap;
            // Only logs when the crop is at or below 224 pixels on a side; the crop below still
            // goes ahead.
            if (bitmap.getWidth() - left - right <= BMP_SIZE ||
                    bitmap.getHeight() - top - bottom <= BMP_SIZE) {
                Log.e(TAG, "Error in setPadding: Cropped bitmap size must be at least " + BMP_SIZE + ".");
            }
            mImageLayoutPredictor.paddingLeft = left;
            mImageLayoutPredictor.paddingTop = top;
            mImageLayoutPredictor.paddingRight = right;
            mImageLayoutPredictor.paddingBottom = bottom;
            // Bitmap.createBitmap throws if the padding leaves a non-positive size or runs past
            // the bitmap. Example: 1080x1920 with top 100 and bottom 200 gives 1080x1620.
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, left, top,
                    bitmap.getWidth() - left - right,
                    bitmap.getHeight() - top - bottom);
            mImageLayoutPredictor.mCroppedBitmap = croppedBitmap;
            return this;
        }

        /**
         * width and height must not be more than bitmap width and height.
         */
        public Builder setWidgetMinDimens(int minWidgetWidth, int minWidgetHeight) {
            Log.d(TAG, ComposeHelpers.concatWithNumbers("setWidgetMinDimens() called with: minWidgetWidth = [",
                    minWidgetWidth, minWidgetHeight, "], minWidgetHeight = [", "]"));
            // Checks against the cropped bitmap if one exists, so setPadding should come first for
            // the limit to match what queries use.
            Bitmap bitmap = mImageLayoutPredictor.mCroppedBitmap != null ? mImageLayoutPredictor.mCroppedBitmap : mImageLayoutPredictor.mBitmap;
            if (minWidgetHeight <= bitmap.getHeight() &&
                    minWidgetWidth <= bitmap.getWidth()) {
                mImageLayoutPredictor.minWidgetWidth = minWidgetWidth;
                mImageLayoutPredictor.minWidgetHeight = minWidgetHeight;
            } else {
                // Rejected sizes leave the earlier values, by default zero, which getLayoutRect
                // turns into a third of the bitmap.
                Log.e(TAG, "Error in setWidgetMinDimens: widget size cannot be more than bitmap size. ");
            }
            return this;
        }


        /**
         * Returns the same instance the builder keeps, so later builder calls still change it.
         */
        public ImageLayoutPredictor build() {
            return mImageLayoutPredictor;
        }
    }
}
