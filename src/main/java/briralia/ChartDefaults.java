/*
 * Holds shared constants as implicit public static final interface fields: several PointF scratch
 * objects, boxed Float values from 0 to 18, a ColorFilter, an empty Integer array, the default
 * Typeface and a 1x1 ALPHA_8 Bitmap, all created once when the interface is initialized.
 */
package briralia;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface ChartDefaults {
    /**
     * The PointF fields are mutable and shared by every user, so a value set through one user is
     * seen by all others.
     */
    static final PointF pointOrigin = new PointF();
    static final PointF pointOffset = new PointF();
    static final Float defaultRadius = 15.0f;
    static final Float defaultStroke = 16.0f;
    static final Float defaultSpace = 17.0f;
    static final PointF pointScratch = new PointF();
    static final PointF pointScratch2 = new PointF();
    static final Float zeroFloat = 0.0f;
    static final PointF pointTemp = new PointF();
    static final PropertyValue sharedHelper = new PropertyValue();
    static final Float unitScale = 1.0f;
    /**
     * zeroValue and minLimit refer to the same Float instance as zeroFloat, and the three size
     * aliases below likewise reuse the 15, 16 and 17 values.
     */
    static final Float zeroValue = zeroFloat;
    static final Float minLimit = zeroValue;
    static final Float two = 2.0f;
    static final Float three = 3.0f;
    static final Float four = 4.0f;
    static final Float five = 5.0f;
    static final Float six = 6.0f;
    static final Float seven = 7.0f;
    static final Float eight = 8.0f;
    static final Float nine = 9.0f;
    static final Float ten = 10.0f;
    static final Float eleven = 11.0f;
    static final Float twelve = 12.0f;
    static final Float twelvePointOne = 12.1f;
    static final Float thirteen = 13.0f;
    static final Float fourteen = 14.0f;
    static final Float smallSizeAlias = defaultRadius;
    static final Float mediumSizeAlias = defaultStroke;
    static final Float largeSizeAlias = defaultSpace;
    static final Float eighteen = 18.0f;
    static final ColorFilter emptyFilter = new ColorFilter();
    static final Integer[] emptyIntegers = new Integer[0];
    static final Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * This bitmap is allocated when the interface is initialized, not on first use of this field.
     */
    static final Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
