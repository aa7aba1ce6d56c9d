/*
 * Extends ShapeAndElevationData with a getter for an android.graphics.Path.
 */
package briralia;

import android.graphics.Path;

public interface PathShape extends ShapeAndElevationData {
    Path getPath();
}
