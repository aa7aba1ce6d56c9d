/*
 * One ValueAnimator update listener serves four behaviours, picked by kind and fed the two untyped
 * arguments stored at construction. Kind 0 pushes the animated float into a ViewStateHolder, and
 * also into the app bar's drawable when that drawable is one too. Kinds 1 and 2 forward the frame
 * to static UnlockAnimationControllerImpl handlers, and any other kind goes to
 * ViewPropertyAnimatorCompat.a. Callers must pair each kind with arguments of the types its branch
 * casts to, or the first frame throws ClassCastException.
 */
package briralia;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator;
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerImpl;
import com.samsung.systemui.splugins.briralia.UnlockAnimationSession;

import java.util.Iterator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public AnimatorUpdateDispatcher(int dispatchType, Object arg1, Object arg2) {
        this.kind = dispatchType;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int dispatchType = this.kind;
        Object secondArg = this.arg2;
        Object firstArg = this.arg1;
        switch (dispatchType) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) firstArg;
                ViewStateHolder target = (ViewStateHolder) secondArg;
                int layoutFlag = AppBarLayout.T;
                // Kind 0 needs an animator that produces Float values; with any other value type
                // this cast fails on each update.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                target.m(floatValue);
                Drawable drawable = appBarLayout.x;
                // The drawable is only updated when it is itself a ViewStateHolder, so other
                // drawable types are left untouched.
                if (drawable instanceof ViewStateHolder) {
                    ViewStateHolder elevationOverlayProvider = (ViewStateHolder) drawable;
                    elevationOverlayProvider.m(floatValue);
                }
                Iterator it =
                        appBarLayout.r.iterator();
                // The update returns normally only once both the r and s collections report no
                // elements.
                if (!it.hasNext()) {
                    it =
                            appBarLayout.s.iterator();
                    if (!it.hasNext()) {
                        return;
                    }
                }
                throw ComposeHelpers.newClassCastException(it);
            case 1:
                // For kind 1, firstArg must be the interpolator and secondArg the session; both
                // fields are typed Object, so swapping them compiles but fails here.
                UnlockAnimationControllerImpl.onFadeAnimationUpdate((AnimationInterpolator) firstArg, (UnlockAnimationSession) secondArg, animation);
                return;
            case 2:
                // For kind 2, the controller comes first and the Point second, with the animator
                // passed last as the handler expects.
                UnlockAnimationControllerImpl.onSwirlAnimationUpdate((UnlockAnimationControllerImpl) firstArg, (Point) secondArg, animation);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) firstArg, (View) secondArg, animation);
                return;
        }
    }
}
