/*
 * Models one palette entry as either a single color or a gradient made of parallel color and
 * position arrays, and blends two entries toward each other. getDiffWithTarget picks the blended
 * type and widens both entries to one length through getColors(int) and getPositions(int). It then
 * mixes them index by index with getFractionColors and getFractionPositions. A solid entry is
 * treated as a three-stop gradient of its color at 0, 0.5 and 1, and getColors(), getPositions()
 * and equals all follow that rule. Gradient arrays are stored by reference and returned without
 * copying, so callers and clones share them.
 */
package com.samsung.android.clockpack.plugins.clock;

import android.graphics.Color;
import android.util.Log;

import briralia.ComposeHelpers;
import briralia.ComposeUtils;

/**
 * Implements Cloneable, but clone() builds a fresh item through the constructors rather than
 * calling Object.clone.
 */
public class PaletteItem implements Cloneable {

    public static final float PALETTE_ITEM_ANGLE_FOR_TEXT = -30.0f;

    public static final float PALETTE_ITEM_ANGLE_FOR_IMAGE = 30.0f;

    public static final float PALETTE_ITEM_ANGLE_FOR_ADAPTIVE_COLOR = 0.0f;

    private static final String TAG = "PaletteItem";

    public enum TYPE {
        SOLID,
        GRADIENT
    }

    /**
     * Switched to GRADIENT only by the array constructor or setType; the color and position
     * getters branch on it to choose between mColor and the arrays.
     */
    private TYPE mType = TYPE.SOLID;

    /**
     * Read by the solid branches; a gradient item leaves it at 0 unless setColor is called, and
     * equals between two gradients ignores it.
     */
    private int mColor;

    //------- gradient colors

    private int[] mColors;

    /**
     * Only stored and returned through its accessors; no constructor or clone sets it.
     */
    private String mCmfColorCodes;

    /**
     * gradient position 0 ~ 1.0
     */
    private float[] mPositions;

    /**
     * color description
     */
    private int mDescription;

    /**
     * Like mDescription, this is -1 when a constructor without that argument is used.
     */
    private int mColorCode;

    public PaletteItem(int color) {
        this(color, -1);
    }

    public PaletteItem(int color, int description) {
        this(color, description, -1);
    }

    /**
     * Solid constructor; mColors and mPositions stay null, which the gradient checks in equals and
     * isSolidColor test for.
     */
    public PaletteItem(int color, int description, int colorCode) {
        mColor = color;
        mDescription = description;
        mColorCode = colorCode;
    }

    public PaletteItem(int[] colors, float[] positions) {
        this(colors, positions, -1);
    }

    public PaletteItem(int[] colors, float[] positions, int description) {
        this(colors, positions, description, -1);
    }

    /**
     * Every gradient built here has one position per color, because null arrays or unequal lengths
     * throw IllegalArgumentException. The arrays are kept as given, not copied, and two empty
     * arrays pass the checks.
     */
    public PaletteItem(int[] colors, float[] positions, int description, int colorCode) {
        if (null == colors) {
            throw new IllegalArgumentException("null colors");
        }
        if (null == positions) {
            throw new IllegalArgumentException("null positions");
        }
        if (colors.length != positions.length) {
            throw new IllegalArgumentException("colors.length and positions.length are different.");
        }

        mType = TYPE.GRADIENT;

        mColors = colors;
        mPositions = positions;
        mDescription = description;
        mColorCode = colorCode;
    }

    /**
     * Blends linearly per ARGB channel, and the int cast truncates toward zero. Alpha 0 to 255 at
     * fraction 0.5 gives 0 + (int)127.5 = 127, while red 255 to 0 gives 255 + (int)(-127.5) = 128.
     */
    private int getFractionColor(int color0, int color1, float fraction) {
        int a0 = Color.alpha(color0);
        int r0 = Color.red(color0);
        int g0 = Color.green(color0);
        int b0 = Color.blue(color0);

        int a1 = Color.alpha(color1);
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);

