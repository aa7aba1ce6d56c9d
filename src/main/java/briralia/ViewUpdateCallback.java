/*
 * Callback contract with a single method that receives an int and a View.
 */
package briralia;

import android.view.View;

public interface ViewUpdateCallback {
    void onViewChanged(int i, View view);
}
