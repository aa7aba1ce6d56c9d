/*
 * An image view that draws a bitmap scaled to cover a target size and counter-rotates itself
 * against the display rotation. The size comes from setViewSize or updateViewSizeFromDisplay.
 * setBitmap scales the bitmap and builds the matrix that onDraw uses. updateRotation runs on
 * attach and on configuration change; it sets the view rotation, swaps layout width and height,
 * and shifts the view back into place. In legacy mode the rotation and matrix drawing are skipped
 * and the bitmap goes to ImageView. The immediateUpdates attribute decides whether updates run on
 * the calling thread or are posted to the ShortcutPrefs main executor.
 */
package com.samsung.systemui.lockstar.settings.items;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.samsung.systemui.lockstar.StyleableAttrs;
import com.samsung.systemui.lockstar.utils.DeviceUtils;
import com.samsung.systemui.lockstar.utils.ShortcutPrefs;
import com.samsung.systemui.lockstar.utils.bitmap.BitmapUtils;
import com.samsung.systemui.lockstar.utils.log.AppLog;

public class IrRotationalImageView extends ImageView {
    private Context context;
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    /**
     * Flag value 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap when the matrix scales
     * it.
     */
    private Paint paint = new Paint(2);
    private int viewHeight;
    private int viewWidth;
    /**
     * The -1 sentinels make the first updateRotation call always differ from the cached state.
     */
    private int lastRotation = -1;
    private int lastHeight = -1;
    private int lastWidth = -1;
    private boolean legacyMode;
    private boolean immediateUpdates = false;

    public IrRotationalImageView(Context context) {
        this(context, null, 0, 0);
    }

    public IrRotationalImageView(Context context, AttributeSet set) {
        this(context, set, 0, 0);
    }

    public IrRotationalImageView(Context context, AttributeSet set, int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
    }

    public IrRotationalImageView(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        this.context = context;
        legacyMode = DeviceUtils.isLegacyMode(context);
        if (set != null) {
            // Attribute index 0 is read as a boolean that defaults to false.
            immediateUpdates = context.obtainStyledAttributes(set, StyleableAttrs.IR_ROTATIONAL_IMAGE_VIEW).getBoolean(0, false);
        }
    }

