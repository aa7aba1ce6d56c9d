/*
 * Defines how callers query and change an app bar behavior's state (expanded, collapsed or
 * hidden), report mouse input and check floating toolbar use.
 */
package androidx.coordinatorlayout.widget;

import androidx.annotation.RestrictTo;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface AppBarLayoutBehavior {
    boolean useFloatingToolbar();
    boolean seslCanChangeToHideState();
    int seslGetCurrentAppBarState();
    boolean seslIsCollapsed();
    boolean seslIsHided();
    void seslSetExpanded(boolean expanded);
    void seslSetHide();
    void seslSetIsMouse(boolean isMouse);
}
