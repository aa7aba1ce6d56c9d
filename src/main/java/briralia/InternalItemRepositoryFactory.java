/*
 * Dagger factory that makes a new repository on each get(), passing both providers on without
 * resolving them.
 */
package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the content plug-in's internal item repository over the remote item DAO (its data source)
 * and the legacy database serializer (its converter), both handed on unresolved; the graph names
 * them serializer first.
 */
public final class InternalItemRepositoryFactory implements Factory<InternalItemRepositoryImpl> {
    private final Provider serializerProvider;
    private final Provider lockItemRemoteDaoProvider;

    public InternalItemRepositoryFactory(Provider serializerProvider, Provider lockItemRemoteDaoProvider) {
        this.serializerProvider = serializerProvider;
        this.lockItemRemoteDaoProvider = lockItemRemoteDaoProvider;
    }

    @Override
    public InternalItemRepositoryImpl get() {
        // The constructor takes the DAO provider first, the reverse of this factory's order; both
        // are untyped, so a swap would only fail at their casts.
        return new InternalItemRepositoryImpl(lockItemRemoteDaoProvider, serializerProvider);
    }
}
