package com.samsung.android.sdk.aodservice.entities.dimen;

/**
 * Indicates a pivot point on the element.
 * <br><br>
 * Utility methods for easy branching according to Pivot are offered
 */
public enum Pivot {
    /**
     * Top-Left corner.
     */
    LeftTop,
    /**
     * Middle of left side.
     */
    LeftCenter,
    /**
     * Bottom-Left corner.
     */
    LeftBottom,
    /**
     * Middle of top side.
     */
    CenterTop,
    /**
     * Center of the element.
     */
    Center,
    /**
     * Middle of bottom side.
     */
    CenterBottom,
    /**
     * Top-right corner.
     */
    RightTop,
    /**
     * Middle of right side.
     */
    RightCenter,
    /**
     * Bottom-right corner.
     */
    RightBottom;

    /**
     * Answers whether the point is LeftTop.
     */
    public boolean isLeftTop() {
        // Identity comparison is enough because each enum constant is a single instance. Calling
        // any of these methods through a null Pivot reference throws before reaching here.
        return this == LeftTop;
    }

    /**
     * Answers whether the point is LeftCenter.
     */
    public boolean isLeftCenter() {
        return this == LeftCenter;
    }

    /**
     * Answers whether the point is LeftBottom.
     */
    public boolean isLeftBottom() {
        return this == LeftBottom;
    }

    /**
     * Answers whether the point is CenterTop.
     */
    public boolean isCenterTop() {
        return this == CenterTop;
    }

    /**
     * Answers whether the point is Center.
     */
    public boolean isCenter() {
        return this == Center;
    }

    /**
     * Answers whether the point is CenterBottom.
     */
    public boolean isCenterBottom() {
        return this == CenterBottom;
    }

    /**
     * Answers whether the point is RightTop.
     */
    public boolean isRightTop() {
        return this == RightTop;
    }

    /**
     * Answers whether the point is RightCenter.
     */
    public boolean isRightCenter() {
        return this == RightCenter;
    }

    /**
     * Answers whether the point is RightBottom.
     */
    public boolean isRightBottom() {
        return this == RightBottom;
    }

    /**
     * Answers whether the point's x axis is LeftTop, LeftCenter, or LeftBottom.
     */
    public boolean isLeft() {
        // For every constant exactly one of isLeft, isRight and isHorizontalCenter is true. A new
        // constant must be added to one of these three x groups, or all three return false for it.
        return isLeftTop() || isLeftCenter() || isLeftBottom();
    }

    /**
     * Answers whether the point's x axis is RightTop, RightCenter, or RightBottom.
     */
    public boolean isRight() {
        return isRightTop() || isRightCenter() || isRightBottom();
    }

    /**
     * Answers whether the point's x axis is CenterTop, Center, or CenterBottom.
     */
    public boolean isHorizontalCenter() {
        // Center is in this group and in isVerticalCenter, since it is centred on both axes.
        return isCenterTop() || isCenter() || isCenterBottom();
    }

    /**
     * Answers whether the point's y axis is LeftTop, CenterTop, or RightTop.
     */
    public boolean isTop() {
        // For every constant exactly one of isTop, isVerticalCenter and isBottom is true. A new
        // constant must also join one of these y groups.
        return isLeftTop() || isCenterTop() || isRightTop();
    }

    /**
     * Answers whether the point's y axis is LeftCenter, Center, or RightCenter.
     */
    public boolean isVerticalCenter() {
        return isLeftCenter() || isCenter() || isRightCenter();
    }

    /**
     * Answers whether the point's y axis is LeftBottom, CenterBottom, or RightBottom.
     */
    public boolean isBottom() {
        return isLeftBottom() || isCenterBottom() || isRightBottom();
    }
}
