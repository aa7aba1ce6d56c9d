// A stand-in for the Samsung media SDK's face record (com.samsung.android.media.face.SemFace): the
// face rectangle and pose that SemFaceLandmark hands to its native engine.
package com.samsung.android.media.face;

import android.graphics.Rect;

public class SemFace {
    private final Rect rect;
    private final int pose;

    public SemFace(Rect rect, int pose) {
        this.rect = rect;
        this.pose = pose;
    }

    public Rect getRect() {
        return rect;
    }

    public int getPose() {
        return pose;
    }

    /** A face rectangle inside the image's positive quadrant with a width and height. */
    public boolean isCoordinatesProper() {
        return rect != null && rect.left >= 0 && rect.top >= 0 && rect.width() > 0 && rect.height() > 0;
    }
}
