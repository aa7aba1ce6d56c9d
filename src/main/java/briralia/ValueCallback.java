/*
 * Acts as a keyframe animation with no keyframes whose value always comes from the callback given
 * at construction, applied to one fixed value. Progress is stored but never changes the result,
 * and end progress is fixed at 1.
 */
package briralia;

import java.util.Collections;

public final class ValueCallback extends KeyframeAnimation {
    public final Object value;

    public ValueCallback(Object obj, ValueCallback2 valueCallback2) {
        super(Collections.EMPTY_LIST);
        setValueCallback(valueCallback2);
        this.value = obj;
    }

    @Override // briralia.KeyframeAnimation
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // briralia.KeyframeAnimation
    public final Object getCurrentValue() {
        // The fixed value is passed as both arguments of compute; this throws if listener is null.
        ValueCallback2 valueCallback2 = this.listener;
        Object obj = this.value;
        return valueCallback2.compute(obj, obj);
    }

    @Override // briralia.KeyframeAnimation
    public final Object computeValue(Keyframe keyframe, float f) {
        return getCurrentValue();
    }

    @Override // briralia.KeyframeAnimation
    public final void notifyListeners() {
        if (this.listener != null) {
            super.notifyListeners();
        }
    }

    @Override // briralia.KeyframeAnimation
    public final void setProgress(float f) {
        this.progress = f;
    }
}
