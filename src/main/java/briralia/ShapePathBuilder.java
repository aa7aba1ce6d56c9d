/*
 * Records a shape as line nodes in points and as line and arc commands in segments, tracking the
 * current point and angle between calls. reset starts a new shape, lineTo first turns the current
 * angle toward the new line through sweepTo and then appends it, and drawPath replays only the
 * points list onto an Android Path with a Matrix.
 */
package briralia;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float endAngle;
    public float radius;
    public final ArrayList points = new ArrayList();
    public final ArrayList segments = new ArrayList();

    public ShapePathBuilder() {
        // Starts at radius 0, current angle 270 and end angle 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void drawPath(Matrix matrix, Path path) {
        ArrayList<PathTransformer> points = this.points;
        int size = points.size();
        int i = 0;
        do {
            if (i < size) {
                points.get(i).transformPath(matrix, path);
                i = i + 1;
            } else {
                return;
            }
        } while (true);
    }

    public final void lineTo(float x, float y) {
        LinePathNode pathNode = new LinePathNode();
        pathNode.lineX = x;
        pathNode.lineY = y;
        this.points.add(pathNode);
        PointDirection pointDirection = new PointDirection(pathNode, this.currentX, this.currentY);
        // anchor and nextAngle are both the line's angle plus 270, so the arc from sweepTo ends at
        // the same angle the line then stores as currentAngle.
        float anchor = pointDirection.angleDegrees() + 270.0f;
        float nextAngle = pointDirection.angleDegrees() + 270.0f;
        sweepTo(anchor);
        this.segments.add(pointDirection);
        this.currentAngle = nextAngle;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float f, float f2, float f3) {
        this.radius = f;
        this.currentX = 0.0f;
        this.currentY = f;
        this.currentAngle = f2;
        // For example, reset(0, 270, 180) gives endAngle (270 + 180) % 360 = 90.
        this.endAngle = (f2 + f3) % 360.0f;
        this.points.clear();
        this.segments.clear();
    }

    public final void sweepTo(float endAngle) {
        float angle = this.currentAngle;
        if (angle != endAngle) {
            // For angles in 0 to 360, adding 360 before % keeps the sweep positive: from 270 to 0
            // gives 90 and an arc is added, but from 0 to 270 gives 270, over 180, so nothing is
            // added and currentAngle stays as it was.
            float sweep = (endAngle - angle + 360.0f) % 360.0f;
            if (!(sweep > 180.0f)) {
                float x = this.currentX;
                float y = this.currentY;
                ArcPathShape sweepArcShape = new ArcPathShape(x, y, x, y);
                sweepArcShape.startAngle = this.currentAngle;
                sweepArcShape.sweepAngle = sweep;
                ArcCommand arcCommand = new ArcCommand(sweepArcShape);
                this.segments.add(arcCommand);
                this.currentAngle = endAngle;
            }
        }
    }
}
