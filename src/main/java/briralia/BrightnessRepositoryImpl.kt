/*
 * Holds a brightness level starting at 60 and an enabled flag starting true, each kept in a
 * mutable state flow and exposed read-only.
 */
package briralia

import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BrightnessRepositoryImpl(
    val providerDao: Provider<*>
) : BriraLiaBrightnessRepository {
    val brightnessState = MutableStateFlow(60)
    val brightnessFlow = brightnessState.asStateFlow()
    val enabledState = MutableStateFlow(true)
    val enabledFlow = enabledState.asStateFlow()

    override val tag: String
        get() = "BriraLiaBrightnessRepositoryImpl"
}
