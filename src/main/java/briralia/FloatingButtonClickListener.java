/*
 * Click listener shared by two buttons of a floating button group, with type fixed at
 * construction. Type 0 flips the group between expanded and collapsed, moves the views to match
 * and then reports the new state. Any other type just calls the group's secondary listener.
 */
package briralia;

import android.view.View;

import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonGroupView;
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView;

public final class FloatingButtonClickListener implements View.OnClickListener {
  public final int type;
  public final FloatingButtonGroupView menuGroup;

  public FloatingButtonClickListener(FloatingButtonGroupView menuGroup, int type) {
    this.type = type;
    this.menuGroup = menuGroup;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        // Toggles the expanded state of the floating button group
        FloatingButtonGroupView group = menuGroup;
        boolean newState = !group.expanded;
        group.expanded = newState;
        if (newState) {
          // Rotates the expand button to 45 degrees when opening and back to 0 when closing.
          group.rotateExpandButton(45.0f);
        } else {
          group.rotateExpandButton(0.0f);
        }
        // The group is moved to its default x in both states, before the scroll or icon updates
        // below run.
        group.animateToDefaultX();
        if (group.expanded) {
          group.updateScroll(true);
        } else {
          // On collapse, every icon is tagged "collapse" and sent to position 0, 0.
          for (FloatingButtonIconView iconView : group.iconViews) {
            BriraLiaUtils.setTag(iconView, "collapse");
            iconView.updatePosition(0.0f, 0.0f, true);
          }
        }
        // The listener runs last, so it sees views already updated to the new expanded value.
        group.expandClickListener.invoke(group.expanded);
        return;
      }
      default:
        // Any type other than 0 lands here.
        menuGroup.secondaryClickListener.invoke();
        return;
    }
  }
}
