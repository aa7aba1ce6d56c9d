/*
 * Measures text with a shared TextPaint and applies a text appearance to that paint, notifying a
 * weakly held view when the appearance changes. The dirty flag marks measurements as stale after
 * an appearance is applied, and measureText clears it.
 */
package briralia;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextPaintHelper {
    public float textHeight;
    public nw1 textAppearance = null;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public boolean textDirty = true;
    public float textWidth;
    /**
     * The reference is weak, so this helper does not keep the view alive; every use checks it for
     * null.
     */
    public WeakReference viewRef = new WeakReference(null);
    public final FontCallback textPaintListener = new FontCallback(this, 1);

    public TextPaintHelper(StatefulView chip) {
        this.viewRef = new WeakReference(chip);
    }

    public final void measureText(String str) {
        TextPaint textPaint = this.textPaint;
        // A null string measures as zero width and zero height. Height is the absolute font
        // ascent, not the extent of the text itself, so it does not depend on which characters are
        // measured.
        if (str == null) {
            this.textWidth = 0.0f;
        } else {
            this.textWidth = textPaint.measureText((CharSequence) str, 0, str.length());
        }
        if (str == null) {
            this.textHeight = 0.0f;
        } else {
            this.textHeight = Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.textDirty = false;
    }

    public final void setTextAppearance(nw1 textAppearance, Context context) {
        // Passing the same appearance object again does nothing, and no listener is notified.
        if (this.textAppearance == textAppearance) {
            return;
        }
        this.textAppearance = textAppearance;
        if (textAppearance != null) {
            TextPaint textPaint = this.textPaint;
            FontCallback fontCallback = this.textPaintListener;
            textAppearance.e(context, textPaint, fontCallback);
            StatefulView statefulView = (StatefulView) this.viewRef.get();
            if (statefulView != null) {
                // The view's drawable state is copied onto the paint between the two appearance
                // calls, so it is in place before the second call runs.
                textPaint.drawableState = statefulView.getState();
            }
            textAppearance.d(context, textPaint, fontCallback);
            this.textDirty = true;
        }
        // The view is notified even when the appearance is set to null.
        StatefulView delegate = (StatefulView) this.viewRef.get();
        if (delegate != null) {
            delegate.onTextAppearanceChanged();
            delegate.onStateChange(delegate.getState());
        }
    }
}