        int a = a0 + (int)((a1 - a0) * fraction);
        int r = r0 + (int)((r1 - r0) * fraction);
        int g = g0 + (int)((g1 - g0) * fraction);
        int b = b0 + (int)((b1 - b0) * fraction);
        return Color.argb(a, r, g, b);
    }

    /**
     * Applies the getFractionColor channel blend index by index; when either array is null or the
     * lengths differ it returns null, so callers must pass arrays already padded to one length.
     */
    private int[] getFractionColors(int[] colors0, int[] colors1, float fraction) {
        if (null != colors0 && null != colors1 && (colors0.length == colors1.length)) {
            int[] resultColors = new int[colors0.length];
            for (int i = 0; i < colors0.length; i++) {
                int color0;
                int color1;
                color0 = colors0[i];
                color1 = colors1[i];

                int a0 = Color.alpha(color0);
                int r0 = Color.red(color0);
                int g0 = Color.green(color0);
                int b0 = Color.blue(color0);

                int a1 = Color.alpha(color1);
                int r1 = Color.red(color1);
                int g1 = Color.green(color1);
                int b1 = Color.blue(color1);

                int a = a0 + (int)((a1 - a0) * fraction);
                int r = r0 + (int)((r1 - r0) * fraction);
                int g = g0 + (int)((g1 - g0) * fraction);
                int b = b0 + (int)((b1 - b0) * fraction);

                resultColors[i] = Color.argb(a, r, g, b);
            }
            return resultColors;
        } else {
            return null; // 모양이 다른 경우는 어느것으로 바꿀 것인지 모르겠다.
        }
    }

    /**
     * Blends positions index by index in step with the colors, with the same rule that null or
     * unequal-length input returns null.
     */
    private float[] getFractionPositions(float[] positions0, float[] positions1, float fraction) {
        if (null != positions0 && null != positions1 && (positions0.length == positions1.length)) {
            float[] resultPositions = new float[positions0.length];
            for (int i = 0; i < positions0.length; i++) {
                float position0;
                float position1;
                position0 = positions0[i];
                position1 = positions1[i];

                // origin + (goal - origin)*fraction
                resultPositions[i] = ComposeUtils.scaleAndOffset(position1, position0, fraction, position0);
            }
            return resultPositions;
        } else {
            return null;
        }
    }

    /**
     * Only the color data is compared; description, color code and mCmfColorCodes play no part.
     */
    @Override
    public boolean equals(Object object) {
        boolean ret = false;
        if ((null == object || false == object instanceof PaletteItem)) {
            // skip
        } else {
            PaletteItem item = (PaletteItem)object;
            if (this == item) {
                ret = true;
            } else {
                if (this.mType == item.mType) {
                    switch (this.mType) {
                        case SOLID:
                            ret = (this.mColor == item.mColor);
                            break;
                        case GRADIENT:
                            // check valid
                            if (this.mColors != null && this.mPositions != null
                                    && item.mColors != null && item.mPositions != null
                                    && this.mColors.length == item.mColors.length
                                    && this.mPositions.length == item.mPositions.length) {
                                // Starts true and drops to false at the first index where a color
                                // or position differs, so a gradient with null arrays or a
                                // different length never matches.
                                ret = true;
                                for (int i = 0; i < this.mColors.length; i++) {
                                    if (this.mColors[i] != item.mColors[i] || this.mPositions[i] != item.mPositions[i]) {
                                        ret = false;
                                        break;
                                    }
                                }
                            }
                            break;
                    }
                } else {
                    // For mixed types the solid side counts as the stops that getColors() and
                    // getPositions() give it. A SOLID red therefore equals a GRADIENT {red, red,
                    // red} at {0, 0.5, 1}, but not one at {0, 0.4, 1}.
                    float[] defaultPositions = {0f, .5f, 1f};
                    switch (this.mType) {
                        case SOLID:
                            // check valid
                            if (item.mColors != null && item.mPositions != null && defaultPositions.length == item.mPositions.length) {
                                ret = true;
                                for (int i = 0; i < item.mColors.length; i++) {
                                    if (this.mColor != item.mColors[i] || defaultPositions[i] != item.mPositions[i]) {
                                        ret = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        case GRADIENT:
                            if (this.mColors != null && this.mPositions != null && defaultPositions.length == this.mPositions.length) {
                                ret = true;
                                for (int i = 0; i < this.mColors.length; i++) {
                                    if (this.mColors[i] != item.mColor || this.mPositions[i] != defaultPositions[i]) {
                                        ret = false;
                                        break;
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        }
        return ret;
    }

    public String getCmfColorCodes() {
        return mCmfColorCodes;
    }

    public int getColor() {
        return mColor;
    }

    public int getColorCode() {
        return mColorCode;
    }

    /**
     * GRADIENT 과 SOLID 두개의 것들을 모아서 color 배열을 만들어 준다.
     */
    public final int[] getColors() {
        // A solid gets a new three-element array on each call, but a gradient gets its stored
        // array itself, so writing into the result changes this item.
        if (mType == TYPE.SOLID) {
            int[] ret = { mColor, mColor, mColor };
            return ret;
        } else {
            return mColors;
        }
    }

    public final int[] getColors(int cnt) {
        if (cnt <= 0) {
            throw new IllegalArgumentException("getColors : length <= 0");
        } else {
            if (mType == TYPE.SOLID) {
                int[] ret = new int[cnt];
                for (int i = 0; i < cnt; i++) {
                    ret[i] = mColor;
                }
                return ret;
            } else {
                // A shorter gradient is padded with its last color, so {A, B} with cnt 4 becomes
                // {A, B, B, B}. A gradient at least cnt long is returned whole, even when it is
                // longer than cnt.
                if (mColors.length < cnt) {
                    int[] colors = new int[cnt];

                    for (int i = 0; i < cnt; i++) {
                        if (mColors.length > i) {
                            colors[i] = mColors[i];
                        } else {
                            colors[i] = mColors[mColors.length - 1];
                        }
                    }
                    return colors;
                } else {
                    return mColors;
                }
            }
        }
    }

    public int getDescription() {
        return mDescription;
    }

    /**
     * Blends this item toward item by fraction: 0 yields this item's channels and 1 yields the
     * target's, per the channel formula. A null target returns this same instance, not a copy.
     */
    public PaletteItem getDiffWithTarget(PaletteItem item, float fraction) {
        if (null == item) {
            return this;
        }

        PaletteItem ret = null;
        // The result is a gradient when either side is one; only two solids blend to a solid.
        TYPE t = item.mType == TYPE.GRADIENT || this.mType == TYPE.GRADIENT ? TYPE.GRADIENT : TYPE.SOLID;
        switch (t) {
            case SOLID:
                // The result is built from the color alone, so its description and color code are
                // -1, as they also are for the gradient result below.
                ret = new PaletteItem(getFractionColor(mColor, item.mColor, fraction));
                break;
            case GRADIENT: {
                // A solid counts as length 1, so len becomes the longer gradient's length. A solid
                // blended with a three-stop gradient uses len 3, which turns the solid into {c, c,
                // c} at {0, 0.5, 1} before the blend.
                int len0 = mColors != null ? mColors.length : 1;
                int len1 = item.mColors != null ? item.mColors.length : 1;
                int len = Math.max(len0, len1);
                int[] colors0 = getColors(len);
                int[] colors1 = item.getColors(len);
                // Missing gradient positions are padded with 1.0 and missing colors with the last
                // color, so a short gradient holds its final color from its last stop to the end.
                float[] positions0 = getPositions(len);
                float[] positions1 = item.getPositions(len);

                int[] colors = getFractionColors(colors0, colors1, fraction);
                float[] positions = getFractionPositions(positions0, positions1, fraction);

                ret = new PaletteItem(colors, positions);
            }
            break;
        }
        return ret;
    }

    /**
     * A gradient reads index 0 directly, so an empty colors array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getFirstColor() {
        if (mType == TYPE.SOLID) {
            return mColor;
        } else {
            return mColors[0];
        }
    }

    public final int getLastColor() {
        if (mType == TYPE.SOLID) {
            return mColor;
        } else {
            return mColors[mColors.length - 1];
        }
    }

    /**
     * Matches getColors(): a solid reports the fixed stops 0, 0.5 and 1 in a new array, while a
     * gradient returns its own stored array.
     */
    public final float[] getPositions() {
        if (mType == TYPE.SOLID) {
            float[] ret = { 0.0F, .5f, 1.0F };
            return ret;
        } else {
            return mPositions;
        }
    }

    public final float[] getPositions(int cnt) {
        if (cnt <= 0) {
            throw new IllegalArgumentException("getPositions : length <= 0");
        } else {
            if (mType == TYPE.SOLID) {
                float[] positions = new float[cnt];

                for (int i = 0; i < cnt; i++) {
                    // Evenly spaced stops from 0 to 1; cnt 5 gives {0, 0.25, 0.5, 0.75, 1}.
                    positions[i] = ((float)i) / ((float)(cnt - 1));
                }

                return positions;
            } else {
                // Missing trailing positions are padded with 1.0, so {0, 0.6} with cnt 4 becomes
                // {0, 0.6, 1, 1}; as in getColors(int), an array that is long enough is returned
                // whole.
                if (mPositions.length < cnt) {
                    float[] positions = new float[cnt];

                    for (int i = 0; i < cnt; i++) {
                        if (mPositions.length > i) {
                            positions[i] = mPositions[i];
                        } else {
                            positions[i] = 1.0F;
                        }
                    }
                    return positions;
                } else {
                    return mPositions;
                }
            }
        }
    }

    public TYPE getType() {
        return mType;
    }

    /**
     * A solid is always true, and a gradient is true only when all its colors are identical; a
     * gradient with null or empty colors logs a warning and counts as not solid.
     */
    public boolean isSolidColor() {
        boolean result = true;
        if (TYPE.GRADIENT == mType) {
            if (null != mColors && mColors.length > 0) {
                int c = mColors[0];
                for (int i = 1; i < mColors.length; i++) {
                    int cc = mColors[i];
                    if (cc != c) {
                        result = false;
                        break;
                    }
                }
            } else {
                result = false;
                Log.w(TAG, "isSolidColor: wrong colors");
            }
        }
        return result;
    }

    /**
     * A solid counts as one color here, although getColors() returns three.
     */
    public int length() {
        return mType == TYPE.SOLID ? 1 : mColors.length;
    }

    public void setCmfColorCodes(String cmfColorCodes) {
        mCmfColorCodes = cmfColorCodes;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Only the tag changes; neither mColor nor the arrays are filled in, so a solid switched to
     * GRADIENT keeps null mColors and getColors() then returns null.
     */
    public void setType(TYPE type) {
        mType = type;
    }

    @Override
    public String toString() {
        // Starts with the type name and mColor in hex, then appends each stored color in hex and
        // each position, each followed by a comma, and only for arrays that are non-null.
        String ret = ComposeUtils.newBuilderWith("" + mType.name()).
                append(String.format(" color : %X", mColor)).toString();
        if (null != mColors) {
            ret = ComposeHelpers.concatStrings(ret, "colors : ");
            for (int c : mColors) {
                ret = ComposeUtils.newBuilderWith(ret).append(String.format("%X, ", c)).toString();
            }
        }
        if (null != mPositions) {
            ret = ComposeHelpers.concatStrings(ret, "positions : ");
            for (float p : mPositions) {
                ret = ComposeUtils.newBuilderWith(ret).append(String.valueOf(p)).append(", ").toString();
            }
        }
        return ret;
    }

    @Override
    public PaletteItem clone() {
        PaletteItem paletteItem;
        TYPE type = getType();
        switch (type) {
            case SOLID:
                paletteItem = new PaletteItem(this.getColor(), this.getDescription(), this.getColorCode());
                break;
            case GRADIENT:
                paletteItem = new PaletteItem(this.getColors(), this.getPositions(), this.getDescription(), this.getColorCode());
                break;
            default:
                paletteItem = null;
        }
        return paletteItem;
    }
}
