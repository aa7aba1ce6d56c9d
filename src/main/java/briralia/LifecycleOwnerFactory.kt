/*
 * Implements LifecycleOwnerSource around an injected provider of LifecycleOwner instances.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider

class LifecycleOwnerFactory(private val lifecycleOwner: Provider<LifecycleOwner>) :
    LifecycleOwnerSource