    private void updateRotation() {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        int height = viewHeight;
        int width = viewWidth;
        // Display rotation 1 is 90 degrees and 3 is 270; the view is turned the opposite way (-90
        // or 90) so its content stays upright, and 2 turns it 180.
        int rotation = windowManager.getDefaultDisplay().getRotation();
        boolean isLayoutRtl = DeviceUtils.isRtl(context);

        if (rotation != lastRotation || height != lastHeight || width != lastWidth) {
            // Returns before caching, so a later call with a real size still applies.
            if (height == 0 || width == 0) {
                return;
            }
            lastRotation = rotation;
            lastHeight = height;
            lastWidth = width;
            if (rotation == 1) {
                setRotation(-90.0f);
            } else if (rotation == 3) {
                setRotation(90.0f);
            } else if (rotation != 2) {
                setRotation(0.0f);
            } else {
                setRotation(180.0f);
            }


            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                if (rotation == 1 || rotation == 3) {
                    // Landscape
                    if (height <= width) {
                        int temp = height;
                        height = width;
                        width = temp;
                    }

                    // Rotating about the centre leaves the view's bounds offset by half the size
                    // difference. For 1080x2400, dx is 660 and dy is -660, which brings the
                    // rotated box back to the top-left (dx is negated in RTL).
                    final float dx = (height - width) / 2.0f;
                    final float dy = (width - height) / 2.0f;

                    setTranslationX(isLayoutRtl ? -dx : dx);
                    setTranslationY(dy);

                    AppLog.debug("IrRotationalImageView", "#2 land w = " + height + ", h = " + width);
                    layoutParams.height = height;
                    layoutParams.width = width;
                } else {
                    // Both portrait cases end with the larger side as the layout height and the
                    // smaller as the width, so 1080x2400 stays 1080 wide and 2400 tall.
                    if (width <= height) {
                        int temp = height;
                        height = width;
                        width = temp;
                    }

                    setTranslationX(0);
                    setTranslationY(0);

                    AppLog.debug("IrRotationalImageView", "#2 port w = " + height + ", h = " + width);
                    layoutParams.height = width;
                    layoutParams.width = height;
                }
                // The new layout params only reach onMeasure after a layout pass.
                requestLayout();
            } else {
                AppLog.debug("IrRotationalImageView", "lp is null");
            }
        } else {
            AppLog.debug("IrRotationalImageView", "Same configuration.");
        }
    }

    public Bitmap setBitmap(Bitmap source) {
        int targetHeight;
        int targetWidth;
        if (source == null || source.isRecycled()) {
            AppLog.error("IrRotationalImageView", "Bitmap is invalid");
            return null;
        }
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        boolean isLandscape = false;
        if (rotation == 1 || rotation == 3) {
            isLandscape = true;
        }
        // Only scales down: in landscape a source taller than viewWidth is scaled to viewWidth,
        // and in portrait one taller than viewHeight is scaled to viewHeight.
        if (!isLandscape || viewWidth >= source.getHeight()) {
            if (!isLandscape && viewHeight < source.getHeight()) {
                source = BitmapUtils.scaleToHeight(source, viewHeight);
            }
        } else {
            source = BitmapUtils.scaleToHeight(source, viewWidth);
        }

        bitmap = source;
        if (bitmap == null || bitmap.isRecycled()) {
            AppLog.error("IrRotationalImageView", "mBitmap is invalid");
            return null;
        }
        // Legacy mode hands the bitmap to ImageView and returns before any matrix is built.
        if (legacyMode) {
            if (!immediateUpdates) {
                ShortcutPrefs.getInstance().getMainExecutor().execute(() -> setImageBitmap(bitmap));
            } else {
                setImageBitmap(bitmap);
            }
            return bitmap;
        }

        if (immediateUpdates) {
            updateRotation();
        }

        // The view is laid out in its unrotated tall shape, so in landscape the target swaps the
        // stored width and height.
        if (isLandscape) {
            targetHeight = this.viewWidth;
            targetWidth = this.viewHeight;
        } else {
            targetHeight = this.viewHeight;
            targetWidth = this.viewWidth;
        }
        // A zero target leaves the matrix unchanged; setViewSize or updateViewSizeFromDisplay must
        // run first.
        if (targetWidth == 0 || targetHeight == 0) {
            AppLog.debug("IrRotationalImageView", "mViewWidth == 0 || mViewHeight == 0");
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Uses the larger of the two ratios so the bitmap covers the target. A 1000x500 bitmap on
        // a 1080x2400 target gives scale 2400/500 = 4.8, a scaled width of 4800 and dx = (1080 -
        // 4800)/2 = -1860, which crops the sides equally.
        float scale = width * targetHeight > targetWidth * height ? ((float) targetHeight) / ((float) height) : ((float) targetWidth) / ((float) width);
        float viewWidthF = (float) targetWidth;
        float bitmapWidthF = (float) width;
        float scaleFactor = scale * 1.0f;
        float dx = ((viewWidthF - (bitmapWidthF * scaleFactor)) * 0.5f) + 0.0f;
        float viewHeightF = (float) targetHeight;
        float bitmapHeightF = (float) height;
        float dy = ((viewHeightF - (scaleFactor * bitmapHeightF)) * 0.5f) + 0.0f;
        matrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels after the scale is applied.
        matrix.postTranslate((float) Math.round(dx), (float) Math.round(dy));
        AppLog.debug("IrRotationalImageView", "mBitmapWidth = " + width + " mBitmapHeight = " + height + " mViewWidth = " + targetWidth + " mViewHeight = " + targetHeight + " scale = " + scale + " dx = " + dx + " dy = " + dy);

        if (!immediateUpdates) {
            // When immediateUpdates is false, the redraw is posted to the main executor instead of
            // running on the calling thread.
            ShortcutPrefs.getInstance().getMainExecutor().execute(this::invalidate);
        } else {
            invalidate();
        }

        return bitmap;
    }

    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /**
     * Clears the ImageView's reference before recycling, so nothing draws the recycled bitmap.
     */
    public void clearBitmap() {
        Bitmap current = this.bitmap;
        if (!(current == null || current.isRecycled())) {
            setImageBitmap(null);
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public void updateViewSizeFromDisplay() {
        Point point = new Point();
        // getRealSize includes areas taken by system bars.
        context.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(point);
        this.viewWidth = point.x;
        this.viewHeight = point.y;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!legacyMode) {
            updateRotation();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!legacyMode) {
            updateRotation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppLog.debug("IrRotationalImageView", "onDraw");
        Bitmap current = this.bitmap;
        if (!(current == null || current.isRecycled())) {
            canvas.save();
            // Only non-legacy mode draws the scaled bitmap here; super.onDraw then draws any
            // ImageView drawable on top, and a RuntimeException from it is printed instead of
            // thrown.
            if (!legacyMode) {
                canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
            }
            canvas.restore();
        }
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        AppLog.debug("IrRotationalImageView", "onFinishInflate");
        // Keeps bitmap drawing fully opaque and unfiltered.
        this.paint.setAlpha(255);
        this.paint.setColorFilter(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!legacyMode) {
            // Replaces the parent's sizes with the layout params set by updateRotation, while
            // keeping the parent's modes.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getLayoutParams().width, MeasureSpec.getMode(widthMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
