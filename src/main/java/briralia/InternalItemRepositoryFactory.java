package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the content plug-in's internal item repository over the legacy database serializer and
 * the remote item DAO, both handed on unresolved.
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
        return new InternalItemRepositoryImpl(serializerProvider, lockItemRemoteDaoProvider);
    }
}
