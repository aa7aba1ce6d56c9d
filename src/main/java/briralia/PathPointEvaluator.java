/*
 * Evaluates a point keyframe at a progress fraction. A keyframe with no path yields its start
 * value. With a path, a non-null callback result wins, and otherwise the point lies at that
 * fraction of the path's length. The measured path is cached between calls, and one PointF holds
 * every computed result.
 */
package briralia;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointEvaluator extends AbstractListBase {
    public final PathMeasure pathMeasure;
    public final PointF point = new PointF();
    public final float[] posTan = new float[2];

    public PathKeyframe lastSegment = null;

    public PathPointEvaluator(ArrayList list) {
        super(list);
        this.pathMeasure = new PathMeasure();
    }

    @Override // briralia.AbstractListBase
    public final Object getValue(Keyframe keyframe, float f) {
        PointF pointF;
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path seg = pathKeyframe.path;
        if (seg == null) {
            pointF = (PointF) keyframe.startValue;
        } else {
            ValueCallback2 valueCallback = this.valueCallback;
            if (valueCallback != null) {
                pathKeyframe.endFrame.getClass();
                PointF pointF2 = (PointF) pathKeyframe.startValue;
                PointF pointF3 = (PointF) pathKeyframe.endValue;
                currentProgress();
                PointF overridden = (PointF) valueCallback.getValue(pointF2, pointF3);
                if (overridden != null) {
                    return overridden;
                }
            }
            // The PathMeasure is reset only when the keyframe changes, so frames within one
            // segment skip remeasuring.
            if (this.lastSegment != pathKeyframe) {
                this.pathMeasure.setPath(seg, false);
                this.lastSegment = pathKeyframe;
            }
            // Position along the keyframe's path at the given fraction of its length
            PathMeasure pathMeasure = this.pathMeasure;
            // For example, f 0.25 on a path of length 200 asks for distance 50, and getPosTan
            // writes x and y into posTan.
            pathMeasure.getPosTan(f * pathMeasure.getLength(), this.posTan, null);
            float f2 = this.posTan[0];
            float f3 = this.posTan[1];
            // The same PointF instance is returned each time, so a caller keeping it must copy it
            // before the next call.
            pointF = this.point;
            pointF.set(f2, f3);
        }
        return pointF;
    }
}
