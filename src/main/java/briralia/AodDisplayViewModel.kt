/*
 * Holds three injected providers and creates combinedState lazily, on first access, from a
 * SwitchedSupplier given this view model and id 24.
 */
package briralia

class AodDisplayViewModel(
    val getDisplayState: EnvironmentFlowProvider,
    val getAODShowWallpaperState: PowerManagerFactory,
    val isSupportAodFullScreenState: EnvironmentFlowFactory
) : CoroutineViewModel() {
    val combinedState = lazy(SwitchedSupplier(this, 24))
}
