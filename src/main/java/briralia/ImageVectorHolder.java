/*
 * Holds one mutable static ImageVector slot that all callers share; it starts as null.
 */
package briralia;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder {
    public static ImageVector imageVector;
}
