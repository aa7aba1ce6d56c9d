/*
 * A ValueAnimator that keeps its own copies of its float values and listeners so clone can rebuild
 * it, and holds its target only weakly. Instances must come from ofValues, the only place the
 * listener lists are created; otherwise the first addListener or addUpdateListener throws
 * NullPointerException.
 */
package briralia;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TargetValueAnimator extends ValueAnimator {
    public ArrayList listeners;
    public WeakReference targetRef;
    public float[] values;
    public ArrayList updateListeners;

    @Override // android.animation.ValueAnimator, android.animation.Animator
    public final void addListener(Animator.AnimatorListener animatorListener) {
        super.addListener(animatorListener);
        this.listeners.add(animatorListener);
    }

    @Override // android.animation.ValueAnimator
    public final void addUpdateListener(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        super.addUpdateListener(animatorUpdateListener);
        this.updateListeners.add(animatorUpdateListener);
    }

    @Override // android.animation.ValueAnimator
    public final TargetValueAnimator clone() {
        float[] currentValues = this.values;
        // The copy shares this animator's values array, since ofValues stores the array it
        // receives. Only values and listeners carry over; duration, target and other settings stay
        // at the new animator's defaults.
        TargetValueAnimator copy = ofValues(currentValues);
        ArrayList updateListenerList = this.updateListeners;
        if (updateListenerList != null) {
            Iterator it = updateListenerList.iterator();
            while (it.hasNext()) {
                // Going through the overridden add methods registers each listener with the copy
                // and records it in the copy's own lists.
                copy.addUpdateListener((ValueAnimator.AnimatorUpdateListener) it.next());
            }
        }
        ArrayList listenerList = this.listeners;
        if (listenerList != null) {
            Iterator listenerIterator = listenerList.iterator();
            while (listenerIterator.hasNext()) {
                copy.addListener((Animator.AnimatorListener) listenerIterator.next());
            }
        }
        return copy;
    }

    @Override // android.animation.Animator
    public final void setTarget(Object target) {
        // A non-View target throws ClassCastException before the superclass sees it.
        this.targetRef = new WeakReference((View) target);
        super.setTarget(target);
    }

    public static TargetValueAnimator ofValues(float... values) {
        TargetValueAnimator targetValueAnimator = new TargetValueAnimator();
        targetValueAnimator.setFloatValues(values);
        targetValueAnimator.values = values;
        targetValueAnimator.updateListeners = new ArrayList();
        targetValueAnimator.listeners = new ArrayList();
        return targetValueAnimator;
    }
}
