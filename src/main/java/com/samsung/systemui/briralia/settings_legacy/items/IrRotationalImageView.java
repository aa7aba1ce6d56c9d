/*
 * Turns an ImageView against the display rotation whenever system rotation is not in use. On
 * attach and on configuration change, updateRotation reads the display rotation and the
 * boundsWidth and boundsHeight fields. It sets the opposite view rotation, writes the swapped size
 * into the layout params, shifts the view, and requests layout. onMeasure then measures at those
 * layout-param sizes. The bounds fields must be set to nonzero values before updateRotation does
 * anything.
 */
package com.samsung.systemui.briralia.settings_legacy.items;

import config.AttrIds;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import util.DeviceUtils;

import briralia.AppLog;

public class IrRotationalImageView extends ImageView {

    public Matrix drawMatrix;
    public Bitmap bitmap;
    public Context context;
    public Paint paint;
    public int boundsHeight;
    public int boundsWidth;
    /**
     * -1 means nothing has been applied yet, so the first call with nonzero bounds always goes
     * through.
     */
    public int lastRotation = -1;
    public int lastWidth = -1;
    public int lastHeight = -1;

    public boolean autoRotate = false;
    public boolean useSystemRotation;

    public IrRotationalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IrRotationalImageView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public IrRotationalImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.drawMatrix = new Matrix();
        this.context = context;
        this.useSystemRotation = DeviceUtils.isSystemRotationUsed(context);

        if (attrs != null) {
            TypedArray ta = this.context.obtainStyledAttributes(attrs, AttrIds.IrRotationalImageView);
            // Index 0 of the styled attribute array is read as a boolean, defaulting to false.
            autoRotate = ta.getBoolean(0, false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!useSystemRotation) {
            updateRotation();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!useSystemRotation) {
            updateRotation();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppLog.debug("IrRotationalImageView", "onDraw");
        // The bitmap is drawn with drawMatrix only when it is set, not recycled, and system
        // rotation is off. The ImageView's own drawable is drawn afterwards by super.
        if(bitmap != null && !bitmap.isRecycled()) {
            canvas.save();
            if (!useSystemRotation) {
                canvas.drawBitmap(this.bitmap, this.drawMatrix, this.paint);
            }
            canvas.restore();
        }

        try {
            // A RuntimeException from the ImageView's own drawing is printed and swallowed, so the
            // draw call returns normally.
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        AppLog.debug("IrRotationalImageView", "onFinishInflate");
        this.paint.setAlpha(255);
        this.paint.setColorFilter(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!useSystemRotation) {
            // Keeps the parent's modes but uses the layout-param width and height as sizes, so the
            // swapped sizes written by updateRotation are what gets measured.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getLayoutParams().width, MeasureSpec.getMode(widthMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void updateRotation() {
        Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
        int w = boundsWidth;
        int h = boundsHeight;
        int rotation = display.getRotation();
        boolean isMirror = DeviceUtils.isRtl(context);

        // Nothing is done unless the rotation or the bounds changed. Zero bounds return before
        // being recorded, so a later call retries.
        if (rotation != lastRotation || w != lastWidth || h != lastHeight) {
            if ((w == 0) | (h == 0)) {
                return;
            }
            lastRotation = rotation;
            lastWidth = w;
            lastHeight = h;
            if (rotation == Surface.ROTATION_90) {
                // Rotates against the display: a display at 90 degrees turns the view -90, and one
                // at 270 turns it +90.
                setRotation(-90.0f);
            } else if (rotation == Surface.ROTATION_270) {
                setRotation(90.0f);
            } else if (rotation == Surface.ROTATION_180) {
                setRotation(180.0f);
            } else {
                setRotation(0.0f);
            }

            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                    // Landscape
                    if (w <= h) {
                        // Swaps w and h without a temporary: w=100, h=300 becomes w=400, h=100,
                        // then w=300. Landscape thus always has w >= h.
                        w += h;
                        h = w - h;
                        w -= h;
                    }
                    // For example, with w 300 and h 100, the view is laid out 100 wide by 300
                    // tall. Rotated about its centre, it shows as 300 by 100 centred at (50,150).
                    // Shifting it by (100,-100), or (-100,-100) in RTL, moves that centre to
                    // (150,50).
                    float xTrans = (float) (w - h) / 2;
                    if (isMirror) {
                        setTranslationX(-xTrans);
                    } else {
                        setTranslationX(xTrans);
                    }
                    setTranslationY((float) (h - w) / 2);
                    AppLog.debug("IrRotationalImageView", "#2 land w = " + w + ", h = " + h);
                    lp.height = w;
                    lp.width = h;
                } else {
                    // Portrait
                    if (h <= w) {
                        // Portrait ensures h >= w, and the translation from any earlier landscape
                        // pass is cleared.
                        w += h;
                        h = w - h;
                        w -= h;
                    }
                    setTranslationX(0.0f);
                    setTranslationY(0.0f);
                    AppLog.debug("IrRotationalImageView", "#2 port w = " + w + ", h = " + h);
                    lp.height = h;
                    lp.width = w;
                }
                // Needed so onMeasure runs again and picks up the new layout-param width and
                // height.
                requestLayout();
            } else {
                AppLog.debug("IrRotationalImageView", "lp is null");
            }
        } else {
            AppLog.debug("IrRotationalImageView", "Same configuration.");
        }
    }
}
