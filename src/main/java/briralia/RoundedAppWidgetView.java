package briralia;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.briralia.R;

// Extend AppWidgetHostView for rounded corner host view
public final class RoundedAppWidgetView extends AppWidgetHostView {

    /**
     * Rebuilt in updateBounds; it starts out as an empty path.
     */
    public Path clipPath;
    /**
     * Undo action that removes the layout listener from the child currently being watched.
     */
    public TaskRunnable2 pendingLayoutListener;
    public final RectF bounds;
    public final LayoutInflater inflater;
    public float roundRadius;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // The previous child's listener is removed before the new one is added, so only one child
        // is watched at a time.
        if (this.pendingLayoutListener != null) {
            TaskRunnable2 taskRunnable = this.pendingLayoutListener;
            this.pendingLayoutListener = null;
            taskRunnable.run();
        }
        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 3);
        childAt.addOnLayoutChangeListener(layoutChangeListener);
        // The undo action is kept so that detaching or adding another view can remove this
        // listener.
        this.pendingLayoutListener = new TaskRunnable2(childAt, layoutChangeListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener on detach keeps the child from calling back into a view that is
        // off screen.
        if (this.pendingLayoutListener != null) {
            TaskRunnable2 taskRunnable = this.pendingLayoutListener;
            this.pendingLayoutListener = null;
            taskRunnable.run();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Clipping before super.onDraw means everything drawn by the superclass is clipped to the
        // rounded shape.
        canvas.clipPath(this.clipPath); // Apply a rounded clip path to the canvas before drawing the content
        super.onDraw(canvas);
    }

    public RoundedAppWidgetView(Context context) {
        super(context);
        this.clipPath = new Path(); // Initialize a square Path (no rounded corner initially)
        this.bounds = new RectF(); // Initialize a RectF for the widget bounds
        this.inflater = LayoutInflater.from(context); // Initialize a LayoutInflater
        this.pendingLayoutListener = null; // Initialize pendingLayoutListener to null
        this.roundRadius = getContext().getResources().getDimension(R.dimen.host_view_corner_radius); // Set initial corner radius from resources
        // Without this, onDraw may not be called and the clip would never be applied.
        super.setWillNotDraw(false); // Ensure that the view will draw its content
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // super.addView runs first, so a null child is only rejected after the superclass call.
        if (child == null) {
            return;
        }
        if (this.pendingLayoutListener != null) {
            TaskRunnable2 taskRunnable = this.pendingLayoutListener;
            this.pendingLayoutListener = null;
            taskRunnable.run();
        }

        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 3);
        child.addOnLayoutChangeListener(layoutChangeListener);
        this.pendingLayoutListener = new TaskRunnable2(child, layoutChangeListener);
    }

    @Override // android.appwidget.AppWidgetHostView
    public View getDefaultView() {
        return this.inflater.inflate(R.layout.appwidget_error, this, false);
    }

    // Method to update the bounds and create a new clip path
    public final void updateBounds(int left, int top, int right, int bottom, boolean force) {
        // Check if the bounds have changed, and create a new clip path if needed
        if (this.bounds.left != left || this.bounds.top != top || this.bounds.right != right || this.bounds.bottom != bottom || force) {
            this.bounds.left = left;
            this.bounds.top = top;
            this.bounds.right = right;
            this.bounds.bottom = bottom;
            // A new Path object is created each time instead of resetting the old one.
            this.clipPath = new Path(); // New clip path
            this.clipPath.addRoundRect(this.bounds, this.roundRadius, this.roundRadius, Path.Direction.CW);
            invalidate();
        }
    }

    /**
     * radius is given in dp and converted to pixels; for example 12 dp at density 2.0 gives 24 px.
     */
    public void setRoundRadius(float radius) {
        // Convert the radius to pixels
        float roundRadiusPx = radius * getContext().getResources().getDisplayMetrics().density;
        if (this.roundRadius != roundRadiusPx) { // Check if the radius has changed
            this.roundRadius = roundRadiusPx;

            // Check if the bounds have already been set
            if (this.bounds.right > 0.0f && this.bounds.bottom > 0.0f) {
                // Recreate the clip path using the new radius and existing bounds
                updateBounds((int) this.bounds.left, (int) this.bounds.top, (int) this.bounds.right, (int) this.bounds.bottom, true);
            }
        }
    }

    @Override // android.appwidget.AppWidgetHostView
    public final void setAppWidget(int appWidgetId, AppWidgetProviderInfo info) {
        super.setAppWidget(appWidgetId, info);
        // Padding is cleared after the superclass sets the widget, so its default padding does not
        // shrink the rounded area.
        setPadding(0, 0, 0, 0);
    }
}
