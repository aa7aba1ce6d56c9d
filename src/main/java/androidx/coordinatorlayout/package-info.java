/**
 * Requires API level 23 or higher for every class in this package.
 */
@RequiresApi(23)
package androidx.coordinatorlayout;

import androidx.annotation.RequiresApi;
