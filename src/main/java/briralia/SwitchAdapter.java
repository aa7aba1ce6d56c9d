/*
 * Implements twelve single-method library interfaces in one class, each method forwarding to a
 * library routine. The kind, fixed at construction, chooses among routines only in the methods
 * that switch on it; align, cancel, filter, getMillis, onApplyWindowInsets and shouldPause ignore
 * it. One kind value picks a branch in every switching method at once. For example, kind 26
 * selects b in the two-argument calculate but falls to the default branches everywhere else.
 */
package briralia;

import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.support.AutoCloser;

public final class SwitchAdapter implements Arrangement.SpacingAlignmentCalculator, AutoCloser.Watch, CancellationHandle, DoubleFunction, OnApplyWindowInsetsListener, ShouldPauseCallback, TextInclusionStrategy, FloatInterpolator, Interpolator, VisualTransformation, WindowInsetsWidthCalculator, WindowInsetsHeightCalculator {
    public final int kind;

    public SwitchAdapter(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public int align(int i, LayoutDirection layoutDirection) {
        return Arrangement.e(i, layoutDirection);
    }

    @Override
    public int calculate(WindowInsets windowInsets, Density density) {
        // Kind 26 uses WindowInsetsSizeKt.b and every other kind uses a. This overload has no
        // LayoutDirection, unlike the three-argument one below.
        switch (this.kind) {
            case 26:
                return WindowInsetsSizeKt.b(windowInsets, density);
            default:
                return WindowInsetsSizeKt.a(windowInsets, density);
        }
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public void cancel() {
        // Carries no state of its own; it only forwards to the companion.
        CancellationHandle.Companion.a();
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        // Forwards the text to the companion's routine unchanged by any kind.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override
    public float getInterpolation(float f) {
        // Kinds 16 to 21 each pick a Transition routine, and every other kind falls to
        // Transition.b, so an instance built for another interface still returns a value here.
        switch (this.kind) {
            case 16:
                return Transition.a(f);
            case 17:
                return Transition.h(f);
            case 18:
                return Transition.f(f);
            case 19:
                return Transition.e(f);
            case 20:
                return Transition.c(f);
            case 21:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // androidx.room.support.AutoCloser.Watch
    public long getMillis() {
        // Ignores the kind; every instance reads the time from AutoCloser.a.
        return AutoCloser.a();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Kinds 3 to 8 map to six ColorSpaces routines, and any other kind uses Rgb.f.
        switch (this.kind) {
            case 3:
                return ColorSpaces.a(d);
            case 4:
                return ColorSpaces.e(d);
            case 5:
                return ColorSpaces.f(d);
            case 6:
                return ColorSpaces.c(d);
            case 7:
                return ColorSpaces.b(d);
            case 8:
                return ColorSpaces.d(d);
            default:
                return Rgb.f(d);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Kinds 12 and 13 pick the companion's c and a, and any other kind uses b.
        switch (this.kind) {
            case 12:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 13:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Ignores the kind and hands the view and insets straight to DrawerLayout.a.
        return DrawerLayout.a(view, windowInsetsCompat);
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    @Override
    public int calculate(WindowInsets windowInsets, LayoutDirection layoutDirection, Density density) {
        // Kind 24 uses c and every other kind uses d; both also take the layout direction.
        switch (this.kind) {
            case 24:
                return WindowInsetsSizeKt.c(windowInsets, layoutDirection, density);
            default:
                return WindowInsetsSizeKt.d(windowInsets, layoutDirection, density);
        }
    }
}
