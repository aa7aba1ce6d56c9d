/*
 * Resumes by starting a provider load with both arguments null and returning its result.
 */
package briralia

import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider

class ProviderLoadContinuation(
    val provider: BriraLiaInternalDataProvider
) {
    suspend fun resume(): Any? {
        return provider.providerLoad(null, null)
    }
}
