/*
 * An AvailabilityFlow whose shouldObserve always returns false, built from the same lazy
 * dependency and provider as its base.
 */
package briralia;

import dagger.Lazy;

import javax.inject.Provider;

public final class DisabledPolicy extends AvailabilityFlow {
    @Override // briralia.AvailabilityFlow
    public final boolean shouldObserve() {
        return false;
    }

    public DisabledPolicy(Lazy lazy, Provider provider) {
        super(lazy, provider);
    }
}
