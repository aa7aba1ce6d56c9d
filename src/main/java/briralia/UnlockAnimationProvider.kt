/*
 * Holds a javax.inject Provider of unspecified type as the unlockAnimationRepository property.
 */
package briralia

import javax.inject.Provider

class UnlockAnimationProvider(val unlockAnimationRepository: Provider<*>) {
}
