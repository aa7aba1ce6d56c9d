/*
 * Holds a single View reference and adds no behaviour.
 */
package briralia

import android.view.View

class ViewHolder(val view: View)
