/*
 * Builds three float keyframe animations from a content model's three animatable values, hands
 * each to the host, and registers this object as a listener on each. The hidden flag and merge
 * mode are copied from the model once, at construction. Releasables added through addListener are
 * released in the order they were added when this object is released, and content changes are
 * ignored.
 */
package briralia;

import java.util.ArrayList;
import java.util.List;

public final class CombinedAnimationController implements Content, Releasable {

    /**
     * Raw list whose entries release() casts to Releasable, so anything else put here fails there
     * with ClassCastException.
     */
    public final ArrayList listeners = new ArrayList();

    public final boolean hidden;

    public final MergeMode shape;

    public final FloatKeyframeAnimation firstAnimation;

    public final FloatKeyframeAnimation secondAnimation;

    public final FloatKeyframeAnimation thirdAnimation;

    public CombinedAnimationController(AnimationHost animationHost, ContentModel contentModel) {
        this.hidden = contentModel.hidden;
        this.shape = (MergeMode) contentModel.mergeMode;
        KeyframeAnimation createAnimation = contentModel.firstValue.createAnimation();
        this.firstAnimation = (FloatKeyframeAnimation) createAnimation;
        KeyframeAnimation createAnimation2 = ((AnimatableValue) contentModel.secondValue).createAnimation();
        this.secondAnimation = (FloatKeyframeAnimation) createAnimation2;
        KeyframeAnimation createAnimation3 = ((AnimatableValue) contentModel.thirdValue).createAnimation();
        this.thirdAnimation = (FloatKeyframeAnimation) createAnimation3;
        animationHost.addAnimation(createAnimation);
        animationHost.addAnimation(createAnimation2);
        animationHost.addAnimation(createAnimation3);
        createAnimation.addListener(this);
        createAnimation2.addListener(this);
        createAnimation3.addListener(this);
    }

    @Override // briralia.Releasable
    public final void release() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((Releasable) arrayList.get(i)).release();
                i++;
            } else {
                return;
            }
        }
    }

    @Override // briralia.Content
    public final void onContentChanged(List list, List list2) {
    }

    public final void addListener(Releasable releasable) {
        this.listeners.add(releasable);
    }
}
