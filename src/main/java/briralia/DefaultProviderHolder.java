package briralia;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

/**
 * Holds a replaceable provider that starts as IndexedSupplier(13).
 */
public final class DefaultProviderHolder extends CoroutineViewModel {
    public Function0 provider;

    @Inject
    public DefaultProviderHolder() {
        this.provider = new IndexedSupplier(13);
    }
}
