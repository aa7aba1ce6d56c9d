package briralia

import javax.inject.Provider

class FloatingButtonDependencies(
    val clientRequesterHolder: ClientRequesterProvider,
    val lifecycleOwner: Provider<*>,
    val lockEditorFloatingButtonController: FloatingButtonController
) {
    /**
     * Stays null until an observer is assigned; callers must check before use.
     */
    var pendingHolder: LifecycleObserver? = null
}
