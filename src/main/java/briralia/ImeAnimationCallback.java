/*
 * Keeps a view visually in place while the soft keyboard animates. Before the inset change it
 * records the view's on-screen top. Once the new layout applies, it offsets the view back by the
 * distance it moved, and during the animation it eases that offset to zero. Only animations whose
 * type mask includes the IME type are handled. The callbacks depend on running in the order
 * onPrepare, onStart, onProgress, onEnd, because startTranslation and currentTranslation carry
 * values from one to the next.
 */
package briralia;

import android.view.View;

import com.google.android.material.math.MathUtils;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class ImeAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public int startTranslation;
    public int currentTranslation;
    /**
     * Reused buffer for getLocationOnScreen; only index 1, the y coordinate, is read.
     */
    public final int[] location = new int[2];
    public final View view;

    public ImeAnimationCallback(View view) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to child views.
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        if ((windowInsetsAnimationCompat.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            // Clears any leftover offset so the view rests at its laid-out position.
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        if ((windowInsetsAnimationCompat.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            View view = this.view;
            int[] iArr = this.location;
            view.getLocationOnScreen(iArr);
            // Screen y before the layout change, kept for onStart.
            startTranslation = iArr[1];
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        for (WindowInsetsAnimationCompat windowInsetsAnimationCompat : (List<WindowInsetsAnimationCompat>) list) {
            if ((windowInsetsAnimationCompat.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // Eases from currentTranslation to 0 by the interpolated fraction; with 500 and
                // fraction 0.4 the offset is 300. Only the first IME animation in the list is
                // applied.
                view.setTranslationY(MathUtils.lerp(currentTranslation, 0, windowInsetsAnimationCompat.getInterpolatedFraction()));
                return windowInsetsCompat;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
        if ((windowInsetsAnimationCompat.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            View view = this.view;
            int[] iArr = this.location;
            view.getLocationOnScreen(iArr);
            int i = iArr[1];
            // Example: the view sat at y 1200 in onPrepare and is at 700 after the keyboard layout
            // applies. The offset of 500 draws it back where it appeared before.
            int i2 = startTranslation - i;
            currentTranslation = i2;
            view.setTranslationY(i2);
        }
        return boundsCompat;
    }
}
