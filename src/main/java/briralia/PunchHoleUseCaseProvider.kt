/*
 * Bundles the environment and punch hole repository providers that PunchHoleTrimmer resolves and
 * casts on each trim.
 */
package briralia

import javax.inject.Provider

class PunchHoleUseCaseProvider(val environmentRepository: Provider<*>, val punchHoleRepository: Provider<*>)
