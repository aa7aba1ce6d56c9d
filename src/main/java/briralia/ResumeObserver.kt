/*
 * A lifecycle observer whose onResume does nothing; the other callbacks keep
 * DefaultLifecycleObserver's empty defaults.
 */
package briralia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResumeObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {}
}
