/*
 * Only holds a Provider for the unlock animation repository and declares no methods.
 */
package briralia

import javax.inject.Provider

class GetInitUnlockAnimationCacheFlowUseCase(
    val unlockAnimationRepositoryProvider: Provider<UnlockAnimationRepository>
){
}
