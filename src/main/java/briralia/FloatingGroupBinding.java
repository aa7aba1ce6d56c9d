/*
 * Data-binding base that holds the views of two floating layouts under shared ViewGroup fields, so
 * callers reach the container and the group the same way whichever layout was inflated.
 */
package briralia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonGroupView;

public abstract class FloatingGroupBinding extends ViewDataBinding {

    /**
     * Not final and set only by the first constructor; the FrameLayout constructor leaves it null.
     */
    public Object animationView;

    public final ViewGroup container;

    public final ViewGroup group;

    public FloatingGroupBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        super((Object) dataBindingComponent, view, 3);
        this.container = linearLayout;
        this.group = constraintLayout;
        this.animationView = lottieAnimationView;
    }

    /**
     * Second layout shape: a FrameLayout container and a FloatingButtonGroupView as the group,
     * with no animation view.
     */
    public FloatingGroupBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FloatingButtonGroupView floatingButtonGroupView) {
        super((Object) dataBindingComponent, view, 1);
        this.container = frameLayout;
        this.group = floatingButtonGroupView;
    }
}
