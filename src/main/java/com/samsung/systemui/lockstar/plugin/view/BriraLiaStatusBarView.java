/*
 * Hosts a status icon view that comes from the status bar manager's callback. onFinishInflate
 * fetches that view and schedules attachIconView one second later. attachIconView moves the view
 * out of any current parent and appends it here with a fixed height. setPosition only stores
 * values for the getters to return; nothing in this class lays anything out from them.
 */
package com.samsung.systemui.lockstar.plugin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.plugin.BriraLiaManager;
import com.samsung.systemui.lockstar.plugin.manager.BriraLiaStatusBarManager;

public class BriraLiaStatusBarView extends LinearLayout {
    private Context context;
    private BriraLiaStatusBarManager statusBarManager;
    private View statusIconView;
    private int type;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public BriraLiaStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final void attachIconView() {
        if (this.statusIconView != null) {
            // A view can have only one parent, so it is detached first; without this, addView
            // would throw IllegalStateException.
            if (this.statusIconView.getParent() != null) {
                ((ViewGroup) this.statusIconView.getParent()).removeView(this.statusIconView);
            }
            // the value of Gravity.END is passed as the layout weight
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    this.getResources().getDimensionPixelSize(R.dimen.lock_star_status_bar_height), Gravity.END);
            this.addView(this.statusIconView, params);
        }
    }

    public final void setPosition(int type, float left, float top, float right, float bottom) {
        this.type = type;
        // Casting truncates toward zero, so 12.9 becomes 12 and -0.7 becomes 0.
        this.left = (int) left;
        this.top = (int) top;
        this.right = (int) right;
        this.bottom = (int) bottom;
    }

    public final int getType() {
        return this.type;
    }

    public final int getPositionLeft() {
        return this.left;
    }

    public final int getPositionTop() {
        return this.top;
    }

    public final int getPositionBottom() {
        return this.bottom;
    }

    public final int getPositionRight() {
        return this.right;
    }

    public final void resetMargins() {
        if (this.statusIconView != null) {
            // The cast holds after attachIconView, whose LinearLayout params extend
            // MarginLayoutParams; before that, the params come from whatever parent the icon had.
            // No layout is requested, so the zero margins take effect on the next layout pass.
            MarginLayoutParams marginParams = (MarginLayoutParams) this.statusIconView.getLayoutParams();
            marginParams.leftMargin = 0;
            marginParams.setMarginStart(0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.statusBarManager = BriraLiaManager.getInstance(context).getStatusBarManager();
        this.statusIconView = this.statusBarManager.getStatusBarCallback().getStatusIconView();
        // attachIconView checks for null, so a callback that returns no icon view leaves this
        // layout empty.
        this.postDelayed(this::attachIconView, 1000);
    }
}
