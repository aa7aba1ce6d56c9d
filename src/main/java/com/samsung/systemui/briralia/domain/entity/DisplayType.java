/*
 * Names the four combinations of screen state and orientation. Each constant stores both parts,
 * and the query methods answer from them; the orientation queries pass through to OrientationType.
 */
package com.samsung.systemui.briralia.domain.entity;

/**
 * Where a component shows: the lock screen or the always-on display, each in portrait or
 * landscape. The state says which screen, the orientation type which way it is held.
 */
public enum DisplayType {
    LOCKSCREEN_PORTRAIT(State.Lockscreen, OrientationType.Portrait),
    LOCKSCREEN_LANDSCAPE(State.Lockscreen, OrientationType.Landscape),
    AOD_PORTRAIT(State.AOD, OrientationType.Portrait),
    AOD_LANDSCAPE(State.AOD, OrientationType.Landscape);

    public enum State {
        Lockscreen, AOD
    }

    private final State state;
    private final OrientationType orientation;

    DisplayType(State state, OrientationType orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    public State getState() {
        return state;
    }

    public OrientationType getOrientation() {
        return orientation;
    }

    public boolean isAOD() {
        return state == State.AOD;
    }

    public boolean isLockScreen() {
        return state == State.Lockscreen;
    }

    public boolean isPortrait() {
        return orientation.isPortrait();
    }

    public boolean isLandScape() {
        return orientation.isLandscape();
    }

    /** The type of the given state held in the given orientation. */
    public static DisplayType get(State state, OrientationType orientation) {
        // Linear scan over values(), which returns a new array on each call. For example, get(AOD,
        // Landscape) matches only AOD_LANDSCAPE.
        for (DisplayType type : values()) {
            if (type.state == state && type.orientation == orientation) {
                return type;
            }
        }
        // Reached when either argument is null, because every constant holds a non-null state and
        // orientation.
        throw new IllegalArgumentException("No display type for " + state + ", " + orientation);
    }
}
